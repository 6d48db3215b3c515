/*
 * Shows alerts kept in a private SharedPreferences file as a list. A count key says how many
 * alerts exist, and each alert is a JSON Notification stored under a prefix key ending in its
 * index, from 0 to count-1. loadAlerts rebuilds the list from storage. A left swipe deletes one
 * alert and shifts the later keys down, and a menu action clears them all after confirmation.
 * sharedPrefs and the adapter are set up in onViewCreated, so the other methods depend on that
 * having run first.
 */
package edu.ua.caps.tcsopublic.fragments.root

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import edu.ua.caps.tcsopublic.R
import edu.ua.caps.tcsopublic.adapters.NotificationAdapter
import edu.ua.caps.tcsopublic.adapters.SwipeAdapter
import edu.ua.caps.tcsopublic.databinding.FragmentAlertsBinding
import edu.ua.caps.tcsopublic.models.dtos.Notification
import edu.ua.caps.tcsopublic.viewHolders.NotificationItem
import java.text.SimpleDateFormat

class AlertsFragment : Fragment() {
    private var mParam1: String? = null
    private var mParam2: String? = null
    private var mListener: OnFragmentInteractionListener? = null
    private var _binding: FragmentAlertsBinding? = null
    /**
     * Non-null access to the view binding; it throws if used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    lateinit var nAdapter: NotificationAdapter
    lateinit var items: ArrayList<NotificationItem>
    lateinit var sharedPrefs: SharedPreferences

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Needed so the menu_alerts items appear and onOptionsItemSelected gets called.
        setHasOptionsMenu(true)
        _binding = FragmentAlertsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_alerts, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_clear_all_alerts -> {
                clearAllAlerts()
                return true
            }

        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        items = ArrayList<NotificationItem>()
        nAdapter = NotificationAdapter(items)

        // Swipe callback with no drag directions and left swipes only; the swiped adapter position
        // is passed to deleteIndividualAlert.
        val callback = SwipeAdapter(
            context,
            nAdapter,
            0,
            ItemTouchHelper.LEFT
        ) {
            deleteIndividualAlert(it)
        }
        val helper = ItemTouchHelper(callback)

        binding.rvAlerts.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvAlerts.addItemDecoration(DividerItemDecoration(activity, RecyclerView.VERTICAL))
        helper.attachToRecyclerView(binding.rvAlerts)
        // Must be assigned before loadAlerts below, which reads the count and alert keys from it.
        sharedPrefs = requireContext().getSharedPreferences(
            getString(R.string.s_p_alerts),
            Context.MODE_PRIVATE
        )

        loadAlerts()

        binding.srlAlerts.setOnRefreshListener {
            loadAlerts()
            // loadAlerts runs synchronously, so the spinner can be stopped as soon as it returns.
            binding.srlAlerts.isRefreshing = false
        }
    }

    /**
     * Rebuilds items from storage. The loop starts at count-1 and walks down, so with a count of 3
     * the list shows the alerts under index 2, then 1, then 0.
     */
    fun loadAlerts() {
        items.clear()

        // Hidden first so an empty message shown earlier goes away once alerts exist again.
        binding.noAlerts.visibility = View.GONE
        val alertCount: Int = sharedPrefs.getInt(getString(R.string.key_alert_count), 0)
        val dateFormatString: String = getString(R.string.date_format_out)

        val dateFormat = SimpleDateFormat(dateFormatString)

        var count = alertCount
        while (count > 0) {
            val alert: Notification = Gson().fromJson(sharedPrefs.getString(getString(R.string.key_alert_prefix) + (count-1), ""), Notification::class.java)

            val title = alert.title
            val desc = alert.body
            val timestamp = dateFormat.format(alert.date)
            items.add(NotificationItem(title, desc, timestamp) {
            })
            count--
            nAdapter.notifyDataSetChanged()
        }

        // If no alerts are stored, then show no alerts found
        if (alertCount == 0) {
            binding.noAlerts.visibility = View.VISIBLE
        }

        binding.rvAlerts.adapter = nAdapter
    }

    /**
     * Closes the gap left by a removed key. Each key from pos to count-1 is copied one index down,
     * then the last key is removed and the count drops by one. For example, deleting index 0 with
     * a count of 3 calls this with pos 1: key 1 moves to 0, key 2 moves to 1, key 2 is removed and
     * the count becomes 2.
     */
    fun fixPositions(pos: Int, count: Int) {
        for (i in pos until count) {
            val temp = sharedPrefs.getString(getString(R.string.key_alert_prefix) + i, "")

            val edit = sharedPrefs.edit()
            edit.putString(getString(R.string.key_alert_prefix) + (i-1), temp).apply()
        }

        val edit2 = sharedPrefs.edit()
        edit2.remove(getString(R.string.key_alert_prefix) + (count-1)).apply()
        val edit3 = sharedPrefs.edit()
        edit3.putInt(getString(R.string.key_alert_count), count-1).apply()

    }

    /**
     * The given position is used directly as the storage index. The count is read before any
     * change so fixPositions knows how far to shift.
     */
    fun deleteIndividualAlert(position: Int) {
        val currentSize: Int = sharedPrefs.getInt(getString(R.string.key_alert_count), 0)

        val edit = sharedPrefs.edit()
        edit.remove(getString(R.string.key_alert_prefix) + position).apply()
        fixPositions(position + 1, currentSize)
    }

    fun clearAllAlerts() {
        // Declared var because the Yes handler counts it down while removing keys.
        var currentSize = sharedPrefs.getInt(getString(R.string.key_alert_count), 0)

        // With nothing stored, only a short toast is shown and no dialog opens.
        if (currentSize == 0) {
            Toast.makeText(context, "No alerts to delete.", Toast.LENGTH_SHORT).show()
            return
        }

        val dialog: AlertDialog = AlertDialog.Builder(context).create()
        dialog.setTitle("Clear All Alerts")
        dialog.setMessage("Are you sure you want to clear all alerts?\n\n(swipe to delete individual alerts)")
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes",
            DialogInterface.OnClickListener {
                    dialog, which ->

                while (currentSize > 0) {
                    val edit = sharedPrefs.edit()
                    edit.remove(getString(R.string.key_alert_prefix) + (currentSize-1)).apply()
                    currentSize--
                }

                val edit2 = sharedPrefs.edit()
                edit2.putInt(getString(R.string.key_alert_count), 0).apply()

                loadAlerts()
            })

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No",
            DialogInterface.OnClickListener {
                    dialog, which ->
                dialog.dismiss()
            })
        dialog.show()
    }

    companion object {
        val title: String = "Alerts"

        @JvmStatic
        fun newInstance(): AlertsFragment {
            return AlertsFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
