/*
 * Shows one auction: the id comes from the launching intent, the view model loads the auction, and
 * views are filled only when the response's modelState is "1". While the screen is resumed, a
 * receiver listens for local "Firebase_Message" broadcasts. Offers for this auction are added to
 * the chat list and update the highest price, and all other notifications go to
 * NotificationManager. Tapping the add-price button checks the typed amount against the auction's
 * open price before calling postOffer. onCreate must read the intent before getAuction, because
 * that call unwraps auctionId with !!.
 */
package com.rallafen.client.android.ui.auctions.presentation.view.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.getTime
import com.rallafen.client.android.core.extensions.initToolBar
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.extensions.getTextToString
import com.rallafen.client.android.core.extensions.gone
import com.rallafen.client.android.core.extensions.toAnotherFormatOfTime
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.ui.auctions.data.model.AuctionData
import com.rallafen.client.android.ui.auctions.data.model.AuctionNotification
import com.rallafen.client.android.ui.auctions.presentation.view.adapter.AuctionChatAdapter
import com.rallafen.client.android.ui.auctions.presentation.viewmodel.AuctionsViewModel
import com.rallafen.client.android.ui.home.presentation.view.activity.HomeActivity
import com.rallafen.client.android.utils.notification.NotificationManager

import kotlinx.android.synthetic.main.activity_auction.*

import java.util.Date

import javax.inject.Inject

class AuctionActivity : BaseActivity() {


    companion object {
        const val AUCTION_ID = "auction_Id"
        const val NOTIFICATION = "NOTIFICATION_AUCTION"
        const val BUNDLE = "BUNDLE_AUCTION"

        /**
         * auctionId defaults to null, but onCreate unwraps it with !!, so callers must pass an id
         * or the activity throws on creation.
         */
        fun startMe(activity: Activity, auctionId: String? = null) {
            val intent = Intent(activity, AuctionActivity::class.java)
            intent.putExtra(AUCTION_ID, auctionId)
            activity.startActivity(intent)
        }
    }


    private var auction: AuctionData? = null
    private var auctionId: String? = null
    var auctionNotification: AuctionNotification? = null


    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The lazy delegate defers creation until the first access in onCreate, so viewModelFactory
     * must already be injected by then.
     */
    private val viewModel: AuctionsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AuctionsViewModel::class.java)
    }

    var adapter = AuctionChatAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auction)
        initToolBar()
        findViewById<AppCompatTextView>(R.id.tvToolbarTitle).text = getString(R.string.auction)

        getIntentData()
        initViews()
        initClickListeners()
        viewModel.getAuction(auctionId!!)
        initViewModelObservations()
    }

    override fun onBackPressed() {
        // If this activity is the only one in its task, back opens HomeActivity instead of leaving
        // the task empty.
        if (isTaskRoot) HomeActivity.startMe(this, false)
        else super.onBackPressed()
    }

    private fun initClickListeners() {
        tvAddPrice.setOnClickListener {
            // The auction must already be loaded, since openPrice is read from it. For example,
            // with an open price of 100, typing 100 posts the offer, while 99.5 opens the
            // minimum-offer dialog.
            if (edtAddPrice.getTextToString().isNotEmpty()) {
                if (edtAddPrice.getTextToString()
                        .toDouble() >= auction?.openPrice ?: throw NullPointerException()
                ) {
                    viewModel.postOffer(
                        auctionId ?: throw NullPointerException(),
                        edtAddPrice.getTextToString().toDouble()
                    )
                } else {
                    // The price and currencyCode are joined with no space between them.
                    SuccessDialog.newInstance(
                        "ERROR",
                        getString(
                            R.string.minimum_offer,
                            auction?.openPrice.toString() + auction?.currencyCode
                        )
                    )
                        .show(supportFragmentManager, SuccessDialog::class.java.name)
                }
            } else {
                SuccessDialog.newInstance("ERROR", getString(R.string.no_offer_added))
                    .show(supportFragmentManager, SuccessDialog::class.java.name)
            }
        }
    }

    /**
     * Reads an AuctionNotification stored under NOTIFICATION inside the bundle extra BUNDLE.
     * Broadcasts without either one are ignored.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {

            val bundle: Bundle? = intent?.getBundleExtra(BUNDLE)
            val notification: AuctionNotification? = bundle?.getParcelable(NOTIFICATION)
            notification?.let {
                // toString turns a null auctionId into "null", so the comparison is always against
                // a string.
                if (it.auction_Id == auctionId.toString()) {
                    adapter.addMoreItems(arrayListOf(it))
                    rvPrices.scrollToPosition(adapter.itemCount - 1)
                    // The text is read back from the item just appended, which relies on every
                    // adapter item being an AuctionNotification.
                    tvHighPrice.text =
                        (adapter.items[adapter.itemCount - 1] as AuctionNotification).offerPrice.toString()
                } else {
                    NotificationManager.openNotificationForAuction(it)
                }
            }
        }
    }

    override fun onResume() {
        // Registering in onResume and unregistering in onPause keeps the pair balanced, so updates
        // arrive only while in the foreground. RECEIVER_NOT_EXPORTED limits delivery to broadcasts
        // from this app.
        ContextCompat.registerReceiver(
            this,
            notificationReceiver,
            IntentFilter("Firebase_Message"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        super.onResume()
    }

    override fun onPause() {
        unregisterReceiver(notificationReceiver)
        super.onPause()
    }

    //region Initializers
    private fun initViews() {
        rvPrices.layoutManager = LinearLayoutManager(this)
        rvPrices.adapter = adapter
    }
    //endregion

    //region Observations
    private fun initViewModelObservations() {
        // observeResource takes a success handler, an error handler and a loading handler. A
        // modelState of "1" means success, and any other state shows the server message as an
        // empty state.
        viewModel.auctionRes.observeResource(this, {
            svAuction.setContent()
            when (it.modelState) {
                "1" -> {
                    auction = it.data?.auction
                    clAuctionView.visible()
                    setDataToViews()
                }
                else -> svAuction.setEmpty(it.message ?: throw NullPointerException())
            }
        }, {
            // The error view's retry reloads the same auction, and its result comes back through
            // this observer.
            svAuction.setUnexpectedError {
                viewModel.getAuction(auctionId ?: throw NullPointerException())
            }
        }, doOnLoading = {
            svAuction.setLoading()
        })

        // A successful offer changes nothing on screen here. Only a rejected offer or a failed
        // request shows a dialog.
        viewModel.auctionChatRes.observeResource(this, {
            svAuction.setContent()
            when (it.modelState) {
                "1" -> {

                }
                else -> {
                    SuccessDialog.newInstance(
                        "ERROR",
                        it.message ?: throw NullPointerException()
                    )
                        .show(supportFragmentManager, SuccessDialog::class.java.name)
                }
            }
        }, {
            svAuction.setContent()
            SuccessDialog.newInstance("ERROR", getString(R.string.something_went_wrong))
                .show(supportFragmentManager, SuccessDialog::class.java.name)
        }, doOnLoading = {
            svAuction.setLoading()
        })
    }
    //endregion

    
    private fun setDataToViews() {

        // This local copy shadows the nullable field, so the rest of the method reads a non-null
        // auction.
        val auction = this.auction ?: throw NullPointerException()
        setTimer()
        tvAuctionName.text = auction.title
        tvAuctionDesc.text = auction.description
        // The start-price view shows goingPrice followed by currencyCode.
        val openPrice =
            auction.goingPrice.toString() + auction.currencyCode
        tvAuctionStartPrice.text = openPrice
        tvPeopleNumPrice.text = auction.auction_member
        imgAuction.loadImage(auction.main_Image ?: throw NullPointerException())

        // The offers are appended to whatever the adapter already holds rather than replacing it.
        adapter.addMoreItems(auction.auction_member_offers ?: throw NullPointerException())
        rvPrices.scrollToPosition(adapter.itemCount - 1)
        // An auction with no offers yet keeps the high price empty.
        adapter.items.lastOrNull()?.let { tvHighPrice.text = it.offerPrice.toString() }
    }

    private fun getIntentData() {
        intent.extras?.let {
            auctionId = it.getString(AUCTION_ID)
        }
    }

    private fun setTimer() {
        // A confirmed auction counts down to endAt, and an unconfirmed one counts down to startAt.
        // Both are converted with getTime, and the current Date is converted the same way before
        // subtracting.
        val startDate =
            if (auction?.isConfirmed ?: throw NullPointerException()) auction?.endAt?.getTime()
                ?: throw NullPointerException() else (auction?.startAt?.getTime()
                ?: throw NullPointerException())
        val remainingTime = startDate - Date().toAnotherFormatOfTime().getTime()
        if (auction?.isConfirmed ?: throw NullPointerException()) {
            tvDateLabel.text = getString(R.string.end_date)
        } else {
            tvDateLabel.text = getString(R.string.start_date)

        }
        tvTimer.start(remainingTime)
        // The division turns milliseconds into whole days. For example, 90,000,000 ms becomes 1500
        // min, then 25 h, then 1 day, so the days layout is shown. Anything under 24 hours,
        // including a negative result, shows the clock layout instead.
        if ((remainingTime / 60000 / 60 / 24) > 0) {
            llDays.visible()
            tvNumberOfDays.text = (remainingTime / 60000 / 60 / 24).toString()
            llTime.gone()
        } else {
            llDays.gone()
            llTime.visible()
        }
    }
}
