// Plain stand-in for Google Maps (which draws through Google Play services, absent on this host):
// a position in degrees.
package com.google.android.gms.maps.model

data class LatLng(val latitude: Double, val longitude: Double)
