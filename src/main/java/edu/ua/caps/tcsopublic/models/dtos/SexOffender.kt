package edu.ua.caps.tcsopublic.models.dtos

import com.google.android.gms.maps.model.LatLng
import edu.ua.caps.tcsopublic.interfaces.maps.MappableItem
import java.util.Date

/**
 * id, lat and lng default to 0; the rest may be null. imageUrls, when present, is expected to hold
 * at least one URL. fullname, latLng and getCityStateZip() are computed from the stored fields, so
 * they survive a Gson round trip without being written.
 */
class SexOffender : MappableItem {
    var id: Int = 0
    var firstName: String? = null
    var lastName: String? = null
    var imageUrls: List<String>? = null
    var street: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var birthDate: Date? = null
    var sex: String? = null
    var heightFeet: Int? = null
    var heightInches: Int? = null
    var weight: String? = null
    var eyeColor: String? = null
    var hairColor: String? = null
    var offenses: List<SexOffenderOffense>? = null
    var lat: Double = 0.0
    var lng: Double = 0.0

    val fullname: String
        get() = listOfNotNull(firstName, lastName).joinToString(" ")

    val latLng: LatLng
        get() = LatLng(lat, lng)

    fun getCityStateZip(): String = cityStateZip(city, state, zip)
}
