package cylanor.chase.employee.utils

import android.content.Context
import android.content.SharedPreferences

import cylanor.chase.employee.App
import cylanor.chase.employee.models.Details

/**
 * The session store, kept in SharedPreferences and read afresh on every call.
 *
 * userType is "employee" for the admin side and "user" for the employee side (SelectUserActivity
 * sets it). An admin has no admin above it, so its session keeps no admin_id and adminId gives
 * its own id; a sub-admin and an employee carry the id of their admin there.
 *
 * Some members come in two forms, a property and a Java-style getX()/isX() function, because
 * callers use both; the function returns the property.
 */
class PreferenceUtils private constructor() {

    private val preferences: SharedPreferences
        get() = App.getInstance().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private fun string(key: String): String? = preferences.getString(key, null)

    private fun flag(key: String): Boolean = preferences.getBoolean(key, false)

    private fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    private fun putFlag(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    // Who is signed in

    var userType: String
        get() = preferences.getString(USER_TYPE, null) ?: ""
        set(value) = putString(USER_TYPE, value)

    /** Empty when nobody is signed in. */
    val userId: String
        get() = string(USER_ID) ?: ""

    @JvmName("userIdOf")
    fun getUserId(): String = userId

    /**
     * The company's admin, as the callers send it as admin_id: the admin's own id for an admin
     * (whose session keeps no admin_id), otherwise the stored admin_id.
     */
    val adminId: String
        get() = if (isAdmin) userId else storedAdminId

    private val storedAdminId: String
        get() = string(ADMIN_ID) ?: ""

    @JvmName("adminIdOf")
    fun getAdminId(): String = adminId

    /** The company's admin: the admin's own id for an admin, otherwise adminId. */
    val realAdminId: String
        get() = if (isAdmin) userId else adminId

    val isEmployee: Boolean
        get() = EMPLOYEE_SIDE == userType

    @JvmName("isEmployeeOf")
    fun isEmployee(): Boolean = isEmployee

    val isAdmin: Boolean
        get() = ADMIN_SIDE == userType && storedAdminId.isEmpty()

    @JvmName("isAdminOf")
    fun isAdmin(): Boolean = isAdmin

    val isSubAdmin: Boolean
        get() = ADMIN_SIDE == userType && storedAdminId.isNotEmpty()

    @JvmName("isSubAdminOf")
    fun isSubAdmin(): Boolean = isSubAdmin

    fun sessionExists(): Boolean = userId.isNotEmpty()

    /**
     * Keeps a login reply's details as the session (LoginVM, admin LoginVM). userType stays as
     * SelectUserActivity set it; an admin's details carry no admin_id, which makes it an admin. A
     * flag is on only for "1".
     */
    fun saveSession(details: Details) {
        preferences.edit()
            .putString(USER_ID, details.id)
            .putString(ADMIN_ID, details.admin_id ?: "")
            .putString(ADMIN_TYPE, details.adminType)
            .putString(EMAIL, details.email)
            .putString(MOBILE, details.phone)
            .putString(EMPLOYEE_NAME, details.name)
            .putString(USERNAME, details.name)
            .putString(DESIGNATION, details.designation)
            .putString(CUSTOM_EMP_ID, details.custom_emp_id)
            .putBoolean(SALES_ENABLE, details.salesEnable == "1")
            .putBoolean(PMS_ENABLE, details.bdPmsEnable == "1")
            .putBoolean(LIVE_LOCATION, details.isLiveLocation == "1")
            .putBoolean(FACE_VALIDATION, details.faceValidation == "1")
            .putBoolean(SELFIE_ENABLE, details.selfie_validation == "1")
            .putBoolean(ROUTE_PLAN_REQUIRED, details.requiredRoutePlan == "1")
            .putBoolean(BREAKING, details.isBreaking == "1")
            .putBoolean(ASSIGNED_SHIFT, details.isShift == "1")
            .putString(SHIFT_ID, details.shiftId)
            .putBoolean(PERMISSION_ASSIGN_LOCATION, details.isAssignLocation == "1")
            .putBoolean(PERMISSION_NOTICE, details.isNotice == "1")
            .putBoolean(PERMISSION_ROUTE_PLAN, details.isRoutePlan == "1")
            .putBoolean(PERMISSION_SERVICE, details.is_service == "1")
            .putBoolean(PERMISSION_TA_DA, details.isTaDa == "1")
            .putInt(EMPLOYEE_COUNT, details.employeeCount ?: 0)
            .putString(CURRENT_EMPLOYEE_COUNT, details.employees_count)
            .putString(SUB_ADMIN_COUNT, details.sub_admin_count)
            .apply()
    }

    /** The company kind, such as "Company" or "Institute". */
    val adminType: String?
        get() = string(ADMIN_TYPE)

    @JvmName("adminTypeOf")
    fun getAdminType(): String? = adminType

    val email: String?
        get() = string(EMAIL)

    val mobile: String?
        get() = string(MOBILE)

    val employeeName: String?
        get() = string(EMPLOYEE_NAME)

    @JvmName("employeeNameOf")
    fun getEmployeeName(): String? = employeeName

    fun getUsername(): String? = string(USERNAME)

    fun getEmployeeDesignation(): String? = string(DESIGNATION)

    val customEmpIdEnabled: Boolean
        get() = flag(CUSTOM_EMP_ID_ENABLED)

    @JvmName("customEmpIdEnabledOf")
    fun getCustomEmpIdEnabled(): Boolean = customEmpIdEnabled

    fun getCustomEmpId(): String? = string(CUSTOM_EMP_ID)

    val regID: String?
        get() = string(REG_ID)

    // Features switched on for the company or the employee

    val salesEnable: Boolean
        get() = flag(SALES_ENABLE)

    @JvmName("salesEnableOf")
    fun getSalesEnable(): Boolean = salesEnable

    fun getPmsEnable(): Boolean = flag(PMS_ENABLE)

    val liveLocationStatus: Boolean
        get() = flag(LIVE_LOCATION)

    @JvmName("liveLocationStatusOf")
    fun getLiveLocationStatus(): Boolean = liveLocationStatus

    val isFaceValidation: Boolean
        get() = flag(FACE_VALIDATION)

    val selfieEnable: Boolean
        get() = flag(SELFIE_ENABLE)

    val isRoutePlanRequired: Boolean
        get() = flag(ROUTE_PLAN_REQUIRED)

    /** The employee works a breaking shift (two parts a day). */
    val isBreaking: Boolean
        get() = flag(BREAKING)

    val isAssignedShift: Boolean
        get() = flag(ASSIGNED_SHIFT)

    val shiftid: String?
        get() = string(SHIFT_ID)

    // Geofence of the employee

    fun getLatOfGeofencing(): String? = string(GEOFENCE_LAT)

    fun getLonOfGeofencing(): String? = string(GEOFENCE_LON)

    fun getRadiusOfGeofence(): String? = string(GEOFENCE_RADIUS)

    // Sub-admin permissions

    fun hasPermissionAssignLocation(): Boolean = flag(PERMISSION_ASSIGN_LOCATION)

    fun hasPermissionNotice(): Boolean = flag(PERMISSION_NOTICE)

    fun hasPermissionRoutePlan(): Boolean = flag(PERMISSION_ROUTE_PLAN)

    fun hasPermissionService(): Boolean = flag(PERMISSION_SERVICE)

    fun hasPermissionTaDa(): Boolean = flag(PERMISSION_TA_DA)

    // Counts

    /** How many employees the subscription allows. */
    val employeeCount: Int
        get() = preferences.getInt(EMPLOYEE_COUNT, 0)

    /** How many employees the company has, as a number string such as "4". */
    var currentEmployeeCount: String?
        get() = string(CURRENT_EMPLOYEE_COUNT)
        set(value) = putString(CURRENT_EMPLOYEE_COUNT, value)

    fun hasEmployee(): Boolean = (currentEmployeeCount?.toIntOrNull() ?: 0) > 0

    /** How many sub-admins the company has, as a number string such as "2". */
    val subAdminCount: String?
        get() = string(SUB_ADMIN_COUNT)

    fun setSubAdminCount(count: String?) = putString(SUB_ADMIN_COUNT, count)

    fun hasSubAdmin(): Boolean = (subAdminCount?.toIntOrNull() ?: 0) > 0

    // Support chat

    /** 0 until a support chat has been started from this device. */
    val supportChatId: Int
        get() = preferences.getInt(SUPPORT_CHAT_ID, 0)

    val supportChatEmail: String?
        get() = string(SUPPORT_CHAT_EMAIL)

    fun saveSupportChatInfo(id: Int?, name: String?, email: String?, mobile: String?) {
        preferences.edit()
            .putInt(SUPPORT_CHAT_ID, id ?: 0)
            .putString(SUPPORT_CHAT_NAME, name)
            .putString(SUPPORT_CHAT_EMAIL, email)
            .putString(SUPPORT_CHAT_MOBILE, mobile)
            .apply()
    }

    // Guided tours already shown (each flag under the name its caller uses)

    fun getTapTargetChat(): Boolean = flag(TAP_TARGET_CHAT_SET)

    fun setTapTargetChatSet(shown: Boolean) = putFlag(TAP_TARGET_CHAT_SET, shown)

    fun getTapTargetDashboard(): Boolean = flag(TAP_TARGET_DASHBOARD)

    /** Writes the flag getTapTargetDashboard reads, so the dashboard's tour shows only once. */
    fun setTapTargetDashboardSet(shown: Boolean) = putFlag(TAP_TARGET_DASHBOARD, shown)

    var tapTargetDaailyStatusSet: Boolean
        get() = flag(TAP_TARGET_DAILY_STATUS_SET)
        set(value) = putFlag(TAP_TARGET_DAILY_STATUS_SET, value)

    val tapTargetDailyStatusOnMap: Boolean
        get() = flag(TAP_TARGET_DAILY_STATUS_ON_MAP)

    /** Forgets everything stored here; M.logout calls it. */
    fun clearSession() = preferences.edit().clear().apply()

    /** The employee's geofence from get_geofencing, read back by the getters above. */
    fun setGeofencing(lat: String?, lon: String?, radius: String?) =
        preferences.edit().putString(GEOFENCE_LAT, lat).putString(GEOFENCE_LON, lon).putString(GEOFENCE_RADIUS, radius).apply()

    companion object {
        private const val PREFERENCES_NAME = "chase_session"

        /** userType values */
        private const val ADMIN_SIDE = "employee"
        private const val EMPLOYEE_SIDE = "user"

        private const val USER_TYPE = "user_type"
        private const val USER_ID = "user_id"
        private const val ADMIN_ID = "admin_id"
        private const val ADMIN_TYPE = "admin_type"
        private const val EMAIL = "email"
        private const val MOBILE = "mobile"
        private const val EMPLOYEE_NAME = "employee_name"
        private const val USERNAME = "username"
        private const val DESIGNATION = "designation"
        private const val CUSTOM_EMP_ID_ENABLED = "custom_emp_id_enabled"
        private const val CUSTOM_EMP_ID = "custom_emp_id"
        private const val REG_ID = "reg_id"
        private const val SALES_ENABLE = "sales_enable"
        private const val PMS_ENABLE = "pms_enable"
        private const val LIVE_LOCATION = "live_location"
        private const val FACE_VALIDATION = "face_validation"
        private const val SELFIE_ENABLE = "selfie_enable"
        private const val ROUTE_PLAN_REQUIRED = "route_plan_required"
        private const val BREAKING = "breaking"
        private const val ASSIGNED_SHIFT = "assigned_shift"
        private const val SHIFT_ID = "shift_id"
        private const val GEOFENCE_LAT = "geofence_lat"
        private const val GEOFENCE_LON = "geofence_lon"
        private const val GEOFENCE_RADIUS = "geofence_radius"
        private const val PERMISSION_ASSIGN_LOCATION = "permission_assign_location"
        private const val PERMISSION_NOTICE = "permission_notice"
        private const val PERMISSION_ROUTE_PLAN = "permission_route_plan"
        private const val PERMISSION_SERVICE = "permission_service"
        private const val PERMISSION_TA_DA = "permission_ta_da"
        private const val EMPLOYEE_COUNT = "employee_count"
        private const val CURRENT_EMPLOYEE_COUNT = "current_employee_count"
        private const val SUB_ADMIN_COUNT = "sub_admin_count"
        private const val SUPPORT_CHAT_ID = "support_chat_id"
        private const val SUPPORT_CHAT_NAME = "support_chat_name"
        private const val SUPPORT_CHAT_EMAIL = "support_chat_email"
        private const val SUPPORT_CHAT_MOBILE = "support_chat_mobile"
        private const val TAP_TARGET_CHAT = "tap_target_chat"
        private const val TAP_TARGET_CHAT_SET = "tap_target_chat_set"
        private const val TAP_TARGET_DASHBOARD = "tap_target_dashboard"
        private const val TAP_TARGET_DAILY_STATUS_SET = "tap_target_daily_status_set"
        private const val TAP_TARGET_DAILY_STATUS_ON_MAP = "tap_target_daily_status_on_map"

        @JvmField
        val instance = PreferenceUtils()

        fun getInstance(): PreferenceUtils = instance
    }
}
