/*
 * Binds one notice to its card's two actions: a card click passes the whole notice to
 * AddNoticeAcitivity.startView, while a view click passes only the notice's id to
 * NoticeViewListActivity.start.
 */
package cylanor.chase.employee.admin.vm

import android.content.Context
import android.databinding.BaseObservable

import cylanor.chase.employee.admin.AddNoticeAcitivity
import cylanor.chase.employee.admin.NoticeViewListActivity
import cylanor.chase.employee.models.noticeboard.Notice_list

class NoticeBoardAdapterVM(private val context: Context, var notice_list: Notice_list) : BaseObservable() {

    fun onCardClick() {
        AddNoticeAcitivity.startView(context, notice_list)

    }
    fun onViewClick() {
        NoticeViewListActivity.start(context, notice_list.id)
    }
}
