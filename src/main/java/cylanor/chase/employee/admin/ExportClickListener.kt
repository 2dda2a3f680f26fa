/*
 * Starts an export when clicked. If a network connection is available, it asks for
 * write-external-storage permission through the screen's rxPermissions. The result goes to
 * ExportPermissionConsumer and errors go to ExportErrorConsumer.
 */
package cylanor.chase.employee.admin

import android.Manifest
import android.view.View

import com.learnpainless.core.utils.NetworkUtils

import kotlin.jvm.internal.Ref

class ExportClickListener(exportAndView: ExportAndView,
                          phone: Ref.ObjectRef<*>,
                          selectedLocationItem: Ref.ObjectRef<*>)
    : View.OnClickListener{

    //변수
    val exportAndView = exportAndView
    /**
     * These are Ref holders, not plain values, so the consumer reads the phone and selected
     * location as they are when permission comes back.
     */
    val phone = phone
    val selectedLocationItem = selectedLocationItem

    //네트워크 연결을 확인하고 외부저장장치 쓰기권한을 요청함
    override fun onClick(view: View?) {
        if (NetworkUtils.isConnectionAvailable(exportAndView, true)) {
            // The subscription is added to the screen's disposable container rather than kept
            // here.
            exportAndView.disposable.add(exportAndView.rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(ExportPermissionConsumer(this), ExportErrorConsumer))
        }
    }

}
