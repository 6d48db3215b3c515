/*
 * Drives SubmitTipActivity end to end: location permission and a simulated GPS fix, an address
 * from a shadowed Geocoder, the description field, photos from the gallery and the camera, and the
 * submit action whose JSON body the replacement server records. The tests show that submit turns
 * on only once there is both a description and an address; after submitting they check the toast
 * and whether the screen finishes. DeviceGeocoder replaces the framework Geocoder with a static
 * answer and an offline switch set in setUp, so every instance the app creates sees the same
 * result. The action-bar menu is found on the Toolbar by walking the view tree.
 */
package edu.ua.caps.tcsopublic

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import edu.ua.caps.tcsopublic.activities.BioActivity
import edu.ua.caps.tcsopublic.activities.CrimeReportActivity
import edu.ua.caps.tcsopublic.activities.MainActivity
import edu.ua.caps.tcsopublic.activities.MostWantedActivity
import edu.ua.caps.tcsopublic.activities.SubmitTipActivity
import edu.ua.caps.tcsopublic.data.core.adapters.GsonUTCDateSerializer
import edu.ua.caps.tcsopublic.models.dtos.Bio
import edu.ua.caps.tcsopublic.models.dtos.CrimeReport
import edu.ua.caps.tcsopublic.models.dtos.MostWanted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import replacementserver.ReplacementServer
import java.awt.image.BufferedImage
import java.io.File
import java.io.IOException
import java.time.Duration
import java.util.Base64
import java.util.Date
import java.util.Locale
import javax.imageio.ImageIO

/** The device's geocoder: Robolectric's keeps its answer per instance, and the app makes a new one per fix. */
@Implements(Geocoder::class)
class DeviceGeocoder {
    /**
     * Static so that every Geocoder the app creates shares one answer; setUp resets both fields
     * before each test.
     */
    companion object { var answer: List<Address> = emptyList(); var offline = false }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        if (offline) throw IOException("Service not Available") else answer.take(maxResults)
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceGeocoder::class])
class SubmitTipTest {
    /**
     * The application context and its LocationManager, whose shadow lets tests enable GPS and push
     * fixes.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val location = app.getSystemService(LocationManager::class.java)
    /**
     * The success toast; tests compare against it to tell success from failure.
     */
    private val thanks = "Your tip has been submitted. Thank you!"

    @Before
    fun setUp() {
        TestSupport.server()
        TestSupport.token()
        DeviceGeocoder.offline = false
        // The tip's street field is expected as subThoroughfare and thoroughfare joined by a
        // space, followed by city, state and zip.
        DeviceGeocoder.answer = listOf(Address(Locale.US).apply {
            subThoroughfare = "714"; thoroughfare = "Greensboro Ave"; locality = "Tuscaloosa"; adminArea = "AL"; postalCode = "35401"
        })
        // GPS is enabled so the screen can use that provider; fix() then feeds it a location.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // FileProvider keeps the first test's files dir for good; each test here has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * Granted on the application before the screen opens;
     * refusedLocationShowsDialogAndCancelCloses leaves this out to reach the denial path.
     */
    private fun allowLocation() = shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)

    /** The phone gets a GPS fix. */
    private fun fix() {
        // Fixed coordinates that the tip's latitude and longitude must echo. Idling delivers the
        // queued location callback.
        shadowOf(location).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 33.2098; longitude = -87.5692 })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(SubmitTipActivity::class.java, intent).setup().get()

    private fun type(a: Activity, text: String) = a.findViewById<EditText>(R.id.et_submit_tip_description).setText(text)

    /**
     * The action bar's menu once the next frame has (re)built it. The screens' onCreateOptionsMenu
     * does not call super, so shadowOf(activity).optionsMenu stays null.
     */
    private fun menu(a: Activity): Menu {
        // idleFor advances the clock by 100 ms, so delayed frame callbacks that rebuild the menu
        // also run; plain idle() only runs tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Depth-first search that returns the first Toolbar found under the decor view.
        fun find(v: View): Toolbar? =
            v as? Toolbar ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(a.window.decorView)!!.menu
    }

    /**
     * Item 0 of the tip screen's menu is the submit action.
     */
    private fun submitEnabled(a: Activity) = menu(a).getItem(0).isEnabled

    private fun submit(a: Activity) = menu(a).performIdentifierAction(R.id.action_submit_tip, 0)

    /** Opens the tip screen of [intent], gets a fix, types and submits; returns the screen. */
    private fun sendTip(intent: Intent): Activity {
        val a = open(intent)
        fix()
        type(a, "Seen at the corner store tonight")
        // Returns without waiting; callers wait either for the screen to finish or for a toast.
        submit(a)
        return a
    }

    private fun count(a: Activity) = a.findViewById<TextView>(R.id.tv_photo_count).text.toString()

    private fun photos(a: Activity) = a.findViewById<RecyclerView>(R.id.rv_submit_tip_photos).apply {
        // The height is capped at 400 px; only the first holders need binding for
        // findViewHolderForAdapterPosition.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    /** A real JPEG, [w] x 30, in the app's cache dir. */
    private fun jpeg(w: Int) = File.createTempFile("photo", ".jpg", app.cacheDir).also {
        // Width is the only thing that tells photos apart: widths() reads it back from the
        // uploaded JPEGs to show which photos were sent and in what order.
        ImageIO.write(BufferedImage(w, 30, BufferedImage.TYPE_INT_RGB), "jpg", it)
    }

    /** Taps Add Photo, then [choice]; returns the request the app launched. */
    private fun addPhoto(a: Activity, choice: Int): Intent {
        photos(a)
        // The second click picks camera or gallery from the options that Add Photo shows.
        a.findViewById<View>(R.id.button_submit_tip_add_photo).performClick()
        a.findViewById<View>(choice).performClick()
        // Takes the launched request off the shadow's queue, so receiveResult can answer that
        // exact request.
        return shadowOf(a).nextStartedActivityForResult.intent
    }

    private fun fromGallery(a: Activity, vararg uris: Uri) {
        val request = addPhoto(a, R.id.tv_use_gallery)
        // ClipData carries several picks: the first URI creates it, and the rest become extra
        // items.
        val picked = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        // A RESULT_OK with clipData set is how a multiple-pick gallery result arrives.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, Intent().apply { clipData = picked })
    }

    /**
     * The camera writes a [w]-wide shot to the file the app's URI names (opening that URI for writing
     * through FileProvider needs --add-opens java.io here), or the user backs out.
     */
    private fun fromCamera(a: Activity, w: Int, taken: Boolean = true) {
        val request = addPhoto(a, R.id.tv_use_camera)
        // The app names the output file through EXTRA_OUTPUT. The test writes a file with the same
        // last segment into the pictures directory, standing in for the camera's write.
        @Suppress("DEPRECATION") val out = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        if (taken) jpeg(w).copyTo(File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), out.lastPathSegment!!), true)
        // A cancelled shot returns RESULT_CANCELED with no data and no file written.
        shadowOf(a).receiveResult(request, if (taken) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
    }

    /** The widths of a tip's photos, decoded from their base64 JPEG. */
    private fun widths(tip: JsonObject) =
        tip.getAsJsonArray("tipData").map { ImageIO.read(Base64.getDecoder().decode(it.asString).inputStream()).width }

    @Test
    fun tipFromHomeReachesServerWithPhotosAndAddress() {
        allowLocation()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.fab_home_submit_tip).performClick()
        // The intent started by the home button is replayed into a new SubmitTipActivity, so
        // whatever extras the home button adds are kept.
        val a = open(TestSupport.started(main))
        fix()
        // With a fix but no description yet, submit stays off.
        assertFalse(submitEnabled(a))
        type(a, "Stolen tools sold from a white van")
        assertTrue(submitEnabled(a))
        a.findViewById<EditText>(R.id.et_submit_tip_suspectName).setText("Ray Dunn")
        a.findViewById<View>(R.id.radio_submit_tip_drug_activity).performClick()

        // A photo-picker content URI, backed by a registered stream so that the content resolver
        // can open it.
        val picker = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1")
        shadowOf(a.contentResolver).registerInputStream(picker, jpeg(50).inputStream())
        // The gallery returns a 40 px file, then the 50 px picker photo; the camera adds a 60 px
        // shot.
        fromGallery(a, Uri.fromFile(jpeg(40)), picker)
        fromCamera(a, 60)
        assertEquals("3", count(a))
        // At three photos the Add Photo button hides, and it returns once one is deleted.
        assertEquals(View.GONE, a.findViewById<View>(R.id.button_submit_tip_add_photo).visibility)

        // The middle photo goes, after confirming.
        val row = photos(a).findViewHolderForAdapterPosition(1)!!.itemView
        row.findViewById<View>(R.id.ic_photo_view).performClick()
        row.findViewById<View>(R.id.ic_delete).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2", count(a))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.button_submit_tip_add_photo).visibility)

        submit(a)
        TestSupport.idleUntil { a.isFinishing }
        assertEquals(thanks, ShadowToast.getTextOfLatestToast())
        // single() both fetches the tip and checks that exactly one was posted.
        val tip = ReplacementServer.tips.single()
        assertEquals(
            listOf("Stolen tools sold from a white van", "Ray Dunn", "Drug Activity", "714 Greensboro Ave", "Tuscaloosa", "AL", "35401"),
            listOf("tipDescription", "suspectName", "category", "street", "city", "state", "zip").map { tip[it].asString })
        assertEquals(listOf(33.2098, -87.5692), listOf(tip["latitude"].asDouble, tip["longitude"].asDouble))
        // Widths 40 and 60 show that the deleted middle photo was left out and that the order was
        // kept.
        assertEquals(listOf(40, 60), widths(tip))
    }

    @Test
    fun submitWaitsForDescriptionAndAddress() {
        allowLocation()
        val a = open(SubmitTipActivity.newIntent(app, null))
        type(a, "Loud party with gunshots")
        assertFalse(submitEnabled(a))
        fix()
        assertTrue(submitEnabled(a))
        type(a, "")
        assertFalse(submitEnabled(a))
    }

    @Test
    fun eachSourceSendsItsIds() {
        allowLocation()
        // The stub records are parsed with the app's UTC date adapter, so each screen receives the
        // first record of its own kind.
        val records = JsonParser.parseReader(javaClass.getResourceAsStream("/stubs/records.json")!!.reader()).asJsonObject
        val gson = GsonBuilder().registerTypeAdapter(Date::class.java, GsonUTCDateSerializer()).create()
        fun <T> first(key: String, type: Class<T>) = gson.fromJson(records.getAsJsonArray(key)[0], type)
        val screens = listOf(
            Robolectric.buildActivity(BioActivity::class.java, BioActivity.newIntent(app, first("warrants", Bio::class.java))),
            Robolectric.buildActivity(MostWantedActivity::class.java, MostWantedActivity.newIntent(app, first("mostWanted", MostWanted::class.java))),
            Robolectric.buildActivity(CrimeReportActivity::class.java, CrimeReportActivity.newIntent(app, first("crimeReports", CrimeReport::class.java))),
        ).map { it.setup().get() }
        for (screen in screens) {
            // Each screen's menu item starts the tip screen, and that intent goes to sendTip, so
            // the source ids travel in the intent extras.
            menu(screen).performIdentifierAction(R.id.mi_submit_tip, 0)
            val a = sendTip(TestSupport.started(screen))
            TestSupport.idleUntil { a.isFinishing }
        }
        // For each tip, the four id fields, or null where absent. Warrant tips carry the warrant
        // id and number, most-wanted tips also a most-wanted id, and crime-report tips only a case
        // number.
        val ids = listOf("warrantId", "warrantNumber", "mostWantedId", "caseNumber")
        assertEquals(
            listOf(
                listOf("7001", "DC-2024-004318", null, null),
                listOf("7101", "CC-2025-000611", "1", null),
                listOf(null, null, null, "TCSO-25-004512"),
            ),
            ReplacementServer.tips.map { tip -> ids.map { tip[it]?.asString } })
    }

    @Test
    fun rateLimitAndOtherFailuresShowTheirMessageAndStay() {
        allowLocation()
        // Three tips succeed, each awaited until its screen finishes.
        repeat(3) { sendTip(SubmitTipActivity.newIntent(app, null)).also { a -> TestSupport.idleUntil { a.isFinishing } } }
        val a = sendTip(SubmitTipActivity.newIntent(app, null))
        // Waits until the toast differs from the success text, which is the fourth attempt's
        // rejection.
        TestSupport.idleUntil { ShadowToast.getTextOfLatestToast() != thanks }
        assertEquals("Too many tips submitted. Please wait and try again in a few minutes.", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        // The rejected fourth tip is not recorded.
        assertEquals(3, ReplacementServer.tips.size)

        // The server fails otherwise (500) on the retry.
        val server = ReplacementServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(null) as HttpServer
        // HttpServer picks the longest matching context path, so this handler answers /api/tips
        // ahead of any shorter context until it is removed.
        server.createContext("/api/tips") { it.sendResponseHeaders(500, -1); it.close() }
        try {
            // The same screen, still open, submits again.
            submit(a)
            TestSupport.idleUntil { ShadowToast.getTextOfLatestToast() == "Submission Failed." }
            assertFalse(a.isFinishing)
        } finally {
            // Removing the context in finally restores normal routing for later tests.
            server.removeContext("/api/tips")
        }
    }

    @Test
    fun cancelledCameraShotLeavesNoPhoto_galleryAfterStorageGrantAddsOne() {
        allowLocation()
        val a = open(SubmitTipActivity.newIntent(app, null))
        fix()
        type(a, "Break-in at the storage units")
        // A cancelled camera shot must add nothing.
        fromCamera(a, 40, taken = false)
        assertEquals("0", count(a))
        fromCamera(a, 60)
        assertEquals("1", count(a))
        // Up to API 32 the gallery opens once storage access is granted.
        a.onRequestPermissionsResult(3, arrayOf(READ_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpeg(40))))
        assertEquals("2", count(a))
        submit(a)
        TestSupport.idleUntil { a.isFinishing }
        // Upload order follows the order of adding: the 60 px camera shot first, then the 40 px
        // gallery photo.
        assertEquals(listOf(60, 40), widths(ReplacementServer.tips.single()))
    }

    @Test
    fun geocoderOfflineLeavesSubmitOff() {
        allowLocation()
        // With the geocoder throwing, no address is found, so submit stays off even with a
        // description.
        DeviceGeocoder.offline = true
        val a = open(SubmitTipActivity.newIntent(app, null))
        fix()
        type(a, "Dog left in a hot car")
        assertFalse(submitEnabled(a))
    }

    @Test
    fun refusedLocationShowsDialogAndCancelCloses() {
        // No permission was granted, so opening the screen shows the denial dialog at once.
        val a = open(SubmitTipActivity.newIntent(app, null))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Location Access Denied", shadowOf(dialog).title)
        // Its negative button must finish the screen.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.isFinishing)
    }
}
