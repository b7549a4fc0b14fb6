/*
 * Drives the auction, wallet and contact-us screens end to end, starting from the app's launcher
 * activity and using the in-JVM backend. Each test checks what the screens show and what the
 * server then holds. Most tests sign in a fresh user through AppHost, walk from splash to home
 * with home() and tap views as a user would, while AppHost.next turns each started intent into the
 * next activity. Screen state is read by forcing a RecyclerView layout in rows() and flattening
 * row texts, and server state is read back through AppHost.call. SuccessDialog fragments are
 * awaited and dismissed by dialogMessage so that a later dialog in the same test is found instead
 * of an old one.
 */
package com.rallafen.client.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionActivity
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionDetailsActivity
import com.rallafen.client.android.ui.auctions.presentation.view.activity.AuctionsActivity
import com.rallafen.client.android.ui.contactUs.ContactUsActivity
import com.rallafen.client.android.ui.home.presentation.view.activity.HomeActivity
import com.rallafen.client.android.ui.wallet.presentation.view.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Issue #13: auctions (J20, J21, J23), wallet (J24) and contact us (J25) from the app's start. */
@RunWith(RobolectricTestRunner::class)
class AuctionWalletJobsTest {

    // ---- J20 auctions list

    @Test
    fun auctionsListShowsTheServersTabsAndOpensDetails() {
        // A fresh user per test starts with an empty wallet and no auction membership, which the
        // balance arithmetic in these tests relies on.
        AppHost.signIn()
        val home = home()
        home.findViewById<View>(R.id.TV_auctions).performClick()
        val auctions = AppHost.next(home)
        assertTrue(auctions is AuctionsActivity)
        // The lists load from the network, so the wait covers both before any assertion; the all
        // tab must reach exactly four rows because the next asserts compare full lists.
        AppHost.waitUntil { titles(auctions, R.id.rvAuctionsOpen).isNotEmpty() && titles(auctions, R.id.rvAuctionsAll).size == 4 }
        assertEquals(listOf("Vintage camera", "Gaming laptop"), titles(auctions, R.id.rvAuctionsOpen))
        // texts() flattens every TextView of the first open row, so the formatted start_from price
        // only has to appear somewhere in it; note the space in "5.0 JOD" here.
        assertTrue(texts(rows(auctions.findViewById(R.id.rvAuctionsOpen))[0]).contains(auctions.getString(R.string.start_from, "5.0 JOD")))
        assertEquals(listOf("Vintage camera", "Gaming laptop", "Antique desk", "Smart watch"), titles(auctions, R.id.rvAuctionsAll))

        // Tapping the coming tab header must move the ViewPager to page 1; the coming list gets
        // its own wait before it is read.
        auctions.findViewById<View>(R.id.tvAuctionComing).performClick()
        assertEquals(1, auctions.findViewById<ViewPager>(R.id.vpAuctions).currentItem)
        AppHost.waitUntil { titles(auctions, R.id.rvAuctionsComing).isNotEmpty() }
        assertEquals(listOf("Antique desk"), titles(auctions, R.id.rvAuctionsComing))
        // row() finds the row by its tvAuctionName text; clicking its item view starts the details
        // activity that AppHost.next then launches.
        row(auctions, R.id.rvAuctionsComing, "Antique desk").performClick()
        val details = AppHost.next(auctions)
        assertTrue(details is AuctionDetailsActivity)
        assertEquals("Antique desk", text(details, R.id.tvAuctionName))
        // Not started yet: counts down to its start.
        assertEquals(details.getString(R.string.start_date), text(details, R.id.tvDateLabel))
    }

    // ---- J21 auction details + going

    @Test
    fun auctionDetailsWatchAfterConfirmationOpensTheLiveAuction() {
        AppHost.signIn()
        // The confirm dialog below shows a watch fee of 1.0JOD, so topping up 10 leaves the 9.0
        // balance asserted at the end (10 - 1 = 9).
        topUp(10)
        val details = details("Vintage camera")
        // An open auction counts down to its end, so the label is end_date and the remaining count
        // reads "1".
        assertEquals(details.getString(R.string.end_date), text(details, R.id.tvDateLabel))
        assertEquals("1", text(details, R.id.tvNumberOfDays))
        assertEquals(details.getString(R.string.start_from, "5.0 JOD"), text(details, R.id.tvPrice))

        details.findViewById<View>(R.id.btnAuctionWatch).performClick()
        // The confirmation is an AlertDialog rather than a SuccessDialog fragment, so it is found
        // through ShadowDialog instead of the fragment manager.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(details.getString(R.string.auction_watch_msg, "1.0JOD"), confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val live = AppHost.next(details)
        assertTrue(live is AuctionActivity)
        // The live screen gets the auction id as a string extra; "1" is the same auction that
        // lastOffer queries.
        assertEquals("1", live.intent.getStringExtra(AuctionActivity.AUCTION_ID))
        // The server's balance, not the screen, shows that the fee was taken exactly once.
        assertEquals(9.0, wallet().get("available_Balance").asDouble, 0.0)
    }

    @Test
    fun goingRefusedShowsTheServersMessageAndAlreadyJoinedStillOpens() {
        AppHost.signIn()
        val details = details("Gaming laptop")
        // Cancelling the confirm dialog with its negative button is exercised first; the real
        // attempt follows through enter().
        details.findViewById<View>(R.id.btnAuctionEnter).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        enter(details)
        // With an empty wallet the join is refused, and the server's own message, naming the
        // amount needed, is shown as it is.
        assertEquals("Your wallet balance is not enough: 20.0 SAR is needed", dialogMessage(details))
        // A refused join must start no activity.
        assertNull(shadowOf(details).nextStartedActivity)

        // Exactly the 20 needed is added; after one paid join the balance must end at 0.0, so the
        // repeat join must not charge again.
        topUp(20)
        enter(details)
        assertTrue(AppHost.next(details) is AuctionActivity)
        enter(details) // already a member: modelState 6 counts as success
        assertTrue(AppHost.next(details) is AuctionActivity)
        // 20 - 20 = 0: only the first join was charged.
        assertEquals(0.0, wallet().get("available_Balance").asDouble, 0.0)
    }

    // ---- J23 live auction

    @Test
    fun liveAuctionPostsAnOfferAndShowsOthersOffers() {
        AppHost.signIn()
        topUp(5)
        val details = details("Vintage camera")
        enter(details)
        val live = AppHost.next(details)
        // tvHighPrice stays empty until the auction has loaded, so its first non-empty text marks
        // the screen as ready.
        AppHost.waitUntil { text(live, R.id.tvHighPrice).isNotEmpty() }
        assertEquals("Vintage camera", text(live, R.id.tvAuctionName))
        assertEquals("5.0JOD", text(live, R.id.tvAuctionStartPrice))
        val high = text(live, R.id.tvHighPrice).toDouble()
        // The server's offers include one of 125.0, so the shown high is at least that; the test's
        // own offer is derived from the shown value, not fixed.
        assertTrue(high >= 125.0)
        assertTrue(rows(live.findViewById(R.id.rvPrices)).any { texts(it).contains("125.0") })

        // Five above the current high, e.g. a high of 125.0 gives 130.0, whose toString "130.0" is
        // the form compared with the rows below.
        val mine = high + 5
        live.findViewById<TextView>(R.id.edtAddPrice).text = mine.toString()
        live.findViewById<View>(R.id.tvAddPrice).performClick()
        // Success is judged by the server's last offer equalling the sent amount and the auction
        // view being visible.
        AppHost.waitUntil { lastOffer() == mine && live.findViewById<View>(R.id.clAuctionView).visibility == View.VISIBLE }
        // An accepted offer shows no SuccessDialog.
        assertNull(dialog(live))

        // Another member outbids; the screen shows both offers after a reload.
        AppHost.server.auctionOffer(1, "Sami", mine + 10)
        // A fresh activity from the same intent loads the auction again, including the offer added
        // directly on the server.
        val again = AppHost.launch(live.intent)
        AppHost.waitUntil { text(again, R.id.tvHighPrice) == (mine + 10).toString() }
        // The last two rows are the user's offer, bound to TV_msg, then the other member's, bound
        // to TV_vendorMsg.
        val last = rows(again.findViewById(R.id.rvPrices)).takeLast(2)
        assertEquals(mine.toString(), last[0].findViewById<TextView>(R.id.TV_msg).text.toString())
        assertEquals((mine + 10).toString(), last[1].findViewById<TextView>(R.id.TV_vendorMsg).text.toString())
    }

    @Test
    fun offerChecksStopEmptyAndTooLowOffersAndShowTheServersRefusal() {
        AppHost.signIn()
        topUp(5)
        val details = details("Vintage camera")
        enter(details)
        val live = AppHost.next(details)
        AppHost.waitUntil { text(live, R.id.tvHighPrice).isNotEmpty() }
        val price = live.findViewById<TextView>(R.id.edtAddPrice)
        val post = live.findViewById<View>(R.id.tvAddPrice)

        // An empty field is refused on the screen with no_offer_added.
        post.performClick()
        assertEquals(live.getString(R.string.no_offer_added), dialogMessage(live))
        price.text = "99"
        post.performClick()
        // 99 is under the 100.0 minimum, so the screen refuses it with minimum_offer.
        assertEquals(live.getString(R.string.minimum_offer, "100.0JOD"), dialogMessage(live))
        price.text = "101" // above the opening price, below the highest offer
        post.performClick()
        // 101 passes both checks on the screen, so this refusal comes from the server; only its
        // prefix is compared because the amount in it follows the current highest offer.
        assertTrue(dialogMessage(live).startsWith("The offer must be higher than"))
    }

    // ---- J24 wallet

    @Test
    fun walletShowsBalanceAndAddsBalance() {
        AppHost.signIn()
        val home = home()
        home.findViewById<View>(R.id.TV_wallet).performClick()
        val wallet = AppHost.next(home)
        assertTrue(wallet is WalletActivity)
        // A new user's wallet reads 0.0JOD, so waiting on that value also waits for the load.
        AppHost.waitUntil { text(wallet, R.id.tvBalance) == "0.0JOD" }

        wallet.findViewById<View>(R.id.tvReCharge).performClick()
        assertEquals(View.VISIBLE, wallet.findViewById<View>(R.id.reChargeView).visibility)
        wallet.findViewById<TextView>(R.id.edtAddBalance).text = "25"
        wallet.findViewById<View>(R.id.tvAddBalance).performClick()
        // The message echoes the amount as "25.0 JOD"; the balance on screen then shows the new
        // total and the input is cleared.
        assertEquals("25.0 JOD added to your wallet", dialogMessage(wallet))
        assertEquals("25.0JOD", text(wallet, R.id.tvBalance))
        assertEquals("", text(wallet, R.id.edtAddBalance))
        wallet.findViewById<View>(R.id.tvActivities).performClick()
        // One top-up gives one transaction row; single() fails on zero rows or on more than one.
        val row = texts(rows(wallet.findViewById(R.id.rvWallet)).single())
        assertTrue(row.containsAll(listOf("Wallet top-up", "25.0JOD")))
        assertEquals(25.0, wallet().get("available_Balance").asDouble, 0.0)
    }

    @Test
    fun addBalanceChecksEmptyAmountAndShowsTheServersRefusal() {
        AppHost.signIn()
        // The wallet is launched directly, skipping splash and home.
        val wallet = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), WalletActivity::class.java))
        AppHost.waitUntil { text(wallet, R.id.tvBalance).isNotEmpty() }
        val add = wallet.findViewById<View>(R.id.tvAddBalance)
        add.performClick()
        // An empty field is refused on the screen, without a server call.
        assertEquals(wallet.getString(R.string.no_balance_added), dialogMessage(wallet))
        // "0" passes the check on the screen and is refused by the server with its own message.
        wallet.findViewById<TextView>(R.id.edtAddBalance).text = "0"
        add.performClick()
        assertEquals("Please enter a valid amount", dialogMessage(wallet))
        assertEquals("0.0JOD", text(wallet, R.id.tvBalance))
        // Neither refusal created a transaction on the server.
        assertEquals(0, wallet().getAsJsonArray("wallet_Transaction").size())

        // The server, held busy, does not answer before the request times out: an error, then the wallet again.
        wallet.findViewById<TextView>(R.id.edtAddBalance).text = "5"
        // The click and the error check stay inside the lock, so the server stays held until the
        // timeout dialog has been read and dismissed.
        synchronized(AppHost.server) {
            add.performClick()
            assertEquals(wallet.getString(R.string.something_went_wrong), dialogMessage(wallet))
        }
        // After the error the main wallet view is visible again.
        assertEquals(View.VISIBLE, wallet.findViewById<View>(R.id.clWalletMain).visibility)
    }

    // ---- J25 contact us

    @Test
    fun contactUsSendsTheMessage() {
        // The message is stored on the server prefixed with the signed-in user's email, with no
        // email typed on the screen.
        val email = AppHost.signIn()
        val home = home()
        home.findViewById<View>(R.id.TV_contactUs).performClick()
        val contact = AppHost.next(home)
        assertTrue(contact is ContactUsActivity)
        contact.findViewById<TextView>(R.id.msgET).text = "Where is my order?"
        contact.findViewById<View>(R.id.sendBT).performClick()
        // Sending is asynchronous, and the toast text marks completion.
        AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "Success.." }
        assertEquals("", text(contact, R.id.msgET))
        assertTrue(AppHost.server.contactMessages().contains("$email: Where is my order?"))
    }

    @Test
    fun contactUsNeedsAMessageAndAGuestSendsTheirEmail() {
        // No signIn here: HomeActivity is launched directly with no user stored.
        val home = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), HomeActivity::class.java))
        home.findViewById<View>(R.id.TV_contactUs).performClick()
        val contact = AppHost.next(home)
        val before = AppHost.server.contactMessages().size
        // Without a message the field gets an error, and the server's count of messages must stay
        // the same.
        contact.findViewById<View>(R.id.sendBT).performClick()
        assertEquals("please enter your message", contact.findViewById<TextView>(R.id.msgET).error)
        // A wait that holds at once still idles the main looper one time, so any posted send would
        // have run before the count is compared.
        AppHost.waitUntil { true }
        assertEquals(before, AppHost.server.contactMessages().size)

        // A unique email, so the contains check cannot match a message from another test.
        val email = "guest${System.nanoTime()}@example.com"
        contact.findViewById<TextView>(R.id.emailET).text = email
        contact.findViewById<TextView>(R.id.msgET).text = "Hello"
        contact.findViewById<View>(R.id.sendBT).performClick()
        AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "Success.." }
        assertTrue(AppHost.server.contactMessages().contains("$email: Hello"))
    }

    // ---- helpers

    private fun home(): Activity {
        val splash = AppHost.launchApp()
        // The splash moves on after a delay; idling the looper for 3 seconds of virtual time lets
        // it fire, then the wait makes sure the home layout with TV_auctions is in place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return AppHost.next(splash).also { h -> AppHost.waitUntil { h.findViewById<View>(R.id.TV_auctions) != null } }
    }

    /** From the app's start to the details of the open auction titled [title]. */
    private fun details(title: String): Activity {
        val home = home()
        home.findViewById<View>(R.id.TV_auctions).performClick()
        val auctions = AppHost.next(home)
        // The row must exist in the open list before row() looks for it, since first() throws when
        // no title matches.
        AppHost.waitUntil { titles(auctions, R.id.rvAuctionsOpen).contains(title) }
        row(auctions, R.id.rvAuctionsOpen, title).performClick()
        return AppHost.next(auctions)
    }

    private fun enter(details: Activity) {
        // Taps enter and confirms with the positive button of the AlertDialog it opens.
        details.findViewById<View>(R.id.btnAuctionEnter).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /**
     * The SuccessDialog is found by its class-name tag; null when none is added.
     */
    private fun dialog(activity: Activity) =
        (activity as AppCompatActivity).supportFragmentManager.findFragmentByTag(SuccessDialog::class.java.name) as SuccessDialog?

    /** Waits for the SuccessDialog, dismisses it and returns its message. */
    private fun dialogMessage(activity: Activity): String {
        AppHost.waitUntil { dialog(activity) != null }
        val d = dialog(activity)!!
        val message = d.requireView().findViewById<TextView>(R.id.tvDialogTitle).text.toString()
        d.requireView().findViewById<View>(R.id.tvDialogOk).performClick()
        // Waiting for removal lets a following dialogMessage in the same test find the next
        // dialog, not this one.
        AppHost.waitUntil { dialog(activity) == null }
        return message
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * A RecyclerView creates child views only for rows that fit, so the list is measured and laid
     * out 480 wide and 8000 high to give every row a child; children come back in layout order.
     */
    private fun rows(rv: RecyclerView): List<View> {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        rv.measure(exactly(480), exactly(8000))
        rv.layout(0, 0, 480, 8000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Depth-first collection of every TextView's text, which includes EditTexts and Buttons since
     * they extend TextView.
     */
    private fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    private fun titles(activity: Activity, list: Int) =
        rows(activity.findViewById(list)).map { it.findViewById<TextView>(R.id.tvAuctionName).text.toString() }

    private fun row(activity: Activity, list: Int, title: String) =
        rows(activity.findViewById(list)).first { it.findViewById<TextView>(R.id.tvAuctionName).text.toString() == title }

    /** A precondition for joining auctions: credits the signed-in user's wallet through its endpoint. */
    private fun topUp(amount: Int) = AppHost.call("POST", "api/Wallet/addBalance?Balance=$amount&description=default")

    /**
     * The offerPrice of the last entry in auction 1's auction_member_offers array, compared with
     * the offer the live test sent.
     */
    private fun lastOffer() = AppHost.call("GET", "api/Auction/Get?Id=1").getAsJsonObject("data").getAsJsonObject("auction")
        .getAsJsonArray("auction_member_offers").last().asJsonObject.get("offerPrice").asDouble

    /**
     * The signed-in user's wallet data, with available_Balance and wallet_Transaction.
     */
    private fun wallet() = AppHost.call("GET", "api/Wallet/get").getAsJsonObject("data")
}
