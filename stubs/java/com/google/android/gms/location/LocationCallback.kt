// Plain stand-in for Google Play services' fused location provider (absent on this host):
// callers subclass it to receive fixes and availability changes.
package com.google.android.gms.location

open class LocationCallback {
    open fun onLocationResult(result: LocationResult) {
    }

    open fun onLocationAvailability(locationAvailability: LocationAvailability) {
    }
}
