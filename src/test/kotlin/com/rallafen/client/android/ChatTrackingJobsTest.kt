/*
 * Exercises chat with a vendor, order tracking with its map, and vendor reviews through the real
 * screens. The in-JVM BackendServer stands in for vendors: the tests add vendor replies,
 * approvals, status changes, reviews and courier moves, then check that the app shows them.
 * Requests come from AppHost.confirmedRequest. Screens open either by following a tap through
 * AppHost.next or directly with the extras a row would pass. Pushes returned by the server's
 * status and courier methods go through AppHost.push to the manifest's messaging service, and the
 * resulting notification or map update is observed. Server state is read back with AppHost.call
 * through thread, messages and reviewCount.
 */
package com.rallafen.client.android

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.jaiselrahman.filepicker.model.MediaFile
import com.rallafen.client.android.core.presentation.view.dialog.ImageDialog
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.ui.chat.presentation.view.activity.ChatActivity
import com.rallafen.client.android.ui.request.presentation.view.activity.MyRequestsActivity
import com.rallafen.client.android.ui.request.presentation.view.fragment.ConfirmedRequestsFragment
import com.rallafen.client.android.ui.requestDetails.presentation.view.activity.RequestDetailsActivity
import com.rallafen.client.android.ui.reviews.presentation.view.activity.ReviewSellerActivity
import com.rallafen.client.android.ui.reviews.presentation.view.activity.VendorReviewsActivity
import com.rallafen.client.android.ui.tracking.presentation.view.MapActivity
import com.rallafen.client.android.ui.tracking.presentation.view.RequestTrackingActivity
import com.rallafen.client.android.utils.ImageLoader
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.android.synthetic.main.activity_chat.*
import kotlinx.android.synthetic.main.activity_review_seller.*
import kotlinx.android.synthetic.main.activity_tracking_request.*
import kotlinx.android.synthetic.main.activity_vendor_reviews.*
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Issue 12: chat with a vendor (J18), order tracking and map (J19), vendor reviews (J22), review a vendor (J22b). */
@RunWith(RobolectricTestRunner::class)
class ChatTrackingJobsTest {

    /**
     * The application context used by all helpers; it is also cast to Application so that
     * permissions can be granted.
     */
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use reads AppHost's lazily started server.
     */
    private val server get() = AppHost.server

    @Test
    fun chatWithVendorFromReply() {
        AppHost.signIn()
        // A confirmed request is what vendor replies, chats, tracking and reviews here build on.
        val id = AppHost.confirmedRequest("Fix my phone")
        // Two replies from vendor 1, which the details screen's reply list and the chat both show.
        server.vendorReply(id, 1, "Hello, I can fix it")
        server.vendorReply(id, 1, "It costs 20")
        // The details screen takes the request as JSON in its "Request" extra, here the server's
        // own data object.
        val details = AppHost.launch(Intent(ctx, RequestDetailsActivity::class.java)
            .putExtra("Request", AppHost.call("GET", "Get?reqId=$id").get("data").toString()))
        val replies = details.findViewById<RecyclerView>(R.id.rvReplies)
        // findViewHolderForAdapterPosition returns null until row 0 has been laid out, so that is
        // the load signal.
        AppHost.waitUntil { replies.findViewHolderForAdapterPosition(0) != null }
        replies.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val chat = AppHost.next(details) as ChatActivity
        // The chat lists replies oldest first, whereas messages() returns the thread newest first.
        AppHost.waitUntil { AppHost.rows(chat.RV_chat) == listOf("Hello, I can fix it", "It costs 20") }
        assertTrue(chat.TV_vendorName.text.startsWith("Bright Home Services"))

        chat.IB_send.performClick()
        // An empty send only sets no_message as the field's error.
        assertEquals(chat.getString(R.string.no_message), chat.ET_msg.error)
        chat.ET_msg.setText("Can you come today?")
        chat.IB_send.performClick()
        AppHost.waitUntil { AppHost.rows(chat.RV_chat).last() == "Can you come today?" }
        assertEquals("", chat.ET_msg.text.toString())
        // messages() is newest first, so the text just sent is its first entry.
        assertEquals("Can you come today?", messages(id).first().get("messBody").asString)

        // The file is placed under external storage DCIM so the picker lists it; pick() then
        // selects it by absolute path.
        val photo = File(Environment.getExternalStorageDirectory(), "DCIM/receipt.png")
        photo.parentFile!!.mkdirs()
        photo.writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3))
        chat.IB_camera.performClick()
        pick(chat, photo)
        // Two replies, one text and the picture make four rows.
        AppHost.waitUntil { AppHost.rows(chat.RV_chat).size == 4 }
        val sent = messages(id).first()
        assertEquals("image/png", sent.get("messType").asString)
        // The file fetched from the URL the server stored as messBody must match the local file
        // byte for byte.
        assertTrue(fetch(sent.get("messBody").asString).contentEquals(photo.readBytes()))

        // After IB_close the open chat labels the user as you plus deal with nothing between them,
        // while a chat opened afresh formats it as "you (deal)".
        chat.IB_close.performClick()
        AppHost.waitUntil { chat.tvUserDeal.text == chat.getString(R.string.you) + chat.getString(R.string.deal) }
        assertTrue(thread(id).get("userAccountDeal").asBoolean)
        // A second ChatActivity on the same thread shows the stored deal state, and vendor 1 still
        // shows no_deal.
        val reopened = openChat(id, 1)
        AppHost.waitUntil { reopened.tvUserDeal.text == chat.getString(R.string.you) + " (" + chat.getString(R.string.deal) + ")" }
        assertTrue(reopened.TV_vendorName.text.endsWith("(" + chat.getString(R.string.no_deal) + ")"))
        // Blocking finishes the chat, and the request's request_Chat list on the server becomes
        // empty.
        chat.IB_block.performClick()
        AppHost.waitUntil { chat.isFinishing }
        assertEquals(0, AppHost.call("GET", "Get?reqId=$id").getAsJsonObject("data").getAsJsonArray("request_Chat").size())
    }

    @Test
    fun chatPictureThatFailsToLoadShowsThePlaceholder() {
        // A 10x10 view loading a URL the server has no file for; a drawable still appears, set
        // despite the failed load.
        val view = ImageView(ctx).apply { layoutParams = ViewGroup.LayoutParams(10, 10) }
        ImageLoader.loadImage(ctx, view, server.baseUrl() + "files/none.png")
        AppHost.waitUntil { view.drawable != null }
    }

    @Test
    fun chatMessageToBlockedVendorShowsServerError() {
        AppHost.signIn()
        val id = AppHost.confirmedRequest("Old TV")
        server.vendorReply(id, 2, "Interested")
        val chat = openChat(id, 2)
        AppHost.waitUntil { AppHost.rows(chat.RV_chat) == listOf("Interested") }
        // The block is made through the API, behind the open screen's back, so the refusal on
        // sending must come from the server.
        AppHost.call("PUT", "api/Chat/Block?request_Id=$id&vendorAccount_Id=2")
        chat.ET_msg.setText("Still there?")
        chat.IB_send.performClick()
        assertEquals("This conversation is blocked", dialogText(chat))
        // The refused message is not added to the list.
        assertEquals(listOf("Interested"), AppHost.rows(chat.RV_chat))

        // The server, held busy, does not answer before the send times out: an error shows.
        (chat.supportFragmentManager.findFragmentByTag(SuccessDialog::class.java.name) as DialogFragment).dismiss()
        // The first SuccessDialog must be gone, or dialogText would return its old text instead of
        // the new one.
        AppHost.waitUntil { chat.supportFragmentManager.findFragmentByTag(SuccessDialog::class.java.name) == null }
        // The click and the check stay inside the lock so the server stays held until the timeout
        // dialog has been read.
        synchronized(server) {
            chat.IB_send.performClick()
            assertEquals(chat.getString(R.string.something_went_wrong), dialogText(chat))
        }
    }

    @Test
    fun trackConfirmedOrderOnTheMap() {
        AppHost.signIn()
        val id = AppHost.confirmedRequest("New laptop")
        server.vendorReply(id, 1, "We have one")
        server.approveVendor(id, 1)
        // With vendor 1 replying and approved and the status set to Shipped with no receipt URL,
        // the order shows as tracking.
        server.setRequestStatus(id, "Shipped", true, null)
        val requests = AppHost.launch(Intent(ctx, MyRequestsActivity::class.java)) as AppCompatActivity
        // The confirmed list lives in ConfirmedRequestsFragment inside MyRequestsActivity; its
        // view exists once setup() has run.
        val rv = requests.supportFragmentManager.fragments.first { it is ConfirmedRequestsFragment }.view!!
            .findViewById<RecyclerView>(R.id.rvMyRequests)
        AppHost.waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val tracking = AppHost.next(requests) as RequestTrackingActivity
        AppHost.waitUntil { tracking.tvRequestTitle.text == "New laptop" }
        assertEquals("$id", tracking.tvRequestNo.text)
        assertEquals("Bright Home Services", tracking.tvVendorName.text)
        assertEquals(tracking.getString(R.string.tracking), tracking.TV_tracking.text)
        // Robolectric's drawable shadow records which resource the image was built from.
        assertEquals(R.drawable.delivery_group, shadowOf(tracking.imgDelivering.drawable).createdFromResId)
        tracking.imgReceipt.performClick()
        // No receipt URL was set, so the tap shows no_receipt instead of opening anything.
        assertEquals(tracking.getString(R.string.no_receipt), dialogText(tracking))

        // The tap only records the MapActivity intent; the activity is built from it further down,
        // once permission and location are prepared.
        tracking.imbLocation.performClick()
        // Location on and a fix at hand: the user's position reaches the map once it is ready.
        shadowOf(ctx as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = LocationManager.GPS_PROVIDER
        shadowOf(ctx.getSystemService(LocationManager::class.java)).run {
            setLocationEnabled(true)
            setProviderEnabled(gps, true)
            setLastKnownLocation(gps, Location(gps).apply { latitude = 31.95; longitude = 35.91; time = System.currentTimeMillis() })
        }
        val crashes = mutableListOf<Throwable>() // what would end the app on a device
        // RxJava errors nobody handles would otherwise reach the uncaught handler; collecting them
        // lets the test assert that none happened while the map started.
        RxJavaPlugins.setErrorHandler { crashes.add(it) }
        val map = Robolectric.buildActivity(MapActivity::class.java, shadowOf(tracking).nextStartedActivity).setup()
        // Once the map is ready, the screen has registered tracking on the server and enabled the
        // my-location layer.
        AppHost.waitUntil { server.isTracking(id) && googleMap(map.get()).isMyLocationEnabled }
        // Resetting before the assertion keeps the handler from staying in place if the check
        // fails.
        RxJavaPlugins.reset()
        assertEquals(emptyList<Throwable>(), crashes)
        // ActivityManager is made to report MapActivity as the top activity, so the push arrives
        // while the map is open.
        AppHost.onTop(MapActivity::class.java)
        // moveCourier returns the push data for the new position, handed to the messaging service
        // as a received message.
        AppHost.push(server.moveCourier(id, 30.05, 31.23))
        AppHost.waitUntil { googleMap(map.get()).markers.any { it.position == LatLng(30.05, 31.23) } }
        // The camera is centred on the courier's new position.
        assertEquals(LatLng(30.05, 31.23), googleMap(map.get()).cameraPosition.target)
        map.pause().stop()
        // Stopping the map ends tracking on the server, and restarting resumes it.
        AppHost.waitUntil { !server.isTracking(id) }
        map.restart().resume()
        AppHost.waitUntil { server.isTracking(id) }
    }

    @Test
    fun trackingBeforeShippingAndReceipts() {
        AppHost.signIn()
        val id = AppHost.confirmedRequest("Headphones")
        server.vendorReply(id, 2, "Available")
        server.approveVendor(id, 2)
        // Approved but not yet shipped.
        var tracking = openTracking(id)
        assertEquals(tracking.getString(R.string.no_tracking), tracking.TV_tracking.text)
        // The prepare step is coloured colorAccent.
        assertEquals(ContextCompat.getColor(ctx, R.color.colorAccent), (tracking.viewPrepareOrder.background as ColorDrawable).color)
        tracking.imbLocation.performClick()
        assertEquals(tracking.getString(R.string.shipping_not_started), dialogText(tracking))
        // Location is refused before shipping, so no map is started.
        assertNull(shadowOf(tracking).nextStartedActivity)

        // A .jpg receipt opens in ImageDialog inside the app, while the .pdf one below is started
        // as an intent whose data is the URL.
        server.setRequestStatus(id, "Shipped", true, server.baseUrl() + "files/receipt-$id.jpg")
        // openTracking launches a fresh screen and waits until the request number shows, so each
        // status change is read anew.
        tracking = openTracking(id)
        tracking.imgReceipt.performClick()
        AppHost.waitUntil { tracking.supportFragmentManager.findFragmentByTag(ImageDialog::class.java.name) != null }
        server.setRequestStatus(id, "Shipped", true, server.baseUrl() + "files/receipt-$id.pdf")
        tracking = openTracking(id)
        tracking.imgReceipt.performClick()
        assertEquals(server.baseUrl() + "files/receipt-$id.pdf", shadowOf(tracking).nextStartedActivity.dataString)

        val missing = AppHost.launch(Intent(ctx, RequestTrackingActivity::class.java).putExtra("REQUEST_ID", "999999"))
        // For unknown id 999999 the state view shows only "Request not found".
        AppHost.waitUntil { shownTexts(missing.findViewById(R.id.svTracking)) == listOf("Request not found") }
    }

    @Test
    fun vendorReviewsFromChat() {
        AppHost.signIn()
        val id = AppHost.confirmedRequest("Business cards")
        server.vendorReply(id, 3, "We print them")
        server.addReview(3, "Maya", 4f, "Sharp print, fast")
        val chat = openChat(id, 3)
        AppHost.waitUntil { AppHost.rows(chat.RV_chat).isNotEmpty() }
        // Tapping the vendor image in the chat opens that vendor's reviews.
        chat.IV_vendor.performClick()
        val reviews = AppHost.next(chat) as VendorReviewsActivity
        // Expected values come from the same endpoint, so the screen is compared with the server's
        // own average and count rather than fixed numbers.
        val expected = AppHost.call("GET", "GetVendorRatingandReview?vendorAccount_Id=3").getAsJsonObject("data")
        AppHost.waitUntil { reviews.tvReviewDetails.text == "PrintHub" }
        // The percentage text is the average's Double.toString, e.g. an average of 4.0 shows as
        // "4.0".
        assertEquals(expected.get("ratings_averages").asDouble.toString(), reviews.tvReviewsPercentage.text)
        assertEquals(expected.get("ratings_averages").asFloat, reviews.findViewById<RatingBar>(R.id.ratingBar).rating)
        // Reading tvReadMore gives each review's text; the first row is the one just added.
        assertEquals("Sharp print, fast", AppHost.rows(reviews.rvRatings, R.id.tvReadMore).first())
        assertEquals(expected.getAsJsonArray("review_Display").size(), reviews.rvRatings.adapter!!.itemCount)

        val unknown = AppHost.launch(Intent(ctx, VendorReviewsActivity::class.java).putExtra("VENDOR_ID", "999"))
        // For vendor id 999 the state view shows only "Vendor not found".
        AppHost.waitUntil { shownTexts(unknown.svVendorReviews) == listOf("Vendor not found") }
    }

    @Test
    fun reviewVendorFromItsNotification() {
        AppHost.signIn()
        val review = openReview()
        review.findViewById<RatingBar>(R.id.ratingBar).rating = 4f
        review.btnDone.performClick()
        AppHost.waitUntil { review.isFinishing }
        assertEquals("Thank you for your review", ShadowToast.getTextOfLatestToast())
        // No feedback was typed, so the stored review text is empty.
        assertEquals(listOf("4.0", ""), newestReview())
    }

    @Test
    fun reviewVendorChecksRatingAndFeedback() {
        AppHost.signIn()
        val review = openReview()
        // Counted before any attempt, so the final count shows how many reviews the attempts
        // added.
        val before = reviewCount()
        review.btnDone.performClick()
        // Without a rating only a toast shows.
        assertEquals("You must rate vendor", ShadowToast.getTextOfLatestToast())
        review.findViewById<RatingBar>(R.id.ratingBar).rating = 2f
        review.edtReview.setText(" ")
        review.btnDone.performClick()
        // Whitespace counts as no feedback, so the field gets an error.
        assertEquals("Please give us your feedback", review.edtReview.error)
        review.edtReview.setText("Came late")
        review.btnDone.performClick()
        AppHost.waitUntil { review.isFinishing }
        assertEquals(listOf("2.0", "Came late"), newestReview())
        assertEquals("only the review with feedback is sent", before + 1, reviewCount())
    }

    // ---- helpers

    /** The chat as a reply row opens it. */
    private fun openChat(id: Int, vendor: Int) =
        AppHost.launch(Intent(ctx, ChatActivity::class.java).putExtra("CHAT", thread(id, vendor).toString())) as ChatActivity

    /** The tracking screen as a confirmed-request row opens it, once loaded. */
    private fun openTracking(id: Int) =
        (AppHost.launch(Intent(ctx, RequestTrackingActivity::class.java).putExtra("REQUEST_ID", "$id")) as RequestTrackingActivity)
            .also { t -> AppHost.waitUntil { t.tvRequestNo.text == "$id" } }

    /** The review screen as a tap on the push for a request that vendor 2 delivered opens it. */
    private fun openReview(): ReviewSellerActivity {
        val id = AppHost.confirmedRequest("Desk lamp")
        server.vendorReply(id, 2, "In stock")
        server.approveVendor(id, 2)
        AppHost.push(server.setRequestStatus(id, "Delivered", true, null))
        // The Delivered push must post exactly one notification; single() fails otherwise.
        val posted = shadowOf(ctx.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The last intent saved in its PendingIntent is launched, as tapping the notification
        // would.
        return AppHost.launch(shadowOf(posted.contentIntent).savedIntents.last()) as ReviewSellerActivity
    }

    /**
     * The number of ratings the server holds for vendor 2.
     */
    private fun reviewCount() = AppHost.call("GET", "GetVendorRatingandReview?vendorAccount_Id=2").getAsJsonObject("data").get("ratings_Count").asInt

    /** The rating and text of the newest review on vendor 2's reviews screen. */
    private fun newestReview(): List<String> {
        val reviews = AppHost.launch(Intent(ctx, VendorReviewsActivity::class.java).putExtra("VENDOR_ID", "2")) as VendorReviewsActivity
        AppHost.waitUntil { (reviews.rvRatings.adapter?.itemCount ?: 0) > 0 }
        // Reads the rating and text from the first row, which is taken as the newest review.
        return listOf(R.id.tvRatingPercentage, R.id.tvReadMore).map { AppHost.rows(reviews.rvRatings, it).first() }
    }

    /** The texts a state view shows in place of its content. */
    private fun shownTexts(view: View): List<String> = when {
        // Hidden views and everything under them add nothing, so only the state view that is shown
        // counts.
        !view.isShown -> emptyList()
        // Buttons and empty texts are dropped, so only the shown message text is compared.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view !is android.widget.Button }
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The user picks [file] in the file picker the screen opened; its result returns to the screen. */
    private fun pick(from: Activity, file: File) {
        // Media read permissions are granted so the picker can list files.
        shadowOf(ctx as Application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        // The camera tap started the picker for a result; it is built from that same intent.
        val started = shadowOf(from).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(Class.forName(started.intent.component!!.className)
            .asSubclass(Activity::class.java), started.intent).setup().get()
        val list = picker.findViewById<ListView>(android.R.id.list)
        // The row is chosen by absolute path; first() throws if the file is not listed.
        val row = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MediaFile).path == file.absolutePath }
        list.performItemClick(null, row, row.toLong())
        // The confirm button is clicked only if the picker shows it.
        picker.findViewById<View>(android.R.id.button1).takeIf { it.visibility == View.VISIBLE }?.performClick()
        // The picker's result code and data are delivered back to the chat as the result of the
        // intent it started.
        shadowOf(from).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    private fun dialogText(activity: AppCompatActivity): String {
        // Waits for the dialog's view and not just the fragment, because the text is read from
        // that view.
        AppHost.waitUntil { activity.supportFragmentManager.findFragmentByTag(SuccessDialog::class.java.name)?.view != null }
        return (activity.supportFragmentManager.findFragmentByTag(SuccessDialog::class.java.name) as DialogFragment)
            .view!!.findViewById<TextView>(R.id.tvDialogTitle).text.toString()
    }

    private fun googleMap(activity: AppCompatActivity): GoogleMap {
        var map: GoogleMap? = null
        (activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        AppHost.waitUntil { map != null }
        return map!!
    }

    private fun thread(id: Int, vendor: Int = 1) =
        AppHost.call("GET", "api/Chat/MessegeByVendorId?request_Id=$id&vendorAccount_Id=$vendor").getAsJsonObject("data")

    /** The thread's messages, newest first, as the server keeps them. */
    private fun messages(id: Int) = thread(id).getAsJsonArray("chat_Message").map { it.asJsonObject }

    /**
     * The raw bytes at the URL, read without the signed-in user's token.
     */
    private fun fetch(url: String): ByteArray = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body()!!.bytes()
}
