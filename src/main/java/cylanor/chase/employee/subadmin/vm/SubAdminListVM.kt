package cylanor.chase.employee.subadmin.vm

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.FloatingActionButton
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.callback.DeleteEmployee
import cylanor.chase.employee.models.subadmin.Sub_employee_list
import cylanor.chase.employee.subadmin.activities.AddSubAdminActivity
import cylanor.chase.employee.subadmin.activities.SubAdminListAdapter
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * The company's sub-admins (sub_employee_list), reloaded on every resume and after a row deletes
 * its sub-admin; the fab adds one.
 */
class SubAdminListVM(private val context: Context, recyclerview: RecyclerView, fab: FloatingActionButton, private val root: View) :
        BaseObservable(), DeleteEmployee {
    val progressVisible = ObservableField<Boolean>(false)
    private val adapter = SubAdminListAdapter(context, ArrayList(), this)
    private val disposable = CompositeDisposable()

    init {
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.adapter = adapter
    }

    fun onResume() {
        getSubAdmins()
    }

    override fun onDelete() {
        getSubAdmins()
    }

    fun OnFabClick() {
        AddSubAdminActivity.start(context)
    }

    private fun getSubAdmins() {
        progressVisible.set(true)
        disposable.add(APIService.getEmployeeApi().subAdminList(PreferenceUtils.getInstance().realAdminId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    progressVisible.set(false)
                    val list = response.sub_employee_list
                    if ("1" == response.success && list != null) {
                        PreferenceUtils.getInstance().setSubAdminCount(list.size.toString())
                        adapter.setArrayListData(list)
                    } else {
                        PreferenceUtils.getInstance().setSubAdminCount("0")
                        adapter.setArrayListData(ArrayList<Sub_employee_list>())
                        SnackBarUtils.show(root, response.message)
                    }
                }, { e ->
                    progressVisible.set(false)
                    if (e is ConnectException) SnackBarUtils.show(root, R.string.no_internet)
                    else SnackBarUtils.show(root, e.localizedMessage)
                }))
    }

    fun onDestroy() {
        disposable.clear()
    }
}
