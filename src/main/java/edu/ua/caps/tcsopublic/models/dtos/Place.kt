package edu.ua.caps.tcsopublic.models.dtos

import com.google.android.gms.maps.model.LatLng
import edu.ua.caps.tcsopublic.interfaces.maps.MappableItem

/**
 * The shape that offices and shelters share. id, latitude and longitude default to 0; the rest
 * may be null. latLng and getCityStateZip() are computed, so Gson neither writes nor reads them.
 */
open class Place : MappableItem {
    var id: Int = 0
    var name: String? = null
    var imageUrl: String? = null
    var addressLine1: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var phoneNumber: String? = null
    var link: String? = null
    var notes: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    val latLng: LatLng
        get() = LatLng(latitude, longitude)

    fun getCityStateZip(): String = cityStateZip(city, state, zip)
}

/**
 * "City, ST 12345" for places and offenders alike; missing parts are left out with their separators.
 */
internal fun cityStateZip(city: String?, state: String?, zip: String?): String {
    val stateZip = listOfNotNull(state, zip).joinToString(" ")
    return listOfNotNull(city, stateZip.ifEmpty { null }).joinToString(", ")
}
