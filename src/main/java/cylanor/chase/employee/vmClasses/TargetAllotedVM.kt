/*
 * Shows and edits a target, its duration and the achieved count for one employee, backed by
 * observable fields that a layout binds to. The user's role in PreferenceUtils sets the editing
 * flags at construction and again in onResume. onResume also calls getTarget, which fills the
 * fields from the server. editTarget toggles edit mode, dialog writes a chosen duration string,
 * and addTarget validates the fields, posts them and finishes the activity on success.
 * progressVisible is raised while a request is pending and lowered in its callbacks.
 */
package cylanor.chase.employee.vmClasses

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import java.net.ConnectException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.admin.EmployeeModel
import cylanor.chase.employee.models.target.AddTarget
import cylanor.chase.employee.models.target.GetTarget
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

/**
 * view may be null, in which case every snackbar is skipped; employeeModel is the employee an
 * admin or sub-admin is looking at and is not used for plain employees.
 */
class TargetAllotedVM(private val context:Context,private val view:View?,private val employeeModel: EmployeeModel?) :BaseObservable(){



    /**
     * Whether the target inputs are editable; editTarget flips it together with subAdmin.
     */
    val enable=ObservableField<Boolean>(false)
    val subAdmin=ObservableField<Boolean>(false)
    /**
     * True only when the stored role is admin.
     */
    val admin=ObservableField<Boolean>(false)
    /**
     * Filled by getTarget and read back by addTarget as the value to save.
     */
    val targetAllotted=ObservableField<String>("")
    /**
     * Written by the duration dialog or by getTarget, and required by addTarget.
     */
    val duration=ObservableField<String>("")
    val targetAchieved=ObservableField<String>("")
    val progressVisible=ObservableField<Boolean>(false)
    val targetHint=ObservableField<String>("Add Target")
    /**
     * Starts false, so the first editTarget call switches editing on.
     */
    private var isEdit:Boolean=false

    /**
     * The role checks run in order employee, sub-admin, admin, and only the first match applies;
     * the spinner is shown up front because a fetch is expected to follow.
     */
    init {

        if(PreferenceUtils.getInstance().isEmployee) {

            enable.set(false)
            targetHint.set("N/A")

        }else if(PreferenceUtils.getInstance().isSubAdmin){
            subAdmin.set(false)
            enable.set(false)

        }else if(PreferenceUtils.getInstance().isAdmin){
            targetHint.set("Add Target")
            admin.set(true)
        }

        progressVisible.set(true)
    }



    /**
     * Calls getTarget on every resume, so the fields are reloaded each time the screen returns,
     * then reapplies the role flags; for sub-admins and employees this turns enable off again.
     */
    fun onResume(){

        getTarget()
        if(PreferenceUtils.getInstance().isAdmin){
            admin.set(true)
        }else if(PreferenceUtils.getInstance().isSubAdmin){

            enable.set(false)
            subAdmin.set(false)

        }else {
            enable.set(false)
        }
    }

    /**
     * The id starts as an empty string, so an admin or sub-admin with no employeeModel sends an
     * empty id.
     */
    private fun getTarget(){


        var employeeId:String?=""

        // Admins look up the selected employee, everyone else their own target
        if(PreferenceUtils.getInstance().isAdmin||PreferenceUtils.getInstance().isSubAdmin){
            if(employeeModel!=null){
                employeeId=employeeModel.id
            }
        }else {
         employeeId=PreferenceUtils.getInstance().userId
        }


        val call=APIService.employeeApi.getTarget(employeeId)
        call.enqueue(object : Callback<GetTarget>{
            override fun onResponse(call: Call<GetTarget>, response: Response<GetTarget>) {
                progressVisible.set(false)
                val body=response.body()

                if(body!=null){

                    // Success is the string "1" compared ignoring case; a null success value fails
                    // the comparison and falls through to showing the body's message.
                    if ("1".equals(body.success,true)){
                    val details=body?.details
                    // If details is null, all three fields are set to null.
                    targetAllotted.set(details?.target)
                    duration.set(details?.duration)
                    targetAchieved.set(details?.targetAchievedCount)


                }else{

                        this@TargetAllotedVM.view?.apply {

                            Snackbar.make(this,body.message,Snackbar.LENGTH_LONG).show()

                        }
                    }
                }else{

                    progressVisible.set(false)

                    this@TargetAllotedVM.view?.apply {

                        Snackbar.make(this," UnKnown Error Occurred",Snackbar.LENGTH_LONG).show()

                    }

                }
            }

            override fun onFailure(call: Call<GetTarget>, t: Throwable) {

                // Both branches show a snackbar, and the spinner is cleared afterwards whatever
                // the failure was.
                t?.let {
                    if(t is ConnectException){
                        this@TargetAllotedVM.view?.apply {

                            SnackBarUtils.show(this,R.string.no_internet)

                        }
                    }

                    else {

                        this@TargetAllotedVM.view?.apply {

                            SnackBarUtils.show(this,it.localizedMessage)
                        }
                    }
            }

                progressVisible.set(false)


            }
        })


    }

    /**
     * Toggles edit mode: the first call sets isEdit, subAdmin and enable to true, the next call
     * sets them back to false.
     */
    fun editTarget(){

        isEdit=!isEdit
        subAdmin.set(isEdit)
        enable.set(isEdit)

    }

    /**
     * The target is checked before the duration, and only the first missing value is reported;
     * TextUtils.isEmpty treats both null and "" as missing.
     */
    fun addTarget(){

        if(TextUtils.isEmpty(targetAllotted.get())){

            view?.apply {

                Snackbar.make(this,"Enter Target",Snackbar.LENGTH_LONG).show()

            }

            return
        }

        if (TextUtils.isEmpty(duration.get())){

            view?.apply {

                Snackbar.make(this,"Select Duration",Snackbar.LENGTH_LONG).show()

            }

            return

        }

        val adminId=PreferenceUtils.getInstance().adminId

        // The admin id comes from preferences; without an employeeModel the employee id is sent as
        // an empty string.
        val call:Call<AddTarget> = APIService.employeeApi.addTarget(adminId,if(employeeModel!=null) employeeModel.id else "",duration.get(),targetAllotted.get())

        // The spinner is shown only after validation passes, so a rejected form never leaves it
        // visible.
        progressVisible.set(true)

        call.enqueue(object :Callback<AddTarget>{
            override fun onResponse(call: Call<AddTarget>, response: Response<AddTarget>) {
               progressVisible.set(false)
                val body=response.body()

                if(body!=null){

                    // On success the toast and snackbar are shown and the activity is finished
                    // right after.
                    if ("1".equals(body.success,true)){

                        Toast.makeText(context,"Target Saved",Toast.LENGTH_SHORT).show()

                        this@TargetAllotedVM.view?.apply {

                            Snackbar.make(this,"Target Saved",Snackbar.LENGTH_LONG).show()
                        }
                        (context as Activity).finish()
                    }else {

                        this@TargetAllotedVM.view?.apply {

                            Snackbar.make(this,body.message,Snackbar.LENGTH_LONG).show()

                        }
                    }
                }else{

                    progressVisible.set(false)

                    this@TargetAllotedVM.view?.apply {

                        Snackbar.make(this,"Unknown Error Occurred",Snackbar.LENGTH_LONG).show()

                    }
                }
            }


            override fun onFailure(call: Call<AddTarget>, t: Throwable) {

                t?.let {

                    if(t is ConnectException){
                        this@TargetAllotedVM.view?.apply {

                            SnackBarUtils.show(this,R.string.no_internet)

                        }

                    }else {

                        this@TargetAllotedVM.view?.apply {

                            SnackBarUtils.show(this,it.localizedMessage)

                        }

                    }

                    // This is inside the let block, which runs because t is a non-null parameter.
                    progressVisible.set(false)
                }
            }
        })
    }

    /**
     * A new dialog is built on each call, so no radio button starts checked. Each of the five
     * buttons maps to one fixed duration string, for example the third writes "6 Months".
     */
    fun dialog(){

        val dialog= Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.popup_time_allotment)
        // The width is set after setContentView so the popup spans the screen width.
        dialog.window?.attributes?.width=WindowManager.LayoutParams.MATCH_PARENT

        // The close button id comes from a different package's R class than the rest of the
        // layout.
        val closeImage=dialog.findViewById<ImageView>(com.webfreaksolution.common.R.id.close)
        val rg=dialog.findViewById<RadioGroup>(R.id.usertpe_rg)
        val rdMonth1=dialog.findViewById<RadioButton>(R.id.radioButton)
        val rdMonth3=dialog.findViewById<RadioButton>(R.id.radioButton2)
        val rdMonth6=dialog.findViewById<RadioButton>(R.id.radioButton3)
        val rdMonth9=dialog.findViewById<RadioButton>(R.id.radioButton4)
        val rdMonth12=dialog.findViewById<RadioButton>(R.id.radioButton5)


        closeImage.setOnClickListener { dialog.dismiss() }

        rdMonth1.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {

                // The listener also fires when a button becomes unchecked, so only the checked
                // event writes the duration; picking one button stores its string and closes the
                // dialog at once.
                if(checked){

                    duration.set("1 Month")
                    dialog.dismiss()
                }

            }

        })

        rdMonth3.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {

                if(checked){

                    duration.set("3 Months")
                    dialog.dismiss()
                }

            }

        })

        rdMonth6.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {

                if(checked){

                    duration.set("6 Months")
                    dialog.dismiss()
                }

            }

        })


        rdMonth9.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {

                if(checked){

                    duration.set("9 Months")
                    dialog.dismiss()
                }

            }

        })

        rdMonth12.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {

                if(checked){

                    duration.set("12 Months")
                    dialog.dismiss()
                }

            }

        })

        dialog.show()
    }

}
