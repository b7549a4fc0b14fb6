/*
 * Robolectric tests that drive the request screens from the launcher through Home, checking both
 * what each screen shows and what the server then holds. Most tests first call user() to sign in
 * and add one address, whose id is kept in addressId for later requests, then start() to reach
 * Home. Requests are made directly through api(), and saved() reads drafts or confirmed requests
 * back for comparison. Screens are walked by clicking views and following AppHost.next; lists are
 * read by laying out RecyclerViews at a fixed size and collecting their visible text. File pickers
 * are answered with real files in the cache directory.
 */
package com.rallafen.client.android

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.*
import android.widget.*
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.*
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.*
import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.model.MediaFile
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.home.presentation.view.activity.HomeActivity
import com.rallafen.client.android.ui.offers.presentation.view.activity.OffersFragment
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity
import com.rallafen.client.android.ui.request.presentation.view.activity.*
import com.rallafen.client.android.ui.request.presentation.view.adapter.FilesAdapter
import com.rallafen.client.android.ui.request.presentation.view.adapter.MyRequestsAdapter
import com.rallafen.client.android.ui.request.presentation.view.fragment.*
import com.rallafen.client.android.ui.requestDetails.presentation.view.activity.RequestDetailsActivity
import com.rallafen.client.android.ui.requestDetails.presentation.view.fragment.RepliesFragment
import okhttp3.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.io.File
import java.time.Duration

/** Issue #11: the request jobs J13a-J17, from the app's start against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class RequestJobsTest {

    /**
     * A getter, so each read builds a repository over the app context and sees the token and user
     * stored at that moment, e.g. after signIn.
     */
    private val prefs get() = AppSharedRepository(ApplicationProvider.getApplicationContext())
    /**
     * Set by user() and read by newRequest; it stays empty if user() was not called first.
     */
    private var addressId = ""

    /** The server as the app calls it, with the signed-in user's token. */
    private fun api(path: String, body: JsonObject? = null, method: String = if (body == null) "GET" else "POST"): JsonObject {
        // A JSON body when one is given; otherwise GET sends no body and any other method an empty
        // one, since OkHttp rejects a null body for methods such as PUT and any body for GET.
        val rb = body?.let { RequestBody.create(MediaType.parse("application/json"), it.toString()) }
            ?: if (method == "GET") null else RequestBody.create(null, ByteArray(0))
        // Paths are relative to the server base URL, and the bearer token is the one the app
        // stored at sign-in.
        val call = Request.Builder().url(AppHost.server.baseUrl() + path).header("Authorization", "Bearer ${prefs.getUserToken()}").method(method, rb)
        // The whole response body is parsed as a JSON object; an empty or non-object body throws.
        return JsonParser.parseString(OkHttpClient().newCall(call.build()).execute().body()!!.string()).asJsonObject
    }

    /**
     * Numbers stay JSON numbers and anything else becomes its string form, e.g.
     * ("countries_City_Id" to 1) gives 1 while ("title" to "x") gives "x".
     */
    private fun obj(vararg kv: Pair<String, Any>) = JsonObject().apply { kv.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, "$v") } }

    /** A signed-in user with one address in Amman, with or without a map location. */
    private fun user(located: Boolean = true) {
        AppHost.signIn()
        // Without a location the address carries no coordinates, which
        // addRequestChecksDetailsAndLocation relies on to make the location check fail.
        val at = if (located) arrayOf("latitude" to 31.95, "longitude" to 35.91) else emptyArray()
        // The new address id is read from data.id as a string and kept for newRequest.
        addressId = api("api/UserAccount/AddNewAddress", obj("countries_City_Id" to 1, "streetAddress_1" to "Rainbow St", *at)).getAsJsonObject("data")["id"].asString
    }

    private fun newRequest(title: String, cat: Int = 7, confirmed: Boolean = false): Int {
        // The default category 7 is the one editingASentRequestFromItsDetailsSavesIt expects to
        // show as Electronics > Mobile Phones.
        val id = api("new", obj("title" to title, "description" to "d", "category_Id" to cat, "userAccount_Address_Id" to addressId)).getAsJsonObject("data")["id"].asInt
        // Confirming is a separate PUT with no body, so a request stays a draft unless this runs.
        if (confirmed) api("requestConfirmed?reqId=$id", method = "PUT")
        return id
    }

    /**
     * One page of up to 99 drafts or confirmed requests, enough to see every request a test makes.
     */
    private fun saved(confirmed: Boolean = false) = api("Get${if (confirmed) "Confirmed" else "Draft"}?pSize=99&pNumber=1").getAsJsonArray("data").map { it.asJsonObject }

    /** The app from its launcher to Home, once Home has refreshed the user. */
    private fun start(): Activity {
        val splash = AppHost.launchApp()
        // Advances the main looper by three seconds so that Splash moves on before next() is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val home = AppHost.next(splash)
        assertEquals(HomeActivity::class.java, home.javaClass)
        // Home counts as ready once the stored user holds the one address and the Home list has
        // items, so later screens can offer that address.
        AppHost.waitUntil { prefs.getUser().addresses?.size == 1 && home.v<RecyclerView>(R.id.rvHome).adapter!!.itemCount > 0 }
        // Lets Home lay out its pages (shown once the banners are in), so their fragments' views exist.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return home
    }

    /**
     * Clicks the view and returns the activity that AppHost.next reports the click started.
     */
    private fun tap(from: Activity, id: Int): Activity { from.v<View>(id).performClick(); return AppHost.next(from) }
    private fun <T : View> Activity.v(id: Int): T = findViewById(id)
    private fun Activity.text(id: Int) = v<TextView>(id).text.toString()
    /**
     * The first fragment of type F among the activity's fragments; first() throws if none is
     * attached.
     */
    private inline fun <reified F : Fragment> Activity.frag(): F = (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().first()
    private fun Fragment.rv(id: Int) = requireView().findViewById<RecyclerView>(id)

    /**
     * Collects the text of every visible TextView under a view, depth first; a hidden view hides
     * its whole subtree, so rows are matched only on what would be shown.
     */
    private fun View.texts(): List<String> = if (visibility != View.VISIBLE) emptyList() else when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The rows of a list, laid out as on screen. */
    private fun RecyclerView.rows(): List<View> {
        // Forces a 480 by 4000 pixel layout so that the list creates its rows without a window;
        // only rows that fit in that height are returned.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * The first row showing the text; it throws if none does, so callers wait with has() first.
     */
    private fun RecyclerView.row(text: String) = rows().first { text in it.texts() }
    private fun RecyclerView.has(text: String) = rows().any { text in it.texts() }

    /**
     * Waits for the SuccessDialog, found by its class-name tag, to show the title of string
     * resource res.
     */
    private fun waitDialog(a: Activity, res: Int) = AppHost.waitUntil {
        (a as FragmentActivity).supportFragmentManager.findFragmentByTag(SuccessDialog::class.java.name)
            ?.view?.findViewById<TextView>(R.id.tvDialogTitle)?.text == a.getString(res)
    }

    private fun menu(a: Activity, id: Int) {
        // Runs pending main-thread work first, so that the toolbar menu exists before the item is
        // invoked.
        shadowOf(Looper.getMainLooper()).idle()
        // Invokes the menu item by id without opening the overflow.
        a.v<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
    }

    /** Answers the picker opened by [button] with a real file. */
    private fun pick(a: Activity, button: Int, name: String, mime: String): File {
        a.v<View>(button).performClick()
        // Takes the intent started for a result and also pops it from the plain started list, so
        // later peeks see only activities started after it.
        val asked = shadowOf(a).nextStartedActivityForResult.intent.also { shadowOf(a).nextStartedActivity }
        assertEquals(FilePickerActivity::class.java.name, asked.component!!.className)
        // Each file's content is its own name, so later byte comparisons tell the files apart.
        val file = File(a.cacheDir, name).apply { writeText(name) }
        // Delivers RESULT_OK with the file as the MEDIA_FILES list, as if it had been chosen in
        // the picker.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(FilePickerActivity.MEDIA_FILES, arrayListOf(MediaFile(file, mime))))
        return file
    }

    private fun openAdd(home: Activity) = tap(home, R.id.btnAddRequest).also { add ->
        assertEquals(AddRequestActivity::class.java, add.javaClass)
        // Waits for the three top-level categories before any row is clicked.
        AppHost.waitUntil { add.v<RecyclerView>(R.id.rvCategories).adapter!!.itemCount == 3 }
    }

    private fun fill(a: Activity, name: String, vararg path: String) {
        // Clicks one category row per path element, top level first, e.g. Home Services then
        // Plumbing.
        path.forEach { a.v<RecyclerView>(R.id.rvCategories).row(it).performClick() }
        a.v<TextView>(R.id.edtRequestName).text = name
        a.v<TextView>(R.id.edtRequestDetails).text = "details"
        // Position 1 is the user's one address; addAddressRowOpensProfileAndTheNewAddressIsOffered
        // shows that position 2 opens the add-address screen.
        a.v<Spinner>(R.id.spAddresses).setSelection(1)
    }

    /**
     * Downloads a body as a list so that contents compare by value rather than by array identity.
     */
    private fun bytes(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body()!!.bytes().toList()

    /** The contents of the files a saved request holds, and of those its Confirm screen lists. */
    private fun media(draft: JsonObject) = draft.getAsJsonArray("request_Media").map { bytes(it.asJsonObject["fileUrl"].asString) }
    /**
     * Files listed on the Confirm screen, fetched through their URLs for comparison with what the
     * server stored.
     */
    private fun listed(confirm: Activity) = (confirm.v<RecyclerView>(R.id.rvAttachments).adapter as FilesAdapter).items.map { bytes(it.fileUrl!!) }

    private fun openMy(home: Activity) = tap(home, R.id.btnRequests).also { assertEquals(MyRequestsActivity::class.java, it.javaClass) }

    /** Taps the row [title] in a tab of My requests, once it is listed. */
    private inline fun <reified F : Fragment> openRow(my: Activity, title: String): Activity {
        val list = my.frag<F>().rv(R.id.rvMyRequests)
        // Lists load asynchronously, so the row is awaited before it is clicked.
        AppHost.waitUntil { list.has(title) }
        list.row(title).performClick()
        return AppHost.next(my)
    }

    @Test
    fun addRequestWithCategoryAddressAndFile() {
        user()
        val add = openAdd(start())
        fill(add, "Leaking sink", "Home Services", "Plumbing")
        // The flow label joins the chosen categories with " > ".
        assertEquals("Home Services > Plumbing", add.text(R.id.tvFlow))
        val file = pick(add, R.id.IB_image, "sink.png", "image/png")
        val confirm = tap(add, R.id.btnSend)
        assertEquals(ConfirmRequestActivity::class.java, confirm.javaClass)
        // The address shows as street, hyphen and city, taken from the address that user() added.
        assertEquals(listOf("Home Services > Plumbing", "Leaking sink", "Rainbow St-Amman"), listOf(R.id.tvFlow, R.id.tvRequestName, R.id.tvAddress).map { confirm.text(it) })
        val draft = saved().single()
        // Plumbing under Home Services is saved as category 4, with the user's address id.
        assertEquals(listOf("4", addressId), listOf(draft["category_Id"].asString, draft["userAccount_Address_Id"].asString))
        // The server holds exactly one media file, with the picked file's bytes.
        assertEquals(listOf(file.readBytes().toList()), media(draft))
    }

    @Test
    fun addAddressRowOpensProfileAndTheNewAddressIsOffered() {
        user()
        val add = openAdd(start())
        val spinner = add.v<Spinner>(R.id.spAddresses)
        // Selecting position 2 of the address spinner opens ProfileActivity to add an address.
        spinner.setSelection(2)
        val profile = AppHost.next(add)
        assertEquals(ProfileActivity::class.java, profile.javaClass)
        AppHost.waitUntil { profile.v<Spinner>(R.id.spCountries).count > 1 }
        // Countries and then cities load in turn, each list awaited before its first entry after
        // position 0 is picked.
        profile.v<Spinner>(R.id.spCountries).setSelection(1)
        AppHost.waitUntil { profile.v<Spinner>(R.id.spCities).count > 1 }
        profile.v<Spinner>(R.id.spCities).setSelection(1)
        profile.v<TextView>(R.id.edtStreet1).text = "King St"
        profile.v<View>(R.id.tvSaveAddress).performClick()
        // Saving adds a second address to the stored user, and the profile screen must be
        // finishing after two seconds of looper time.
        AppHost.waitUntil { prefs.getUser().addresses?.size == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(profile.isFinishing)
        // Pausing and resuming the add screen, as when Profile closes, must reload the spinner
        // with the new address at position 2.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(add); callActivityOnResume(add) }
        assertEquals("King St-Amman", spinner.adapter.getView(2, null, spinner).texts().single())
    }

    @Test
    fun addRequestChecksDetailsAndLocation() {
        user(located = false)
        val add = openAdd(start())
        fill(add, "", "Home Services", "Plumbing")
        add.v<View>(R.id.btnSend).performClick()
        // An empty name is refused with a toast before anything is sent.
        assertEquals(add.getString(R.string.complete_request), ShadowToast.getTextOfLatestToast())
        add.v<TextView>(R.id.edtRequestName).text = "Leak"
        add.v<View>(R.id.btnSend).performClick()
        // With a category that needs a location and an address without coordinates, sending shows
        // the location-required dialog.
        waitDialog(add, R.string.address_location_requird)
        add.v<View>(R.id.container).performClick() // one level up, then a category that needs no location
        // The flow label is emptied, so the earlier category is no longer selected.
        assertEquals("", add.text(R.id.tvFlow))
        fill(add, "New phone", "Electronics", "Mobile Phones")
        assertEquals(ConfirmRequestActivity::class.java, tap(add, R.id.btnSend).javaClass)
        // Only the last attempt saved a draft; the refused sends left nothing on the server.
        assertEquals(listOf("New phone"), saved().map { it["title"].asString })
    }

    @Test
    fun attachmentsStopAtFourAndAFailedUploadIsSentAgain() {
        user()
        val add = openAdd(start())
        fill(add, "Broken laptop", "Electronics", "Laptops")
        pick(add, R.id.IB_vdo, "b.mp4", "video/mp4"); pick(add, R.id.IB_image, "c.png", "image/png")
        // Four files, one per media button; the PDF is deleted after picking, so its upload must
        // fail.
        pick(add, R.id.IB_mic, "d.mp3", "audio/mpeg"); pick(add, R.id.IB_pdf, "gone.pdf", "application/pdf").delete()
        add.v<View>(R.id.IB_image).performClick()
        waitDialog(add, R.string.max_files_4)
        // A fifth pick is refused with the four-files dialog and no picker is started, checked by
        // peeking without popping.
        assertNotEquals(FilePickerActivity::class.java.name, shadowOf(add).peekNextStartedActivity()?.component?.className)
        add.v<View>(R.id.btnSend).performClick()
        waitDialog(add, R.string.files_uploading_failed)
        // The failed upload leaves a draft with no media and keeps Send enabled for another try.
        assertEquals(0, saved().single().getAsJsonArray("request_Media").size())
        assertTrue(add.v<View>(R.id.btnSend).isEnabled)
        // Scrolls to and lays out the fourth row so that its holder exists before its remove
        // button is clicked.
        val files = add.v<RecyclerView>(R.id.rvAttachments).apply { scrollToPosition(3); rows() }
        files.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.IB_remove).performClick() // the file that is gone
        assertEquals(ConfirmRequestActivity::class.java, tap(add, R.id.btnSend).javaClass)
        // The retry reuses the same draft instead of making a second one, and uploads the three
        // files that remain.
        assertEquals(1, saved().size)
        assertEquals(3, saved().single().getAsJsonArray("request_Media").size())
    }

    @Test
    fun bannerOpensALockedRequestForTheAd() {
        user()
        val home = start()
        val banners = home.v<RecyclerView>(R.id.rvHome)
        AppHost.waitUntil { banners.adapter!!.itemCount == 3 }
        // Waits for three banners and clicks the first.
        banners.rows()[0].performClick()
        val ad = AppHost.next(home)
        assertEquals(AddRequestAdActivity::class.java, ad.javaClass)
        AppHost.waitUntil { ad.text(R.id.tvFlow) == "Home Services > Cleaning > Deep Cleaning" }
        assertEquals("Spring deep cleaning", ad.text(R.id.edtRequestName))
        // The ad fixes the request name, so the field is disabled.
        assertFalse(ad.v<View>(R.id.edtRequestName).isEnabled)
        ad.v<View>(R.id.btnSend).performClick()
        // Sending without an address is refused with the same toast as missing details.
        assertEquals(ad.getString(R.string.complete_request), ShadowToast.getTextOfLatestToast())
        ad.v<Spinner>(R.id.spAddresses).setSelection(1)
        val files = listOf(pick(ad, R.id.IB_image, "room.png", "image/png"), pick(ad, R.id.IB_mic, "note.mp3", "audio/mpeg")).map { it.readBytes().toList() }
        val confirm = tap(ad, R.id.btnSend)
        assertEquals(ConfirmRequestActivity::class.java, confirm.javaClass)
        // The saved request carries ad id 1 and category 10.
        assertEquals(listOf("1", "10"), saved().single().let { listOf(it["advertising_Id"].asString, it["category_Id"].asString) })
        // Both the server copy and the Confirm list hold the two picked files in pick order.
        assertEquals(files, media(saved().single()))
        assertEquals(files, listed(confirm))
    }

    @Test
    fun offerOpensAnEditableRequest() {
        user()
        val home = start()
        home.v<View>(R.id.TV_offers).performClick()
        // Switches Home to its offers page, whose fragment is then found among Home's fragments.
        val offers = home.frag<OffersFragment>().rv(R.id.rvOffers)
        AppHost.waitUntil { offers.adapter!!.itemCount == 2 }
        // The click goes to the row's imgMain view.
        offers.rows()[0].findViewById<View>(R.id.imgMain).performClick()
        val ad = AppHost.next(home)
        AppHost.waitUntil { ad.text(R.id.tvFlow) == "Electronics > Laptops" }
        ad.v<TextView>(R.id.edtRequestName).text = "Laptop screen"
        pick(ad, R.id.IB_image, "old.png", "image/png"); pick(ad, R.id.IB_image, "new.png", "image/png") // one file a media type
        // The second image replaces the first, and the listed name has no extension, e.g. new.png
        // is listed as new.
        assertEquals(listOf("new"), (ad.v<RecyclerView>(R.id.rvAttachments).adapter as FilesAdapter).items.map { it.fileName })
        ad.v<Spinner>(R.id.spAddresses).setSelection(1)
        val confirm = tap(ad, R.id.btnSend)
        assertEquals(ConfirmRequestActivity::class.java, confirm.javaClass)
        assertEquals("Laptop screen", saved().single()["title"].asString)
        // Only the replacing image reaches the server, and the Confirm list shows the same
        // content.
        assertEquals(listOf("new.png".toByteArray().toList()), media(saved().single()))
        assertEquals(media(saved().single()), listed(confirm))
    }

    @Test
    fun confirmKeepsDeletesOrSendsTheDraft() {
        user()
        // Two drafts, so that one can be deleted and the other sent.
        newRequest("Old phone"); newRequest("Phone repair")
        val my = openMy(start())
        val confirm = openRow<DraftRequestsFragment>(my, "Old phone")
        // Save as draft keeps the request as it is and goes to Home on a cleared task.
        confirm.v<View>(R.id.tvSaveAsDraft).performClick()
        val clear = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK // CLEAR_TASK acts only with NEW_TASK
        // Masking with the pair checks that both flags are set while ignoring any other flags.
        assertEquals(clear, shadowOf(confirm).peekNextStartedActivity().flags and clear)
        assertEquals(HomeActivity::class.java, AppHost.next(confirm).javaClass)
        // Still two drafts, so keeping this one saved nothing new.
        assertEquals(2, saved().size)
        // Delete on the still-open Confirm screen shows the deleted dialog, and the screen must be
        // finishing after 1.5 seconds of looper time.
        menu(confirm, R.id.menuDelete)
        waitDialog(confirm, R.string.request_deleted)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertTrue(confirm.isFinishing)
        // Sending the other draft opens its details and moves it from drafts to confirmed, leaving
        // 0 drafts and 1 confirmed.
        val details = tap(openRow<DraftRequestsFragment>(my, "Phone repair"), R.id.btnSend)
        assertEquals(RequestDetailsActivity::class.java, details.javaClass)
        assertEquals("Phone repair", details.text(R.id.tvRequestTitle))
        assertEquals(listOf(0, 1), listOf(saved().size, saved(confirmed = true).size))
    }

    @Test
    fun editRequestChangesItAndUploadsNewFiles() {
        user()
        // Category 5 is expected to show as Home Services > Electrical.
        newRequest("Wiring", cat = 5)
        val edit = tap(openRow<DraftRequestsFragment>(openMy(start()), "Wiring"), R.id.tvEditRequest)
        assertEquals(EditRequestActivity::class.java, edit.javaClass)
        AppHost.waitUntil { edit.text(R.id.tvFlow) == "Home Services > Electrical" }
        assertTrue(edit.v<RecyclerView>(R.id.rvCategories).has("Plumbing")) // the list Electrical is in
        assertEquals("Wiring", edit.text(R.id.edtRequestName))
        // The spinner preselects position 1, the request's saved address.
        assertEquals(1, edit.v<Spinner>(R.id.spAddresses).selectedItemPosition)
        edit.v<TextView>(R.id.edtRequestName).text = ""
        edit.v<View>(R.id.btnSend).performClick()
        // On the edit screen an empty name is refused with the complete-request dialog, not with
        // the toast that the add screen shows.
        waitDialog(edit, R.string.complete_request)
        edit.v<TextView>(R.id.edtRequestName).text = "Wiring and sockets"
        pick(edit, R.id.IB_pdf, "old.pdf", "application/pdf")
        edit.v<RecyclerView>(R.id.rvAttachments).rows().single().findViewById<View>(R.id.IB_remove).performClick()
        // A file picked and then removed leaves no attachments and hides the list.
        assertEquals(View.GONE, edit.v<View>(R.id.rvAttachments).visibility)
        pick(edit, R.id.IB_pdf, "plan.pdf", "application/pdf")
        val confirm = tap(edit, R.id.btnSend)
        assertEquals(ConfirmRequestActivity::class.java, confirm.javaClass)
        assertEquals("Wiring and sockets", confirm.text(R.id.tvRequestName))
        val draft = saved().single()
        assertEquals("Wiring and sockets", draft["title"].asString)
        // Only plan.pdf reaches the server; the removed old.pdf is not uploaded.
        assertEquals("plan.pdf", draft.getAsJsonArray("request_Media").single().asJsonObject["fileName"].asString)
        val again = tap(confirm, R.id.tvEditRequest)
        AppHost.waitUntil { again.text(R.id.tvFlow) == "Home Services > Electrical" }
        // Editing again and sending with no changes keeps one media file, so files already saved
        // are not uploaded twice.
        assertEquals(ConfirmRequestActivity::class.java, tap(again, R.id.btnSend).javaClass)
        assertEquals(1, saved().single().getAsJsonArray("request_Media").size())
    }

    @Test
    fun editingASentRequestFromItsDetailsSavesIt() {
        user()
        newRequest("Charger", confirmed = true)
        val details = openRow<ConfirmedRequestsFragment>(openMy(start()), "Charger")
        // Editing from a confirmed request's details saves in place: the edit screen finishes with
        // a success toast instead of opening Confirm.
        menu(details, R.id.menuEdit)
        val edit = AppHost.next(details)
        AppHost.waitUntil { edit.text(R.id.tvFlow) == "Electronics > Mobile Phones" }
        edit.v<TextView>(R.id.edtRequestName).text = "USB-C charger"
        edit.v<View>(R.id.btnSend).performClick()
        AppHost.waitUntil { edit.isFinishing }
        assertEquals(edit.getString(R.string.success), ShadowToast.getTextOfLatestToast())
        assertEquals("USB-C charger", saved(confirmed = true).single()["title"].asString)
    }

    @Test
    fun myRequestsListsConfirmedAndDrafts() {
        user()
        newRequest("Draft one"); newRequest("Draft two")
        // The confirmed request gets one vendor reply, so its row must show a reply count of 1.
        AppHost.server.vendorReply(newRequest("Sent one", confirmed = true), 2, "Which model?")
        val my = openMy(start())
        val confirmed = my.frag<ConfirmedRequestsFragment>().rv(R.id.rvMyRequests)
        val drafts = my.frag<DraftRequestsFragment>().rv(R.id.rvMyRequests)
        AppHost.waitUntil { confirmed.has("Sent one") && drafts.has("Draft one") }
        assertTrue(my.getString(R.string.rep_number, "1") in confirmed.row("Sent one").texts())
        // Each tab lists only its own kind of request.
        assertFalse(confirmed.has("Draft one") || drafts.has("Sent one"))
        val row = drafts.row("Draft one").apply { findViewById<View>(R.id.imbVisibility).performClick() }
        // Toggling visibility on one draft hides its animatedView.
        assertEquals(View.GONE, row.findViewById<View>(R.id.animatedView).visibility)
        val adapter = drafts.adapter as MyRequestsAdapter // the row recycled for the other draft shows that one's own state
        // Rebinding the same holder to the other draft must show that draft as visible, so the
        // hidden state follows the item and not the view.
        adapter.bindViewHolder(drafts.getChildViewHolder(row), adapter.items.indexOfFirst { it.title == "Draft two" })
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.animatedView).visibility)
        assertEquals(RequestDetailsActivity::class.java, openRow<ConfirmedRequestsFragment>(my, "Sent one").javaClass)
        assertEquals(ConfirmRequestActivity::class.java, openRow<DraftRequestsFragment>(my, "Draft one").javaClass)
    }

    @Test
    fun requestDetailsShowsRepliesToFavouriteBlockAndDelete() {
        user()
        val id = newRequest("Screen fix", confirmed = true)
        AppHost.server.vendorReply(id, 1, "Tomorrow at 10")
        AppHost.server.vendorReply(id, 2, "Today for 20 JOD")
        // A reply on another request, which must not appear in this request's list.
        AppHost.server.vendorReply(newRequest("Other job", confirmed = true), 3, "Not this one")
        val details = openRow<ConfirmedRequestsFragment>(openMy(start()), "Screen fix")
        val replies = details.frag<RepliesFragment>().rv(R.id.rvReplies)
        AppHost.waitUntil { replies.has("Tomorrow at 10") && replies.has("Today for 20 JOD") }
        // Favouriting a reply sets off a reload of the replies list.
        replies.row("Bright Home Services").findViewById<View>(R.id.IB_fav).performClick()
        val looper = shadowOf(Looper.getMainLooper())
        // Steps the looper for up to one second of wall time, sleeping briefly when it is idle, so
        // that each intermediate state of the reload is checked.
        val end = System.currentTimeMillis() + 1000
        while (System.currentTimeMillis() < end) { // each step of the reload lists this request's replies only
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
            assertFalse(replies.has("Not this one"))
        }
        assertEquals(2, replies.rows().size)
        details.v<View>(R.id.tvFavouriteReplies).performClick()
        // The favourites filter leaves only the favourited vendor's reply.
        AppHost.waitUntil { replies.rows().size == 1 && replies.has("Bright Home Services") }
        val fm = (details as FragmentActivity).supportFragmentManager // back from a chat: the tab keeps its list
        // Lowering the fragment to STARTED and raising it back to RESUMED replays a resume, which
        // must not reload the full list over the filter.
        listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED).forEach { fm.beginTransaction().setMaxLifecycle(details.frag<RepliesFragment>(), it).commitNow() }
        assertEquals(1, replies.rows().size)
        details.v<View>(R.id.tvAllReplies).performClick()
        replies.row("TechPoint").findViewById<View>(R.id.IB_remove).performClick()
        // Removing one reply leaves the other one listed.
        AppHost.waitUntil { !replies.has("TechPoint") && replies.has("Bright Home Services") }
        // Delete asks for confirmation first; its positive button is clicked before the deleted
        // dialog is awaited.
        menu(details, R.id.menuDelete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitDialog(details, R.string.request_deleted)
        // Only the other request remains confirmed.
        assertEquals(listOf("Other job"), saved(confirmed = true).map { it["title"].asString })
    }

    @Test
    fun homeRepliesPageShowsAllRepliesAndFavourites() {
        user()
        // Replies to two different requests must both show on Home's replies page.
        AppHost.server.vendorReply(newRequest("Cards", cat = 9, confirmed = true), 3, "500 cards, 2 days")
        AppHost.server.vendorReply(newRequest("Phone", confirmed = true), 2, "In stock")
        val home = start()
        home.v<View>(R.id.btnReplies).performClick()
        val replies = home.frag<RepliesFragment>().rv(R.id.rvReplies)
        AppHost.waitUntil { replies.has("500 cards, 2 days") && replies.has("In stock") }
        replies.row("PrintHub").findViewById<View>(R.id.IB_fav).performClick()
        home.v<View>(R.id.tvFavouriteReplies).performClick()
        AppHost.waitUntil { replies.rows().size == 1 && replies.has("PrintHub") }
        replies.row("PrintHub").findViewById<View>(R.id.IB_fav).performClick()
        // Un-favouriting the only favourite empties the filtered list, which then shows the
        // no-favourites message.
        AppHost.waitUntil { home.getString(R.string.no_favourite_replies) in home.frag<RepliesFragment>().requireView().texts() }
    }

    @Test
    fun emptyListsSayWhatIsMissing() {
        user()
        val home = start()
        // With no requests or replies, Home's replies page and both My requests tabs each show
        // their own empty message.
        AppHost.waitUntil { home.getString(R.string.no_replies) in home.frag<RepliesFragment>().requireView().texts() }
        val my = openMy(home)
        AppHost.waitUntil {
            my.getString(R.string.no_confirmed_requests) in my.frag<ConfirmedRequestsFragment>().requireView().texts() &&
                my.getString(R.string.no_draft_requests) in my.frag<DraftRequestsFragment>().requireView().texts()
        }
    }
}
