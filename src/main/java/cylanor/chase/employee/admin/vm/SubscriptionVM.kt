/*
 * Fetches the admin's subscription record and exposes it through observable fields for data
 * binding. onResume starts the request behind a progress dialog. A response with details copies
 * the detail fields, toggles the pay button and decides whether the note is shown. A missing body,
 * missing details or a non-prime plan set the title to "No Plan" and show the pay button. A
 * failure only hides the progress and shows a Snackbar on root.
 */
package cylanor.chase.employee.admin.vm

import android.content.Context
import android.databinding.BaseObservable
import android.databinding.ObservableField
import android.support.design.widget.Snackbar
import android.view.View
import android.widget.Button

import com.learnpainless.core.utils.LPLUtils

import java.net.ConnectException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.Subscription
import cylanor.chase.employee.utils.PreferenceUtils

class SubscriptionVM(internal var context: Context, private val root : View?,private val pay : Button?) : BaseObservable() {
    /**
     * Plain property, not observable: true only after a response whose details have isPrime equal
     * to "1" in any case.
     */
    var isPrime = false
    val memberId = ObservableField<String>()
    val joinDate = ObservableField<String>()
    val validUpto = ObservableField<String>()
    val paymentId = ObservableField<String>()
    val transctnId = ObservableField<String>()
    val amount = ObservableField<String>()
    val subscription = ObservableField<String>()
    /**
     * Starts false, but init sets it true, so it reads true while the request is pending; any
     * response sets it false, and a failure leaves it true.
     */
    val subscriptionPrime= ObservableField<Boolean>(false)
    val noteVisible = ObservableField<Boolean>(true)
    val employeeCount = ObservableField<String>("0")

    init {
        subscriptionPrime.set(true)
    }

    fun onResume() {
        getSubscription_2()
    }

    private fun getSubscription_2() {
        val progress = LPLUtils.showProgress(context)
        val userId = PreferenceUtils.getInstance().adminId
        APIService.getEmployeeApi().getPaymentAdmin(userId).enqueue(object : Callback<Subscription> {
            override fun onResponse(call: Call<Subscription>, response: Response<Subscription>) {
                LPLUtils.hideProgress(progress)
                subscriptionPrime.set(false)
                val subscription = response.body()
                if (subscription != null) {
                    if (subscription.subscription_details != null) {

                        // A prime plan hides the pay button and hides the note by default; only
                        // the trial check below can show the note again.
                        if ("1".equals(subscription.subscription_details!!.isPrime, true)) {

                            this@SubscriptionVM.subscription.set(subscription.subscription_details!!.title)
                            pay?.visibility = View.GONE
                            isPrime = true
                            noteVisible.set(false)

                            //Trial/demo checking
                            subscription.subscription_details!!.title?.let {
                                // contains is case-sensitive, so only the lowercase and
                                // capitalized spellings match: a title "Free Trial" shows the
                                // note, while "TRIAL PLAN" or "Gold" leaves it hidden.
                                when {
                                    it.contains("trial") -> noteVisible.set(true)
                                    it.contains("Trial") -> noteVisible.set(true)
                                    it.contains("demo") -> noteVisible.set(true)
                                    it.contains("Demo") -> noteVisible.set(true)
                                }
                            }

                        } else {
                            this@SubscriptionVM.subscription.set("No Plan")
                            pay?.visibility = View.VISIBLE
                            isPrime = false
                            noteVisible.set(false)
                        }
                        // These fields are copied whenever details exist, prime or not; in the two
                        // branches below they keep their earlier values, which are initially null
                        // and "0" for employeeCount.
                        this@SubscriptionVM.employeeCount.set(subscription.subscription_details!!.noOfEmployees)
                        memberId.set(subscription.subscription_details!!.user_id)
                        joinDate.set(subscription.subscription_details!!.created)
                        validUpto.set(subscription.subscription_details!!.validity)
                        transctnId.set(subscription.subscription_details!!.transaction_id)
                        paymentId.set(subscription.subscription_details!!.id)
                        amount.set(subscription.subscription_details!!.amount)
                    } else {
                        this@SubscriptionVM.subscription.set("No Plan")
                        pay?.visibility = View.VISIBLE
                        isPrime = false
                        noteVisible.set(false)
                    }
                } else {
                    this@SubscriptionVM.subscription.set("No Plan")
                    pay?.visibility = View.VISIBLE
                    isPrime = false
                    noteVisible.set(false)
                }
            }

            // On failure the pay button, the title and isPrime keep their previous state; only the
            // progress dialog is dismissed before the message.
            override fun onFailure(call: Call<Subscription>, t: Throwable) {
                LPLUtils.hideProgress(progress)
                // A ConnectException shows the no_internet string, and other errors show their
                // message; concatenating with "" turns a null message into text before it reaches
                // Snackbar.make.
                if (t is ConnectException) {
                    root?.let {
                        Snackbar.make(it, R.string.no_internet,
                                Snackbar.LENGTH_SHORT).show()
                    }
                } else {
                    root?.let {
                        Snackbar.make(it, "" + t.localizedMessage,
                                Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }



}
