// Plain stand-in for Google Maps (which draws through Google Play services, absent on this host):
// a marker icon, here the hue in degrees that colours the marker's label.
package com.google.android.gms.maps.model

class BitmapDescriptor internal constructor(internal val hue: Float)
