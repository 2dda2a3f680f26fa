/*
 * Marks the tap-target guide as seen. Each of the four callbacks (click, long click, dismiss,
 * cancel) sets tapTargetDaailyStatusSet to true on the PreferenceUtils singleton and then defers
 * to the base listener, so the flag is saved however the guide ends.
 */
package cylanor.chase.employee.admin

import com.getkeepsafe.taptargetview.TapTargetView

import cylanor.chase.employee.utils.PreferenceUtils

//탭타겟 가이드가 끝나면 바로 TapTargetDaailyStatusSet을 true로 저장한다.
class ExportAndViewTapTargetListener : TapTargetView.Listener() {

    override fun onTargetClick(view: TapTargetView?) {
        // The flag is written before super is called, so it is already set when the base handler
        // runs.
        PreferenceUtils.getInstance().tapTargetDaailyStatusSet = true
        super.onTargetClick(view)
    }

    override fun onTargetLongClick(view: TapTargetView?) {
        PreferenceUtils.getInstance().tapTargetDaailyStatusSet = true
        super.onTargetLongClick(view)
    }

    override fun onTargetDismissed(view: TapTargetView?, userInitiated: Boolean) {
        PreferenceUtils.getInstance().tapTargetDaailyStatusSet = true
        super.onTargetDismissed(view, userInitiated)
    }

    override fun onTargetCancel(view: TapTargetView?) {
        PreferenceUtils.getInstance().tapTargetDaailyStatusSet = true
        super.onTargetCancel(view)
    }
}
