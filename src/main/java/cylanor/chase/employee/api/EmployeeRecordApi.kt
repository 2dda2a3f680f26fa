/*
 * Declares, as a single Retrofit interface, the HTTP endpoints an employee-tracking client calls.
 * They cover registration and three kinds of login, live and offline location reporting, route
 * plans, tasks and targets, appointments and visits, chat, leave, allowances, notices, shifts,
 * geofencing and spreadsheet exports. Retrofit turns each annotated method into a request whose
 * relative path is resolved against the base URL of the Retrofit instance that creates the
 * implementation. Most methods send @FormUrlEncoded fields, methods that carry files build
 * @Multipart parts, and a few write a whole object as @Body. Results come back either as a Call,
 * which the caller must execute or enqueue, or as an RxJava Observable or Maybe, which sends
 * nothing until subscribed. The interface keeps no state of its own and enforces no order between
 * calls.
 */
package cylanor.chase.employee.api

import com.google.gson.JsonObject

import io.reactivex.Maybe
import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

import cylanor.chase.employee.admin.AdminLocationResponse
import cylanor.chase.employee.admin.AdminShiftResponse
import cylanor.chase.employee.models.Allowance.Allowance
import cylanor.chase.employee.models.Allowance.CompleteAllowance
import cylanor.chase.employee.models.BaseAdminDashboardCompleteCount
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.BaseResponseDummy
import cylanor.chase.employee.models.ChatResponse
import cylanor.chase.employee.models.CheckOut
import cylanor.chase.employee.models.CheckResponse
import cylanor.chase.employee.models.ClientListResponse
import cylanor.chase.employee.models.CreateSupportChatResponse
import cylanor.chase.employee.models.DailyAttendance
import cylanor.chase.employee.models.DistanceResponse
import cylanor.chase.employee.models.EditEmployee
import cylanor.chase.employee.models.EmailRequest
import cylanor.chase.employee.models.EmployeesCount
import cylanor.chase.employee.models.ExportResponse
import cylanor.chase.employee.models.GeofencingData
import cylanor.chase.employee.models.GetAction
import cylanor.chase.employee.models.GetAttendance
import cylanor.chase.employee.models.GetAttendanceExport
import cylanor.chase.employee.models.GetBrands
import cylanor.chase.employee.models.GetCompalintStatus
import cylanor.chase.employee.models.GetConversation
import cylanor.chase.employee.models.GetGeofencingData
import cylanor.chase.employee.models.GetIndustryType
import cylanor.chase.employee.models.GetLeave
import cylanor.chase.employee.models.GetLiaisonModel
import cylanor.chase.employee.models.GetLiaisonVisitList
import cylanor.chase.employee.models.GetLocationUpdate
import cylanor.chase.employee.models.GetQuotation
import cylanor.chase.employee.models.GetServiceList
import cylanor.chase.employee.models.GetStatus
import cylanor.chase.employee.models.GetVisitTypes
import cylanor.chase.employee.models.History
import cylanor.chase.employee.models.LeaveTypeResponse
import cylanor.chase.employee.models.LocationResponse
import cylanor.chase.employee.models.Login
import cylanor.chase.employee.models.MedicalSalesResponse
import cylanor.chase.employee.models.OfflineLocationRequest
import cylanor.chase.employee.models.PostHelpRequest
import cylanor.chase.employee.models.PostPictureWitAttendanceResp
import cylanor.chase.employee.models.ProductListResponse
import cylanor.chase.employee.models.RouteListResponse
import cylanor.chase.employee.models.RouteTypeResponse
import cylanor.chase.employee.models.SalesList
import cylanor.chase.employee.models.ServiceTeamResponse
import cylanor.chase.employee.models.Servicelist
import cylanor.chase.employee.models.SingleTaskResponse
import cylanor.chase.employee.models.Subscription
import cylanor.chase.employee.models.SupportChatResponse
import cylanor.chase.employee.models.SupportChatUsersResponse
import cylanor.chase.employee.models.TaskResponse
import cylanor.chase.employee.models.TodayAppointment
import cylanor.chase.employee.models.TodaySalesAppointment
import cylanor.chase.employee.models.TransportModesResponse
import cylanor.chase.employee.models.UpdateTaskRequest
import cylanor.chase.employee.models.admin.EmployeeListResponse
import cylanor.chase.employee.models.admin.LoginEmployee
import cylanor.chase.employee.models.admin.RegisterEmployee
import cylanor.chase.employee.models.appointmentdetail.AppointmentDetail
import cylanor.chase.employee.models.completeLists.CompleteClientList
import cylanor.chase.employee.models.completeLists.CompleteGetLeave
import cylanor.chase.employee.models.completeLists.CompleteTarget
import cylanor.chase.employee.models.completeLists.CompleteTask
import cylanor.chase.employee.models.completeLists.QuotationListComplete
import cylanor.chase.employee.models.noticeboard.NoticeList
import cylanor.chase.employee.models.noticeboard.NoticeViewResponse
import cylanor.chase.employee.models.subadmin.LoginSubAdmin
import cylanor.chase.employee.models.subadmin.SubAdminList
import cylanor.chase.employee.models.target.AddTarget
import cylanor.chase.employee.models.target.GetTarget
import cylanor.chase.employee.models.user.UserDetail

interface EmployeeRecordApi {

    /**
     * Sends 24 form fields to register_tracker_user and yields a Call<RegisterEmployee>. Several
     * parameter names differ from their keys: imei fills iemi_number, isImei fills
     * iemi_number_validation, and isSim fills sim_number_validation, so any change should be
     * checked against the annotation rather than the name. An argument left null is dropped from
     * the form, so the server sees that key missing rather than blank. editEmployee sends most of
     * the same keys but adds user_id and has no admin_id, admin_type or sub_admin_id.
     */
    @FormUrlEncoded
    @POST("register_tracker_user")
    fun registerEmployee(
        @Field("name") name: String?,
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("phone") phone: String?,
        @Field("reg_id") regId: String?,
        @Field("device_type") deviceType: String?,
        @Field("designation") designation: String?,
        @Field("sim_number") simNumber: String?,
        @Field("iemi_number") imei: String?,
        @Field("iemi_number_validation") isImei: String?,
        @Field("sim_number_validation") isSim: String?,
        @Field("face_validation") faceValidation: String?,
        @Field("address") address: String?,
        @Field("admin_id") adminId: String?,
        @Field("salary") salary: String?,
        @Field("casual_leave") casualLeave: String?,
        @Field("medical_leave") medicalLeave: String?,
        @Field("carry_forward_leaves") carry_forward_leaves: String?,
        @Field("required_routeplan") requiredRoutePlan: String?,
        @Field("admin_type") adminType: String?,
        @Field("sub_admin_id") subAdminId: String?,
        @Field("selfie_validation") selfieValidation: String?,
        @Field("branch") branch: String?,
        @Field("date_of_joining") dateOfJoining: String?
    ): Call<RegisterEmployee>

    /**
     * This is one of three login endpoints; it posts to login_tracker_user. Unlike loginEmployee
     * and loginSubAdmin, it also sends sim_number and iemi_number, taking the latter from the
     * argument named imei. The parsed Login model is also what getGPSStatus returns. A Retrofit
     * Call can run only once, and executing or enqueueing the same instance again throws
     * IllegalStateException, so a retry needs clone().
     */
    @FormUrlEncoded
    @POST("login_tracker_user")
    fun loginApi(
        @Field("username") userId: String?,
        @Field("password") password: String?,
        @Field("reg_id") regid: String?,
        @Field("sim_number") simNumber: String?,
        @Field("iemi_number") imei: String?,
        @Field("device_type") devicetype: String?
    ): Call<Login>


    /**
     * Posts only employee_id, filled from empId, and parses the reply into the same Login model
     * the login call uses. As an Observable it emits that one parsed body and then completes, or
     * it signals an error, and it does so again on each new subscription.
     */
    @FormUrlEncoded
    @POST("get_gps_status")
    fun getGPSStatus(
        @Field("employee_id") empId: String?
    ): Observable<Login>


    /**
     * The status argument is non-null in Kotlin, so it is always present in the form, while a null
     * userId removes employee_id from the request altogether. The reply is a BaseResponse, the
     * shared acknowledgement model that many of the write endpoints here also return.
     */
    @FormUrlEncoded
    @POST("set_gps_status")
    fun updateGPSStatus(
        @Field("employee_id") userId: String?,
        @Field("status") status: String
    ): Observable<BaseResponse>


    /**
     * Posts to employee_login with username filled from userName, plus password, reg_id and
     * device_type. It carries no SIM or IMEI keys, unlike loginApi. The body parses into
     * LoginEmployee, a different model from the Login returned by loginApi, so the two login paths
     * hand their callers different types to read.
     */
    @FormUrlEncoded
    @POST("employee_login")
    fun loginEmployee(
        @Field("username") userName: String?,
        @Field("password") password: String?, @Field("reg_id") regId: String?,
        @Field("device_type") deviceType: String?
    ): Call<LoginEmployee>


    /**
     * Uses the same four keys, in the same order, as loginEmployee, but posts them to
     * sub_employee_login and parses the reply into LoginSubAdmin. Only the path and the response
     * model distinguish the two methods.
     */
    @FormUrlEncoded
    @POST("sub_employee_login")
    fun loginSubAdmin(
        @Field("username") username: String?,
        @Field("password") password: String?, @Field("reg_id") regId: String?,
        @Field("device_type") deviceType: String?
    ): Call<LoginSubAdmin>


    /**
     * Sends a single email field to forget_password. Because email is nullable and Retrofit skips
     * null fields, a null argument leaves the form body with no fields at all, yet the request is
     * still issued.
     */
    @FormUrlEncoded
    @POST("forget_password")
    fun forgotPassword(@Field("email") email: String?): Observable<BaseResponse>

    /**
     * API for update of coordinates in case of Employee
     */
    @FormUrlEncoded
    @POST("employee_location")
    fun setEmployeeLocation(
        @Field("employee_id") userIds: String?,
        @Field("lat") lat: String?,
        @Field("lon") lon: String?,
        @Field("location") address: String?,
        @Field("meters") meters: String?,
        @Field("battry_percentage") battryPercentage: String?,
        @Field("speed") speed: String?

    )
            : Observable<Any>

    /**
     * API for fetching coordinates of an Employee
     */
    @FormUrlEncoded
    @POST("get_employee_location")
    fun getEmployeeLocation(
        @Field("employee_id") userIds: String?, @Field("date") date: String?
    )
            : Observable<LocationResponse>

    /**
     * User status detail
     */
    @FormUrlEncoded
    @POST("getUserStatus")
    fun getUserDetail(@Field("userId") userIds: String?
    )
            : Observable<UserDetail>


    /**
     * Distance between origins and destinations
     */
    @GET("json")
    fun calculateDistance(
        @Query("origins") origins: String?,
        @Query("destinations") destinations: String?,
        @Query("key") key: String?
    ): Observable<DistanceResponse>


    /**
     * Route Plan api
     */
    @FormUrlEncoded
    @POST("get_route_plans")
    fun getRoutePlans(
        @Field("user_id")
        userId: String?, @Field("user_type") userType: String?
    ): Observable<RouteListResponse>

    /**
     * Posts a lone type field to get_industry and parses the reply as RouteTypeResponse.
     * getIndustryType, getBrandType, getComplaintList, getActionList and getStatus post to the
     * same path with the same single field and differ only in the model the reply is parsed into.
     * The type value the caller chooses is therefore the only thing that tells these six requests
     * apart on the wire.
     */
    @FormUrlEncoded
    @POST("get_industry")
    fun getRouteType(
        @Field("type")
        type: String?

    ): Observable<RouteTypeResponse>


    /**
     * Route Plan add or update api
     */
    @FormUrlEncoded
    @POST("route_plan")
    fun setRoutePlan(
        @Field("admin_id") adminId: String?,
        @Field("route_plan") routePlan: String?,
        @Field("route_id") routeId: String?,
        @Field("message") message: String?,
        @Field("location") location: String?,
        @Field("user_type") userType: String?,
        @Field("user_ids") userIds: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("super_admin") superAdmin: String?
    ): Observable<BaseResponse>


    /**
     * Route Plan Action api
     */
    @FormUrlEncoded
    @POST("update_route_plan_status")
    fun updateRoutePlanStatus(
        @Field("route_id")
        routeId: String?, @Field("status") status: String,
        @Field("reason") reason: String
    ): Observable<BaseResponse>


    /**
     * Transport modes
     */
    @GET("transportation_mode")
    fun getTransportModes(): Observable<TransportModesResponse>


    /**
     * Current address
     */
    @FormUrlEncoded
    @POST("get_current_address")
    fun getUpdatedLocation(@Field("user_id") userId: String?): Call<GetLocationUpdate>

    /**
     * Location Addition module
     */
    @FormUrlEncoded
    @POST("add_locations")
    fun addLocation(
        @Field("location_id") locationId: String?,
        @Field("admin_id") admin_id:String?,
        @Field("location") reportId: String?,
        @Field("location_name") transportModeId: String?,
        @Field("lat") fromDate: String?,
        @Field("lon") toDate: String?
    ): Maybe<BaseResponse>

    /**
     * get Locations list
     */
    @FormUrlEncoded
    @POST("get_locations")
    fun getLocations(@Field("admin_id") admin_id: String?): Maybe<AdminLocationResponse>

    /**
     * assign single or multiple employees to particular location
     */
    @FormUrlEncoded
    @POST("assign_location")
    fun assignEmployeeToLocation(
        @Field("user_id") userIds: String?,
        @Field("location_id") location_id: String?
    ): Maybe<BaseResponse>

    /**
     * Add Product module
     */
    @FormUrlEncoded
    @POST("add_products")
    fun addProduct(
        @Field("admin_id") adminId: String, @Field("name") name: String,
        @Field("price") price: String,
        @Field("product_id") location: String
    ): Observable<BaseResponse>


    /**
     * Product list
     */
    @FormUrlEncoded
    @POST("get_products_list")
    fun getProducts(@Field("admin_id") adminId: String): Observable<ProductListResponse>

    /**
     * Employee's product list
     */
    @FormUrlEncoded
    @POST("get_employees_products_list")
    fun getEmployeeProducts(@Field("employee_id") employeeId: String): Observable<ProductListResponse>


    /**
     * Target Add module
     */
    @FormUrlEncoded
    @POST("add_target")
    fun addTarget(
        @Field("admin_id") adminId: String?,
        @Field("employee_id") employeeId: String?,
        @Field("duration") duration: String?,
        @Field("target") target: String?
    ): Call<AddTarget>


    /**
     * Target of an employee
     */
    @FormUrlEncoded
    @POST("get_target")
    fun getTarget(@Field("employee_id") employeeId: String?): Call<GetTarget>


    /**
     * Target Post module
     */
    @FormUrlEncoded
    @POST("post_target")
    fun postTarget(
        @Field("admin_id") adminId: String?,
        @Field("employee_id") employeeId: String?,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?,
        @Field("product_id") productIds: String,
        @Field("quantity") quantity: String,
        @Field("target_details") taskDetails: String?,
        @Field("type") type: String?,
        @Field("sub_admin_id") subAdminId: String?
    ): Observable<BaseResponse>


    /**
     * Mirrors postTarget field for field, except that target_id, filled from the parameter named
     * taskId, takes the place of admin_id. product_id and quantity are non-null Strings, so Kotlin
     * forces the caller to supply them. A null from_date, to_date, target_details, type or
     * sub_admin_id is simply left out of the form. product_id and quantity are each a single
     * string, so several products or quantities must be joined into one value by the caller.
     */
    @FormUrlEncoded
    @POST("update_target")
    fun updateTarget(
        @Field("target_id") taskId: String?,
        @Field("employee_id") employeeId: String?,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?,
        @Field("product_id") productIds: String,
        @Field("quantity") quantity: String,
        @Field("target_details") taskDetails: String?,
        @Field("type") type: String?,
        @Field("sub_admin_id") subAdminId: String?
    ): Observable<BaseResponse>


    /**
     * Task Post module
     */
    @FormUrlEncoded
    @POST("post_task")
    fun postTask(
        @Field("admin_id") adminId: String?,
        @Field("employee_id") employeeId: String?,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?,
        @Field("task_details") taskDetails: String?,
        @Field("type") type: String?,
        @Field("sub_admin_id") subAdminId: String?
    ): Observable<BaseResponse>


    /**
     * Unlike its neighbours, this method is not form-encoded. The UpdateTaskRequest object is
     * handed whole to the registered Retrofit converter and written as the request body. Its key
     * names and serialization therefore come from that model and the converter, not from
     * annotations in this interface.
     */
    @POST("update_task")
    fun updateTask(@Body inputModel: UpdateTaskRequest): Observable<BaseResponse>


    /**
     * Posts task_id, status and reason to update_task_status. All three are nullable, so, for
     * example, a call with a null reason sends only task_id and status.
     */
    @FormUrlEncoded
    @POST("update_task_status")
    fun updateTaskStatus(
        @Field("task_id") taskId: String?,
        @Field("status") status: String?,
        @Field("reason") reason: String?
    ): Observable<BaseResponse>


    /**
     * Targets List module
     */
    @FormUrlEncoded
    @POST("get_all_targets")
    fun getTargets(
        @Field("employee_id") employeeId: String?,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?
    ): Observable<TaskResponse>


    /**
     * Tasks List module
     */
    @FormUrlEncoded
    @POST("get_all_tasks")
    fun getTasks(
        @Field("employee_id") employeeId: String?,
        @Field("from_date") fromDate: String?,
        @Field("to_date") toDate: String?
    ): Observable<TaskResponse>


    /**
     * Appointment list module
     */
    @FormUrlEncoded
    @POST("appointment_list")
    fun appointmentSalesListApi(
        @Field("user_id") userid: String?,
        @Field("date") date: String?, @Field("end_date") endDate: String?
    ): Call<TodaySalesAppointment>


    /**
     * Appointment list module
     */
    @FormUrlEncoded
    @POST("appointment_list")
    fun appointmentListApi(
        @Field("user_id") userid: String?,
        @Field("date") date: String?, @Field("end_date") endDate: String?
    ): Call<TodayAppointment>


    /**
     * Appointment detail module
     */
    @FormUrlEncoded
    @POST("appointment_detail_new")
    fun appointmentDetail(
        @Field("appointment_id") userid: String?
    ): Call<AppointmentDetail>


    /**
     * Daily status list
     */
    @FormUrlEncoded
    @POST("daily_status_list")
    fun dailyStatusListApi(
        @Field("user_id") userid: String?,
        @Field("date") date: String?
    ): Call<TodayAppointment>


    /**
     * Check in at a particular appointment
     */
    @FormUrlEncoded
    @POST("checkin_appointment")
    fun particularCheckIn(
        @Field("appointment_id") appointmentId: String?,
        @Field("checkin_address") checkin_address: String?,
        @Field("checkin_latitude") checkin_latitude: String?,
        @Field("checkin_longitude") checkin_longitude: String?,
        @Field("user_id") user_id: String?
    ): Observable<BaseResponse>


    /**
     * Check out from a particular appointment
     */
    @FormUrlEncoded
    @POST("checkout_appointment")
    fun particularCheckOut(
        @Field("appointment_id") appointmentId: String?,
        @Field("checkout_address") checkout_address: String?,
        @Field("checkout_latitude") checkout_latitude: String?,
        @Field("checkout_longitude") checkout_longitude: String?,
        @Field("user_id") user_id: String?
    ): Observable<BaseResponse>


    /**
     * Support Chat Start module
     */
    @FormUrlEncoded
    @POST("add_support_customer")
    fun startSupportChat(
        @Field("email_id") email: String,
        @Field("mobile") mobile: String,
        @Field("name") fullName: String,
        @Field("token") fcmToken: String?,
        @Field("device_type") deviceType: String
    ): Observable<CreateSupportChatResponse>


    /**
     * Create or update appointment
     */
    @POST("create_tracker_appointment_new")
    @Multipart
    fun createTodaysApptment(
        @Part("appointment_id") appointmentid: RequestBody,
        @Part("user_id") userid: RequestBody,
        @Part("company_name") companyname: RequestBody,
        @Part("concerned_person") concernedperson: RequestBody,
        @Part("company_address") companyaddress: RequestBody,
        @Part("concerned_person_designation") concernedpersondesignation: RequestBody,
        @Part("company_visit") companyvisit: RequestBody,
        @Part("status") status: RequestBody,
        @Part("reason") reason: RequestBody,
        @Part("package_amount") packageamount: RequestBody,
        @Part attachments: MutableList<MultipartBody.Part>,
        @Part("type") type: RequestBody,
        @Part("next_time") nextTime: RequestBody,
        @Part("next_date") nextDate: RequestBody,
        @Part("institute_type") instituteType: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("email") email: RequestBody,
        @Part("status_checkin_address") status_checkin_address: RequestBody,
        @Part("status_checkin_latitude") status_checkin_latitude: RequestBody,
        @Part("status_checkin_longitude") status_checkin_longitude: RequestBody,
        @Part("status_checkout_address") status_checkout_address: RequestBody,
        @Part("status_checkout_latitude") status_checkout_latitude: RequestBody,
        @Part("status_checkout_longitude") status_checkout_longitude: RequestBody,
        @Part("remarks") remarks: RequestBody,
        @Part("product_id") productId: RequestBody,
        @Part("quantity") quantity: RequestBody,
        @Part("discount") discount: RequestBody,
        @Part("payment_mode") payment_mode: RequestBody,
        @Part("payment_det") paymentId: RequestBody,
        @Part("checkin_img_id") checkin_img_id: RequestBody,
        @Part("probab_closing_date") probab_closing_date: RequestBody
    ): Maybe<TodayAppointment>


    /**
     * Help request
     */
    @POST("need_help")
    fun postHelp(@Body inputModel: PostHelpRequest): Observable<BaseResponse>


    /**
     * Send Support Chat message
     */
    @FormUrlEncoded
    @POST("send_customer_message")
    fun sendSupportMessage(
        @Field("email_id") emailIs: String,
        @Field("message") message: String,
        @Field("sender_type") senderType: String
    ): Call<BaseResponse>


    /**
     * Support Chat Conversation module
     */
    @FormUrlEncoded
    @POST("get_customer_support_chat")
    fun getSupportConversation(
        @Field("email_id") emailIs: String?
    ): Call<SupportChatResponse>


    /**
     * Support Chat users
     */
    @FormUrlEncoded
    @POST("get_customer_conversation")
    fun getSupportUsers(
        @Field("dummy") senderId: String?
    ): Observable<SupportChatUsersResponse>


    /**
     * Create liaison appointment
     */
    @Multipart
    @POST("create_tracker_liaison")
    fun createLiaisonAppt(
        @Part("company_name") companyName: RequestBody,
        @Part("concerned_person") concernedPerson: RequestBody,
        @Part("company_address") companyAddress: RequestBody,
        @Part("concerned_person_designation") concernedPersonDesignation: RequestBody,
        @Part("company_visit") companyVisit: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("user_id") user_id: RequestBody,
        @Part("visit_type") visitType: RequestBody,
        @Part("email") email: RequestBody,
        @Part("job_assigned_by") jobAssignedBy: RequestBody,
        @Part("liaison_id") liaisonId: RequestBody,
        @Part attachment: MutableList<MultipartBody.Part>,
        @Part("status_checkin_address") status_checkin_address: RequestBody,
        @Part("status_checkin_latitude") status_checkin_latitude: RequestBody,
        @Part("status_checkin_longitude") status_checkin_longitude: RequestBody,
        @Part("status_checkout_address") status_checkout_address: RequestBody,
        @Part("status_checkout_latitude") status_checkout_latitude: RequestBody,
        @Part("status_checkout_longitude") status_checkout_longitude: RequestBody,
        @Part("description") description: RequestBody
    ): Observable<BaseResponse>


    /**
     * Create quotation
     */
    @Multipart
    @POST("create_tracker_quotation")
    fun createQuotation(
        @Part("user_id") user_id: RequestBody,
        @Part("quotation_required") quotationRequired: RequestBody,
        @Part("company_name") company_name: RequestBody,
        @Part("concerned_person") concerned_person: RequestBody,
        @Part("company_address") company_address: RequestBody,
        @Part("concerned_person_designation") concerned_person_designation: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("email") email: RequestBody,
        @Part("order_value") orderValue: RequestBody,
        @Part("quotation_id") quotationId: RequestBody,
        @Part("model_part_ref") modelPartRef: RequestBody,
        @Part("approx_order_value") approxOrderValue: RequestBody,
        @Part attachment: MutableList<MultipartBody.Part>
    ): Observable<BaseResponse>


    /**
     * Liaison appointments list
     */
    @FormUrlEncoded
    @POST("get_liaison_list")
    fun getLiaisonAppt(
        @Field("user_id") userId: String?,
        @Field("date") date: String?
    ): Observable<GetLiaisonModel>


    /**
     * Quotations list
     */
    @FormUrlEncoded
    @POST("get_quotation_list")
    fun getQuoationAppt(
        @Field("user_id") userId: String?
    ): Observable<GetQuotation>


    /**
     * Delete a record from the given table
     */
    @FormUrlEncoded
    @POST("delete")
    fun deleteQuotation(
        @Field("id") id: String?,
        @Field("table") table: String?
    ): Observable<BaseResponse>


    /**
     * Visit types list
     */
    @FormUrlEncoded
    @POST("get_visit_types")
    fun getVisitTypes(@Field("type") type: String?): Observable<GetVisitTypes>


    /**
     * Service visit types list
     */
    @FormUrlEncoded
    @POST("get_visit_types")
    fun getServiceTypeofVisitlist(@Field("type") type: String?): Observable<Servicelist>

    /**
     * Liaison visit types list
     */
    @FormUrlEncoded
    @POST("get_visit_types")
    fun getLiaisonTypeofVisitlist(
        @Field("type") type: String?
    ): Observable<GetLiaisonVisitList>


    /**
     * Liaison visit types list
     */
    @FormUrlEncoded
    @POST("get_visit_types")
    fun getLiaisonList(
        @Field("type") type: String?
    ): Observable<GetLiaisonVisitList>

    /**
     * Check employees' mobile status
     */
    @FormUrlEncoded
    @POST("check_emp_mobile_status")
    fun checkEmployeesStatus(
        @Field("admin_id") adminId: String?
    ): Observable<BaseResponse>


    /**
     * Send mobile status
     */

    @FormUrlEncoded
    @POST("send_mobile_status")
    fun sendMobileStatus(
        @Field("user_id") userId: String?
    ): Observable<JsonObject>

    @Multipart
    @POST("create_tracker_sales")
    fun createSalesAppt(
        @Part("company_name") companyName: RequestBody,
        @Part("concerned_person") concernedPerson: RequestBody,
        @Part("company_address") companyAddress: RequestBody,
        @Part("concerned_person_designation") concernedPersonDesignation: RequestBody,
        @Part("company_visit") companyVisit: RequestBody,
        @Part("status") status: RequestBody,
        @Part("reason") reason: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("next_date") next_date: RequestBody,
        @Part("next_time") next_time: RequestBody,
        @Part("user_id") user_id: RequestBody,
        @Part("product") product: RequestBody,
        @Part("p_o_detail") p_o_detail: RequestBody,
        @Part("material_delivered") material_delivered: RequestBody,
        @Part("detail") detail: RequestBody,
        @Part("brand") brand: RequestBody,
        @Part("industry") industry: RequestBody,
        @Part("email") email: RequestBody,
        @Part("sale_id") saleId: RequestBody,
        @Part("visit_type") visit_type: RequestBody,
        @Part attachment: MutableList<MultipartBody.Part>,
        @Part("status_checkin_address") status_checkin_address: RequestBody,
        @Part("status_checkin_latitude") status_checkin_latitude: RequestBody,
        @Part("status_checkin_longitude") status_checkin_longitude: RequestBody,
        @Part("status_checkout_address") status_checkout_address: RequestBody,
        @Part("status_checkout_latitude") status_checkout_latitude: RequestBody,
        @Part("status_checkout_longitude") status_checkout_longitude: RequestBody,
        @Part("is_existing") is_existing: RequestBody
    ): Observable<BaseResponse>

    /**
     * Uses the same multipart layout as createSalesAppt but posts to create_tracker_service, with
     * service fields such as warranty_type, action, complaint_status, is_otp, customer_type and
     * sub_admin_id. The argument order does not follow createSalesAppt. With 25 named RequestBody
     * parameters of one type, a shifted argument goes out under the wrong part name without any
     * compile error. Each named part must be supplied even when empty.
     */
    @Multipart
    @POST("create_tracker_service")
    fun createServiceAppt(
        @Part("company_name") companyName: RequestBody,
        @Part("concerned_person") concernedPerson: RequestBody,
        @Part("company_address") companyAddress: RequestBody,
        @Part("concerned_person_designation") concernedPersonDesignation: RequestBody,
        @Part("company_visit") companyVisit: RequestBody,
        @Part("warranty_type") warranty_type: RequestBody,
        @Part("action") action: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("complaint_status") complaint_status: RequestBody,
        @Part("complaint_description") complaint_description: RequestBody,
        @Part("user_id") user_id: RequestBody,
        @Part("visit_type") visit_type: RequestBody,
        @Part("email") email: RequestBody,
        @Part("service_id") serviceId: RequestBody,
        @Part attachment: MutableList<MultipartBody.Part>,
        @Part("status_checkin_address") status_checkin_address: RequestBody,
        @Part("status_checkin_latitude") status_checkin_latitude: RequestBody,
        @Part("status_checkin_longitude") status_checkin_longitude: RequestBody,
        @Part("status_checkout_address") status_checkout_address: RequestBody,
        @Part("status_checkout_latitude") status_checkout_latitude: RequestBody,
        @Part("status_checkout_longitude") status_checkout_longitude: RequestBody,
        @Part("is_otp") is_otp: RequestBody,
        @Part("admin_id") admin_id: RequestBody,
        @Part("remarks") remarks: RequestBody,
        @Part("customer_type") customer_type: RequestBody,
        @Part("sub_admin_id") subAdminId: RequestBody
    ): Observable<BaseResponse>


    /**
     * Sales status list
     */
    @FormUrlEncoded
    @POST("get_sale_status_list")
    fun getSalesList(@Field("user_id") userid: String?, @Field("date") date: String?): Observable<SalesList>

    /**
     * Service list
     */
    @FormUrlEncoded
    @POST("get_service_list")
    fun getServiceList(
        @Field("user_id") userid: String?,
        @Field("type") date: String?,
        @Field("sub_admin_id") subAdminId: String?,
        @Field("date") date2: String?
    ): Observable<GetServiceList>


    /**
     * Posts user_id to get_geofencing, and the reply parses into GetGeofencingData.
     * assignGeofencing, which sends the radius and centre, replies with a different model,
     * GeofencingData, so reading and writing a fence are handled through separate types.
     */
    @FormUrlEncoded
    @POST("get_geofencing")
    fun getGeofencing(@Field("user_id") userid: String?): Observable<GetGeofencingData>

    /**
     * Posts user_id and a status string to send_geofencing_notification. Both are nullable, so a
     * null status sends only user_id, and a null user sends only status.
     */
    @FormUrlEncoded
    @POST("send_geofencing_notification")
    fun sendGeofencingNotification(
        @Field("user_id") userid: String?,
        @Field("status") status: String?
    ): Observable<BaseResponse>

    /**
     * Check in list
     */
    @FormUrlEncoded
    @POST("checkin_list")
    fun getSalesCheckinList(
        @Field("user_id") userid: String?,
        @Field("date") date: String?
    ): Call<SalesList>


    /**
     * NOT visited list
     */
    @FormUrlEncoded
    @POST("visit_list")
    fun getSalesNotVisitedList(
        @Field("user_id") userid: String?,
        @Field("date") date: String?
    ): Call<SalesList>

    /**
     * get NOT visited list
     */
    @FormUrlEncoded
    @POST("visit_list")
    fun getNotVisitedList(
        @Field("user_id") userid: String?,
        @Field("date") date: String?
    ): Call<TodayAppointment>


    /**
     * Check in list
     */
    @FormUrlEncoded
    @POST("checkin_list")
    fun getCheckinList(
        @Field("user_id") userid: String?,
        @Field("date") date: String?
    ): Call<TodayAppointment>


    /**
     * Edit employee
     */
    @FormUrlEncoded
    @POST("update_tracker_user")
    fun editEmployee(
        @Field("user_id") userId: String?,
        @Field("name") name: String?,
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("phone") phone: String?,
        @Field("reg_id") regId: String?,
        @Field("device_type") deviceType: String?,
        @Field("designation") designation: String?,
        @Field("sim_number") simNumber: String?,
        @Field("iemi_number") imei: String?,
        @Field("iemi_number_validation") isImei: String?,
        @Field("sim_number_validation") isSim: String?,
        @Field("face_validation") faceValidation: String?,
        @Field("address") address: String?,
        @Field("salary") salary: String?,
        @Field("casual_leave") casualLeave: String?,
        @Field("medical_leave") medicalLeave: String?,
        @Field("carry_forward_leaves") carry_forward_leaves: String?,
        @Field("required_routeplan") requiredRoutePlan: String?,
        @Field("selfie_validation") selfieValidation: String?,
        @Field("branch") branch: String?,
        @Field("date_of_joining") dateOfJoining: String?
    ): Call<EditEmployee>


    /**
     * Employee registration request
     */
    @FormUrlEncoded
    @POST("register_request_employee")
    fun emailRequest(
        @Field("name") name: String?, @Field("email") email: String?,
        @Field("phone") phone: String?, @Field("reg_id") regId: String?,
        @Field("device_type") deviceType: String?, @Field("address") address: String?,
        @Field("admin_type") adminType: String?
    ): Call<EmailRequest>


    /**
     *
     * get leaves module
     */
    @FormUrlEncoded
    @POST("get_leaves")
    fun getLeave(@Field("user_id") userId: String?): Call<GetLeave>


    /**
     * Leave types
     */
    @GET("leave_types")
    fun getLeaveTypes(): Observable<LeaveTypeResponse>


    /**
     * Leave module
     */
    @FormUrlEncoded
    @POST("add_leave")
    fun addLeave(
        @Field("user_id") userId: String?, @Field("leave_id") userId2: String?
        , @Field("date_from") dateFrom: String?, @Field("date_to") dateTo: String?
        , @Field("type_of_leave") type_of_leave: String?
        , @Field("reason") reason: String?, @Field("official_work") official_work: String?
        , @Field("leave_reason") leaveReason: String?
        , @Field("time_from") timeFrom: String?
        , @Field("time_to") timeTo: String?
    ): Call<BaseResponse>


    /**
     *
     * update leave status
     */
    @FormUrlEncoded
    @POST("update_leave_status")
    fun updateLeaveStatus(
        @Field("leave_id") leave_id: String?, @Field("status") status: String?
        , @Field("reason") reason: String?
    ): Call<BaseResponse>

    /**
     * The user key here is userId in camel case, as in getUserDetail, not the user_id key that
     * historyApi and many others use, so it must be kept exactly as written. The type field is
     * sent beside it, and the result comes back as a Call<BaseResponse>.
     */
    @FormUrlEncoded
    @POST("logout")
    fun logoutEmployee(
        @Field("userId") userId: String?, @Field("type") type: String?
    ): Call<BaseResponse>

    /**
     * Posts user_id and date to get_attendence_status_new and parses a CheckResponse. The date
     * string is forwarded unchanged, so its format is whatever the caller builds.
     */
    @FormUrlEncoded
    @POST("get_attendence_status_new")
    fun checkStatus(
        @Field("user_id") user_id: String?, @Field("date") date: String?
    ): Call<CheckResponse>


    /**
     * The argument names do not match their keys. user_id fills sender_id, the parameter named
     * date fills receiver_id, and sender_Type fills type. For example, getConversation("7", "9",
     * "x") sends sender_id=7, receiver_id=9 and type=x to get_conversation_new.
     */
    @FormUrlEncoded
    @POST("get_conversation_new")
    fun getConversation(
        @Field("sender_id") user_id: String?, @Field("receiver_id") date: String?,
        @Field("type") sender_Type: String?
    ): Observable<GetConversation>


    /**
     * Posts user_id and sender_type to get_inbox. The ChatResponse it parses is a different model
     * from the GetConversation returned by getConversation, so the inbox and a single thread are
     * read through separate types.
     */
    @FormUrlEncoded
    @POST("get_inbox")
    fun getInbox(
        @Field("user_id") user_id: String?,
        @Field("sender_type") sender_type: String?
    ): Observable<ChatResponse>


    /**
     * Sends eight fields to mark_attendence: the check-in location text, latitude and longitude,
     * checkin_image_id taken from imageId, shift_id, shift_type and route_plan. The coordinates
     * are Strings, so their formatting and precision are set entirely by the caller. Any null
     * argument drops its key, and the Call yields a DailyAttendance.
     */
    @FormUrlEncoded
    @POST("mark_attendence")
    fun markAttendanceApi(
        @Field("user_id") user_id: String?
        , @Field("checkin_location") location: String?
        , @Field("checkin_latitude") latitude: String?
        , @Field("checkin_longitude") longitude: String?
        , @Field("checkin_image_id") imageId: String?,
        @Field("shift_id") shift_id: String?,
        @Field("shift_type") shift_type: String?,
        @Field("route_plan") routePlan: String?
    ): Call<DailyAttendance>

    /**
     * Posts only user_id to history and parses the reply into a History model. With a null
     * argument the form goes out with no fields.
     */
    @FormUrlEncoded
    @POST("history")
    fun historyApi(
        @Field("user_id") user_id: String?
    ): Call<History>

    /**
     * The first parameter is named user_id, but it fills attendence_id, so the caller passes an
     * attendance record id rather than a user id. The remaining four fields are the check-out
     * location, latitude, longitude and checkout_image_id. The reply parses into CheckOut.
     */
    @FormUrlEncoded
    @POST("checkout")
    fun checkOutApi(
        @Field("attendence_id") user_id: String?
        , @Field("checkout_location") location: String?
        , @Field("checkout_latitude") latitude: String?
        , @Field("checkout_longitude") longitude: String?
        , @Field("checkout_image_id") imageId: String?
    ): Call<CheckOut>


    /**
     *
     * send message with attachments
     */
    @Multipart
    @POST("send_messagess_new")
    fun sendMediaMessage(
        @Part("sender_id") companyname: RequestBody?,
        @Part("receiver_id") companyaddress: RequestBody?,
        @Part("message") concernedperson: RequestBody,
        @Part("sender_type") concernedpersondesignation: RequestBody,
        @Part("type") companyvisit: RequestBody,
        @Part attachments: MutableList<MultipartBody.Part>
    ): Maybe<BaseResponse>


    /**
     *
     * send text message
     */
    @FormUrlEncoded
    @POST("send_message_new")
    fun sendMessage(
        @Field("sender_id") sender_id: String?,
        @Field("receiver_id") receiver_id: String?,
        @Field("message") message: String?,
        @Field("sender_type") sender_type: String?
    ): Maybe<BaseResponse>


    /**
     * Delete employee
     *
     */
    @FormUrlEncoded
    @POST("delete_user")
    fun deleteEmployee(
        @Field("user_id") userId: String?
        , @Field("admin_id") adminId: String?, @Field("admin_type") adminType: String?
    ): Call<BaseResponse>


    /**
     * Sub admin Add module
     *
     */
    @FormUrlEncoded
    @POST("add_sub_empoyee")
    fun addSubAdmin(
        @Field("admin_id") userId: String?
        ,
        @Field("name") name: String?,
        @Field("email") email: String?,
        @Field("phone") phone: String?,
        @Field("password") password: String?,
        @Field("reg_id") regId: String?,
        @Field("address") address: String?,
        @Field("designation") designation: String?,
        @Field("device_type") deviceType: String?,
        @Field("is_ta_da") isTaDa: String?,
        @Field("is_leave") isLeave: String?,
        @Field("is_history") isHistory: String?,
        @Field("is_notice") isNotice: String?,
        @Field("is_consolidate") isConsolidate: String,
        @Field("is_route_plan") isRoute: String,
        @Field("employee_ids") employeeIds: String?,
        @Field("branch") branch: String?,
        @Field("is_service") isService: String?,
        @Field("is_task_target") isTaskTarget: String?,
        @Field("is_shift") isShift: String?,
        @Field("is_assign_location") isAssignLocation: String?
    ): Call<BaseResponse>


    /**
     * Sub admin Edit module
     *
     */
    @FormUrlEncoded
    @POST("update_sub_employee")
    fun updateSubAdmin(
        @Field("sub_employee_id") userId: String?
        ,
        @Field("name") name: String?,
        @Field("phone") phone: String?,
        @Field("password") password: String?,
        @Field("designation") deviceId: String?,
        @Field("address") address: String?,
        @Field("email") email: String?,
        @Field("is_ta_da") isTaDa: String?,
        @Field("is_leave") isLeave: String?,
        @Field("is_history") isHistory: String?,
        @Field("is_notice") isNotice: String?,
        @Field("is_consolidate") isConsolidate: String,
        @Field("is_route_plan") isRoute: String,
        @Field("employee_ids") employeeIds: String?,
        @Field("branch") branch: String?,
        @Field("is_service") isService: String?,
        @Field("is_task_target") isTaskTarget: String?,
        @Field("is_shift") isShift: String?,
        @Field("is_assign_location") isAssignLocation: String?
    ): Call<BaseResponse>


    /**
     * Sub admin's employees
     *
     */
    @FormUrlEncoded
    @POST("sub_admin_employees")
    fun getSubAdminEmployees(
        @Field("user_id") userId: String?
    ): Observable<EmployeeListResponse>


    /**
     * Sub admin list
     *
     */
    @FormUrlEncoded
    @POST("sub_employee_list")
    fun subAdminList(@Field("user_id") userId: String?): Observable<SubAdminList>


    /**
     * Sub admin Delete module
     *
     */
    @FormUrlEncoded
    @POST("delete_sub_employee")
    fun deleteSubAdmin(@Field("sub_empoyee_id") userId: String?): Call<BaseResponse>


    /**
     * Attendance of a date
     */
    @FormUrlEncoded
    @POST("get_attendence_new")
    fun getAttendenceApi(
        @Field("user_id") userid: String?, @Field("date") date: String?
    ): Maybe<GetAttendance>

    /**
     * Mark notice as viewed
     */
    @FormUrlEncoded
    @POST("notice_view")
    fun viewNotice(
        @Field("user_id") userid: String?, @Field("notice_id") notice_id: String?
    ): Call<BaseResponse>

    /**
     * Notice Post module
     */
    @Multipart
    @POST("add_notice_board")
    fun addNotice(
        @Part("user_id") vehicleId: RequestBody
        , @Part("notice_id") notice_id: RequestBody, @Part("title") registrationNumber: RequestBody
        , @Part("description") milage: RequestBody, @Part("is_urgent") isUrgent: RequestBody
        , @Part item: MutableList<MultipartBody.Part>
        , @Part("type") vehicleModeCategoryString: RequestBody
        , @Part("notice_type") noticeType: RequestBody
        , @Part("user_type") userType: RequestBody
        , @Part("user_name") userName: RequestBody
    ): Call<BaseResponse>


    /**
     * Admin's notices list
     */
    @FormUrlEncoded
    @POST("admin_notice_list")
    fun getParticularAdminNotices(
        @Field("admin_id") companyname: String?,
        @Field("employee_id") employee: String?,
        @Field("user_type") userType: String?
    ): Call<NoticeList>


    /**
     * Notice details
     */
    @FormUrlEncoded
    @POST("get_notice_details")
    fun getSingleNotice(
        @Field("notice_id") noticeId: String?,
        @Field("employee_id") employee: String?,
        @Field("user_type") userType: String?
    ): Observable<NoticeList>

    /**
     * Sends the current password under the camel-case key currentPassword and the new one under
     * password to change_password. old_password and new_password are only the Kotlin names.
     * Because the request is form-encoded, both values travel in the POST body rather than in the
     * URL.
     */
    @FormUrlEncoded
    @POST("change_password")
    fun changeAdminPassword(
        @Field("user_id")
        user_id: String?,
        @Field("currentPassword") old_password: String?,
        @Field("password") new_password: String?
    ): Observable<BaseResponse>


    /**
     * Medical/Pharma sales list
     */
    @FormUrlEncoded
    @POST("get_bd_pms_list")
    fun getMedicalSaleList(
        @Field("user_id") userIds: String?, @Field("date") date: String?
    ): Maybe<MedicalSalesResponse>


    /**
     * Add Medical sales module
     */
    @Multipart
    @POST("create_tracker_bd_pms_status")
    fun addMedicalSale(
        @Part("id") id: RequestBody,
        @Part("user_id") userId: RequestBody,
        @Part("status_type") statusType: RequestBody,
        @Part("s_no") sNo: RequestBody,
        @Part("remarks") remarks: RequestBody,
        @Part("status") status: RequestBody,
        @Part("doctor_name") doctorName: RequestBody,
        @Part("mobile_no") mobileNo: RequestBody,
        @Part("city") city: RequestBody,
        @Part attachment: MutableList<MultipartBody.Part>
    ): Maybe<BaseResponse>


    /**
     * Details of medical sales
     */
    @FormUrlEncoded
    @POST("get_bd_pms_detail")
    fun getMedicalSaleDetail(
        @Field("id")
        companyname: String?
    ): Maybe<JsonObject>


    /**
     * Notice interest
     */
    @FormUrlEncoded
    @POST("notice_intrest")
    fun noticeInterest(
        @Field("notice_id") notice_id: String?, @Field("employee_id") userId: String?,
        @Field("status") status: String?
    ): Observable<BaseResponse>


    /**
     * Notice interest list
     */
    @FormUrlEncoded
    @POST("get_notice_viewed_list")
    fun viewNoticeInterestList(
        @Field("notice_id") notice_id: String?,
        @Field("status") status: String?
    ): Call<NoticeViewResponse>


    /**
     * Notice views list
     */
    @FormUrlEncoded
    @POST("notice_view_list")
    fun viewNoticeList(
        @Field("notice_id") notice_id: String?
    ): Call<NoticeViewResponse>


    /**
     * Payment details
     */
    @FormUrlEncoded
    @POST("get_payment_detail")
    fun getPaymentAdmin(
        @Field("user_id") userId: String?
    ): Call<Subscription>


    /**
     * Make payment
     */
    @FormUrlEncoded
    @POST("payment")
    fun makePayment(
        @Field("user_id") userId: String?, @Field("transaction_id") transactionId: String?,
        @Field("amount") amount: String?, @Field("plan_duration") planDuration: String?
    ): Call<BaseResponse>


    /**
     * Allowance list
     */
    @FormUrlEncoded
    @POST("allowance_list")
    fun allowance(
        @Field("user_id") userid: String?
    ): Call<Allowance>


    /**
     * Upload attendance attachment
     */
    @Multipart
    @POST("upload_attendance_attachment")
    fun uploadAttendanceAttachment(
        @Part attachment: MultipartBody.Part
        , @Part("type") type: RequestBody
    ): Observable<PostPictureWitAttendanceResp>


    /**
     * Upload appointment selfie
     */
    @Multipart
    @POST("upload_appointment_selfie")
    fun uploadAppointmentSelfie(
        @Part attachment: MultipartBody.Part?
    ): Maybe<BaseResponseDummy>


    /**
     * Add allowance
     */
    @Multipart
    @POST("add_allowance")
    fun addAllowance(
        @Part("user_id") userid: RequestBody
        ,
        @Part("allowance_id") allowance_id: RequestBody
        ,
        @Part("date_from") date_from: RequestBody
        ,
        @Part("date_to") date_to: RequestBody
        ,
        @Part("Mode_transportation") milage: RequestBody
        ,
        @Part("killometers") kilometers: RequestBody
        ,
        @Part("number_of_days") remainingMileage: RequestBody
        ,
        @Part("food_type") previousKilometers: RequestBody
        ,
        @Part("food_amount") previousMileage: RequestBody
        ,
        @Part("stay_amount") remainingKilometers: RequestBody
        ,
        @Part("total_amount") totalAmount: RequestBody
        ,
        @Part attachment: MutableList<MultipartBody.Part>
        ,
        @Part("type") type: RequestBody
        ,
        @Part stayAttachment: MutableList<MultipartBody.Part>,
        @Part("reason") reason: RequestBody,
        @Part("destination") destination: RequestBody,
        @Part("total_km") totalKm: RequestBody,
        @Part("source") source: RequestBody,
        @Part("travel_type") travelType: RequestBody,
        @Part("currency") mMethanedata: RequestBody,
        @Part("travel_amount") travelAmount: RequestBody,
        @Part("travel_start_date") travelstartDate: RequestBody,
        @Part("travel_end_date") travelenddate: RequestBody,
        @Part("remarks") amount: RequestBody
    ): Call<BaseResponse>


    /**
     * Update allowance status
     */
    @FormUrlEncoded
    @POST("update_allowance")
    fun updateAllowanceStatus(
        @Field("allowance_id") allowance_id: String?,
        @Field("status") status: String?,
        @Field("reason") reason: String?
    ): Call<BaseResponse>


    /**
     * Industry types
     */
    @FormUrlEncoded
    @POST("get_industry")
    fun getIndustryType(
        @Field("type") type: String?
    ): Observable<GetIndustryType>


    /**
     * Brands
     */
    @FormUrlEncoded
    @POST("get_industry")
    fun getBrandType(
        @Field("type") type: String?
    ): Observable<GetBrands>

    /**
     * Complaint statuses
     */
    @FormUrlEncoded
    @POST("get_industry")
    fun getComplaintList(
        @Field("type") type: String?
    ): Observable<GetCompalintStatus>

    /**
     * Actions
     */
    @FormUrlEncoded
    @POST("get_industry")
    fun getActionList(
        @Field("type") type: String?
    ): Observable<GetAction>

    /**
     * Statuses
     */
    @FormUrlEncoded
    @POST("get_industry")
    fun getStatus(
        @Field("type") type: String?
    ): Observable<GetStatus>


    /**
     * delete attachment
     */
    @FormUrlEncoded
    @POST("delete_attachment")
    fun deleteAttachment(@Field("attachment_id") documentId: String?): Call<BaseResponse>


    /**
     * get allowance Detail
     */
    @FormUrlEncoded
    @POST("allowance_detail")
    fun allowanceDetail(@Field("allowance_id") documentId: String?): Call<cylanor.chase.employee.models.Allowance.AllowanceDetail.Allowance>


    /**
     * Offline Location Save Module
     *
     */
    @POST("save_offline_location")
    fun saveOfflineLocation(@Body inputModel: OfflineLocationRequest): Observable<BaseResponse>

    @POST("save_offline_location")
    fun saveOfflineLocationSync(@Body inputModel: OfflineLocationRequest): Call<BaseResponse>


    /**
     * Employees admin's dashboard fetch api
     */
    @FormUrlEncoded
    @POST("dashboard_count")
    fun dashboardCountEmployees(
        @Field("admin_id") userid: String?, @Field("type") name: String
    ): Observable<EmployeesCount>


    /**
     * Employees list
     */
    @FormUrlEncoded
    @POST("employees_list")
    fun employeeListApi(
        @Field("admin_id") userid: String?, @Field("type") dummyType: String?
    ): Observable<EmployeeListResponse>


    /**
     * Admin's complete dashboard count
     */
    @FormUrlEncoded
    @POST("complete_dashboard_count")
    fun completeDashboardCount(
        @Field("admin_id") userid: String?
    ): Observable<BaseAdminDashboardCompleteCount>

    /**
     * Posts admin_id (from userId), start_date, end_date, type and admin_type to
     * complete_task_list. The reply parses into CompleteTask, the same model todayTaskList
     * returns. A null in any of the five drops that key; for example, leaving both dates null
     * sends only admin_id, type and admin_type.
     */
    @FormUrlEncoded
    @POST("complete_task_list")
    fun completeTasklist(
        @Field("admin_id") userId: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("type") type: String?,
        @Field("admin_type") admin_type: String?
    ): Observable<CompleteTask>
    /**
     * Posts target_id to delete_complete_task and returns a BaseResponse. deleteFullTarget sends
     * the same key to a different path, delete_target, so the two methods differ only in their
     * path.
     */
    @FormUrlEncoded
    @POST("delete_complete_task")
    fun deleteFullTask(
        @Field("target_id") target_id: String?
    ): Observable<BaseResponse>

    /**
     * The parameter is named target_id but fills the task_id key of delete_single_task, so a task
     * id must be passed here.
     */
    @FormUrlEncoded
    @POST("delete_single_task")
    fun deleteSingleTask(
        @Field("task_id") target_id: String?
    ): Observable<BaseResponse>


    /**
     * Has the same five-key shape as completeTasklist (admin_id, start_date, end_date, type,
     * admin_type), posted to complete_leaves_list and parsed as CompleteGetLeave.
     */
    @FormUrlEncoded
    @POST("complete_leaves_list")
    fun completeLeavesList(
        @Field("admin_id") userId: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("type") type: String?,
        @Field("admin_type") admin_type: String?
    ): Observable<CompleteGetLeave>


    /**
     * Unlike the other complete-list calls, this one has no type field and sends only admin_id,
     * start_date, end_date and admin_type. The GetAttendanceExport model it parses is also what
     * absentEmployeesList and presentEmployeesList return.
     */
    @FormUrlEncoded
    @POST("complete_attendence_list")
    fun getCompleteAttendenceList(
        @Field("admin_id") adminId: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("admin_type") admin_type: String?
    ): Observable<GetAttendanceExport>

    /**
     * A five-key list call to complete_allowance_list, parsed into CompleteAllowance. type and
     * admin_type are separate keys, so either one can be null and omitted while the other is still
     * sent.
     */
    @FormUrlEncoded
    @POST("complete_allowance_list")
    fun getCompleteAllowanceList(
        @Field("admin_id") adminId: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("type") type: String?,
        @Field("admin_type") admin_type: String?
    ): Observable<CompleteAllowance>

    /**
     * A five-key list call to complete_target_list that returns CompleteTarget, the same model
     * todayTargetList returns.
     */
    @FormUrlEncoded
    @POST("complete_target_list")
    fun completeTargetList(
        @Field("admin_id") adminId: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("type") type: String?,
        @Field("admin_type") admin_type: String?
    ): Observable<CompleteTarget>

    /**
     * Carries thirteen nullable form keys. The filters interested, not_interested,
     * registration_done, all, visited and not_visited are separate Strings, so any subset can be
     * sent and the rest left null, which removes them from the form. The reply parses into
     * AppointmentDetail, the same model appointmentDetail and singleUserDailyStatusList use.
     */
    @FormUrlEncoded
    @POST("complete_daily_status_list")
    fun completeDailyStatusList(
        @Field("admin_id") adminId: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("interested") interested: String?,
        @Field("not_interested") not_interested: String?,
        @Field("registration_done") registration_done: String?,
        @Field("all") all: String?,
        @Field("visited") visited: String?,
        @Field("not_visited") not_visited: String?,
        @Field("product_id") product_id: String?,
        @Field("admin_type") admin_type: String?,
        @Field("not_interested_type") not_interested_type: String?,
        @Field("probab_closing_date") probab_closing_date: String?
    ): Observable<AppointmentDetail>


    /**
     * Scopes the daily-status list to one user by sending user_id instead of admin_id, along with
     * start_date and end_date, and sends none of the filter keys. The reply parses into the same
     * AppointmentDetail model as completeDailyStatusList.
     */
    @FormUrlEncoded
    @POST("single_user_daily_status_list")
    fun singleUserDailyStatusList(
        @Field("user_id") user_id: String?,
        @Field("start_date") start_date: String?,
        @Field("end_date") end_date: String?
    ): Observable<AppointmentDetail>

    /**
     * Sends only admin_id to today_total_services_list, with no dates, and parses the reply into
     * ServiceTeamResponse.
     */
    @FormUrlEncoded
    @POST("today_total_services_list")
    fun todayTotalServicesList(
        @Field("admin_id") admin_id: String?
    ): Observable<ServiceTeamResponse>

    /**
     * Parses the same RouteListResponse model as getRoutePlans. It filters by admin_id with a
     * start_date to end_date range and admin_type, instead of by user_id and user_type.
     */
    @FormUrlEncoded
    @POST("complete_route_plans")
    fun getcompleteRoutePlans(
        @Field("admin_id") userId: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("admin_type") admin_type: String?
    ): Observable<RouteListResponse>

    /**
     * The first of the export calls that post admin_id, start_date, end_date and admin_type and
     * parse an ExportResponse. This one goes to export_route_plans with the same four keys that
     * getcompleteRoutePlans sends.
     */
    @FormUrlEncoded
    @POST("export_route_plans")
    fun exportRoutePlans(
        @Field("admin_id") userId: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("admin_type") admin_type: String?
    ): Observable<ExportResponse>


    /**
     * A four-key export posted to export_complete_services. Its keys and argument order match
     * exportRoutePlans, so only the path differs.
     */
    @FormUrlEncoded
    @POST("export_complete_services")
    fun exportCompleteServices(
        @Field("admin_id") userId: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("admin_type") admin_type: String?
    ): Observable<ExportResponse>

    /**
     * Breaks the export pattern by placing phone third, between start_date and end_date. The
     * caller must put the phone value in the third position; passing an end date there compiles
     * and sends it as phone.
     */
    @FormUrlEncoded
    @POST("export_service_client_list")
    fun exportServiceClientList(
        @Field("admin_id") userId: String?,
        @Field("start_date") startDate: String?,
        @Field("phone") phone: String?,
        @Field("end_date") endDate: String?,
        @Field("admin_type") admin_type: String?
    ): Observable<ExportResponse>

    /**
     * Sends the same four keys as the other exports but returns a Maybe instead of an Observable.
     * Callers therefore receive the ExportResponse through onSuccess rather than onNext.
     */
    @FormUrlEncoded
    @POST("export_complete_bd_pms")
    fun exportCompleteMedicalSales(
        @Field("admin_id") userId: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("admin_type") admin_type: String?
    ): Maybe<ExportResponse>


    /**
     * A four-key export to export_quotation_list. getcompleteQuotationList sends the identical
     * keys to complete_quotation_list but parses a list model instead of an ExportResponse.
     */
    @FormUrlEncoded
    @POST("export_quotation_list")
    fun exportQuotationList(
        @Field("admin_id") userId: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("admin_type") admin_type: String?
    ): Observable<ExportResponse>


    /**
     * A four-key export to export_complete_client_list. allEmployeesClientList posts the same four
     * keys, filling start_date from a parameter named userId, and parses CompleteClientList
     * instead.
     */
    @FormUrlEncoded
    @POST("export_complete_client_list")
    fun exportCompleteClient_list(
        @Field("admin_id") userId: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("admin_type") admin_type: String?
    ): Observable<ExportResponse>

    /**
     * A four-key export to export_target_list. completeTargetList takes the same range but also
     * sends type.
     */
    @FormUrlEncoded
    @POST("export_target_list")
    fun exportTargetList(
        @Field("admin_id") userId: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("admin_type") admin_type: String?
    ): Observable<ExportResponse>

    /**
     * A four-key export to export_allowance_list. exportAllowance is a separate endpoint that
     * takes only user_id.
     */
    @FormUrlEncoded
    @POST("export_allowance_list")
    fun exportAllowanceList(
        @Field("admin_id") userId: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("admin_type") admin_type: String?
    ): Observable<ExportResponse>

    /**
     * Posts the four export keys to complete_quotation_list but parses QuotationListComplete, a
     * list model, so it returns records rather than an ExportResponse.
     */
    @FormUrlEncoded
    @POST("complete_quotation_list")
    fun getcompleteQuotationList(
        @Field("admin_id") userId: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("admin_type") admin_type: String?
    ): Observable<QuotationListComplete>


    /**
     * Exports leaves for an admin over a date range to complete_leaves_export_excel. exportLeave,
     * without the trailing s, posts only user_id to leaves_export_excel.
     */
    @FormUrlEncoded
    @POST("complete_leaves_export_excel")
    fun exportLeaves(
        @Field("admin_id") userId: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("admin_type") admin_type: String?
    ): Observable<ExportResponse>


    /**
     * Posts to complete_attendence_export_excel with the same four keys that
     * getCompleteAttendenceList sends, and returns an ExportResponse instead of the attendance
     * list model.
     */
    @FormUrlEncoded
    @POST("complete_attendence_export_excel")
    fun exportConsolidate(
        @Field("admin_id") userId: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("admin_type") admin_type: String?
    ): Observable<ExportResponse>


    /**
     * Sends no admin_id; the scope comes from location_id and sub_admin_id instead. The argument
     * order is start date, location id, end date, so the two dates are not adjacent as they are in
     * the other exports, and swapping location_id with end_date still compiles.
     */
    @FormUrlEncoded
    @POST("locationwise_attendence_export")
    fun locationwiseAttendenceExportExcel(
        @Field("start_date") startDate: String?,
        @Field("location_id") locationId: String?,
        @Field("end_date") endDate: String?,
        @Field("admin_type") admin_type: String?,
        @Field("sub_admin_id") sub_admin_id: String?
    ): Observable<ExportResponse>


    /**
     * A four-key export to export_complete_daily_status. None of the status filter keys that
     * completeDailyStatusList accepts are sent here.
     */
    @FormUrlEncoded
    @POST("export_complete_daily_status")
    fun exportCompleteDailyStatus(
        @Field("admin_id") userId: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("admin_type") admin_type: String?
    ): Observable<ExportResponse>


    /**
     * A four-key export to export_complete_task_list. Unlike completeTasklist, it sends no type.
     */
    @FormUrlEncoded
    @POST("export_complete_task_list")
    fun exportCompleteTaskList(
        @Field("admin_id") userId: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?,
        @Field("admin_type") admin_type: String?
    ): Observable<ExportResponse>

    /**
     * Takes only user_id, so it exports for one user with no date range, posting to
     * allowance_export_excel.
     */
    @FormUrlEncoded
    @POST("allowance_export_excel")
    fun exportAllowance(
        @Field("user_id") userid: String?
    ): Observable<ExportResponse>


    /**
     * Posts target_id to get_single_target. getSingleTask sends the same target_id key to
     * get_single_task, and both parse SingleTaskResponse.
     */
    @FormUrlEncoded
    @POST("get_single_target")
    fun getSingleTarget(
        @Field("target_id") userid: String?
    ): Observable<SingleTaskResponse>

    /**
     * Posts target_id to delete_target. The parameter named userid carries the target id.
     */
    @FormUrlEncoded
    @POST("delete_target")
    fun deleteFullTarget(
        @Field("target_id") userid: String?
    ): Observable<BaseResponse>


    /**
     * The key sent is target_id even though the path is get_single_task, so whatever id is passed
     * travels under target_id.
     */
    @FormUrlEncoded
    @POST("get_single_task")
    fun getSingleTask(
        @Field("target_id") userid: String?
    ): Observable<SingleTaskResponse>


    /**
     * Match service OTP
     */
    @FormUrlEncoded
    @POST("match_service_otp")
    fun matchServiceOtp(
        @Field("service_id") service_id: String?, @Field("otp") otp: String?
    ): Observable<BaseResponse>


    /**
     * The parameter named userid fills notice_id. This method returns a Call, so, unlike the
     * Observable methods, nothing is sent until the caller runs execute or enqueue.
     */
    @FormUrlEncoded
    @POST("delete_notice_board")
    fun deleteNotice(@Field("notice_id") userid: String?): Call<BaseResponse>


    /**
     * Client list
     */
    @FormUrlEncoded
    @POST("client_list")
    fun getClientList(
        @Field("user_id") userid: String?, @Field("start_date") userId: String?,
        @Field("end_date") endDate: String?, @Field("type") type: String?,
        @Field("search") search: String?, @Field("sub_admin_id") subAdminId: String?
    ): Observable<ClientListResponse>


    /**
     * All employees' client list
     */
    @FormUrlEncoded
    @POST("all_employees_client_list")
    fun allEmployeesClientList(
        @Field("admin_id") userid: String?, @Field("start_date") userId: String?,
        @Field("end_date") endDate: String?, @Field("admin_type") adminType: String?
    ): Observable<CompleteClientList>

    /**
     * Posts admin_id to today_task_list with no dates. The reply parses into the same CompleteTask
     * model as completeTasklist, so both can be read with the same code.
     */
    @FormUrlEncoded
    @POST("today_task_list")
    fun todayTaskList(
        @Field("admin_id") userId: String?
    ): Observable<CompleteTask>

    /**
     * Works like todayTaskList but posts to today_target_list, and the reply parses into
     * CompleteTarget, as completeTargetList's does.
     */
    @FormUrlEncoded
    @POST("today_target_list")
    fun todayTargetList(
        @Field("admin_id") userId: String?
    ): Observable<CompleteTarget>

    /**
     * Posts admin_id to absent_employees_list and parses GetAttendanceExport. presentEmployeesList
     * differs only in its path.
     */
    @FormUrlEncoded
    @POST("absent_employees_list")
    fun absentEmployeesList(
        @Field("admin_id") admin_id: String?
    ): Observable<GetAttendanceExport>

    /**
     * Uses the same single key and model as absentEmployeesList, posted to present_employees_list.
     */
    @FormUrlEncoded
    @POST("present_employees_list")
    fun presentEmployeesList(
        @Field("admin_id") admin_id: String?
    ): Observable<GetAttendanceExport>

    /**
     * Sends radius, lat and lon as strings alongside admin_id and user_id. user_id is a single
     * string, so several employees must be packed into it by the caller. The reply parses into
     * GeofencingData.
     */
    @FormUrlEncoded
    @POST("assign_geofencing")
    fun assignGeofencing(
        @Field("admin_id") userId: String?,
        @Field("user_id") userIds: String?,
        @Field("radius") radius: String?,
        @Field("lat") lat: String?,
        @Field("lon") lon: String?
    ): Observable<GeofencingData>

    /**
     * Posts user_id, start_date and end_date to client_export_excel. exportCompleteClient_list is
     * the admin-wide counterpart that sends admin_id and admin_type.
     */
    @FormUrlEncoded
    @POST("client_export_excel")
    fun exportClientList(
        @Field("user_id") userId: String?,
        @Field("start_date") startDate: String?,
        @Field("end_date") endDate: String?
    ): Observable<ExportResponse>


    /**
     * The parameter named location_id fills shift_id, and userIds fills user_id. This gives
     * assign_shift the same two-key shape as assignEmployeeToLocation.
     */
    @FormUrlEncoded
    @POST("assign_shift")
    fun assignShifts(
        @Field("user_id") userIds: String?,
        @Field("shift_id") location_id: String?
    ): Maybe<BaseResponse>

    /**
     * Posts admin_id, taken from the parameter userIds, to get_shifts. The Maybe delivers the
     * parsed AdminShiftResponse through onSuccess, or delivers an error.
     */
    @FormUrlEncoded
    @POST("get_shifts")
    fun getShifts(
        @Field("admin_id") userIds: String?
    ): Maybe<AdminShiftResponse>

    /**
     * Sends ten nullable fields to add_shifts: a second start_time2 and end_time2 pair beside
     * breaking_shift, and grace_time beside is_grace. Each null argument drops its key; for
     * example, passing null for both second times leaves start_time2 and end_time2 out of the
     * form.
     */
    @FormUrlEncoded
    @POST("add_shifts")
    fun addShift(
        @Field("shift_id") shiftId: String?,
        @Field("admin_id") adminId: String?,
        @Field("shift_name") shift_name: String?,
        @Field("start_time") start_time: String?,
        @Field("end_time") end_time: String?,
        @Field("breaking_shift") breakingShift: String?,
        @Field("start_time2") startTime2: String?,
        @Field("end_time2") endTime2: String?,
        @Field("is_grace") isGrace: String?,
        @Field("grace_time") graceTime: String?
    ): Maybe<BaseResponse>

    /**
     * A Call-based export that posts user_id and a date range to attendence_export_excel. The
     * ExportResponse model is shared with the Observable-based exports.
     */
    @FormUrlEncoded
    @POST("attendence_export_excel")
    fun exportAttendance(
        @Field("user_id") userIds: String?,
        @Field("start_date") startDate: String?, @Field("end_date") endDate: String?
    ): Call<ExportResponse>

    /**
     * Uses the same three keys and Call type as exportAttendance, sent to
     * appointment_export_excel.
     */
    @FormUrlEncoded
    @POST("appointment_export_excel")
    fun exportAppointment(
        @Field("user_id") userIds: String?,
        @Field("start_date") startDate: String?, @Field("end_date") endDate: String?
    ): Call<ExportResponse>

    /**
     * Uses the same three keys and Call type as exportAttendance, sent to location_export_excel.
     */
    @FormUrlEncoded
    @POST("location_export_excel")
    fun exportLocationHistory(
        @Field("user_id") userIds: String?,
        @Field("start_date") startDate: String?, @Field("end_date") endDate: String?
    ): Call<ExportResponse>

    /**
     * Takes only user_id and no dates, and posts it to leaves_export_excel.
     */
    @FormUrlEncoded
    @POST("leaves_export_excel")
    fun exportLeave(@Field("user_id") userIds: String?): Observable<ExportResponse>



    @GET
    @Streaming
    fun downloadFile(@Url fileUrl: String): Observable<Response<ResponseBody>>


    /**
     * Add distributor
     */
    @FormUrlEncoded
    @POST("add_distributors")
    fun addDistributor(
        @Field("admin_id") adminId: String,
        @Field("name") name: String,
        @Field("concerned_person") concernedPerson: String,
        @Field("phone") userId: String,
        @Field("address") address: String,
        @Field("lat") lat: String,
        @Field("lon") lon: String,
        @Field("distributor_id") distributorId: String?
    ): Observable<BaseResponse>


    /**
     * Add outlet
     */
    @FormUrlEncoded
    @POST("add_outlets")
    fun addOutlet(
        @Field("user_id") adminId: String,
        @Field("name") name: String,
        @Field("concerned_person") concernedPerson: String,
        @Field("phone") userId: String,
        @Field("address") address: String,
        @Field("lat") lat: String,
        @Field("lon") lon: String,
        @Field("type") userType: String,
        @Field("distributor_id") distributorId: String?,
        @Field("outlet_id") outletId: String?
    ): Observable<BaseResponse>


}
