/*
 * Pairs an employee id, sent as employee_id, with stored location entities in one request body.
 */
package cylanor.chase.employee.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import cylanor.chase.employee.room.entity.LocationEntity

data class OfflineLocationRequest(
        @SerializedName("employee_id")
        val employeeId: String,
        val locations: ArrayList<LocationEntity>)
