/*
 * Drives the app under Robolectric from its launch. Each test signs in through AppHost, goes from
 * Splash to Home, and then moves into Profile, the address form and its map, or the offers page.
 * It checks the views on screen against what the server returns for the same user. Every helper
 * follows the same pattern: act on a view, then move the paused main looper with settle or poll
 * with AppHost.waitUntil so that posted work can run. Server checks reuse the token the app
 * stored, so they must come after signIn. Global state that a test changes (a system property, the
 * RxJava error handler) is restored in a finally block.
 */
package com.rallafen.client.android

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.model.MediaFile
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.home.presentation.view.activity.HomeActivity
import com.rallafen.client.android.ui.offers.presentation.view.activity.OffersFragment
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity
import com.rallafen.client.android.ui.request.presentation.view.activity.AddRequestAdActivity
import com.rallafen.client.android.ui.request.presentation.view.activity.MyRequestsActivity
import com.rallafen.client.android.ui.usermanagement.presentation.view.activity.LoginOrRegisterActivity
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Issue #10: Home (J10), profile and photo (J10a), addresses (J11) and offers (J12), from the app's start. */
@RunWith(RobolectricTestRunner::class)
class HomeProfileJobsTest {

    /**
     * The context is fetched again on every read. Tests use it for filesDir, AppSharedRepository,
     * permissions and system services.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** The app's start: Splash, its 3 s delay, then Home with its banners loaded. */
    private fun openHome(): HomeActivity {
        val splash = AppHost.launchApp()
        // Without moving the clock past the delay, Splash would never start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val home = AppHost.next(splash) as HomeActivity
        // The !! expects the adapter to be set before any data arrives. The poll then waits for at
        // least one banner row.
        AppHost.waitUntil { home.findViewById<RecyclerView>(R.id.rvHome).adapter!!.itemCount > 0 }
        return home
    }

    /** Lets posted work and layout passes run (the looper's clock moves only when told). */
    private fun settle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Every click is followed by a 100 ms settle, so the handlers, page changes and starts it
     * posts have run before the next assertion.
     */
    private fun click(a: Activity, id: Int) { a.findViewById<View>(id).performClick(); settle() }
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Returns the ViewPager's page index. Tests use it to check which page a click or back press
     * shows.
     */
    private fun page(a: Activity, id: Int) = a.findViewById<ViewPager>(id).currentItem

    /** The text of the SuccessDialog once it shows; the dialog is then closed with its OK. */
    private fun dialog(a: FragmentActivity): String {
        var v: View? = null
        // The dialog fragment is found by its class name as tag. Its view stays null until the
        // fragment is created, so the lambda stores the view and returns whether it exists.
        AppHost.waitUntil { v = a.supportFragmentManager.findFragmentByTag(SuccessDialog::class.java.name)?.view; v != null }
        val shown = v!!.findViewById<TextView>(R.id.tvDialogTitle).text.toString()
        // The title is read before OK is pressed, because the click is meant to close the dialog.
        v!!.findViewById<View>(R.id.tvDialogOk).performClick(); settle()
        return shown
    }

    /**
     * nextStartedActivity takes the oldest recorded start off the shadow's queue. Each call
     * therefore checks a different start, and the !! fails if the intent names no component.
     */
    private fun startedName(a: Activity) = shadowOf(a).nextStartedActivity.component!!.className

    /** A call to the server with the app's token. */
    private fun call(path: String, post: Boolean = false): String = OkHttpClient().newCall(Request.Builder()
        .url(AppHost.server.baseUrl() + path).header("Authorization", "Bearer " + AppSharedRepository(app).getUserToken())
        .apply { if (post) post(RequestBody.create(null, ByteArray(0))) }.build()).execute().body()!!.string()

    /** What the server holds for the signed-in user (E37). */
    private fun serverUser(): JsonObject =
        JsonParser.parseString(call("api/UserAccount/info")).asJsonObject.getAsJsonObject("userData")

    /**
     * Keeps the order the server returns. Tests that use [1] rely on the second address added
     * being the second entry.
     */
    private fun addresses() = serverUser().getAsJsonArray("addresses").map { it.asJsonObject }

    /** Home's drawer header → Profile, with the user info loaded. */
    private fun openProfile(): ProfileActivity {
        val home = openHome()
        // The drawer's signed-in header is the way into Profile.
        click(home, R.id.LL_login_header)
        val profile = AppHost.next(home) as ProfileActivity
        // A non-empty email is the sign that the user info has been bound.
        AppHost.waitUntil { text(profile, R.id.tvUserEmail).isNotEmpty() }
        return profile
    }

    /** Profile → Addresses → "add address" (page 2), with the countries loaded. */
    private fun openAddForm(profile: ProfileActivity = openProfile()): ProfileActivity {
        click(profile, R.id.tvUserAddresses)
        // This opens the add form, which is page 2 of vpProfile.
        click(profile, R.id.llAddAddresses)
        return formReady(profile)
    }

    /**
     * Elvis binds tighter than the comparison, so this reads (count ?: 0) > 1. A missing adapter
     * counts as zero, and the wait ends only once the list holds more than one row.
     */
    private fun formReady(a: ProfileActivity) =
        a.also { AppHost.waitUntil { a.findViewById<Spinner>(R.id.spCountries).adapter?.count ?: 0 > 1 } }

    private fun select(a: Activity, id: Int, name: String) {
        val s = a.findViewById<Spinner>(id)
        // Builds each row's view and compares its first text with the name. If no row matches,
        // first throws NoSuchElementException, which fails the test with no clear message.
        s.setSelection((0 until s.adapter.count).first { s.adapter.getView(it, null, s).findText() == name })
        settle()
    }

    /**
     * Searches depth first and returns the first TextView's text. A leaf view that is not a
     * TextView gives null, so a row made of nested layouts still yields its label.
     */
    private fun View.findText(): String? = when (this) {
        is TextView -> text.toString()
        is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).findText() }.firstOrNull()
        else -> null
    }

    /**
     * Sets the text directly, with no key events, so only what the app reads on save matters.
     */
    private fun type(a: Activity, id: Int, value: String) = a.findViewById<EditText>(id).setText(value)

    /** Fills the address form and saves it; returns the dialog's text. */
    private fun save(a: ProfileActivity, name: String, country: String, city: String, area: String?, street: String): String {
        type(a, R.id.edtAddressName, name)
        // The country is chosen first, and each select settles, so the city list for that country
        // is loaded before spCities is searched.
        select(a, R.id.spCountries, country)
        select(a, R.id.spCities, city)
        // A null area skips the area spinner, for cities that have no areas.
        if (area != null) select(a, R.id.spAreas, area)
        type(a, R.id.edtStreet1, street)
        click(a, R.id.tvSaveAddress)
        return dialog(a)
    }

    /**
     * Reads each key as a string. A key missing from the object would throw here rather than fail
     * an assertion.
     */
    private fun JsonObject.fields(vararg keys: String) = keys.map { get(it).asString }

    @Test
    fun homeShowsBannersDrawerAndPages() {
        // signIn returns the email it used, which the drawer header must show.
        val email = AppHost.signIn()
        val home = openHome()
        val rv = home.findViewById<RecyclerView>(R.id.rvHome)
        // The server serves exactly three banners.
        assertEquals(3, rv.adapter!!.itemCount)
        assertEquals(email, text(home, R.id.TV_email))
        assertTrue(text(home, R.id.tvUserLogin).startsWith("Welcome User"))
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.TV_wallet).visibility)

        click(home, R.id.TV_offers)
        // The drawer's offers entry switches Home's pager to page 1, and back returns it to page
        // 0.
        assertEquals(1, page(home, R.id.container))
        assertEquals("Latest offers", text(home, R.id.tvToolbarTitle))
        home.onBackPressed(); settle()
        assertEquals(0, page(home, R.id.container))
        click(home, R.id.btnReplies)
        assertEquals(2, page(home, R.id.container))
        assertEquals("Replies", text(home, R.id.tvToolbarTitle))
        // This returns Home to its main page before the shortcut checks.
        click(home, R.id.TV_main)

        click(home, R.id.btnRequests)
        // The start is checked on the recorded intent. MyRequestsActivity is not run.
        assertEquals(MyRequestsActivity::class.java.name, startedName(home))

        click(home, R.id.tvOrderNow)
        // Order now opens the request screen in ad mode through the AD extra. Reading the intent
        // here removes it from the queue.
        assertTrue(shadowOf(home).nextStartedActivity.getBooleanExtra(AddRequestAdActivity.AD, false))
        // Tapping the first banner opens the request screen with that banner's data.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); settle()
        val ad = AppHost.next(home) as AddRequestAdActivity
        assertEquals("Spring deep cleaning", text(ad, R.id.edtRequestName))
        // The banner's name is filled in and locked against editing.
        assertFalse(ad.findViewById<View>(R.id.edtRequestName).isEnabled)

        // A Home that is destroyed stops its banner slider.
        val gone = Robolectric.buildActivity(HomeActivity::class.java).setup().destroy().get()
        // This Home is built outside the app flow. After destroy, its disposables must be cleared.
        assertEquals(0, gone.compositeDisposable.size())
    }

    @Test
    fun guestHomeGuardsTheShortcuts() {
        AppHost.signIn()
        val home = openHome()
        click(home, R.id.TV_logout)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After logout a new HomeActivity opens in guest mode.
        val guest = AppHost.next(home) as HomeActivity
        AppHost.waitUntil { guest.findViewById<RecyclerView>(R.id.rvHome).adapter!!.itemCount > 0 }
        assertEquals(View.VISIBLE, guest.findViewById<View>(R.id.LL_non_login_header).visibility)
        assertEquals(View.GONE, guest.findViewById<View>(R.id.TV_wallet).visibility)
        assertFalse(guest.findViewById<View>(R.id.TV_replies).isEnabled)
        assertEquals("Welcome", text(guest, R.id.tvUserLogin))
        // startedName removes each intent, so every pass checks the start caused by its own click.
        for (id in listOf(R.id.btnAddRequest, R.id.btnReplies, R.id.btnRequests, R.id.imgUserLogin)) {
            click(guest, id)
            assertEquals(LoginOrRegisterActivity::class.java.name, startedName(guest))
        }
        // Replies did not change the page for a guest; it only sent the guest to login.
        assertEquals(0, page(guest, R.id.container))
        // Banners still open the ad screen without a session.
        guest.findViewById<RecyclerView>(R.id.rvHome).findViewHolderForAdapterPosition(0)!!.itemView.performClick(); settle()
        assertEquals("Spring deep cleaning", text(AppHost.next(guest) as AddRequestAdActivity, R.id.edtRequestName))
    }

    @Test
    fun profileShowsInfoAndUploadsPhoto() {
        val email = AppHost.signIn()
        val profile = openProfile()
        assertEquals(email, text(profile, R.id.tvUserEmail))
        assertEquals("Jordan", text(profile, R.id.tvUserCountry))
        // The phone number shown must match the server's value.
        assertEquals(serverUser().get("phoneNumber").asString, text(profile, R.id.tvUserPhone))

        // The contents only need to come back byte for byte from the server.
        val photo = File(app.filesDir, "me.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        click(profile, R.id.imgUserProfile)
        pick(profile, photo)
        // The stored user's userImage is set to the picked file's local path once the upload is
        // done.
        AppHost.waitUntil { AppSharedRepository(app).getUser().userImage == photo.path }
        val url = serverUser().get("userImage").asString
        // The URL the server now reports is downloaded and compared with the local file.
        assertArrayEquals(photo.readBytes(), OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body()!!.bytes())
    }

    private fun pick(a: Activity, file: File) {
        // The photo tap must have started the file picker. Its intent is taken here and answered
        // through receiveResult with a "MEDIA_FILES" list.
        val request = shadowOf(a).nextStartedActivity
        assertEquals(FilePickerActivity::class.java.name, request.component!!.className)
        shadowOf(a).receiveResult(request, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("MEDIA_FILES", arrayListOf(MediaFile(file, "image/png"))))
    }

    @Test
    fun uploadTheServerRefusesShowsItsMessage() {
        AppHost.signIn()
        val profile = openProfile()
        // The session ends on the server (the user logged out elsewhere) before the upload.
        call("api/UserAccount/logout", post = true)
        click(profile, R.id.imgUserProfile)
        pick(profile, File(app.filesDir, "me.png").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        // The server's refusal is shown as the dialog's text.
        assertEquals("Your session has ended, please log in again", dialog(profile))
        // When the upload fails, nothing is stored locally.
        assertEquals(null, AppSharedRepository(app).getUser().userImage)
    }

    @Test
    fun addAddressThroughTheForm() {
        AppHost.signIn()
        val profile = openAddForm()
        assertEquals("Add address", text(profile, R.id.tvToolbarTitle))
        // A full save goes through country, city and area, then shows the add confirmation.
        assertEquals("Address added", save(profile, "Home", "Jordan", "Amman", "Sweifieh", "Wakalat St"))
        val list = profile.findViewById<RecyclerView>(R.id.rvUserAddresses)
        // After an add, the list is reloaded from the server.
        AppHost.waitUntil { list.adapter!!.itemCount == 1 }
        // This opens the list page so the row can be read.
        click(profile, R.id.tvUserAddresses)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Amman", row.findViewById<TextView>(R.id.tvAddressCity).text.toString())
        // The full address joins country, city, area and street with hyphens.
        assertEquals("Jordan-Amman-Sweifieh-Wakalat St", row.findViewById<TextView>(R.id.tvFullAddress).text.toString())
        // The keys use the server's own spelling, and the single() call also proves no duplicate
        // was saved.
        assertEquals(listOf("Home", "2"), addresses().single().fields("adressName", "city_area_Id"))
    }

    @Test
    fun formChecksCountryCityAndAreas() {
        AppHost.signIn()
        val profile = openAddForm()
        click(profile, R.id.tvSaveAddress)
        // An empty form is checked for a country first, then for a city.
        assertEquals("Please select a country", ShadowToast.getTextOfLatestToast())
        select(profile, R.id.spCountries, "Jordan")
        click(profile, R.id.tvSaveAddress)
        assertEquals("Please select a city", ShadowToast.getTextOfLatestToast())
        select(profile, R.id.spCities, "Irbid")
        // A city with no areas shows a single "No areas" entry.
        assertEquals("No areas", profile.findViewById<Spinner>(R.id.spAreas).selectedView.findText())
        click(profile, R.id.tvSaveAddress)
        // With no area, name or street, the save still succeeds.
        assertEquals("Address added", dialog(profile))
        assertEquals("Irbid", addresses().single().get("cityName").asString)
    }

    @Test
    fun editAddressChangesThatAddress() {
        AppHost.signIn()
        val profile = openAddForm()
        save(profile, "Home", "Jordan", "Amman", "Abdoun", "First St")
        val list = profile.findViewById<RecyclerView>(R.id.rvUserAddresses)
        AppHost.waitUntil { list.adapter!!.itemCount == 1 } // the reload after the add is in
        // The same Profile is reused for the second add.
        save(openAddForm(profile), "Work", "Egypt", "Cairo", "Zamalek", "Nile St")
        AppHost.waitUntil { list.adapter!!.itemCount == 2 }
        click(profile, R.id.tvUserAddresses)

        // The second row's edit button loads that address into the form and switches it to edit
        // mode.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnAddressEdit).performClick()
        settle()
        assertEquals("Edit address", text(profile, R.id.tvToolbarTitle))
        assertEquals("Nile St", text(profile, R.id.edtStreet1))
        assertEquals("Cairo", profile.findViewById<Spinner>(R.id.spCities).selectedView.findText())
        // The default flag is loaded from the address, unchecked here.
        assertFalse(profile.findViewById<CheckBox>(R.id.cbAddressDefault).isChecked)
        profile.findViewById<CheckBox>(R.id.cbAddressDefault).isChecked = true
        // In edit mode, the same save button sends an update, and the dialog text says so.
        assertEquals("Address updated", save(profile, "Office", "Egypt", "Cairo", "Maadi", "Corniche"))

        // Destructuring takes the first two addresses; fewer than two would throw.
        val (home, work) = addresses().map { it.fields("adressName", "streetAddress_1", "areaName", "isDefaults") }
        // The first address is untouched by the edit of the second.
        assertEquals(listOf("Home", "First St", "Abdoun", "false"), home)
        assertEquals(listOf("Office", "Corniche", "Maadi", "true"), work)
    }

    @Test
    fun addAddressFromAMapPick() {
        AppHost.signIn()
        // The permission is granted up front, so no system prompt is involved.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val profile = openAddForm()
        click(profile, R.id.tvShareLocation)
        // Share location moves the form's pager to page 3, the map.
        assertEquals(3, page(profile, R.id.vpProfile))
        assertEquals("Map", text(profile, R.id.tvToolbarTitle))
        var map: GoogleMap? = null
        (profile.supportFragmentManager.findFragmentById(R.id.googleMap) as SupportMapFragment).getMapAsync { map = it }
        // Waiting for a click listener means the app's own map setup has run, not only the
        // fragment's.
        AppHost.waitUntil { map?.onMapClickListener != null }
        // A tap is simulated. Exactly one marker must then sit at the tapped point.
        map!!.onMapClickListener.onMapClick(LatLng(31.95, 35.91)); settle()
        assertEquals(LatLng(31.95, 35.91), map!!.markers.single().position)

        // Saving the location returns to the form on page 2.
        click(profile, R.id.tvMapSaveLocation)
        assertEquals(2, page(profile, R.id.vpProfile))
        // With only a pick made, the save goes through, and the pick's coordinates are stored.
        click(profile, R.id.tvSaveAddress)
        assertEquals("Address added", dialog(profile))
        assertEquals(listOf("31.95", "35.91"), addresses().single().fields("latitude", "longitude"))

        // The pick served that one save: the next one is the form's again.
        assertEquals("Address added", save(openAddForm(profile), "Work", "Jordan", "Amman", null, "Rainbow St"))
        // The second save came from the form's spinners, not from the earlier pick.
        assertEquals("Amman", addresses()[1].get("cityName").asString)

        // A pick left unsaved on the add form does not turn an edit into an add.
        click(profile, R.id.tvShareLocation)
        map!!.onMapClickListener.onMapClick(LatLng(32.0, 35.85)); settle()
        click(profile, R.id.tvMapSaveLocation)
        val list = profile.findViewById<RecyclerView>(R.id.rvUserAddresses)
        // The list reload from the two adds must finish before the edit row is opened.
        AppHost.waitUntil { list.adapter!!.itemCount == 2 }
        click(profile, R.id.tvUserAddresses)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnAddressEdit).performClick(); settle()
        // The save is still an update: the count stays at two and the latitude is not taken from
        // the unsaved pick.
        assertEquals("Address updated", save(profile, "Office", "Jordan", "Amman", null, "Rainbow St"))
        assertEquals(listOf("Office", "0.0"), addresses()[1].fields("adressName", "latitude"))
        assertEquals(2, addresses().size)
    }

    @Test
    fun editFirstOpenedShowsTheAddressCityAndArea() {
        AppHost.signIn()
        // The address is seeded straight on the server, so the first thing Profile does with it is
        // open it for editing.
        AppHost.call("POST", "api/UserAccount/AddNewAddress", JsonObject().apply {
            addProperty("adressName", "Villa"); addProperty("countries_City_Id", "4"); addProperty("city_area_Id", "6")
        })
        // Spinners tell their listeners of a selection on their next layout, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // Any failure here still falls through to the finally block that clears the property.
        try {
            // Countries must be loaded before the edit, so the spinners can resolve the stored
            // ids.
            val profile = formReady(openProfile())
            click(profile, R.id.tvUserAddresses)
            val list = profile.findViewById<RecyclerView>(R.id.rvUserAddresses)
            AppHost.waitUntil { list.adapter!!.itemCount == 1 }
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnAddressEdit).performClick(); settle()
            assertEquals("Jeddah", profile.findViewById<Spinner>(R.id.spCities).selectedView.findText())
            assertEquals("Al Rawdah", profile.findViewById<Spinner>(R.id.spAreas).selectedView.findText())
        } finally {
            // Clearing the property keeps the default spinner behaviour for the other tests.
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    @Test
    fun mapStartsFromTheDevicesLocation() {
        AppHost.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The shadow LocationManager supplies a GPS fix, with location and the provider switched
        // on.
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.9; longitude = 35.2 })
        // What would end the app on a device: an error the location fix's subscriber throws.
        val thrown = mutableListOf<Throwable>()
        // Errors that RxJava cannot deliver are collected instead of thrown, so the test can
        // assert there were none.
        RxJavaPlugins.setErrorHandler { thrown.add(it) }
        try {
            val profile = openAddForm()
            click(profile, R.id.tvShareLocation)
            // The location is saved without a map tap, so the device's fix is what gets stored.
            click(profile, R.id.tvMapSaveLocation)
            click(profile, R.id.tvSaveAddress)
            assertEquals("Address added", dialog(profile))
        } finally {
            // Reset runs even on failure, so the collecting handler does not leak into later
            // tests.
            RxJavaPlugins.reset()
        }
        assertEquals(listOf<Throwable>(), thrown)
        // The stored coordinates are the simulated fix's values.
        assertEquals(listOf("31.9", "35.2"), addresses().single().fields("latitude", "longitude"))
    }

    @Test
    fun addressAddedFromARequestClosesTheProfile() {
        AppHost.signIn()
        val home = openHome()
        click(home, R.id.btnAddRequest)
        // Add request on Home opens the request screen.
        val request = AppHost.next(home)
        val addresses = request.findViewById<Spinner>(R.id.spAddresses)
        // Choosing the address spinner's last entry opens Profile from the request screen.
        addresses.setSelection(addresses.adapter.count - 1); settle()
        val profile = formReady(AppHost.next(request) as ProfileActivity)
        // Profile opened this way lands straight on the add form.
        assertEquals(2, page(profile, R.id.vpProfile))
        assertEquals("Address added", save(profile, "Home", "Saudi Arabia", "Riyadh", "Olaya", "King Fahd Rd"))
        // Two seconds after the add, the Profile has finished itself.
        settle(2000)
        assertTrue(profile.isFinishing)
        assertEquals("Riyadh", addresses().single().get("cityName").asString)

        // Left (destroyed) within the two seconds after a second add: nothing is left to close.
        addresses.setSelection(0); settle()
        // The selection is moved off the last entry and back, so that choosing it starts Profile
        // again.
        addresses.setSelection(addresses.adapter.count - 1); settle()
        // This Profile is built under a controller from the recorded intent, so the test can
        // destroy it.
        val left = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(request).nextStartedActivity).setup()
        settle()
        assertEquals("Address added", save(formReady(left.get()), "Work", "Jordan", "Irbid", null, "Main St"))
        // The activity is destroyed within the delay that follows the add.
        left.pause().stop().destroy()
        // The delayed close runs after destroy and must not crash.
        settle(2000)
        // Both adds reached the server.
        assertEquals(2, addresses().size)
    }

    @Test
    fun offersGridOpensTheRequestScreen() {
        AppHost.signIn()
        val home = openHome()
        click(home, R.id.TV_offers)
        val rv = home.findViewById<RecyclerView>(R.id.rvOffers)
        // The offers page loads two rows.
        AppHost.waitUntil { rv.adapter!!.itemCount == 2 }
        // The settle lets the layout pass bind the first row's views.
        settle()
        val single = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, single.findViewById<View>(R.id.imgMain).visibility)
        // A row with one image shows imgMain and hides the three-image group.
        assertEquals(View.GONE, single.findViewById<View>(R.id.llTreeImages).visibility)
        // Scrolling makes the RecyclerView bind the second row.
        rv.scrollToPosition(1); settle()
        val three = rv.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.GONE, three.findViewById<View>(R.id.imgMain).visibility)

        // Tapping one of the three images opens the request screen filled from that offer.
        three.findViewById<View>(R.id.imgHalf).performClick(); settle()
        val request = AppHost.next(home) as AddRequestAdActivity
        assertEquals("Sofa cleaning", text(request, R.id.edtRequestName))
        assertEquals("Steam cleaning for 3 seats.", text(request, R.id.edtRequestDetails))

        // The page's view made again (as back from the back stack) lists each row once.
        val offers = home.supportFragmentManager.fragments.first { it is OffersFragment }
        // Detaching and attaching rebuilds the fragment's view while the fragment stays the same.
        home.supportFragmentManager.beginTransaction().detach(offers).commitNow()
        home.supportFragmentManager.beginTransaction().attach(offers).commitNow()
        val end = System.currentTimeMillis() + 1500
        // This waits on wall-clock time, so any reload started by the new view has 1.5 s to
        // finish.
        AppHost.waitUntil { System.currentTimeMillis() > end }
        // The count stays at two, so the rebuild did not append rows a second time.
        assertEquals(2, offers.requireView().findViewById<RecyclerView>(R.id.rvOffers).adapter!!.itemCount)
    }
}
