/*
 * Shows on a Google map the last stored location of each employee in a comma-separated ID list,
 * and colours each marker by whether it lies more than 1000 metres from a centre point passed in
 * the intent. onCreate reads the extras and asks for the map. onMapReady then stores the map,
 * starts one single database read per ID through bindListener, and draws a 1000-metre circle
 * around the centre. Each read renders a custom marker view into a bitmap, labelled with the name
 * and initials found in a cached employee_list.json. It tags the marker with its location model so
 * that a marker tap can open a details dialog. The map, the "users" reference and the centre
 * coordinates are fields shared by these callbacks, and reads only begin once the map exists.
 */
package cylanor.chase.employee.admin

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.android.synthetic.main.activity_view_working.*
import cylanor.chase.employee.R
import cylanor.chase.employee.models.admin.EmployeeListResponse
import cylanor.chase.employee.models.track.LocationUpdateModel
import cylanor.chase.employee.utils.show

/**
 * Launched through start, which puts the extras under the same keys that onCreate reads.
 */
class ViewWorkingActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Comma-separated employee IDs, or null when the extra is absent; with null, onMapReady binds
     * no listeners and no markers appear.
     */
    private var employees: String? = null
    /**
     * Root "users" node; each employee's position is read from users/<id>/location under it.
     */
    private var databaseReference: DatabaseReference? = null
    /**
     * Assigned only in onMapReady and null before that, so the safe calls on it do nothing until
     * the map is ready.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Centre for both the circle and the distance check; getDoubleExtra returns 0.0 when the key
     * is missing.
     */
    private var mLatitude: Double? = null
    private var mLongitude: Double? = null

    /**
     * The map loads asynchronously, so the marker work happens later in onMapReady and the
     * database callbacks, not here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        employees = intent?.getStringExtra("employees")
        mLatitude = intent?.getDoubleExtra("mLatitude", 0.0)
        mLongitude = intent?.getDoubleExtra("mLongitude", 0.0)
        setContentView(R.layout.activity_view_working)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        databaseReference = FirebaseDatabase.getInstance().getReference("users")

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)

        // Hidden by the first onDataChange reply, even one without data; if every read is
        // cancelled it stays visible.
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Zooms to level 15 on the centre and draws a circle whose 1000-metre radius equals the
     * threshold in checkIfDistanceMore, so red markers are the ones outside it.
     */
    private fun createGeofence(latLng: LatLng) {
        Log.d(TAG, "createGeofence")
        val update = CameraUpdateFactory.newLatLngZoom(latLng, 15f)
        googleMap?.animateCamera(update)

        val circleOptions = CircleOptions()
            .center(LatLng(latLng.latitude, latLng.longitude))
            .radius(1000.0) // In meters
            .fillColor(0x40FF0000)
            .strokeColor(ContextCompat.getColor(this, R.color.tracker_primary_color))
            .strokeWidth(2.0f)

        googleMap?.addCircle(circleOptions)
    }

    /**
     * Uses a one-time read, not a live listener, so markers show the position at load time only;
     * calling this twice for one ID adds two markers.
     */
    private fun bindListener(userId: String) {
        if (databaseReference != null) {
            databaseReference
                ?.child(userId)
                ?.child("location")
                ?.addListenerForSingleValueEvent(object : ValueEventListener {
                    // Only logs the error, so no marker is drawn for this ID.
                    override fun onCancelled(error: DatabaseError) {
                        Log.e(TAG, "onCancelled: ", error.toException())
                    }

                    // Runs on the main thread, which lets it inflate views and change the map
                    // directly.
                    override fun onDataChange(snapshot: DataSnapshot) {
                        Log.d(TAG, "onDataChange: $snapshot")
                        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
                        try {
                            // Maps the snapshot onto LocationUpdateModel; with no location node
                            // this yields null and the let block is skipped, so nothing is drawn.
                            val locationUpdate = snapshot.getValue(LocationUpdateModel::class.java)
                            locationUpdate?.let {
                                val latLng = LatLng(it.lat, it.lon)
                                Log.d(TAG, "onDataChange: $latLng")
                                val markerOptions = MarkerOptions()
                                markerOptions.position(latLng)

                                // A fresh view for each marker, never attached to the screen; it
                                // is only drawn into a bitmap further down.
                                val markerView = View.inflate(
                                    this@ViewWorkingActivity, R.layout.custom_marker, null
                                )

                                // Reads the cached employee list from the cache directory
                                val jsonFile = File(File(this@ViewWorkingActivity.cacheDir, "json"), "employee_list.json")
                                // Declared outside the try so the finally block can close it even
                                // when parsing fails part way.
                                var stream: InputStream? = null
                                val gson = GsonBuilder().enableComplexMapKeySerialization().setPrettyPrinting().create()
                                var employeeList: EmployeeListResponse? = null
                                try {
                                    stream = FileInputStream(jsonFile)
                                    // StandardCharsets needs API 19; older devices name the
                                    // charset as a string instead.
                                    val reader = if (Build.VERSION.SDK_INT >= 19) {
                                        InputStreamReader(stream, StandardCharsets.UTF_8)
                                    } else {
                                        InputStreamReader(stream, "UTF-8")
                                    }
                                    val type = object : TypeToken<EmployeeListResponse>() {}.type
                                    // A missing or unreadable file leaves employeeList null, and
                                    // the marker is still drawn without a name. A Gson parse error
                                    // is not an IOException, so the outer catch handles it and no
                                    // marker is drawn.
                                    employeeList = gson.fromJson<EmployeeListResponse>(reader, type)
                                    reader.close()
                                } catch (e: FileNotFoundException) {
                                    Log.e("CacheManagerNew", "loadJson, FileNotFoundException e: '$e'")
                                } catch (e: IOException) {
                                    Log.e("CacheManagerNew", "loadJson, IOException e: '$e'")
                                } finally {
                                    try {
                                        stream?.close()
                                    } catch (e: IOException) {
                                        Log.e("CacheManagerNew", "loadJson, finally, e: '$e'")
                                    }
                                }

                                val employeeModels = employeeList?.employeeModel
                                if (employeeModels != null) {
                                    // Every entry with a matching id overwrites the texts, so the
                                    // last match wins; with no match the layout's default texts
                                    // remain.
                                    for (item in employeeModels) {
                                        if (item.id == userId) {
                                            try {
                                                // Builds initials from the first letter of each
                                                // space-separated word, e.g. "Mary Ann Lee" gives M,
                                                // A, L and then "MAL". One-letter words are kept as
                                                // they are, and empty pieces from double spaces add
                                                // nothing. A null name sets the text to null.
                                                markerView.findViewById<TextView>(R.id.markerInitial).text =
                                                    item.name?.split(" ")
                                                        ?.map { if (it.length > 1) it.substring(0, 1) else it }
                                                        ?.run {
                                                            val string = StringBuilder()
                                                            this.forEach {
                                                                string.append(it)
                                                            }
                                                            return@run string
                                                        }
                                                        ?.toString()
                                            } catch (e: Exception) {
                                            }
                                            markerView.findViewById<TextView>(R.id.markerTitle).text =
                                                item.name
                                        }
                                    }
                                }
                                // Red when the point is more than 1000 metres from the centre,
                                // green when it is exactly 1000 metres or closer.
                                if (checkIfDistanceMore(it.lat, it.lon)) {
                                    (markerView.findViewById(R.id.markerIcon) as ImageView).setImageResource(
                                        R.drawable.ic_map_marker_red
                                    )
                                } else
                                    (markerView.findViewById(R.id.markerIcon) as ImageView).setImageResource(
                                        R.drawable.ic_map_marker_green
                                    )
                                // Measuring is needed before the bitmap is made, because measured
                                // sizes are zero until then and createBitmap throws on a zero
                                // size, which the outer catch would then swallow.
                                markerView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                                val bitmap = Bitmap.createBitmap(
                                    markerView.measuredWidth,
                                    markerView.measuredHeight,
                                    Bitmap.Config.ARGB_8888
                                )
                                val canvas = Canvas(bitmap)
                                // Layout gives the children their positions, so that draw paints
                                // them into the bitmap at the right offsets.
                                markerView.layout(
                                    0, 0,
                                    markerView.measuredWidth,
                                    markerView.measuredHeight
                                )
                                markerView.draw(canvas)
                                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                                // Stores the raw user ID as the marker title; the tap handler
                                // below does not read it.
                                markerOptions.title(userId)
                                // Reads start only once the map is ready, so the map is normally
                                // set here.
                                googleMap ?: return

                                // The tag carries the whole location model to the click listener,
                                // which reads everything it shows from this tag.
                                googleMap?.addMarker(markerOptions)?.tag = it
                                // Each reply installs this listener again and replaces the
                                // previous one, but because it reads only the tapped marker's tag,
                                // any installed copy handles all markers. Returning true stops the
                                // map's default info window and camera move.
                                googleMap?.setOnMarkerClickListener { marker ->
                                    if (marker.tag == null) return@setOnMarkerClickListener true
                                    val locationModel = marker.tag as LocationUpdateModel
                                    // The stored time is used as epoch milliseconds.
                                    val date = Date(locationModel.time)
                                    val sdf = SimpleDateFormat("MMM dd, yyyy @ h:mm a", Locale.getDefault())
                                    // Shows the time in the zone where it was recorded, falling
                                    // back to the device zone when none was stored.
                                    if (TextUtils.isEmpty(locationModel.timeZone)) {
                                        sdf.timeZone = TimeZone.getDefault()
                                    } else {
                                        sdf.timeZone = TimeZone.getTimeZone(locationModel.timeZone)
                                    }
                                    val dialog = Dialog(this@ViewWorkingActivity)

                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                    dialog.setContentView(R.layout.item_marker_info_window)
                                    dialog.findViewById<TextView>(cylanor.my.gsadvance.tracker.R.id.location).text =
                                        locationModel.name
                                    // Stretches the dialog to the full screen width.
                                    dialog.window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
                                    // If any field fails, the remaining fields are skipped but the
                                    // dialog is still shown.
                                    try {
                                        dialog.findViewById<TextView>(R.id.date).text = sdf.format(date)
                                        dialog.findViewById<TextView>(R.id.batteryStatus).text =
                                            locationModel.batteryStatus
                                        dialog.findViewById<TextView>(R.id.speed).text = locationModel.speed
                                        dialog.findViewById<TextView>(R.id.keyTime).text = "Date & Time"
                                        // Shows up to two decimals, e.g. an accuracy of 7.5
                                        // appears as "7.5 Metres".
                                        dialog.findViewById<TextView>(R.id.accuracy).text = String.format(
                                            Locale.getDefault(),
                                            "%s %s",
                                            DecimalFormat("##.##").format(locationModel.accuracy),
                                            "Metres"
                                        )
                                        dialog.findViewById<LinearLayout>(R.id.internetLayout).visibility = View.GONE
                                        dialog.findViewById<LinearLayout>(R.id.branchLayout).show()
                                        dialog.findViewById<TextView>(R.id.branch).text = locationModel.branch
                                        // Only the string "1" counts as automatic time; any other
                                        // value, null included, shows a red NO.
                                        if (locationModel.timeAutomatic == "1") {
                                            dialog.findViewById<TextView>(R.id.timeAuto).text = "YES"
                                            dialog.findViewById<TextView>(R.id.timeAuto).setTextColor(
                                                ContextCompat.getColor(this@ViewWorkingActivity, R.color.btn_green)
                                            )
                                        } else {
                                            dialog.findViewById<TextView>(R.id.timeAuto).text = "NO"
                                            dialog.findViewById<TextView>(R.id.timeAuto).setTextColor(
                                                ContextCompat.getColor(this@ViewWorkingActivity, R.color.red)
                                            )
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    dialog.show()
                                    return@setOnMarkerClickListener true
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
    }

    /**
     * Compares against the centre from the intent, so with missing extras the check measures from
     * 0.0, 0.0.
     */
    fun checkIfDistanceMore(latitude: Double, longitude: Double): Boolean {
        val distance = distance(latitude, longitude, mLatitude!!, mLongitude!!)
        return distance > 1000 // Meter
    }

    /**
     * Returns the distance in metres as computed by Location.distanceTo; the empty provider name
     * has no effect on that result.
     */
    private fun distance(
        latitude: Double,
        longitude: Double,
        preLat: Double,
        preLon: Double
    ): Float {
        val location = Location("")
        location.latitude = latitude
        location.longitude = longitude
        val previousLocation = Location("")
        previousLocation.latitude = preLat
        previousLocation.longitude = preLon
        return location.distanceTo(previousLocation)
    }

    /**
     * Reads begin only here, which ensures googleMap is set before any onDataChange uses it.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap
        employees?.let {
            // TextUtils.split returns an empty array for an empty string, so no reads start;
            // pieces are not trimmed, so an ID written as " id" will not match.
            val list: Array<String> = TextUtils.split(it, ",")
            for (item in list) {
                bindListener(item)
            }
        }
        // A value of exactly 0.0 on either axis counts as no centre, so the circle is skipped,
        // although markers are still drawn and coloured.
        if (mLatitude == 0.0 || mLongitude == 0.0) return
        createGeofence(LatLng(mLatitude!!, mLongitude!!))
    }

    /**
     * The up arrow enabled in onCreate behaves like the back button; the superclass still gets the
     * item afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG = "ViewWorkingActivity"
        /**
         * The employees string must be comma-separated IDs to match the split in onMapReady.
         */
        fun start(context: Context, employees: String?, mLatitude: Double?, mLongitude: Double?) {
            // The extras must be put under these exact keys for onCreate to read them back.
            val intent = Intent(context, ViewWorkingActivity::class.java)
            intent.putExtra("employees", employees)
            intent.putExtra("mLatitude", mLatitude)
            intent.putExtra("mLongitude", mLongitude)
            context.startActivity(intent)
        }
    }
}
