// Plain stand-in for Google Play services' fused location provider (absent on this host):
// one delivered fix.
package com.google.android.gms.location

import android.location.Location

class LocationResult(val lastLocation: Location)
