/*
 * Collects a tip from the user (a description, an optional suspect name, one category and up to
 * three photos) and sends it through TcsoProvider together with the device's reverse-geocoded
 * location. onCreate wires the view binding, the photo adapter and the category buttons. It then
 * either starts a single fused location fix or shows a location-permission dialog. The address
 * from that fix, together with non-empty description text, is what enables the submit menu item.
 * Photos arrive from the camera launcher, the photo-picker launchers or the legacy gallery intent,
 * and each one is appended to shared lists while photoCount tracks how many are attached.
 * submitTip builds the Tip from that shared state plus the extras written by newIntent.
 */
package edu.ua.caps.tcsopublic.activities

import android.Manifest
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import edu.ua.caps.tcsopublic.R
import edu.ua.caps.tcsopublic.FileUtils
import edu.ua.caps.tcsopublic.adapters.PhotosAdapter
import edu.ua.caps.tcsopublic.data.tcso.interfaces.TcsoProvider
import edu.ua.caps.tcsopublic.databinding.ActivitySubmitTipBinding
import edu.ua.caps.tcsopublic.models.dtos.Bio
import edu.ua.caps.tcsopublic.models.dtos.CrimeReport
import edu.ua.caps.tcsopublic.models.dtos.MostWanted
import edu.ua.caps.tcsopublic.models.dtos.Tip
import edu.ua.caps.tcsopublic.viewHolders.PhotoItem

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.math.min

import retrofit2.adapter.rxjava.HttpException

class SubmitTipActivity : BaseActivity() {
    private lateinit var binding: ActivitySubmitTipBinding
    lateinit var provider: TcsoProvider
    lateinit var adapter: PhotosAdapter
    /**
     * Holds the six category buttons that setupRadioButtons fills; selectRadioButton recolours
     * every one of them.
     */
    var categories = mutableListOf<RadioButton>()
    /**
     * Assigned only in the location callback, just before address; submitTip reads it only after
     * address is non-null, so it is initialised by then.
     */
    lateinit var currentLocation: Location
    lateinit var permissionsAlert: AlertDialog
    /**
     * Lets onRequestPermissionsResult dismiss permissionsAlert only when checkPermissionsDialog
     * has actually built it, since the lateinit alert may never have been created.
     */
    var permissionsAlertExists = false
    /**
     * photos, photoItems and encodedImages are kept index-aligned: entry i of each describes the
     * same picture, and deletePhoto removes the same position from all three.
     */
    var photos = mutableListOf<File>()
    var photoItems = arrayListOf<PhotoItem>()
    var encodedImages = mutableListOf<String>()
    /**
     * Equals the number of attached photos and is also the index the next photo takes in photos,
     * which the camera and gallery paths rely on when they read photos[photoCount].
     */
    var photoCount = 0
    /**
     * REQUEST_GALLERY_SELECT is matched in onActivityResult; REQUEST_EXTERNAL_STORAGE and
     * REQUEST_LOCATION are matched in onRequestPermissionsResult.
     */
    private val REQUEST_IMAGE_CAPTURE = 1
    private val REQUEST_GALLERY_SELECT = 2
    private val REQUEST_EXTERNAL_STORAGE = 3
    private val REQUEST_LOCATION = 4
    var submitMenu: Menu? = null
    /**
     * Becomes non-null once reverse geocoding returns a result; it gates both the submit item in
     * onPrepareOptionsMenu and the body of submitTip.
     */
    var address: Address? = null
    /**
     * Copied from the SUBMIT_TIP_TYPE extra. toString turns a missing extra into the text "null",
     * which matches no branch in submitTip.
     */
    lateinit var submitTipSource: String
    var selectedCategory: RadioButton? = null

    companion object {

        /**
         * Builds the launch intent and tags it with the SUBMIT_TIP_TYPE that submitTip later
         * switches on. Only the first warrant is forwarded. When the warrant list is null or
         * empty, both warrant extras are omitted and submitTip reads null for them. A null warrant
         * number is sent as an empty string. Any other obj, including null, becomes "default",
         * which adds no extra fields to the tip.
         */
        fun newIntent(context: Context, obj: Any?): Intent {
            return Intent(context, SubmitTipActivity::class.java).apply {
                when (obj) {
                    is Bio -> {
                        putExtra("SUBMIT_TIP_TYPE", "bio")
                        putExtra("BIO_ID", obj.bId)
                        if (obj.warrants?.isNotEmpty() == true) {
                            putExtra("BIO_WARRANT_ID", obj.warrants!![0].id.toString())
                            putExtra("BIO_WARRANT_NUMBER", obj.warrants!![0].number ?: "")
                        }
                    }
                    is MostWanted -> {
                        putExtra("SUBMIT_TIP_TYPE", "most_wanted")
                        putExtra("MW_ID", obj.id.toString())
                        // For a most-wanted entry the warrant comes from its nested bio. A null
                        // bio or an empty warrant list skips both warrant extras, but MW_ID is
                        // still set.
                        if (obj.bio?.warrants?.isNotEmpty() == true) {
                            putExtra("MW_WARRANT_ID", obj.bio?.warrants!![0].id.toString())
                            putExtra("MW_WARRANT_NUMBER", obj.bio?.warrants!![0].number ?: "")
                        }
                    }
                    is CrimeReport -> {
                        putExtra("SUBMIT_TIP_TYPE", "crime_report")
                        putExtra("CR_CASE_NUMBER", obj.caseNumber)
                    }
                    else -> {
                        putExtra("SUBMIT_TIP_TYPE", "default")
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySubmitTipBinding.inflate(layoutInflater)

        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.elevation = 0f

        provider = edu.ua.caps.tcsopublic.data.tcso.TcsoProvider.instance(this)
        // The adapter is given the same photoItems list that the activity later mutates, so
        // notifyDataSetChanged is enough to show added or removed photos.
        adapter = PhotosAdapter(photoItems, this)
        submitTipSource = intent.getStringExtra("SUBMIT_TIP_TYPE").toString()

        binding.contentSubmitTipLayout.rvSubmitTipPhotos.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.contentSubmitTipLayout.rvSubmitTipPhotos.adapter = adapter

        // setupRadioButtons uses findViewById, so it must run after setContentView.
        setupRadioButtons()
        setupEditText()

        val permissions = arrayOf(
            ACCESS_COARSE_LOCATION,
            ACCESS_FINE_LOCATION
        )

        // Only the fine-location permission is checked here. If it is granted, a fix starts
        // immediately; otherwise the dialog explains the need before any permission request is
        // made.
        if (ContextCompat.checkSelfPermission(
                this,
                ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            getLocationAndGeocode()
        } else {
            checkPermissionsDialog()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_submit_tip_activity, menu)
        // Keeps a reference to the inflated menu; enabling and disabling of its item is done
        // through onPrepareOptionsMenu.
        submitMenu = menu
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Runs after every invalidateOptionsMenu. Item 0, the submit action, is enabled only when
        // the description has text and an address exists. For example, text typed before the
        // location fix leaves the item disabled until the location callback invalidates the menu.
        menu?.getItem(0)?.isEnabled =
            !(binding.contentSubmitTipLayout.etSubmitTipDescription.text.isNullOrEmpty()) && address != null
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setupEditText() {
        binding.contentSubmitTipLayout.etSubmitTipDescription.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Every edit of the description re-evaluates whether the submit item is enabled.
                invalidateOptionsMenu()
            }

        })
    }


    private fun setupRadioButtons() {
        // Clearing first prevents duplicate buttons if this runs again.
        categories.clear()
        categories.add(findViewById(R.id.radio_submit_tip_criminal_activity))
        categories.add(findViewById(R.id.radio_submit_tip_drug_activity))
        categories.add(findViewById(R.id.radio_submit_tip_fugitive_tip))
        categories.add(findViewById(R.id.radio_submit_tip_school_tip))
        categories.add(findViewById(R.id.radio_submit_tip_unsolved_crime))
        categories.add(findViewById(R.id.radio_submit_tip_other))
        // Criminal Activity is the default. selectedCategory is set before selectRadioButton
        // because the colouring compares each button with selectedCategory, not with the argument.
        selectedCategory = binding.contentSubmitTipLayout.radioSubmitTipCriminalActivity
        selectRadioButton(binding.contentSubmitTipLayout.radioSubmitTipCriminalActivity)
    }

    fun onRadioButtonClicked(view: View) {
        // Hides any open photo delete overlay, records the tapped button as the category and
        // recolours all categories.
        clearDeleteIcons()
        // The cast throws ClassCastException if the view is not a RadioButton.
        view as RadioButton
        selectedCategory = view
        selectRadioButton(view)
    }

    private fun selectRadioButton(btn: RadioButton) {
        // The selected button gets the primary background with white text; the other five get
        // light grey with dark grey text.
        for (button in categories) {
            button.setBackgroundColor(
                if (button == selectedCategory) ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                ) else ContextCompat.getColor(
                    this,
                    R.color.lightGrey
                )
            )
            button.setTextColor(
                if (button == selectedCategory) ContextCompat.getColor(this, android.R.color.white) else ContextCompat.getColor(
                    this,
                    R.color.darkGrey
                )
            )
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLocationAndGeocode() {
        // Asks for one high-accuracy update with a zero interval. setNumUpdates(1) means updates
        // stop after the first result is delivered.
        val locationRequest = LocationRequest.create().setNumUpdates(1)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(0)
        val locationProvider = LocationServices.getFusedLocationProviderClient(this)

        // Callbacks are delivered on the main looper, so they can touch the menu directly; the
        // blocking Geocoder lookup also runs on that thread.
        locationProvider.requestLocationUpdates(
            locationRequest,
            object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    // Records whether this is the first address, so the menu is refreshed only
                    // when address goes from null to set.
                    val setMenu = address == null
                    currentLocation = result.lastLocation
                    val geo = Geocoder(this@SubmitTipActivity)
                    // At most one result is requested; an empty or null list, or a lookup that
                    // fails for want of network, leaves address null and submit stays disabled.
                    address = try {
                        geo.getFromLocation(currentLocation.latitude, currentLocation.longitude, 1)?.firstOrNull()
                    } catch (e: IOException) {
                        null
                    }
                    if (setMenu) {
                        invalidateOptionsMenu()
                    }
                }

                override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                }

            },
            Looper.getMainLooper()
        )
    }

    // Method that handles submit tip menu action
    fun submitTip(menuItem: MenuItem) {
        // Check if address exists, then submit tip if yes
        if (address != null) {
            // The tip is assembled from the current form state, the shared photo list, the
            // geocoded address and the intent extras.
            val tip = Tip()

            // Set tip description
            tip.tipDescription = binding.contentSubmitTipLayout.etSubmitTipDescription.text.toString()

            // Set suspect name (optional)
            tip.suspectName = binding.contentSubmitTipLayout.etSubmitTipSuspectName.text.toString()

            // Set category
            tip.category = (selectedCategory?.text).toString()

            // Set attached photos
            tip.tipData = if (encodedImages.isNotEmpty()) {
                // Images are sent in the order they were attached, and tipData is null rather than
                // an empty array when there are none.
                encodedImages.toTypedArray()
            } else {
                null
            }

            // Set address of the tip
            tip.street = listOfNotNull(address!!.subThoroughfare, address!!.thoroughfare).joinToString(" ")
            // The street line joins house number and street name while skipping nulls. For
            // example, "12" and "Main St" give "12 Main St", and a missing number gives "Main St".
            // City, state and zip are copied as-is and may be null.
            tip.city = address!!.locality
            tip.state = address!!.adminArea
            tip.zip = address!!.postalCode

            // Set coordinates of the tip
            tip.latitude = currentLocation.latitude
            tip.longitude = currentLocation.longitude

            // Set additional fields if tip is from bio, most wanted or crime report
            when (submitTipSource) {
                "bio" -> {
                    // A missing extra yields null, which leaves that tip field null.
                    tip.warrantId = intent.getStringExtra("BIO_WARRANT_ID")
                    tip.warrantNumber = intent.getStringExtra("BIO_WARRANT_NUMBER")
                }
                "most_wanted" -> {
                    tip.mostWantedId = intent.getStringExtra("MW_ID")
                    tip.warrantId = intent.getStringExtra("MW_WARRANT_ID")
                    tip.warrantNumber = intent.getStringExtra("MW_WARRANT_NUMBER")
                }
                "crime_report" -> {
                    tip.caseNumber = intent.getStringExtra("CR_CASE_NUMBER")
                }
            }


            // Show progress dialog and call provider to submit the tip
            val progress = ProgressDialog.show(this, "", "Submitting...", true)
            progress.show()
            // On success the activity finishes, which discards the form. On failure it stays open
            // with every field intact so the user can try again. HTTP 429 gets its own rate-limit
            // message.
            provider.submitTip(
                tip,
                {
                    Toast.makeText(this, "Your tip has been submitted. Thank you!", LENGTH_SHORT)
                        .show()
                    progress.dismiss()
                    finish()

                },
                { throwable ->
                    if (throwable is HttpException && throwable.code() == 429) {
                        Toast.makeText(
                            this,
                            "Too many tips submitted. Please wait and try again in a few minutes.",
                            LENGTH_SHORT
                        ).show()
                    } else {
                        Toast.makeText(this, "Submission Failed.", LENGTH_SHORT).show()
                    }
                    progress.hide()
                }
            )
        } else {
            // Reached if submit is triggered before a location has been geocoded.
            Toast.makeText(this, "There was an error. Please try again.", LENGTH_SHORT).show()
        }
    }

    //Method that encodes photos into base64 to be sent with the tip
    private fun encodeBase64(path: String): String {
        // Decodes the full-size file, re-compresses it to JPEG at quality 60 and Base64-encodes
        // it. DEFAULT flags wrap the output with line breaks, which are stripped so each image is
        // a single line.
        val baos = ByteArrayOutputStream()
        BitmapFactory.decodeFile(path)
            .compress(Bitmap.CompressFormat.JPEG, 60, baos)
        val encodedImage = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        return encodedImage.replace("\n", "")
    }

    //Uses either the camera or gallery to get photo URI from user, adds photo to the view
    @SuppressLint("NotifyDataSetChanged")
    fun addPhoto(view: View) {
        // Closes any open delete overlay, then fades in the dark backdrop and the source-choice
        // card over 150 ms.
        clearDeleteIcons()
        val shortAnime = 150

        binding.screenDarken.alpha = 0f
        binding.screenDarken.visibility = View.VISIBLE

        binding.cameraSelectCard.alpha = 0f
        binding.cameraSelectCard.visibility = View.VISIBLE

        binding.screenDarken.animate()
            .alpha(1f)
            .setDuration(shortAnime.toLong())

        binding.cameraSelectCard.animate()
            .alpha(1f)
            .setDuration(shortAnime.toLong())

        // The three click listeners are reassigned on each call, replacing the previous ones.
        binding.windowCameraSelectLayout.tvUseCamera.setOnClickListener {
            binding.cameraSelectCard.visibility = View.GONE
            binding.screenDarken.visibility = View.GONE
            // The temp file is appended at index photoCount. FileProvider gives the camera app a
            // content URI to write into, and openCameraResult later reads that same entry.
            photos.add(createImageFile())

            val photoURI: Uri = FileProvider.getUriForFile(
                this,
                "edu.ua.caps.tcsopublic.fileprovider",
                photos[photoCount]
            )
            openCameraResult.launch(photoURI)
        }

        binding.windowCameraSelectLayout.tvUseGallery.setOnClickListener {
            binding.cameraSelectCard.visibility = View.GONE
            binding.screenDarken.visibility = View.GONE
            // On API 32 and below the gallery path needs READ_EXTERNAL_STORAGE. When the
            // permission is missing, the request is handled in onRequestPermissionsResult, which
            // opens the legacy ACTION_PICK gallery rather than the photo picker. From API 33 the
            // picker is used without a permission check.
            if (Build.VERSION.SDK_INT <= 32) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        REQUEST_EXTERNAL_STORAGE
                    )
                } else {
                    launchMultipleMediaPicker()
                }
            } else {
                launchMultipleMediaPicker()
            }
        }

        // Cancel hides the backdrop and card without adding a photo.
        binding.windowCameraSelectLayout.tvPhotoCancel.setOnClickListener {
            binding.screenDarken.animate()
                .alpha(0f)
                .setDuration(shortAnime.toLong())

            binding.cameraSelectCard.animate()
                .alpha(0f)
                .setDuration(shortAnime.toLong())
            binding.screenDarken.visibility = View.GONE
            binding.cameraSelectCard.visibility = View.GONE
        }
    }

    // Registers a photo picker activity launcher in pick only one image.
    private val pickMultipleMedia1 =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            handlePickMultipleMediaReturns(listOf(uri))
        }


    // Registers a photo picker activity launcher in pick two images.
    private val pickMultipleMedia2 =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(2)) { uris ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            handlePickMultipleMediaReturns(uris)
        }

    // Registers a photo picker activity launcher in pick three images.
    private val pickMultipleMedia3 =
        registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(3)) { uris ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            handlePickMultipleMediaReturns(uris)
        }

    // Open MediaPicker depending on how many Photos can we pick
    private fun launchMultipleMediaPicker() {
        // The picker's limit is three minus the photos already attached: 0 attached allows 3, 1
        // allows 2 and 2 allows 1. At 3 nothing is launched; the add button is hidden by then.
        when (photoCount) {
            0 -> {
                pickMultipleMedia3.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            1 -> {
                pickMultipleMedia2.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

            2 -> {
                pickMultipleMedia1.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }

        }
    }

    // Iterate through photos picked and handle them.
    private fun handlePickMultipleMediaReturns(uris: List<Uri?>) {
        // The single-item picker wraps its possibly-null result in a one-element list, so
        // cancelling it passes [null], which handleAddingPhotoApplication ignores. Cancelling a
        // multi-item picker gives an empty list.
        if (uris.isNotEmpty()) {
            Log.d("PhotoPicker", "Number of items selected: ${uris.size}")
            for (uri in uris) {
                handleAddingPhotoApplication(uri)
            }

        } else {
            Log.d("PhotoPicker", "No media selected")
        }


    }

    // Create Bitmaps from Picked Images and Adding the photo, then encode base64 to a var.
    @SuppressLint("NotifyDataSetChanged")
    fun handleAddingPhotoApplication(imageUri: Uri?) {
        // Resolves the URI to a file path through FileUtils.getPath, with null becoming "". The
        // file is appended at index photoCount. The method then builds a thumbnail about 200 px
        // across and reads the EXIF rotation. The PhotoItem gets its position plus two callbacks:
        // one deletes the photo, the other clears other overlays, shows this item's delete icon
        // and darkens its thumbnail.
        if (imageUri != null) {
            val imagePath: String = FileUtils.getPath(this, imageUri) ?: ""
            val imageFile = File(imagePath)
            photos.add(imageFile)
            val currentPhotoPath = photos[photoCount].absolutePath
            val bitmap = createBmp(currentPhotoPath, 200)
            val rotation = getCameraPhotoOrientation(this, imageUri, imagePath)
            val photo = PhotoItem(
                bitmap,
                imagePath,
                photoCount,
                rotation,
                { position ->
                    deletePhoto(position)
                },
                { deleteIcon, imageView ->
                    clearDeleteIcons()
                    deleteIcon.visibility = View.VISIBLE
                    imageView.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.darken
                        )
                    )
                }
            )
            photoItems.add(photo)
            adapter.notifyDataSetChanged()
            // The count is incremented before encoding, so photos[photoCount - 1] is the file just
            // added. Reaching three photos hides the add button.
            photoCount++
            binding.contentSubmitTipLayout.tvPhotoCount.text = photoCount.toString()
            if (photoCount >= 3) {
                binding.contentSubmitTipLayout.buttonSubmitTipAddPhoto.visibility = View.GONE
            }
            val enImage = encodeBase64(photos[photoCount - 1].path)
            encodedImages.add(enImage)
        }
    }

    // Scales the image down to make the size more manageable for the recycler view
    private fun createBmp(currentPhotoPath: String, maxDimension: Int): Bitmap {
        // Get the dimensions of the bitmap
        val bmOptions = BitmapFactory.Options().apply {
            // The first decode only fills outWidth and outHeight without allocating pixels.
            inJustDecodeBounds = true

            BitmapFactory.decodeFile(currentPhotoPath, this)
            val photoW: Int = outWidth
            val photoH: Int = outHeight

            // Determine how much to scale down the image
            val scaleFactor: Int = if (maxDimension > 0) {
                // The integer quotient of the shorter side sets the sample size. For example,
                // 4000x3000 with 200 gives min(20, 15) = 15, which BitmapFactory rounds down to
                // the power of two 8, giving a 500x375 bitmap. A side under 200 yields 0, which
                // the decoder treats as 1, so the image decodes at full size.
                min(photoW / maxDimension, photoH / maxDimension)
            } else {
                1
            }

            // Decode the image file into a Bitmap sized to fill the view
            inJustDecodeBounds = false
            inSampleSize = scaleFactor
        }
        // The second decode, with the bounds-only flag cleared, returns the subsampled bitmap.
        return BitmapFactory.decodeFile(currentPhotoPath, bmOptions)
    }

    //Callback from camera activity, simply tells us whether the photo was successfully saved to the file provided
    @SuppressLint("NotifyDataSetChanged")
    private val openCameraResult =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { result ->
            if (result) {
                // On success the temp file at photos[photoCount], created in addPhoto, is
                // thumbnailed, its rotation is read through a file URI and it is Base64-encoded.
                // The file is then deleted, but its File entry stays in photos so the lists stay
                // aligned; encodedImages then holds the only copy of the image data.
                val currentPhotoPath = photos[photoCount].path
                val bitmap = createBmp(currentPhotoPath, 200)
                val uri = Uri.fromFile(photos[photoCount])
                val rotation =
                    getCameraPhotoOrientation(this, uri, photos[photoCount].path)
                val imagePath: String? = photos[photoCount].path
                val photo = PhotoItem(
                    bitmap,
                    imagePath ?: "",
                    photoCount,
                    rotation,
                    { position ->
                        deletePhoto(position)
                    },
                    { deleteIcon, imageView ->
                        clearDeleteIcons()
                        deleteIcon.visibility = View.VISIBLE
                        imageView.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.darken
                            )
                        )
                    }
                )
                photoItems.add(photo)
                adapter.notifyDataSetChanged()
                photoCount++
                binding.contentSubmitTipLayout.tvPhotoCount.text = photoCount.toString()
                if (photoCount >= 3) {
                    binding.contentSubmitTipLayout.buttonSubmitTipAddPhoto.visibility = View.GONE
                }
                // After the increment, photos.last() is the same entry as photos[photoCount - 1].
                val enImage = encodeBase64(photos.last().path)
                encodedImages.add(enImage)
                photos.last().delete()
            } else photos.removeAt(photoCount).delete()

        }

    // The gallery opened after the storage grant (API 32 and lower) hands back the picked image
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful REQUEST_GALLERY_SELECT result is used. A null data URI is ignored by
        // handleAddingPhotoApplication.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_GALLERY_SELECT && resultCode == RESULT_OK) {
            handleAddingPhotoApplication(data?.data)
        }
    }

    /**
     * Only the first grant result is inspected; for the location request that is the coarse
     * permission, listed first. A denial does nothing here, so the location dialog stays open for
     * another try.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_EXTERNAL_STORAGE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    binding.cameraSelectCard.visibility = View.GONE
                    binding.screenDarken.visibility = View.GONE
                    // After the storage grant, the system gallery is opened with a single-image
                    // pick, and its result arrives in onActivityResult.
                    startActivityForResult(
                        Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        ), REQUEST_GALLERY_SELECT
                    )
                }
            }
            REQUEST_LOCATION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getLocationAndGeocode()
                    // The alert is dismissed only if checkPermissionsDialog created it.
                    if (permissionsAlertExists) {
                        permissionsAlert.dismiss()
                        permissionsAlertExists = false
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deletePhoto(position: Int) {
        val itemHolder =
            binding.contentSubmitTipLayout.rvSubmitTipPhotos.getChildAt(position)
        val img = itemHolder.findViewById<ImageView>(R.id.ic_photo_view)
        val delete = itemHolder.findViewById<ImageView>(R.id.ic_delete)
        img.clearColorFilter()
        delete.visibility = View.GONE
        val dialog = AlertDialog.Builder(this).create()
        dialog.setTitle("Delete Photo")
        dialog.setMessage("Are you sure you want to remove this photo?")
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            "Remove Photo"
        ) { _, _ ->
            photos.removeAt(position)
            photoItems.removeAt(position)
            encodedImages.removeAt(position)
            photoCount--
            binding.contentSubmitTipLayout.tvPhotoCount.text = photoCount.toString()
            adapter.notifyDataSetChanged()
            if (photoCount < 3) {
                binding.contentSubmitTipLayout.buttonSubmitTipAddPhoto.visibility = View.VISIBLE
            }
            clearDeleteIcons()
            dialog.dismiss()
        }
        dialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            "Cancel"
        ) { _, _ -> dialog.dismiss() }
        dialog.show()
    }

    fun clearDeleteIcons(view: View? = null) {
        // Returns at once when no photos are attached. Otherwise it walks the first photoCount
        // children of the RecyclerView, removing the darkening and hiding the delete icon; the
        // nullable lookups let a child without those views be skipped.
        if (photoCount < 1) return
        for (i in 0 until photoCount) {
            val itemHolder = binding.contentSubmitTipLayout.rvSubmitTipPhotos.getChildAt(i)
            val img = itemHolder.findViewById<ImageView?>(R.id.ic_photo_view)
            val delete = itemHolder.findViewById<ImageView?>(R.id.ic_delete)
            img?.clearColorFilter()
            delete?.visibility = View.GONE
        }
    }

    //Creates a temporary file to expose for the camera activity to save the photo taken
    @Suppress("SameParameterValue")
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat.getDateInstance().format(Date())
        // The name uses the locale's default date format. createTempFile inserts random characters
        // between prefix and suffix, so files made on the same day still get unique names. A null
        // app pictures directory makes createTempFile fall back to the system temp directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees: ROTATE_90 gives 90, ROTATE_180 gives 180
     * and ROTATE_270 gives 270. Every other value, including a missing tag or a flipped
     * orientation, gives 0. Any exception, such as a null imageUri hitting the !! or an unreadable
     * file, is printed and also gives 0.
     */
    fun getCameraPhotoOrientation(context: Context, imageUri: Uri?, imagePath: String): Int {
        var rotate = 0
        try {
            context.contentResolver.notifyChange(imageUri!!, null)
            val imageFile: File = File(imagePath)
            val exif = ExifInterface(imageFile.absolutePath)
            val orientation =
                exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
            }
            return rotate
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * Touching outside does not close this dialog. Cancel finishes the activity, since a tip
     * cannot be sent without a location.
     */
    private fun checkPermissionsDialog() {
        permissionsAlertExists = true
        permissionsAlert = AlertDialog.Builder(this)
            .setPositiveButton("OK", null)
            .create()
        permissionsAlert.setTitle("Location Access Denied")
        permissionsAlert.setMessage("Allow TCSO to use your location to submit a tip")
        permissionsAlert.setCanceledOnTouchOutside(false)
        permissionsAlert.setButton(Dialog.BUTTON_NEGATIVE, "Cancel") { _, _ ->
            permissionsAlert.dismiss()
            permissionsAlertExists = false
            finish()
        }
        permissionsAlert.show()
        // The OK listener is attached after show() because getButton returns null before the
        // dialog is shown. Replacing the default listener keeps the dialog open until the
        // permission is granted or Cancel is pressed.
        permissionsAlert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val permissions = arrayOf(
                ACCESS_COARSE_LOCATION,
                ACCESS_FINE_LOCATION
            )
            if (ContextCompat.checkSelfPermission(
                    this,
                    ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                getLocationAndGeocode()
                permissionsAlert.dismiss()
                permissionsAlertExists = false
            } else ActivityCompat.requestPermissions(
                this,
                permissions,
                REQUEST_LOCATION
            )
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Hack
        // This ONLY dismisses keyboard if you're not in an edit text field when you touch, if you are, you can touch
        //  all over the screen, so long as that edit text has focus
        // If something else starts using the EditText, this becomes problematic, so watch out
        if (event.action == MotionEvent.ACTION_DOWN) {
            // A touch-down outside the bounds of the focused EditText clears its focus and hides
            // the keyboard. The event is always passed on to super, so the touch still reaches its
            // target.
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    val imm: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
