// Plain stand-in for Google Maps (which draws through Google Play services, absent on this host):
// a camera move, here the area to show and the padding in pixels kept around it.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLngBounds

class CameraUpdate internal constructor(internal val bounds: LatLngBounds, internal val padding: Int)
