/*
 * Defines a list entry for a map header row, built with ListItemMapHeaderBinding and shown by
 * MapHeaderItemHolder. It also offers a helper that opens MapActivity for a given
 * ExploreContentType.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.activities.MapActivity
import edu.ua.caps.tcsopublic.databinding.ListItemMapHeaderBinding
import edu.ua.caps.tcsopublic.fragments.root.ExploreContentType
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem

import kotlin.Unit

/**
 * Besides the click listener, the item keeps an Activity and a content type for the map header
 * row.
 */
class MapHeaderItem(var activity: Activity, override var clickListener: (() -> Unit)?, var type: ExploreContentType) : GenericListItem {
    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemBinding = ListItemMapHeaderBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return MapHeaderItemHolder(itemBinding)
    }

    /**
     * Uses the activity and type passed in, not the item's own fields, and sends the type to
     * MapActivity under the "mapDisplayType" extra key.
     */
    fun goToMap(activity: Activity, type: ExploreContentType) {
        val intent = MapActivity.newIntent(activity)
        intent.putExtra("mapDisplayType", type)
        activity.startActivity(intent)
    }
}
