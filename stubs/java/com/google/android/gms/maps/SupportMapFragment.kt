// Plain stand-in for Google Maps (which draws through Google Play services, absent on this host):
// the map fragment of a layout's <fragment>; its view is a plain FrameLayout that GoogleMap fills
// with marker views.
package com.google.android.gms.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class SupportMapFragment : Fragment() {
    private var map: GoogleMap? = null
    private val waiting = mutableListOf<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(inflater.context)
        frame.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        map = GoogleMap(frame)
        return frame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ready = map ?: return
        val callbacks = waiting.toList()
        waiting.clear()
        callbacks.forEach { it.onMapReady(ready) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        map = null
    }

    // Hands the map over at once when the view exists, otherwise as soon as it is created.
    fun getMapAsync(callback: OnMapReadyCallback) {
        val ready = map
        if (ready != null && view != null) {
            callback.onMapReady(ready)
        } else {
            waiting.add(callback)
        }
    }
}
