/*
 * Shows a map screen where one user's geofence is loaded from the server or picked with the place
 * picker, drawn as a circle, and registered with Play Services location. onCreate reads the userId
 * and name extras, starts the async map and the GoogleApiClient, and then fetches the saved
 * geofence. When that reply has coordinates, it flows through setData and markerForGeofence, which
 * fill the address text and metres field and place the orange marker. Saving runs startGeofence:
 * it builds a Geofence from the marker position and the metres text, registers it through
 * addGeofence, and posts it with assignGeofencing; onResult then draws the circle. The saveEdit
 * label ("Save" or "Edit") is the shared state that decides whether touching the location opens
 * the picker and what the button does.
 */
package cylanor.chase.employee.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.places.GeoDataClient
import com.google.android.gms.location.places.Places
import com.google.android.gms.location.places.ui.PlacePicker
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import cylanor.chase.employee.R
import cylanor.chase.employee.api.APIService
import cylanor.chase.employee.models.GeofencingGetData
import cylanor.chase.employee.services.GeofenceTransitionsIntentService
import cylanor.chase.employee.utils.PreferenceUtils

/**
 * The activity is its own map, marker, connection, location and result callback, so every listener
 * registered below calls back into this instance.
 */
class AddGeofencingActivity : AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, ResultCallback<Status> {

    /**
     * Set only in onMapReady; until the async map arrives it stays null, and marker, camera and
     * circle calls are skipped.
     */
    var map: GoogleMap? = null
    /**
     * Orange marker at the chosen geofence centre; startGeofence and drawGeofence read its
     * position, so it must exist before a save can register anything.
     */
    var geoFenceMarker: Marker? = null
    /**
     * Marker at the device position, replaced on each location update.
     */
    var locationMarker: Marker? = null
    var mapFragment: MapFragment? = null

    var googleApiClient: GoogleApiClient? = null
    val lat: TextView? = null
    val lon: TextView? = null
    var lastLocation: Location? = null
    /**
     * Assigned in onCreate; onActivityResult uses it to remove fences registered earlier with the
     * shared PendingIntent.
     */
    lateinit var geofencingClient: GeofencingClient
    private var geoDataClient: GeoDataClient? = null
    lateinit var geofence: Geofence
    val request = GeofencingRequest.Builder()
    /**
     * Set only from a place picker result; assignGeofencing prefers it over the marker position.
     */
    var geofencingLatLng: LatLng? = null

    var locationRequest: LocationRequest? = null
    /**
     * The drawn radius circle, kept so it can be removed before each redraw and only one circle
     * shows.
     */
    var geoFenceLimits: Circle? = null
    private var userId: String? = null
    private var name: String? = null
    /**
     * Holds both server subscriptions so onDestroy can clear them.
     */
    private val disposables = CompositeDisposable()


    /**
     * Extras are read before getGeofencing, because that call sends userId. The label is set to
     * "Save" before the async reply can switch it to "Edit".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_geofencing)

        userId = intent?.getStringExtra("userId")
        name = intent?.getStringExtra("name")


        geoDataClient = Places.getGeoDataClient(this)
        initGMaps()
        createGoogleApi()

        val saveOrEdit = findViewById<TextView>(R.id.saveEdit)
        saveOrEdit.text = "Save"

        val selectLocation = findViewById<TextView>(R.id.selectLocation)
        // Every event is consumed because the listener returns true. Only ACTION_UP while the
        // label reads "Save" opens the picker. The progress bar is hidden again on a Play Services
        // exception here, or in onActivityResult.
        selectLocation.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (saveOrEdit.text.equals("Save")) {
                    try {
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                        val builder = PlacePicker.IntentBuilder()
                        val intent = builder.build(this)
                        startActivityForResult(intent, REQUEST_PLACE_PICKER)
                    } catch (e: GooglePlayServicesRepairableException) {
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        Log.e(TAG, "onCreate: ", e)
                    } catch (e: GooglePlayServicesNotAvailableException) {
                        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                        Log.e(TAG, "onCreate: ", e)
                    }
                }
            }
            true
        }

        geofencingClient = LocationServices.getGeofencingClient(this)

        // Only admins get the metres field and location text made visible; for other users these
        // keep their layout visibility.
        if (PreferenceUtils.getInstance().isAdmin()) {
            findViewById<EditText>(R.id.kms).visibility = View.VISIBLE
            findViewById<TextView>(R.id.selectLocation).visibility = View.VISIBLE
        }
        getGeofencing()
        handleVisibility()
    }

    /**
     * Fills the screen from the first server record: "Edit" label, locked metres field, address
     * text and radius. When latLng is given, it also registers a geofence there with that radius.
     */
    private fun setData(geofenceData: ArrayList<GeofencingGetData>?, latLng: LatLng?) {
        if (geofenceData != null) {
            findViewById<TextView>(R.id.saveEdit).text = "Edit"
            findViewById<EditText>(R.id.kms).isEnabled = false
            val geocoder = Geocoder(this, Locale.getDefault())
            geofenceData[0].let {
                it.lat?.toDouble()?.let {
                    it1 ->
                    it.lon?.toDouble()?.let { it2 ->
                        geocoder.getFromLocation(it1, it2, 1)
                    }
                }
            }

            val lat = geofenceData[0].lat?.toDouble()!!
            val lng = geofenceData[0].lon?.toDouble()!!

            // Uses the first geocoder match. Its address lines are joined with commas, so lines
            // "A" and "B" become "A,B". When maxAddressLineIndex is -1, the array size is 0 and
            // the text is empty. With no match the coordinates are shown, so the marker is placed.
            val address = geocoder.getFromLocation(lat, lng, 1)?.firstOrNull()
            address?.let {
                val addressFragments = IntArray(address.maxAddressLineIndex + 1) { it }.map {
                    address.getAddressLine(it)
                }
                findViewById<TextView>(R.id.selectLocation).text = addressFragments.joinToString(separator = ",")
            } ?: run {
                findViewById<TextView>(R.id.selectLocation).text = "$lat,$lng"
            }

            // The radius string is shown as stored. Below it is parsed as a Float in metres, so
            // "250" registers a 250 m circular region.
            findViewById<EditText>(R.id.kms).setText(geofenceData[0].radius)
            if (latLng != null) {
                val text = findViewById<EditText>(R.id.kms).text.toString()
                findViewById<TextView>(R.id.selectLocation).text.toString()

                val g = createGeofence(latLng, text.toFloat())
                val c = CameraUpdateFactory.newLatLngZoom(latLng, 13.0f)
                if (map != null)

                    map!!.animateCamera(c)

                // Registration result arrives in onResult, which draws the circle only on success.
                addGeofence(createGeofenceRequest(g))

            } else {
                Log.d(TAG, "geofence marker is null")
            }
        } else {

            // With no record the field stays locked under a "Save" label until a place is picked.
            findViewById<EditText>(R.id.kms).isEnabled = false
            findViewById<TextView>(R.id.saveEdit).text = "Save"

            Log.d(TAG, "geofence arraylist is null")
        }
    }


    /**
     * Callback for addGeofences; a failed status leaves the map without a circle.
     */
    override fun onResult(status: Status) {

        Log.i(TAG, "onResult: " + status)
        if (status.isSuccess) {
            drawGeofence()

        }
    }

    private fun createGeofencePendingIntent(): PendingIntent {
        Log.d(TAG, "createGeofencePendingIntent")


        // Request code 0 and the same service intent every time yield the same PendingIntent under
        // FLAG_UPDATE_CURRENT. That is why removeGeofences in onActivityResult can remove fences
        // added earlier.
        return PendingIntent.getService(this, 0, Intent(this, GeofenceTransitionsIntentService::class.java), PendingIntent.FLAG_UPDATE_CURRENT)

    }


    fun createGeofenceRequest(geofence: Geofence): GeofencingRequest {
        Log.d(TAG, "createGeofenceRequest")

        // INITIAL_TRIGGER_ENTER makes an enter event fire at once if the device is already inside
        // the fence when it is added.
        return GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .addGeofence(geofence)
                .build()
    }


    /**
     * Registers the geofencing request with Google Play Services.
     * The location permission lint check is suppressed here.
     */

    @SuppressLint("MissingPermission")
    fun addGeofence(request: GeofencingRequest) {
        Log.d(TAG, "addGeofence")

        // Uses the GoogleApiClient-based API with the client connected in onStart; the outcome is
        // delivered to onResult on this activity.
        LocationServices.GeofencingApi.addGeofences(
                googleApiClient,
                request,
                createGeofencePendingIntent()
        ).setResultCallback(this)
    }


    /**
     * Moves the camera to the given position and builds a circular geofence around it
     * with the given radius and enter and exit transitions.
     */

    fun createGeofence(latLng: LatLng, radius: Float): Geofence {
        Log.d(TAG, "createGeofence")

        val c = CameraUpdateFactory.newLatLngZoom(latLng, 13.0f)
        map?.animateCamera(c)

        // Every fence gets the fixed id GEOFENCE_REQ_ID, so a newly added fence replaces the
        // previous one with that id. GEO_DURATION makes each fence expire one hour after it is
        // added.
        return Geofence.Builder()
                .setRequestId(GEOFENCE_REQ_ID)
                .setCircularRegion(latLng.latitude, latLng.longitude, radius)
                .setExpirationDuration(GEO_DURATION)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT)
                .build()
    }


    /**
     * When the location of the user changes, move the location marker to reflect the change
     */

    override fun onLocationChanged(location: Location?) {

        Log.d(TAG, "onLocationChanged [" + location + "]")
        // The fix is stored so writeLastLocation can reuse it, then the location marker moves.
        lastLocation = location
        writeActualLocation(location)

    }


    fun writeActualLocation(location: Location?) {
        // A null location stays null here instead of becoming a LatLng.
        val latLng: LatLng? = location?.let { LatLng(it.latitude, location.longitude) }
        markerLocation(latLng)
    }

    fun markerLocation(latLng: LatLng?) {
        Log.i(TAG, "markerLocation($latLng)")
        // The title is "lat, lng", e.g. "12.5, 77.6".
        var title = latLng?.latitude.toString() + ", " + latLng?.longitude.toString()
        val markerOptions = MarkerOptions()
                .position(latLng!!)
                .title(title)

        if (map != null) {
            // Remove the previous marker
            if (locationMarker != null) locationMarker!!.remove()
            locationMarker = map?.addMarker(markerOptions)
            // Zoom 14 is one step closer than the zoom 13 used for geofence views.
            val centerOfLocation = CameraUpdateFactory.newLatLngZoom(latLng, 14.0f)
            map?.animateCamera(centerOfLocation)
        }
    }


    /**
     * Runs after connect() in onStart and starts the location flow.
     */
    override fun onConnected(bundle: Bundle?) {
        Log.i(TAG, "onConnected()")
        getLastKnownLocation()

    }



    /**
     * Reads the last known location for a logged-in employee and starts location updates
     */

    @SuppressLint("MissingPermission")
    fun getLastKnownLocation() {
        Log.d(TAG, "getLastKnownLocation()")
        // Only a logged-in employee reads the last fix. For anyone else lastLocation keeps its
        // current value, and startLocationUpdates repeats the same check before requesting
        // updates.
        if (PreferenceUtils.getInstance().sessionExists() && PreferenceUtils.getInstance().isEmployee())
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient)
        if (lastLocation != null) {
            Log.i(TAG, "LasKnown location. " +
                    "Long: " + lastLocation?.longitude +
                    " | Lat: " + lastLocation?.latitude)
            writeLastLocation()
            startLocationUpdates()
        } else {
            Log.w(TAG, "No location retrieved yet")
            startLocationUpdates()
        }
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        Log.i(TAG, "startLocationUpdates()")
        // High-accuracy fixes every 1000 ms, never faster than 900 ms. Each fix arrives in
        // onLocationChanged.
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL)
                .setFastestInterval(FASTEST_INTERVAL)

        if (PreferenceUtils.getInstance().sessionExists() && PreferenceUtils.getInstance().isEmployee())
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this)

    }


    fun writeLastLocation() {
        writeActualLocation(lastLocation)
    }

    override fun onConnectionSuspended(i: Int) {
        Log.w(TAG, "onConnectionSuspended()")
    }


    /**
     * GoogleMap.OnMarkerClickListener interface
     */

    override fun onMarkerClick(marker: Marker?): Boolean {
        Log.d(TAG, "onMarkerClickListener: " + marker?.position)
        // Returning false keeps the map's default marker tap behaviour.
        return false
    }


    /**
     * GoogleMap.OnMapClickListener interface
     */

    override fun onMapClick(latLng: LatLng?) {
        Log.d(TAG, "onMapClick($latLng)")
    }


    /**
     * Places the orange geofence marker titled with the screen title, and sets its snippet to the
     * comma-joined geocoded address. Callers must fill the selectLocation text first, because the
     * marker is added only when that text is non-empty.
     */
    fun markerForGeofence(latLng: LatLng?) {
        Log.i(TAG, "markerForGeofence(" + latLng + ")")
        // Define marker options
        var markerGeo: MarkerOptions? = null
        if (latLng != null) {
            markerGeo = MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE))
                    .title(findViewById<TextView>(R.id.maintitle).text.toString())
        }
        if (map != null) {
            // Remove last geoFenceMarker
            if (geoFenceMarker != null)
                geoFenceMarker!!.remove()

            val selectLocation = findViewById<TextView>(R.id.selectLocation)
            if (!selectLocation.text.isEmpty()) {
                geoFenceMarker = map?.addMarker(markerGeo)
                val lat = latLng?.latitude
                val lng = latLng?.longitude
                val geocoder = Geocoder(this, Locale.getDefault())
                try {
                    if (!TextUtils.isEmpty(lat.toString()) && !TextUtils.isEmpty(lng.toString())) {
                        // An empty geocoder result throws at [0]. The outer catch takes it,
                        // leaving the marker without a snippet.
                        val address = geocoder.getFromLocation(lat!!, lng!!, 1)[0]
                        address?.let {

                            try {
                                val addressFragments = IntArray(it.maxAddressLineIndex + 1) { i -> i }.map {
                                    i -> it.getAddressLine(i)
                                }

                                geoFenceMarker?.snippet = addressFragments.joinToString(separator = ",")

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        } ?: run {
                            Toast.makeText(this, "Unable to locate you", Toast.LENGTH_LONG).show()
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // An empty location text with no point asks the user to pick one.
                if (latLng == null)
                    Toast.makeText(this, "Select Location", Toast.LENGTH_SHORT).show()
            }
        }

    }


    override fun onMapReady(googleMap: GoogleMap?) {
        Log.d(TAG, "onMapReady() ")
        // The map arrives here asynchronously after initGMaps requested it.
        map = googleMap
        map?.setOnMapClickListener(this)
        map?.setOnMarkerClickListener(this)
    }


    // Create a Google Api Client with access to the Google Location Services
    fun createGoogleApi() {
        // The client is built once and reused across the connect and disconnect calls in onStart
        // and onStop.
        if (googleApiClient == null) {
            googleApiClient = GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)

                    .build()
        }
    }

    fun initGMaps() {
        // Uses the platform fragmentManager, so the layout's map fragment must be a platform
        // MapFragment.
        mapFragment = fragmentManager.findFragmentById(R.id.map) as MapFragment
        mapFragment?.getMapAsync(this)
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Log.w(TAG, "onConnectionFailed()")
    }


    override fun onStart() {
        super.onStart()
        googleApiClient?.connect()
    }

    override fun onStop() {
        super.onStop()

        googleApiClient?.disconnect()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }


    /**
     * Redraws the circle centred on the geofence marker, with the radius taken as metres from the
     * kms text ("300" gives 300 m). The old circle is removed first, so with empty text the map is
     * left with none.
     */
    fun drawGeofence() {
        Log.d("TAG", "drawGeofence()")

        if (geoFenceLimits != null) {

            if (geoFenceLimits != null)
                geoFenceLimits!!.remove()

        }

        val text = findViewById<EditText>(R.id.kms).text.toString()
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Enter metres", Toast.LENGTH_SHORT).show()
            return

        }

        val circleOptions = CircleOptions()
                .center(geoFenceMarker?.position)
                .strokeColor(Color.argb(50, 70, 70, 70))
                .fillColor(Color.argb(100, 150, 150, 150))
                .radius(text.toDouble())

        geoFenceLimits = if (map != null) map!!.addCircle(circleOptions) else null
    }


    private fun handleVisibility() {

        // The title uses the first word of name, so "A B" gives "A's Geofencing". An empty or null
        // name gives "Add Geofencing".
        findViewById<TextView>(R.id.maintitle).text = if (!TextUtils.isEmpty(name)) ((if (name != null) name!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray() else null)?.get(0)
                ?: "") + "'s Geofencing" else "Add Geofencing"
        // On "Save" the button registers and posts the fence. On "Edit" it flips to "Save" and
        // unlocks the metres field, which also lets the location touch open the picker again.
        findViewById<TextView>(R.id.saveEdit).setOnClickListener(View.OnClickListener { view ->
            val text = findViewById<TextView>(R.id.saveEdit).text
            if (text.equals("Save")) {
                startGeofence()
            } else if (text.equals("Edit")) {
                findViewById<TextView>(R.id.saveEdit).text = "Save"
                findViewById<EditText>(R.id.kms).isEnabled = true
            }
        })

        findViewById<ImageView>(R.id.backButton).setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
    }

    /* Starts the geofencing process
    *    Add the new geofence request with the new geofence
	*/

    fun startGeofence() {

        Log.i(TAG, "startGeofence()")
        // A marker from the picker or the server is required; an empty location text returns
        // silently.
        if (geoFenceMarker != null) {

            val text = findViewById<EditText>(R.id.kms).text.toString()
            val location = findViewById<TextView>(R.id.selectLocation).text.toString()
            if (TextUtils.isEmpty(location))
                return
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "Enter metres", Toast.LENGTH_SHORT).show()
                return
            }
            // The position comes from the marker that markerForGeofence placed at the picked or
            // saved point.
            val latLng = geoFenceMarker?.position!!
            val geofence = createGeofence(latLng, text.toFloat())
            val geofenceRequest = createGeofenceRequest(geofence)
            addGeofence(geofenceRequest)
            // Posts to the server right after requesting registration, without waiting for
            // onResult.
            assignGeofencing()
        } else {
            Log.e(TAG, "Geofence marker is null")
        }
    }

    fun makeNotificationIntent(geofenceService: Context, msg: String): Intent {
        Log.d(TAG, msg)
        // Builds an intent that reopens this activity from the given context and logs msg.
        return Intent(geofenceService, AddGeofencingActivity::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancel or failure only hides the progress bar and keeps the previous selection.
        if (resultCode != Activity.RESULT_OK) {
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            return
        }
        if (requestCode == REQUEST_PLACE_PICKER) {

            // The address and metres fields are cleared first, so metres must be typed again
            // before saving.
            findViewById<TextView>(R.id.selectLocation).text = ""
            findViewById<EditText>(R.id.kms).setText("")
            findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            val place = PlacePicker.getPlace(this, data)

            place?.let { it1 ->
                geofencingClient.removeGeofences(createGeofencePendingIntent()).addOnSuccessListener { }
                geoFenceMarker?.remove()

                var latLng = it1.latLng
                val geocoder = Geocoder(this, Locale.getDefault())
                try {
                    // A geocoder exception or an empty result lands in the catch below. That catch
                    // shows the raw "lat,lng" text and still places the marker.
                    val address = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)[0]
                    address?.let {

                        try {
                            val addressFragments = IntArray(it.maxAddressLineIndex + 1) { i -> i }.map {
                                i -> it.getAddressLine(i)
                            }
                            findViewById<TextView>(R.id.selectLocation).text = addressFragments.joinToString(separator = ",")
                            geofencingLatLng = latLng
                            markerForGeofence(geofencingLatLng)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } ?: run {
                        Toast.makeText(this, "Unable to locate you", Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    findViewById<TextView>(R.id.selectLocation).text = "${latLng.latitude},${latLng.longitude}"
                    geofencingLatLng = latLng
                    markerForGeofence(geofencingLatLng)
                }

            }

        }
    }

    @SuppressLint("CheckResult")
    fun assignGeofencing() {
        val adminId = PreferenceUtils.getInstance().getAdminId()
        var lat: Double? = null
        var lng: Double? = null
        // A freshly picked point wins. Otherwise the marker position from the loaded record is
        // sent.
        if (geofencingLatLng != null) {
            lat = geofencingLatLng!!.latitude
            lng = geofencingLatLng!!.longitude
        } else {
            lat = geoFenceMarker?.position?.latitude
            lng = geoFenceMarker?.position?.longitude
        }
        disposables.add(APIService.employeeApi.assignGeofencing(adminId, userId, findViewById<EditText>(R.id.kms).text.toString(), lat?.toString(), lng?.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null)
                        if (it.success == "1") {
                            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                            findViewById<TextView>(R.id.saveEdit).text = "Edit"
                            findViewById<EditText>(R.id.kms).isEnabled = false
                        } else {
                            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                        }
                    else {
                        Toast.makeText(this, "unexpected error occurred", Toast.LENGTH_SHORT).show()
                    }

                }, {
                    // Network or parsing errors are logged and shown as a toast.
                    Log.d(TAG, it.localizedMessage ?: it.toString())
                    Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()
                }))
    }

    @SuppressLint("CheckResult")
    fun getGeofencing() {
        disposables.add(APIService.employeeApi.getGeofencing(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null) {
                        if (it.success == "1") {

                            val geoFenceData = it.data
                            val lat = geoFenceData?.get(0)?.lat
                            val lng = geoFenceData?.get(0)?.lon
                            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                                // The strings are parsed as doubles, so "12.97" becomes 12.97.
                                val latLng = LatLng(lat?.toDouble()!!, lng?.toDouble()!!)
                                setData(geoFenceData, latLng)
                                markerForGeofence(latLng)
                            } else {
                                Log.d(TAG, "lat and lon are null in getGeofencing()")
                            }
                        } else {
                            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this, "unexpected error occurred", Toast.LENGTH_SHORT).show()
                    }
                }, {
                    Log.d(TAG, it.localizedMessage ?: it.toString())
                    Toast.makeText(this, it.localizedMessage, Toast.LENGTH_SHORT).show()

                }))
    }

    companion object {
        private val TAG = "AddGeofencingActivity"
        private val GEOFENCE_REQ_ID = "My Geofence"
        /**
         * One hour in milliseconds, 3,600,000.
         */
        private val GEO_DURATION = 60 * 60 * 1000L
        private val UPDATE_INTERVAL = 1000L
        private val FASTEST_INTERVAL = 900L
        /**
         * Matched in onActivityResult to recognise the place picker result.
         */
        private val REQUEST_PLACE_PICKER = 145

        /**
         * Entry point: userId and name travel as extras that onCreate reads back under the same
         * keys.
         */
        fun start(context: Context, userId: String?, name: String?) {
            val starter = Intent(context, AddGeofencingActivity::class.java)
            starter.putExtra("userId", userId)
            starter.putExtra("name", name)
            context.startActivity(starter)
        }
    }


}
