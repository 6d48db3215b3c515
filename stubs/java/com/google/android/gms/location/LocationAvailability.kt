// Plain stand-in for Google Play services' fused location provider (absent on this host):
// whether the provider in use can currently give fixes.
package com.google.android.gms.location

class LocationAvailability(val isLocationAvailable: Boolean)
