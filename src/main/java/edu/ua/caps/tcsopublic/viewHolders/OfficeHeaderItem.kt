/*
 * Represents an office header row and, while inflating its view, wires three buttons that open
 * other apps through implicit intents: a maps place page for directions, the dialer, and the
 * office's own web link. The handlers are attached in viewHolder rather than in the holder's
 * bindView, so they are tied to this item's office and activity.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemOfficeHeaderBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem
import edu.ua.caps.tcsopublic.models.dtos.Office

class OfficeHeaderItem(
        var activity : Activity,
        var office: Office,
        override var clickListener: (() -> Unit)?) : GenericListItem {
    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemBinding = ListItemOfficeHeaderBinding.inflate(
            LayoutInflater.from(parent?.context), parent, false
        )
        // Handlers must be set here, before the holder is built, because
        // OfficeHeaderItemHolder.bindView only fills the image and text and sets no listeners.
        setupActionHandlers(itemBinding, activity)
        return OfficeHeaderItemHolder(itemBinding)
    }

    //Provide action handlers for the various action buttons on each tile.
    private fun setupActionHandlers(itemBinding: ListItemOfficeHeaderBinding, activity: Activity) {
        itemBinding.btnOfficeDirections.setOnClickListener{ didTapDirections(activity) }
        itemBinding.btnOfficeCall.setOnClickListener{ didTapCall(activity, office) }
        itemBinding.btnOfficeLink.setOnClickListener{ didTapLink(activity) }
    }

    private fun didTapDirections(activity: Activity) {
        // A maps place page for this office's coordinates, as the shelter header opens.
        val uri = "https://www.google.com/maps/place/${office.latitude},${office.longitude}"
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    private fun didTapCall(activity: Activity, office: Office){
        val phone = office.phoneNumber
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so no call permission is needed.
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone}")))
    }

    private fun didTapLink(activity: Activity){
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(office.link)))
    }


}
