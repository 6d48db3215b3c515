// Plain stand-in for Google Maps (which draws through Google Play services, absent on this host):
// the callback SupportMapFragment.getMapAsync hands the map to.
package com.google.android.gms.maps

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
