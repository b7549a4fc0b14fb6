/*
 * Robolectric tests that push server-built data messages into the app and check where each one
 * lands. With the matching screen marked as on top, the message must update that screen's list or
 * map; otherwise a notification is posted whose tap opens the right screen. Each test signs in
 * through AppHost, builds server state through AppHost.server, and sets the top activity with
 * AppHost.onTop before pushing, so the onTop-then-push order decides which branch is checked. The
 * helpers read posted notifications from the shadow NotificationManager and turn a notification's
 * tap into the last intent saved in its PendingIntent.
 */
package com.rallafen.client.android

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionActivity
import com.rallafen.client.android.ui.chat.presentation.view.activity.ChatActivity
import com.rallafen.client.android.ui.home.presentation.view.activity.HomeActivity
import com.rallafen.client.android.ui.splash.Splash
import com.rallafen.client.android.ui.tracking.presentation.view.MapActivity
import kotlinx.android.synthetic.main.activity_auction.*
import kotlinx.android.synthetic.main.activity_chat.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Issue 14 (J26): data messages reach the open screen by broadcast, else a notification that opens it. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {

    private val ctx: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, not a stored value, so each use reads AppHost.server as it is at that moment.
     */
    private val server get() = AppHost.server

    @Test
    fun chatMessageReachesOpenChatElseNotifies() {
        AppHost.signIn()
        val id = AppHost.confirmedRequest("Paint the door")
        // Opens the thread seeded by a first vendor reply; openChat returns only once that one row
        // shows, so later row checks start from a known list of one.
        val chat = openChat(id, server.vendorReply(id, 1, "I can paint it"))
        AppHost.onTop(ChatActivity::class.java)
        // With ChatActivity on top, the second reply must be appended to the open chat rather than
        // notified; the expected list is both messages in order.
        AppHost.push(server.vendorReply(id, 1, "Which colour?"))
        AppHost.waitUntil { AppHost.rows(chat.RV_chat) == listOf("I can paint it", "Which colour?") }

        AppHost.onTop(HomeActivity::class.java)
        // Now Home is on top, so the same kind of message must become a notification;
        // notification() also requires it to be the only one, which shows that the in-chat message
        // did not notify.
        AppHost.push(server.vendorReply(id, 1, "Are you there?"))
        val n = notification()
        assertEquals("1", n.extras.getString(Notification.EXTRA_TITLE))
        // The notification text is a fixed label, not the message body.
        assertEquals("New Message", n.extras.getString(Notification.EXTRA_TEXT))
        // Another request's message whose vendor image fails still notifies, and leaves this tap live.
        val other = AppHost.confirmedRequest("Fix the tap")
        // The extra vendorImage entry points at a file path the test treats as missing, so the
        // large icon cannot load; the notification must still be posted.
        AppHost.push(server.vendorReply(other, 1, "Now?") + ("vendorImage" to server.baseUrl() + "files/none.png"))
        // Two notifications, one per request, show that the second did not replace the first.
        AppHost.waitUntil { manager().allNotifications.size == 2 }
        // Posting the second notification must not cancel the first one's PendingIntent.
        assertFalse(shadowOf(n.contentIntent).isCanceled)
        // Tapping it launches a new ChatActivity for the first request, whose last row must be the
        // notified message.
        val opened = AppHost.launch(tap(n)) as ChatActivity
        AppHost.waitUntil { AppHost.rows(opened.RV_chat).lastOrNull() == "Are you there?" }
        // The chat opened earlier still holds only its two rows, so the notified message was not
        // added to it while it was not on top.
        assertEquals(2, AppHost.rows(chat.RV_chat).size)
    }

    @Test
    fun auctionOfferReachesLiveAuctionElseNotifies() {
        AppHost.signIn()
        // The auction is opened by its auction_Id extra, the same key the notification tap intent
        // must carry.
        val auction = AppHost.launch(Intent(ctx, AuctionActivity::class.java).putExtra("auction_Id", "1")) as AuctionActivity
        // Waits for the auction to load so that the current high price can be read.
        AppHost.waitUntil { auction.tvHighPrice.text.isNotEmpty() }
        val offers = AppHost.rows(auction.rvPrices).size
        // Bids 10 above the current high, e.g. a high of 250.0 gives 260.0, so the new offer
        // becomes the highest.
        val price = auction.tvHighPrice.text.toString().toDouble() + 10
        AppHost.onTop(AuctionActivity::class.java)
        AppHost.push(server.auctionOffer(1, "Rami", price))
        AppHost.waitUntil { AppHost.rows(auction.rvPrices).size == offers + 1 }
        // The new offer is the last row and also the high price label, both in Double's string
        // form, e.g. "260.0".
        assertEquals("$price", AppHost.rows(auction.rvPrices).last())
        assertEquals("$price", auction.tvHighPrice.text)

        AppHost.onTop(HomeActivity::class.java)
        // With Home on top, a higher offer becomes a notification titled with the auction's item
        // and showing the offer amount.
        AppHost.push(server.auctionOffer(1, "Rami", price + 5))
        val n = notification()
        assertEquals("Vintage camera", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("${price + 5}", n.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("1", tap(n).getStringExtra("auction_Id"))
        // Both tap(n) reads take the last saved intent, which must target AuctionActivity with the
        // same auction id.
        assertEquals(AuctionActivity::class.java.name, tap(n).component!!.className)
    }

    @Test
    fun courierPositionMovesOnlyItsOpenMap() {
        AppHost.signIn()
        // Each of two requests gets a reply from vendor 2 and has that vendor approved, so both
        // can receive courier positions; the map is opened for the first only.
        val (mine, other) = listOf("Sofa", "Chair").map { title ->
            AppHost.confirmedRequest(title).also { server.vendorReply(it, 2, "Ok"); server.approveVendor(it, 2) }
        }
        val map = AppHost.launch(Intent(ctx, MapActivity::class.java).putExtra("request", "$mine")) as AppCompatActivity
        AppHost.onTop(MapActivity::class.java)
        // A position for the other request while this map is on top must not move it.
        AppHost.push(server.moveCourier(other, 30.0, 31.0))
        AppHost.onTop(HomeActivity::class.java)
        // A position for this request while Home is on top must not move it either.
        AppHost.push(server.moveCourier(mine, 30.1, 31.1))
        // No markers after both pushes shows that neither case changed the map.
        assertTrue(googleMap(map).markers.isEmpty())
        AppHost.onTop(MapActivity::class.java)
        AppHost.push(server.moveCourier(mine, 30.2, 31.2))
        // Only the last pushed position ends up as the single marker.
        AppHost.waitUntil { googleMap(map).markers.map { it.position } == listOf(LatLng(30.2, 31.2)) }
        // None of the three position messages posted a notification.
        assertTrue(shadowOf(ctx.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }

    @Test
    fun chatNotificationWithoutTaskOpensChatThroughSplash() {
        AppHost.signIn()
        val id = AppHost.confirmedRequest("Clean the car")
        server.vendorReply(id, 1, "Tomorrow?")
        // With no activity on top, the tap intent is expected to go through Splash.
        AppHost.onTop(null)
        AppHost.push(server.vendorReply(id, 1, "Or today at five"))
        val splash = AppHost.launch(tap(notification()))
        assertTrue(splash is Splash)
        // Advances the main looper by three seconds so that Splash moves on to its next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Splash must hand on to ChatActivity, which shows the earlier reply and the notified one
        // in order.
        val chat = AppHost.next(splash) as ChatActivity
        AppHost.waitUntil { AppHost.rows(chat.RV_chat) == listOf("Tomorrow?", "Or today at five") }
    }

    @Test
    fun newTokenReachesServer() {
        val email = AppHost.signIn()
        // The token embeds the email, so the server check cannot match a token sent for another
        // user.
        AppHost.messagingService().onNewToken("token-$email")
        AppHost.waitUntil { server.firebaseTokenOf(email) == "token-$email" }
    }

    // ---- helpers

    /** The chat as a reply row opens it, once the first [reply] shows. */
    private fun openChat(id: Int, reply: Map<String, String>): ChatActivity {
        // Fetches the thread as JSON by request id and the reply's vendorId, and passes its data
        // object to ChatActivity as a string under CHAT.
        val thread = AppHost.call("GET", "api/Chat/MessegeByVendorId?request_Id=$id&vendorAccount_Id=${reply["vendorId"]}").get("data")
        val chat = AppHost.launch(Intent(ctx, ChatActivity::class.java).putExtra("CHAT", thread.toString())) as ChatActivity
        AppHost.waitUntil { AppHost.rows(chat.RV_chat).size == 1 }
        return chat
    }

    /** The one notification posted. */
    private fun notification(): Notification {
        AppHost.waitUntil { manager().allNotifications.isNotEmpty() }
        // single() throws if more than one notification was posted, so each caller also proves
        // that no other message notified.
        return manager().allNotifications.single()
    }

    private fun manager() = shadowOf(ctx.getSystemService(NotificationManager::class.java))

    /** The screen a tap on [n] opens (the last intent of its task stack). */
    private fun tap(n: Notification): Intent = shadowOf(n.contentIntent).savedIntents.last()

    private fun googleMap(activity: AppCompatActivity): GoogleMap {
        var map: GoogleMap? = null
        (activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        AppHost.waitUntil { map != null }
        return map!!
    }
}
