/*
 * Deletes an attachment on the server and, when a response body arrives, hands the attachment's
 * list position back to the calling activity through its result and closes it. The request runs
 * asynchronously through Retrofit. Its callbacks report problems as snackbars on the given view: a
 * no-internet message for connection failures, the throwable's message for other failures, and a
 * generic error when the body is null.
 */
package cylanor.chase.employee.vmClasses

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.view.View

import java.net.ConnectException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.utils.SnackBarUtils

class PreviewActivityVm(internal var context:Context,private val view:View,private val attachmentPath:String?,private val id:String?):BaseObservable() {

    /**
     * Exposed to data binding as an observable string; it starts empty and nothing in this class
     * changes it.
     */
    val imageViewAttachment=ObservableField<String>("")

    /**
     * The position is not sent to the server; it is only echoed back in the result intent so the
     * caller knows which entry went away.
     */
    fun deleteAttachment(position:Int){
        // The attachment id comes from the constructor.
        val call=APIService.employeeApi.deleteAttachment(id)
        call.enqueue(object :Callback<BaseResponse>{
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {

                // A ConnectException means no connection could be made, so the fixed no-internet
                // string resource is shown instead of the raw exception text.
                if (t is ConnectException) {

                    view?.apply {

                        SnackBarUtils.show(this,R.string.no_internet)
                    }

                }else{

                    view?.apply {

                        SnackBarUtils.show(this,t.localizedMessage)
                    }
                }
            }

            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {

                // Any non-null body is treated as a successful delete; no success flag inside it
                // is checked.
                if(response.body()!=null){

                    // Report the removed attachment's position back to the caller
                    val returnIntent = Intent()
                    returnIntent.putExtra("position",position)
                    (context as Activity).setResult(Activity.RESULT_OK, returnIntent)
                    (context as Activity).finish()



                }else{

                    view?.apply {

                        Snackbar.make(this,"Unknown Error Occurred ",Snackbar.LENGTH_LONG).show()
                    }

                }

            }
        })

    }

}
