// Plain stand-in for Google Maps (which draws through Google Play services, absent on this host):
// the map drawn into SupportMapFragment's FrameLayout. Each marker is a small clickable label
// placed by its position within the camera's area (the whole world before any camera move); a
// click on a label runs the marker listener, a click elsewhere on the map the map listener with the
// centre of the shown area. Map type, camera and my-location are kept as state.
package com.google.android.gms.maps

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.max

class GoogleMap internal constructor(private val view: FrameLayout) {

    fun interface OnMapClickListener {
        fun onMapClick(point: LatLng)
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    companion object {
        const val MAP_TYPE_NORMAL = 1
        const val MAP_TYPE_HYBRID = 4
    }

    private val markers = mutableListOf<Marker>()
    private var camera: CameraUpdate? = null
    private var mapClickListener: OnMapClickListener? = null
    private var markerClickListener: OnMarkerClickListener? = null

    // Shown as the map's background: plain land for the normal map, dark imagery otherwise.
    var mapType = MAP_TYPE_NORMAL
        set(value) {
            field = value
            view.setBackgroundColor(if (value == MAP_TYPE_NORMAL) Color.rgb(232, 228, 216) else Color.rgb(46, 59, 42))
        }

    var isMyLocationEnabled = false

    init {
        mapType = MAP_TYPE_NORMAL
        view.setOnClickListener {
            val (south, west, north, east) = area()
            mapClickListener?.onMapClick(LatLng((south + north) / 2, (west + east) / 2))
        }
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> markers.forEach { place(it) } }
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        mapClickListener = listener
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    // Adds a label with the marker's title, coloured by its icon's hue (red without an icon).
    fun addMarker(options: MarkerOptions): Marker? {
        val position = options.at ?: throw IllegalArgumentException("MarkerOptions has no position")
        val label = TextView(view.context)
        label.text = options.text
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        label.setPadding(8, 4, 8, 4)
        label.setTextColor(Color.WHITE)
        label.setBackgroundColor(Color.HSVToColor(floatArrayOf(options.descriptor?.hue ?: 0f, 1f, 0.8f)))
        val marker = Marker(label, position)
        label.setOnClickListener { markerClickListener?.onMarkerClick(marker) }
        label.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> place(marker) }
        view.addView(label, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT))
        markers.add(marker)
        place(marker)
        return marker
    }

    fun animateCamera(update: CameraUpdate) {
        camera = update
        markers.forEach { place(it) }
    }

    // The shown area as south, west, north, east.
    private fun area(): DoubleArray {
        val bounds = camera?.bounds ?: return doubleArrayOf(-90.0, -180.0, 90.0, 180.0)
        return doubleArrayOf(bounds.southwest.latitude, bounds.southwest.longitude,
            bounds.northeast.latitude, bounds.northeast.longitude)
    }

    private fun fraction(value: Double, from: Double, to: Double): Double =
        if (from == to) 0.5 else (value - from) / (to - from)

    // Puts the label's bottom centre on the marker's position.
    private fun place(marker: Marker) {
        val (south, west, north, east) = area()
        val pad = camera?.padding ?: 0
        val x = pad + fraction(marker.position.longitude, west, east) * max(0, view.width - 2 * pad)
        val y = pad + fraction(marker.position.latitude, north, south) * max(0, view.height - 2 * pad)
        marker.view.translationX = (x - marker.view.width / 2.0).toFloat()
        marker.view.translationY = (y - marker.view.height).toFloat()
    }
}
