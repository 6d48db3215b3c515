// Plain stand-in for Google Play services' fused location provider (absent on this host):
// the request settings that FusedLocationProviderClient reads, set through chained calls.
package com.google.android.gms.location

class LocationRequest private constructor() {
    internal var maxUpdates = Int.MAX_VALUE
    internal var priorityLevel = PRIORITY_HIGH_ACCURACY
    internal var intervalMillis = 0L

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100

        @JvmStatic
        fun create(): LocationRequest = LocationRequest()
    }

    // After this many fixes the client stops listening.
    fun setNumUpdates(numUpdates: Int): LocationRequest {
        maxUpdates = numUpdates
        return this
    }

    fun setPriority(priority: Int): LocationRequest {
        priorityLevel = priority
        return this
    }

    fun setInterval(millis: Long): LocationRequest {
        intervalMillis = millis
        return this
    }
}
