// Plain stand-in for Google Maps (which draws through Google Play services, absent on this host):
// a marker added by GoogleMap.addMarker; view is its label on the map, hidden while not visible.
package com.google.android.gms.maps.model

import android.view.View

class Marker internal constructor(internal val view: View, val position: LatLng) {
    var tag: Any? = null

    var isVisible: Boolean
        get() = view.visibility == View.VISIBLE
        set(value) {
            view.visibility = if (value) View.VISIBLE else View.GONE
        }
}
