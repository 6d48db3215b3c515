// Plain stand-in for Google Maps (which draws through Google Play services, absent on this host):
// what GoogleMap.addMarker draws, set through chained calls.
package com.google.android.gms.maps.model

class MarkerOptions {
    internal var at: LatLng? = null
    internal var text: String? = null
    internal var descriptor: BitmapDescriptor? = null

    fun position(latLng: LatLng): MarkerOptions {
        at = latLng
        return this
    }

    fun title(title: String?): MarkerOptions {
        text = title
        return this
    }

    fun icon(icon: BitmapDescriptor?): MarkerOptions {
        descriptor = icon
        return this
    }
}
