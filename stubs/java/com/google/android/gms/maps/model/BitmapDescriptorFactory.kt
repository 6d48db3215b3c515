// Plain stand-in for Google Maps (which draws through Google Play services, absent on this host):
// makes the default marker icon in a given hue.
package com.google.android.gms.maps.model

object BitmapDescriptorFactory {
    const val HUE_AZURE = 210f

    // hue is in degrees, from 0 up to but not including 360.
    @JvmStatic
    fun defaultMarker(hue: Float): BitmapDescriptor {
        require(hue >= 0f && hue < 360f) { "hue must be in [0, 360): $hue" }
        return BitmapDescriptor(hue)
    }
}
