/*
 * Shows the registration products passed in an intent and returns the list, possibly edited, to
 * the calling activity. start launches it for a result with the list under "data" and the mode in
 * the intent action. onCreate reads both back and finishes at once when no list is present;
 * otherwise it attaches the adapter. Both back paths put the adapter's list and the same action
 * into a RESULT_OK result. A product list is also fetched in the background, and its subscription
 * is cleared in onDestroy.
 */
package cylanor.chase.employee.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_registration_products.*

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.ProductListResponse
import cylanor.chase.employee.models.RegistrationProduct
import cylanor.chase.employee.utils.L
import cylanor.chase.employee.utils.PreferenceUtils

class RegistrationProductsActivity : AppCompatActivity() {
   private var adapter: RegistrationProductAdapter? = null
   private var selectedProducts: ArrayList<RegistrationProduct>? = null
   private var action:String? = null


   companion object {
      const val RC_PRODUCTS = 1001
      private const val TAG = "RegistrationProducts"
      /**
       * The caller gets the result in onActivityResult under RC_PRODUCTS, with the list under
       * "data" and the action returned unchanged.
       */
      fun start(context: Activity, products: ArrayList<RegistrationProduct>, action: String?) {
         val intent = Intent(context, RegistrationProductsActivity::class.java)
         intent.putExtra("data", products)
         intent.action = action
         context.startActivityForResult(intent, RC_PRODUCTS)
      }
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      selectedProducts = intent.getParcelableArrayListExtra("data")
      action = intent.action
      setContentView(R.layout.activity_registration_products)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      // With no list there is nothing to show or edit, so the activity closes without setting a
      // result.
      if (selectedProducts != null) {
         recyclerView.layoutManager = LinearLayoutManager(this)
         recyclerView.setHasFixedSize(true)
         adapter = RegistrationProductAdapter(this, selectedProducts!!, action)
         recyclerView.adapter = adapter

         getProducts()

      } else {
         finish()
      }
   }

   /**
    * The result is set before super.onBackPressed finishes the activity, so the caller receives
    * the edited list.
    */
   override fun onBackPressed() {
      val intent = Intent()
      adapter?.getUpdatedList()
      intent.putExtra("data", adapter?.getUpdatedList())
      intent.action = action
      setResult(Activity.RESULT_OK, intent)
      super.onBackPressed()
   }

   private val disposable = CompositeDisposable()
   private fun getProducts() {
      // A null admin id is sent as an empty string instead of stopping the request.
      disposable.add(APIService.employeeApi.getProducts(PreferenceUtils.getInstance().adminId ?: "")
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
               // The stored products are replaced only when success is "1" and data is non-empty;
               // any other response leaves the earlier list as it was.
               if (it != null && it.success == "1" && it.data != null && !it.data.isEmpty()) {
                  products.clear()
                  products.addAll(it.data)
               }

            }, {
               L.e(TAG, "getProducts: ", it)
            }))
   }

   private val products = ArrayList<ProductListResponse.ProductListModel>()
   override fun onOptionsItemSelected(item: MenuItem?): Boolean {
      // The up arrow goes through onBackPressed, so it returns the same result as the system back
      // button.
      if (item?.itemId == android.R.id.home) {
         onBackPressed()
      }
      return super.onOptionsItemSelected(item)
   }

   override fun onDestroy() {
      // Clearing disposes any request still running, so its callback does not touch the activity
      // after it is destroyed.
      disposable.clear()
      super.onDestroy()
   }


}
