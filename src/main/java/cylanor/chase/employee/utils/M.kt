package cylanor.chase.employee.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.support.annotation.StringRes
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import jxl.Workbook
import jxl.write.Label
import jxl.write.WriteException

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.io.File
import java.io.IOException
import java.net.URLConnection
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import cylanor.chase.employee.App
import cylanor.chase.employee.activities.SelectUserActivity
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.BaseResponse
import cylanor.chase.employee.models.admin.EmployeeModel

/**
 * Shared helpers: dates and times in the server's and the screen's formats, multipart parts,
 * validation, the signed-in user's type, logout and a few view helpers.
 *
 * The server sends dates as "yyyy-MM-dd", times as "HH:mm:ss" and both as "yyyy-MM-dd HH:mm:ss";
 * screens show "MMM dd, yyyy" and "h:mm a". A value that does not parse is shown as it came.
 */
object M {

    private const val SERVER_DATE = "yyyy-MM-dd"
    private const val SERVER_TIME = "HH:mm:ss"
    private const val SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss"
    private const val SHOWN_DATE = "MMM dd, yyyy"
    private const val SHOWN_TIME = "h:mm a"

    /** Cache file the employee list screen writes (through CacheManager, under cacheDir/json). */
    private const val EMPLOYEES_CACHE = "employees.json"

    /**
     * The type sent with the signed-in id as admin_type / type: "admin" for an admin, "sub_admin"
     * for a sub-admin and empty for an employee.
     */
    val userType: String
        get() = when {
            PreferenceUtils.getInstance().isAdmin -> "admin"
            PreferenceUtils.getInstance().isSubAdmin -> "sub_admin"
            else -> ""
        }

    @JvmName("userTypeOf")
    fun getUserType(): String = userType

    // Dates and times

    private fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    private fun yesterday(): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        return calendar.time
    }

    fun todayDate(): String = format(SERVER_DATE, Date())

    fun yesterdayDate(): String = format(SERVER_DATE, yesterday())

    /** Yesterday as shown on screen, e.g. "Jan 21, 2019". */
    fun yesterdayDateDateFormat(): String = format(SHOWN_DATE, yesterday())

    /** The time now in the server's form, e.g. "14:30:05". */
    fun getTodayTime(): String = format(SERVER_TIME, Date())

    private fun reformat(value: String?, from: String, to: String): String {
        if (value.isNullOrEmpty()) return ""
        return try {
            format(to, SimpleDateFormat(from, Locale.getDefault()).parse(value))
        } catch (e: ParseException) {
            value
        }
    }

    /** "2019-01-22" (or "2019-01-22 10:15:00") becomes "Jan 22, 2019"; null gives "". */
    fun getFormattedDate(date: String?): String = reformat(date, SERVER_DATE, SHOWN_DATE)

    /** "14:30:00" becomes "2:30 PM"; null gives "", text such as "Absent" stays as it is. */
    fun getFormattedTime(time: String?): String = reformat(time, SERVER_TIME, SHOWN_TIME)

    /** The time of day of a "yyyy-MM-dd HH:mm:ss" value, e.g. "2019-01-22 14:30:00" gives "2:30 PM". */
    fun getFormattedTimeOnly(dateTime: String?): String = reformat(dateTime, SERVER_DATE_TIME, SHOWN_TIME)

    /** No date set: null, empty or the server's zero date "0000-00-00". */
    fun isDateNull(date: String?): Boolean = date.isNullOrEmpty() || date.startsWith("0000-00-00")

    /** No time set: null, empty or "00:00:00". */
    fun isTimeNull(time: String?): Boolean = time.isNullOrEmpty() || time == "00:00:00"

    /** Whether a "yyyy-MM-dd..." value falls on today; throws ParseException for any other text. */
    @Throws(ParseException::class)
    fun isToday(date: String?): Boolean {
        if (date == null) return false
        return format(SERVER_DATE, SimpleDateFormat(SERVER_DATE, Locale.getDefault()).parse(date)) == todayDate()
    }

    /** A worked duration "HH:mm:ss" (hours may pass 23) as "8 hrs 30 mins"; "" when there is none. */
    fun calculateWorkingHours(duration: String?): String {
        val parts = duration?.split(":") ?: return ""
        val hours = parts[0].trim().toIntOrNull() ?: return ""
        val minutes = parts.getOrNull(1)?.trim()?.toIntOrNull() ?: 0
        return "$hours hrs $minutes mins"
    }

    // Requests

    /** A file part named name, e.g. "attachment[]", with its type guessed from the file name. */
    fun createPart(name: String, path: String?): MultipartBody.Part {
        val file = File(path ?: "")
        val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        return MultipartBody.Part.createFormData(name, file.name, RequestBody.create(MediaType.parse(type), file))
    }

    /** A plain text part; null is sent as an empty value. */
    fun createPartFromString(value: String?): RequestBody = RequestBody.create(MediaType.parse("text/plain"), value ?: "")

    fun isEmailValid(email: String?): Boolean = !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Whether path (a file path or a URL) names an image, judged by its extension. With mustExist
     * the file must also be on this device.
     */
    fun isImageFile(path: String?, mustExist: Boolean): Boolean {
        if (path.isNullOrEmpty()) return false
        if (mustExist && !File(path).exists()) return false
        val type = URLConnection.guessContentTypeFromName(path.substringBefore('?'))
        return type != null && type.startsWith("image/")
    }

    /**
     * Reads this device's SIM serial number and IMEI, sent with an employee's login as sim_number
     * and iemi_number. A value the system does not give out is null.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getDeviceInfo(context: Context): Map<String, String?> {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return mapOf(
            "sim_number" to readTelephony { telephony.simSerialNumber },
            "iemi_number" to readTelephony { @Suppress("DEPRECATION") telephony.deviceId }
        )
    }

    private fun readTelephony(value: () -> String?): String? = try {
        value()
    } catch (e: SecurityException) {
        null
    }

    // Services and alarms

    fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        @Suppress("DEPRECATION")
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceClass.name }
    }

    /** Whether a broadcast alarm for this intent (request code 0, as the callers set it) is scheduled. */
    fun isAlarmSet(context: Context, intent: Intent): Boolean =
        PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_NO_CREATE) != null

    // Session

    /**
     * Tells the server, forgets the stored session and starts over at the user choice screen as a
     * new task, so Back cannot return to the signed-in screens.
     */
    fun logout(context: Context) {
        val preferences = PreferenceUtils.getInstance()
        APIService.getEmployeeApi().logoutEmployee(preferences.userId, userType.ifEmpty { preferences.userType })
            .enqueue(object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {}

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    L.e("M", "logout: ", t)
                }
            })
        preferences.clearSession()
        App.getInstance().subAdmins.clear()
        val intent = Intent(context, SelectUserActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    /** The cached employee with this id, from the list the employee list screen last loaded; null if none. */
    fun getEmployeeFromId(id: String?): EmployeeModel? {
        val file = File(File(App.getInstance().cacheDir, "json"), EMPLOYEES_CACHE)
        if (id == null || !file.exists()) return null
        val type = object : TypeToken<List<EmployeeModel>>() {}.type
        return try {
            file.reader(Charsets.UTF_8).use { Gson().fromJson<List<EmployeeModel>>(it, type) }?.firstOrNull { it.id == id }
        } catch (e: Exception) {
            L.e("M", "getEmployeeFromId: ", e)
            null
        }
    }

    /**
     * Writes the employees to Download/employees.xls, one row each under a header row, and tells
     * where it went.
     */
    @Throws(IOException::class, WriteException::class)
    fun exportEmployees(context: Context, view: View?, employees: List<EmployeeModel>) {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        dir.mkdirs()
        val file = File(dir, "employees.xls")
        val workbook = Workbook.createWorkbook(file)
        val sheet = workbook.createSheet("Employees", 0)
        val header = listOf("Employee Id", "Name", "Email", "Phone", "Designation", "Branch", "Address", "Date of Joining")
        header.forEachIndexed { column, title -> sheet.addCell(Label(column, 0, title)) }
        employees.forEachIndexed { index, employee ->
            listOf(employee.empId, employee.name, employee.email, employee.phone, employee.designation,
                employee.branch, employee.address, employee.dateOfJoining)
                .forEachIndexed { column, value -> sheet.addCell(Label(column, index + 1, value ?: "")) }
        }
        workbook.write()
        workbook.close()
        val message = "${employees.size} employees exported to ${file.absolutePath}"
        if (view != null) SnackBarUtils.show(view, message) else context.toast(message)
    }

    // Screens and views

    fun openPlayStore(context: Context) {
        val id = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
        }
    }

    /** Opens a check-in/check-out photo in a viewer app; nothing happens without a URL or a viewer. */
    fun openProfilePic(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            L.e("M", "openProfilePic: ", e)
        }
    }

    /** Sizes a popup dialog to 90% of the screen width; returns that width. */
    fun getPopupWidth(activity: Activity, dialog: Dialog): Int {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        val width = (metrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        return width
    }

    /** Shows a header button as usable (full colour) or not yet usable (faded); it stays clickable. */
    fun setButtonState(context: Context, image: View, text: TextView, enabled: Boolean) {
        val alpha = if (enabled) 1f else 0.4f
        image.alpha = alpha
        text.alpha = alpha
    }

    /** Makes the terms and privacy policy in the agreement text links to those pages on the server. */
    fun setupPolicies(context: Context, textView: TextView) {
        val terms = "Terms of Service"
        val privacy = "Privacy Policy"
        val text = SpannableString("By registering you agree to the $terms and the $privacy.")
        for ((label, page) in listOf(terms to "terms", privacy to "privacy_policy")) {
            val start = text.indexOf(label)
            text.setSpan(URLSpan(APIService.baseUrl + page), start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /** A small note under anchor; a tap on it or outside it closes it. */
    fun showTooltip(context: Context, anchor: View, @StringRes message: Int) {
        val padding = (8 * context.resources.displayMetrics.density).toInt()
        val note = TextView(context)
        note.setText(message)
        note.setTextColor(Color.WHITE)
        note.setBackgroundColor(Color.DKGRAY)
        note.setPadding(padding, padding, padding, padding)
        val popup = PopupWindow(note, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.isOutsideTouchable = true
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        note.setOnClickListener { popup.dismiss() }
        popup.showAsDropDown(anchor)
    }
}
