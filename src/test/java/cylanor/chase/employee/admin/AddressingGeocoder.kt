package cylanor.chase.employee.admin

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/** The device's geocoder for these tests: any coordinates give one address line naming them. */
@Implements(Geocoder::class)
class AddressingGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.getDefault()).apply {
            this.latitude = latitude
            this.longitude = longitude
            setAddressLine(0, "Street at $latitude, $longitude")
        })
}
