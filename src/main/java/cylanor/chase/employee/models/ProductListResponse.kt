/*
 * Gson parses a nullable list of products into data; each product maps JSON "admin_id" to adminId
 * and takes its other fields by their own names.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ProductListResponse(
    val data:ArrayList<ProductListModel>?
):BaseResponse(){
    data class ProductListModel(
        val id:String,
        @Expose
        @SerializedName("admin_id")
        val adminId:String,
        val name:String,
        val price:String,
        val created:String,
        val updated:String
    ){
        /**
         * Returning only the name means any display that relies on toString, such as an
         * ArrayAdapter, shows the product's name.
         */
        override fun toString(): String {
            return name
        }
    }
}
