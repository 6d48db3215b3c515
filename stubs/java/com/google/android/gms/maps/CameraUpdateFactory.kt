// Plain stand-in for Google Maps (which draws through Google Play services, absent on this host):
// builds the camera moves that GoogleMap.animateCamera takes.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLngBounds

object CameraUpdateFactory {
    // Shows the whole of bounds, with padding pixels left free on every side of the map view.
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate = CameraUpdate(bounds, padding)
}
