package cylanor.chase.employee.api

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import cylanor.chase.employee.BuildConfig

/**
 * The one Retrofit client of the app. The server address is a setting: the system property
 * chase.base_url when set (tests and the start command point it at the local stand-in server),
 * else BuildConfig.BASE_URL. It is read once, when the client is first needed.
 */
object APIService {

    private const val BASE_URL_PROPERTY = "chase.base_url"

    internal val baseUrl: String by lazy { System.getProperty(BASE_URL_PROPERTY) ?: BuildConfig.BASE_URL }

    val employeeApi: EmployeeRecordApi by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            // Call.enqueue answers on the main thread, as Retrofit does by itself on a device
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(EmployeeRecordApi::class.java)
    }

    @JvmName("employeeApiOf")
    fun getEmployeeApi(): EmployeeRecordApi = employeeApi
}
