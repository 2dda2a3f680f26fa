package cylanor.chase.employee.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import kotlinx.android.synthetic.main.activity_product_list.*
import cylanor.chase.employee.R
import cylanor.chase.employee.activities.BaseActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.ProductListResponse
import cylanor.chase.employee.utils.PreferenceUtils
import cylanor.chase.employee.utils.SnackBarUtils

/** The company's products (get_products_list), and a form adding one (add_products). */
class ProductListActivity : BaseActivity() {
    private val products = ArrayList<ProductListResponse.ProductListModel>()
    private val disposable = CompositeDisposable()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ProductListActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_list)
        title = "Products"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        productList.layoutManager = LinearLayoutManager(this)
        productList.adapter = ProductAdapter()
        addProductButton.setOnClickListener { addProduct() }
        getProducts()
    }

    private fun getProducts() {
        disposable.add(APIService.getEmployeeApi().getProducts(PreferenceUtils.getInstance().realAdminId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    products.clear()
                    if ("1" == response.success) {
                        products.addAll(response.data ?: emptyList<ProductListResponse.ProductListModel>())
                    }
                    emptyProducts.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
                    productList.adapter?.notifyDataSetChanged()
                }, { t -> showFailure(t) }))
    }

    private fun addProduct() {
        val name = productName.text.toString().trim()
        val price = productPrice.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            SnackBarUtils.show(productList, "Please Enter Product Name")
            return
        }
        if (TextUtils.isEmpty(price)) {
            SnackBarUtils.show(productList, "Please Enter Price")
            return
        }
        disposable.add(APIService.getEmployeeApi().addProduct(PreferenceUtils.getInstance().realAdminId, name, price, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    SnackBarUtils.show(productList, response.message)
                    if ("1" == response.success) {
                        productName.setText("")
                        productPrice.setText("")
                        getProducts()
                    }
                }, { t -> showFailure(t) }))
    }

    private fun showFailure(t: Throwable) {
        if (t is ConnectException) SnackBarUtils.show(productList, R.string.no_internet)
        else SnackBarUtils.show(productList, t.localizedMessage)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.clear()
    }

    private inner class ProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)) {}

        override fun getItemCount(): Int = products.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = products[position].name
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = products[position].price
        }
    }
}
