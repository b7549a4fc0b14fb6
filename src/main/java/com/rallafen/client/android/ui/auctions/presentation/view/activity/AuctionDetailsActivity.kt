/*
 * Shows one auction handed over as a JSON string in the launching Intent, and lets the user join
 * it as a member or a watcher. onCreate runs in a fixed order: it parses the auction, fills the
 * views and timer, attaches the button listeners, then observes the view model. Each button asks
 * for confirmation in a dialog and then calls goingToAuction with a mode string. The observed
 * result either opens AuctionActivity or shows an error dialog. Every method reads the shared
 * auction field, which must be set by getIntentData first.
 */
package com.rallafen.client.android.ui.auctions.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.createCustomAlert
import com.rallafen.client.android.core.extensions.getTime
import com.rallafen.client.android.core.extensions.gone
import com.rallafen.client.android.core.extensions.initToolBar
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.extensions.toAnotherFormatOfTime
import com.rallafen.client.android.core.extensions.toStringData
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.core.presentation.view.dialog.ImageDialog
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.auctions.data.model.AuctionData
import com.rallafen.client.android.ui.auctions.presentation.viewmodel.AuctionsViewModel
import com.rallafen.client.android.ui.request.data.model.SeekFile
import com.rallafen.client.android.ui.request.presentation.view.adapter.FilesAdapter
import kotlinx.android.synthetic.main.activity_auction_details.*
import java.util.Date
import javax.inject.Inject

class AuctionDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auction_details)

        initToolBar()
        tvToolbarTitle.text = getString(R.string.auction_details)

        // This must run before setDataToViews, which dereferences auction with !! and would throw
        // while it is still null.
        getIntentData()

        setDataToViews()

        initClickListeners()

        initViewModelObservations()
    }

    @Inject
    lateinit var appSharedRepository: AppSharedRepository

    private fun initViewModelObservations() {
        // The first callback handles a returned result and the second shows a generic error. The
        // last two switch the state view between content and loading.
        viewModel.goingAuctionRes.observeResource(
            this,
            {
                // Only states "1" and "6" open the auction screen. Any other state shows the
                // returned message, and a null message throws here.
                if (modelState == "1" || modelState == "6") {
                    AuctionActivity.startMe(this@AuctionDetailsActivity, auction?.id)
                } else {
                    SuccessDialog.newInstance("ERROR", message!!)
                        .show(supportFragmentManager, SuccessDialog::class.java.name)
                }

            },
            {
                val error = getString(R.string.something_went_wrong)
                SuccessDialog.newInstance("ERROR", error)
                    .show(supportFragmentManager, SuccessDialog::class.java.name)
            },
            {
                svAuctionDetails.setContent()
            },
            {
                svAuctionDetails.setLoading()
            }
        )
    }

    /*Region Click listeners*/
    private fun initClickListeners() {
        // The two button backgrounds mirror each other. For "en" the watch button gets the
        // right-side drawable and the enter button the left. Any other language swaps them.
        if (appSharedRepository.getCurrentLanguageIdentifier() == "en") {
            btnAuctionWatch.background = resources.getDrawable(R.drawable.address_right_empty)
            btnAuctionEnter.background = resources.getDrawable(R.drawable.address_left_empty)
        } else {
            btnAuctionWatch.background = resources.getDrawable(R.drawable.address_left_empty)
            btnAuctionEnter.background = resources.getDrawable(R.drawable.address_right_empty)
        }

        btnAuctionEnter.setOnClickListener {
            // Unlike the price label in setDataToViews, this joins amount and currency code with
            // no space.
            val price = "${auction?.goingPrice}${auction?.currencyCode}"

            AlertDialog.Builder(this).createCustomAlert(
                null, null,
                getString(R.string.auction_enter_msg, price), getString(R.string.ok)
                , getString(R.string.cancel),
                View.OnClickListener {
                    // The auction id must be non-null. The "member" string, as opposed to "watch",
                    // selects the mode sent to the view model.
                    viewModel.goingToAuction(auction?.id!!, "member")
                },
                View.OnClickListener {}
            )
        }

        btnAuctionWatch.setOnClickListener {
            val price = "${auction?.watchPrice}${auction?.currencyCode}"

            AlertDialog.Builder(this).createCustomAlert(
                null, null,
                getString(R.string.auction_watch_msg, price), getString(R.string.ok)
                , getString(R.string.cancel),
                View.OnClickListener {
                    viewModel.goingToAuction(auction?.id!!, "watch")
                },
                View.OnClickListener {}
            )
        }
    }

    /**
     * Stays null until getIntentData runs. All later reads assume it was set.
     */
    private var auction: AuctionData? = null


    private fun setDataToViews() {
        // This throws if the Intent carried no auction. main_Image is also required to be non-null
        // below.
        auction!!.let { auction ->
            setTimer()

            tvAuctionName.text = auction.title

            tvAuctionDesc.text = auction.description

            imgAuction.loadImage(auction.main_Image!!)

            // The attachment list is only bound to the RecyclerView when it is non-empty. A null
            // or empty list leaves the RecyclerView without an adapter.
            auction.attachments?.let { attachments ->
                if (attachments.isNotEmpty())
                    initAttachments()
            }

            val price = "${auction.goingPrice} ${auction.currencyCode}"
            tvPrice.text = getString(R.string.start_from, price)

        }

    }

    /*Fields*/
    var attachmentsAdapter = FilesAdapter()
    private fun initAttachments() {
        rvAuctionImages.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvAuctionImages.adapter = attachmentsAdapter
        attachmentsAdapter.setReadOption(true)


        // Read-only mode is set before items are added. A tapped file opens in an ImageDialog, and
        // a file with a null fileUrl throws.
        attachmentsAdapter.addMoreItems(auction?.attachments!!)
        attachmentsAdapter.onItemClick.observe(this, Observer<SeekFile> {
            ImageDialog.newInstance(it.fileUrl!!)
                .show(supportFragmentManager, ImageDialog::class.java.name)

        })
    }

    private fun getIntentData() {
        // This reverses the toStringData serialization done in startMe. A missing extra gives a
        // null string, for which Gson returns null.
        auction = Gson().fromJson(intent.getStringExtra(AUCTION), AuctionData::class.java)
    }

    /**
     * Timer*/
    private fun setTimer() {
        val diff: Long
        // Confirmed auctions count down to endAt and unconfirmed ones to startAt. The label text
        // follows the same choice.
        if (auction?.isConfirmed!!) {
            diff = auction?.endAt!!.getTime() - Date().toAnotherFormatOfTime().getTime()
            tvDateLabel.text = getString(R.string.end_date)
        } else {
            diff = auction?.startAt!!.getTime() - Date().toAnotherFormatOfTime().getTime()
            tvDateLabel.text = getString(R.string.start_date)
        }

        tvTimer.start(diff)

        // This integer division by 86,400,000 treats diff as milliseconds. For example, 90,000,000
        // gives 1 day and shows the day layout. Anything under a full day, including a negative
        // diff after the target has passed, gives 0 or less and shows the time layout instead.
        val days = diff / (1000 * 60 * 60 * 24)

        if (days > 0) {
            llDays.visible()
            tvNumberOfDays.text = days.toString()

            llTime.gone()

        } else {
            llDays.gone()

            llTime.visible()
        }
    }


    /*Injection*/
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * This is lazy, so the factory is first read in initViewModelObservations. If viewModelFactory
     * has not been injected by then, the lateinit access throws.
     */
    internal val viewModel: AuctionsViewModel by lazy {
        ViewModelProviders
            .of(this, viewModelFactory).get(AuctionsViewModel::class.java)
    }


    companion object {
        private const val AUCTION = "AUCTION"

        /**
         * Stores the auction as a string under AUCTION, which is the same key getIntentData reads
         * back.
         */
        fun startMe(activity: Activity, auction: AuctionData) {
            val intent = Intent(activity, AuctionDetailsActivity::class.java)
            intent.putExtra(AUCTION, auction.toStringData())
            activity.startActivity(intent)
        }
    }
}
