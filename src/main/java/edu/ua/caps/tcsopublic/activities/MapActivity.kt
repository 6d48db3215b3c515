/*
 * Shows offices, shelters, sex offenders or one offender on a Google map, chosen by the serialized
 * "mapDisplayType" extra of the launching intent. onCreate checks the location permission, takes
 * the provider and asks for the map asynchronously. When the map is ready, setupMap stores it,
 * installs the click listeners and calls getMarkers, which sends each category to a provider
 * fetch. Each fetch adds one marker per record, tags it with its record, and keeps it in a
 * per-category list. A tapped marker fills and fades in the info card, and tapping the card opens
 * the matching detail activity. The settings panel switches map type and toggles the markers kept
 * in those lists, so gMap must be set before any marker is added.
 */
package edu.ua.caps.tcsopublic.activities

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import edu.ua.caps.tcsopublic.R
import edu.ua.caps.tcsopublic.data.tcso.TcsoProvider
import edu.ua.caps.tcsopublic.databinding.ActivityMapBinding
import edu.ua.caps.tcsopublic.fragments.root.ExploreContentType
import edu.ua.caps.tcsopublic.models.dtos.Office
import edu.ua.caps.tcsopublic.models.dtos.SexOffender
import edu.ua.caps.tcsopublic.models.dtos.Shelter

class MapActivity : BaseActivity() {
    /**
     * Assigned only in setupMap once the map is ready; any earlier read throws, which is why
     * onRequestPermissionsResult checks isInitialized first.
     */
    private lateinit var gMap: GoogleMap

    /**
     * The platform's short animation time, read once and used for every fade in and fade out of
     * the card and the settings panel.
     */
    val shortAnimDuration: Long by lazy {
        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    /**
     * The launching intent must carry "mapDisplayType"; if it is missing, the null result fails
     * the non-null cast on first access.
     */
    val type: ExploreContentType by lazy {
        intent.getSerializableExtra("mapDisplayType") as ExploreContentType
    }

    /**
     * Each category gets a default pin in its own hue, on the 0 to 360 degree colour wheel that
     * defaultMarker takes.
     */
    val shelterIcon: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)
    }

    val officeIcon: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.defaultMarker(50f)
    }

    val offenderIcon: BitmapDescriptor by lazy {
        BitmapDescriptorFactory.defaultMarker(15f)
    }

    /**
     * Filled by the provider callbacks and read by the settings switches; the single-offender
     * marker is never put in any list.
     */
    val offenderMarkers: ArrayList<Marker> by lazy {
        arrayListOf()
    }

    val officeMarkers: ArrayList<Marker> by lazy {
        arrayListOf()
    }

    val shelterMarkers: ArrayList<Marker> by lazy {
        arrayListOf()
    }

    /**
     * Assigned only when the menu is inflated, that is, for every type except SINGLE_OFFENDER.
     */
    lateinit var actionMenu: Menu

    lateinit var provider: TcsoProvider

    /**
     * True once the fine location permission is held, either at start or after the permission
     * result arrives.
     */
    var locationEnabled = false

    private lateinit var binding: ActivityMapBinding

    lateinit var lm: LocationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val permissions = Array(1) { Manifest.permission.ACCESS_FINE_LOCATION }
        // Request code 1 here must match the code checked in onRequestPermissionsResult.
        locationEnabled = if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            ActivityCompat.requestPermissions(this, permissions, 1)
            false
        }

        // Set before the map callback runs, because the fetches started from setupMap call the
        // provider.
        provider = TcsoProvider.instance(this) as TcsoProvider

        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)!!.getMapAsync {
            setupMap(it)

            // Both overlays close by losing focus, which setupMap triggers through clearFocus on a
            // map tap; the view becomes GONE only after the fade ends, so it stays laid out while
            // fading.
            binding.mapCard.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    binding.mapCard.animate().alpha(0f).setDuration(shortAnimDuration)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                binding.mapCard.visibility = View.GONE
                            }
                        })
                }
            }

            binding.mapSettings.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    binding.mapSettings.animate().alpha(0f).setDuration(shortAnimDuration)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                binding.mapSettings.visibility = View.GONE
                            }
                        })
                }
            }
        }

        // The up arrow goes through onSupportNavigateUp, which finishes the activity.
        setSupportActionBar(binding.mapsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // A single offender gets no settings menu; returning true still shows whatever menu there
        // is, even an empty one.
        if (type != ExploreContentType.SINGLE_OFFENDER) {
            menuInflater.inflate(R.menu.menu_map, menu)
            actionMenu = menu!!
        }

        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Sets up the map for a single offender, one group of resources,
     * or all groups of resources (shelters, sex offenders, and offices)
     */
    private fun setupMap(mapReady: GoogleMap) {

        gMap = mapReady

        // The my-location layer needs the permission, so it is only switched on when
        // locationEnabled is already true.
        if (locationEnabled) {
            gMap.isMyLocationEnabled = true
        }

        // Clearing focus fires the focus listeners set in onCreate, which fade out the card and
        // the settings panel.
        gMap.setOnMapClickListener {
            binding.mapCard.clearFocus()
            binding.mapSettings.clearFocus()
        }

        getMarkers(type)

        // Shows an info card for the tapped marker
        if (type != ExploreContentType.SINGLE_OFFENDER) {
            // The marker tag, set by the fetch methods, selects the card content; the
            // single-offender marker has no tag and no listener, so taps only use the map's
            // default behaviour.
            gMap.setOnMarkerClickListener {
                when (val tag = it.tag) {
                    is SexOffender -> {
                        displayMapCard(
                            title = tag.fullname,
                            address = tag.street ?: "null street",
                            cityStateZip = tag.getCityStateZip(),
                            type = "Sex Offender",
                            loc = tag.latLng,
                            obj = tag
                        )
                    }
                    is Office -> {
                        displayMapCard(
                            title = tag.name ?: "null name",
                            address = tag.addressLine1 ?: "null street",
                            cityStateZip = tag.getCityStateZip(),
                            type = "Office",
                            loc = tag.latLng,
                            obj = tag
                        )
                    }
                    is Shelter -> {
                        displayMapCard(
                            title = tag.name ?: "null name",
                            address = tag.addressLine1 ?: "null street",
                            cityStateZip = tag.getCityStateZip(),
                            type = "Shelter",
                            loc = tag.latLng,
                            obj = tag
                        )
                    }
                    else -> {
                        // Reached for any marker whose tag is not one of the three record types.
                        Toast.makeText(this,
                            "Unable to make map card.",
                            Toast.LENGTH_SHORT).show()
                    }
                }
                // Returning false keeps the default marker handling, so the camera still moves to
                // the marker and its title window opens.
                false
            }
        }
    }

    /**
     * Enables the my-location layer once the location permission is granted
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first result is checked, because onCreate requests just one permission.
        if (requestCode == 1 && grantResults.isNotEmpty() &&
            grantResults.first() == PackageManager.PERMISSION_GRANTED
        ) {
            // Before the map is ready, setupMap turns the layer on from locationEnabled.
            if (::gMap.isInitialized) gMap.isMyLocationEnabled = true
            locationEnabled = true
        }
    }

    /**
     * Adds the markers for the given content type to the map
     */
    private fun getMarkers(type: ExploreContentType) {

        // Any other content type loads all three categories, each through its own provider call
        // and callback.
        when (type) {
            ExploreContentType.OFFICES -> getOfficesForMap()
            ExploreContentType.SHELTERS -> getSheltersForMap()
            ExploreContentType.SEX_OFFENDERS -> getSexOffendersForMap()
            ExploreContentType.SINGLE_OFFENDER -> addSingleMarker()
            else -> {
                getOfficesForMap()
                getSheltersForMap()
                getSexOffendersForMap()
            }
        }
    }

    companion object {
        /**
         * The intent has no extras, so callers must add "mapDisplayType", and for a single
         * offender "latitude", "longitude" and "title", before starting it.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, MapActivity::class.java)
        }
    }

    /**
     * Add single marker to the current map and frame it together with a fixed home point
     */
    private fun addSingleMarker() {
        // Missing coordinates default to 0.0, which puts the marker at latitude 0, longitude 0.
        val lat = intent.getDoubleExtra("latitude", 0.0)
        val lng = intent.getDoubleExtra("longitude", 0.0)
        val name = intent.getStringExtra("title")

        val sex = LatLng(lat, lng)
        // The bounds hold both points, so the camera frames the fixed point and the offender
        // together; 200 is the padding in pixels around them.
        val home = LatLng(33.2098, -87.5692)
        val boundsBuilder = LatLngBounds.Builder()
            .include(home)
            .include(sex)
        val bounds = boundsBuilder.build()
        gMap.addMarker(MarkerOptions().position(sex).title(name).icon(offenderIcon))
        gMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200))
    }

    /**
     * Shows the map settings panel for satellite mode
     * and changing which markers are displayed
     */
    fun displayMapSettings(menuItem: MenuItem) {
        // Alpha is set to 0 before the view becomes visible, so the panel fades in from
        // transparent instead of flashing at full opacity.
        binding.mapSettings.alpha = 0f
        binding.mapSettings.visibility = View.VISIBLE
        binding.mapSettings.requestFocus()
        binding.mapSettings.animate()
            .alpha(1f)
            .setDuration(shortAnimDuration)
            .setListener(null)

        // The settings listeners are set again each time the panel opens, replacing the earlier
        // ones; the safe calls skip them when the included layout binding is null.
        binding.mapSettingsLayout?.settingsExit?.setOnClickListener {
            binding.mapSettings.animate()
                .alpha(0f)
                .setDuration(shortAnimDuration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.mapSettings.visibility = View.GONE
                    }
                })
        }

        binding.mapSettingsLayout?.switchSatellite?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Hybrid shows satellite imagery with roads and labels; normal is the plain road
                // map.
                gMap.mapType = GoogleMap.MAP_TYPE_HYBRID
            } else {
                gMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
        }

        // Markers are hidden rather than removed, so turning the switch back on restores the same
        // markers.
        binding.mapSettingsLayout?.switchOffenders?.setOnCheckedChangeListener { _, isChecked ->
            for (marker in offenderMarkers) {
                marker.isVisible = isChecked
            }
        }

        binding.mapSettingsLayout?.switchOffices?.setOnCheckedChangeListener { _, isChecked ->
            for (marker in officeMarkers) {
                marker.isVisible = isChecked
            }
        }

        binding.mapSettingsLayout?.switchShelters?.setOnCheckedChangeListener { _, isChecked ->
            for (marker in shelterMarkers) {
                marker.isVisible = isChecked
            }
        }
    }

    /**
     * Get the sex offenders, using provider, for the map
     */
    private fun getSexOffendersForMap() {
        // The success callback adds one offender-coloured marker per record, and the error
        // callback only shows a toast.
        provider.getSexOffenders("", 100, 0,
            { list ->
                for (offender in list) {
                    val marker =
                        gMap.addMarker(
                            MarkerOptions().position(offender.latLng)
                                .title(
                                    offender.fullname
                                )
                                .icon(
                                    offenderIcon
                                )
                        )
                    // The tag lets the marker click listener find the record and its type; a null
                    // marker from addMarker is neither tagged nor listed.
                    marker?.tag = offender
                    if (marker != null) {
                        offenderMarkers.add(marker)
                    }
                }
            },
            {
                Toast.makeText(this, "Error retrieving Sex Offenders",
                    Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * Get the offices, using provider, for the map
     */
    private fun getOfficesForMap() {

        // Same pattern as the offender fetch, using office names, the office icon and
        // officeMarkers.
        provider.getOffices("", 100, 0,
            { list ->
                for (office in list) {
                    val marker =
                        gMap.addMarker(
                            MarkerOptions().position(office.latLng)
                                .title(
                                    office.name
                                )
                                .icon(
                                    officeIcon
                                )
                        )
                    marker?.tag = office
                    if (marker != null) {
                        officeMarkers.add(marker)
                    }
                }
            },
            {
                Toast.makeText(this, "Error retrieving Offices",
                    Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * Get the shelters, using provider, for the map
     */
    private fun getSheltersForMap() {
        // Same pattern again for shelters, using shelter names, the shelter icon and
        // shelterMarkers.
        provider.getShelters("", 100, 0,
            { list ->
                for (shelter in list) {
                    val marker =
                        gMap.addMarker(
                            MarkerOptions().position(shelter.latLng)
                                .title(
                                    shelter.name
                                )
                                .icon(
                                    shelterIcon
                                )
                        )
                    marker?.tag = shelter
                    if (marker != null) {
                        shelterMarkers.add(marker)
                    }
                }
            },
            {
                Toast.makeText(this, "Error retrieving Shelters",
                    Toast.LENGTH_SHORT).show()
            })
    }

    /**
     * Displays a Google Map Card that shows title, address, city/state/zip, and type
     */
    private fun displayMapCard(title: String, address: String, cityStateZip: String, type: String,
                               loc: LatLng, obj: Any?) {

        // A null record hides the card and returns before any button listeners are set.
        if (obj != null) {
            binding.windowMarkerInfoLayout?.iwMapTitle?.text = title
            binding.windowMarkerInfoLayout?.iwMapAddress?.text = address
            binding.windowMarkerInfoLayout?.iwMapCsz?.text = cityStateZip
            binding.windowMarkerInfoLayout?.iwMapType?.text = type
            binding.mapCard.alpha = 0f
            binding.mapCard.visibility = View.VISIBLE
            binding.mapCard.requestFocus()
            binding.mapCard.animate()
                .alpha(1f)
                .setDuration(shortAnimDuration)
                .setListener(null)
        } else {
            binding.mapCard.visibility = View.GONE
            return
        }

        // Sex offender cards hide the directions button; other records show it, since the button
        // may have been hidden by a previous card.
        if (obj is SexOffender) {
            binding.windowMarkerInfoLayout?.iwMapDirections?.visibility = View.GONE
        } else {
            binding.windowMarkerInfoLayout?.iwMapDirections?.visibility = View.VISIBLE
            binding.windowMarkerInfoLayout?.iwMapDirections?.setOnClickListener {
                val gmmIntentUri =
                    Uri.parse("geo:0,0?q=" + loc.latitude + "," + loc.longitude + "(" + title + ")")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // Setting the package sends the intent to the Google Maps app rather than letting
                // the system offer a chooser.
                mapIntent.setPackage("com.google.android.apps.maps")
                startActivity(mapIntent)
            }
        }

        // Like the focus-loss path, the exit button fades the card and sets it GONE only when the
        // animation ends.
        binding.windowMarkerInfoLayout?.iwExit?.setOnClickListener {
            binding.mapCard.animate()
                .alpha(0f)
                .setDuration(shortAnimDuration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.mapCard.visibility = View.GONE
                    }
                })
        }

        // Tapping anywhere on the card opens the detail screen for the same record that filled it.
        binding.mapCard.setOnClickListener {
            goTo(obj)
        }
    }

    /**
     * Opens the detail activity matching the clicked object
     */
    private fun goTo(obj: Any?) {
        // Records of any other type, and null, open nothing; shelters and offices pass null as the
        // third argument of their intents.
        if (obj is SexOffender) {
            startActivity(SexOffenderActivity.newIntent(this, obj))
        } else if (obj is Shelter) {
            startActivity(ShelterActivity.newIntent(this, obj, null))
        } else if (obj is Office) {
            startActivity(OfficeActivity.newIntent(this, obj, null))
        }
    }

}

/** Sets a listener on the view for handling when animation ends. */
private inline fun ViewPropertyAnimator.onAnimationEnd(crossinline continuation: (Animator) -> Unit) {
    // Wraps the given lambda in an AnimatorListenerAdapter so the caller only provides the
    // end-of-animation action; setting it replaces any listener already on the animator.
    setListener(
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                continuation(animation)
            }
        })
}
