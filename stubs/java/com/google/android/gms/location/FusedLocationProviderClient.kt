// Plain stand-in for Google Play services' fused location provider (absent on this host):
// fixes come from the platform LocationManager (GPS, or the best enabled provider), delivered
// on the caller's looper.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper

class FusedLocationProviderClient internal constructor(private val context: Context) {

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val highAccuracy = request.priorityLevel == LocationRequest.PRIORITY_HIGH_ACCURACY
        val provider =
            if (highAccuracy && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) LocationManager.GPS_PROVIDER
            else manager.getBestProvider(Criteria(), true) ?: LocationManager.GPS_PROVIDER

        val listener = object : LocationListener {
            var delivered = 0

            override fun onLocationChanged(location: Location) {
                // A fix already queued after the last wanted one is dropped.
                if (delivered >= request.maxUpdates) return
                delivered++
                if (delivered >= request.maxUpdates) {
                    manager.removeUpdates(this)
                }
                callback.onLocationResult(LocationResult(location))
            }

            override fun onProviderEnabled(provider: String) {
                callback.onLocationAvailability(LocationAvailability(true))
            }

            override fun onProviderDisabled(provider: String) {
                callback.onLocationAvailability(LocationAvailability(false))
            }
        }
        manager.requestLocationUpdates(provider, request.intervalMillis, 0f, listener, looper)
    }
}
