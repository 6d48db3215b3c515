/*
 * Holds one titled map point with its icon drawable and an optional string payload; all fields are
 * read-only and the class is marked Serializable.
 */
package edu.ua.caps.tcsopublic.models.app

import android.graphics.drawable.Drawable
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

class TcsoMappable(val title: String,
                   val position: LatLng,
                   val drawable: Drawable,
                   val data: String? = null) : Serializable
