/*
 * Builds the about header row for a generic list and wires its four buttons to open the settings
 * screen, a fixed map location, the phone dialer with a fixed number, or a website. viewHolder
 * inflates the binding, attaches the handlers using the stored activity, then wraps the binding in
 * AboutHeaderItemHolder, whose bindView does nothing, so all the row's behaviour is set when the
 * holder is created.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.activities.SettingsActivity
import edu.ua.caps.tcsopublic.databinding.ListItemAboutHeaderBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem

import kotlin.Unit

class AboutHeaderItem(var activity: Activity, override var clickListener: (() -> Unit)?): GenericListItem {

    /**
     * Handlers are attached here rather than in bindView, so each closure captures the activity at
     * creation time; reassigning the activity property later does not reach holders already built.
     */
    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemBinding = ListItemAboutHeaderBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        setupActionHandlers(itemBinding, activity)
        return AboutHeaderItemHolder(itemBinding)
    }

    private fun setupActionHandlers(itemBinding: ListItemAboutHeaderBinding, activity: Activity) {
        itemBinding.btnAboutSettings.setOnClickListener { didTapSettings(activity) }
        itemBinding.btnAboutDirections.setOnClickListener { didTapDirections(activity) }
        itemBinding.btnAboutCall.setOnClickListener { didTapCall(activity) }
        itemBinding.btnAboutWebsite.setOnClickListener { didTapLink(activity) }
    }

    private fun didTapSettings(activity: Activity) {
        activity.startActivity(SettingsActivity.newIntent(activity))
    }

    /**
     * ACTION_VIEW with an https URL is handed to whichever installed app handles that link, such
     * as a browser or maps app.
     */
    private fun didTapDirections(activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/place/Example+Place"))
        activity.startActivity(intent)
    }

    private fun didTapCall(activity: Activity) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is required.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:5555550100"))
        activity.startActivity(intent)
    }

    private fun didTapLink(activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://info.example"))
        activity.startActivity(intent)
    }

}
