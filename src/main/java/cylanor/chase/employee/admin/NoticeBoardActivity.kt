/*
 * Hosts the notice list by binding a layout and handing its empty-state view, list, swipe
 * container and root view to a NoticeBoardVM. Each resume is forwarded to that model. The toolbar
 * offers an add-notice item depending on the stored role, and selecting it opens the add screen.
 */
package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.admin.vm.NoticeBoardVM
import cylanor.chase.employee.databinding.ActivityNoticeBoardBinding
import cylanor.chase.employee.utils.PreferenceUtils

class NoticeBoardActivity : BaseActivity() {

    private lateinit var noticeBoardBinding: ActivityNoticeBoardBinding
    private lateinit var noticeBoardVM: NoticeBoardVM

    companion object {
        /**
         * Both starters launch the same intent with no extras, so the screen cannot tell which one
         * was used.
         */
        fun startFromAdmin(context: Context) {
            context.startActivity(Intent(context, NoticeBoardActivity::class.java))
        }

        fun start(context: Context) {
            context.startActivity(Intent(context, NoticeBoardActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        noticeBoardBinding = DataBindingUtil.setContentView(this, R.layout.activity_notice_board)
        noticeBoardVM = NoticeBoardVM(
            this, noticeBoardBinding.empty, noticeBoardBinding.recyclerview,
            noticeBoardBinding.swipe, noticeBoardBinding.root
        )
        noticeBoardBinding.vm = noticeBoardVM
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Admins always get the add item, and sub-admins get it only with notice permission; every
        // other user sees no menu items from here.
        if (PreferenceUtils.getInstance().isAdmin) {
            menuInflater.inflate(R.menu.menu_add_notice, menu)
        } else if (PreferenceUtils.getInstance().isSubAdmin) {
            if (PreferenceUtils.getInstance().hasPermissionNotice()) {
                menuInflater.inflate(R.menu.menu_add_notice, menu)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        if (item.itemId == cylanor.my.gsadvance.tracker.R.id.addNotice) {
            AddNoticeAcitivity.start(this)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on first display and again whenever the user comes back, such as after the add screen
     * closes.
     */
    override fun onResume() {
        super.onResume()
        noticeBoardVM.onResume()
    }
}
