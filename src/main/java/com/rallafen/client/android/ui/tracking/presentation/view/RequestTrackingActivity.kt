/*
 * Shows the tracking screen for one request whose id arrives as an intent extra. onCreate reads
 * that id, asks RequestViewModel for the request and observes the result, which switches the state
 * view between loading, content, empty and error. A successful result is kept in request and drawn
 * by setDataToViews. The receipt and location click handlers read that stored request, so they
 * fall back to warnings until a response has arrived.
 */
package com.rallafen.client.android.ui.tracking.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.initToolBar
import com.rallafen.client.android.core.extensions.launchGoogleOnTab
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.core.presentation.view.dialog.ImageDialog
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.ui.request.data.model.RequestModel
import com.rallafen.client.android.ui.request.presentation.viewmodel.RequestViewModel
import kotlinx.android.synthetic.main.activity_tracking_request.*
import javax.inject.Inject

class RequestTrackingActivity : BaseActivity() {

    companion object {
        /**
         * Intent key for the request id; the three status strings are matched exactly and
         * case-sensitively against reqStatus.
         */
        private const val REQUEST_ID = "REQUEST_ID"
        private const val PREPARE = "Prepare"
        private const val APPROVED = "Approved"
        private const val SHIPPED = "Shipped"

        /**
         * jump to tracking screen
         * @param activity origin activity that will jump to this screen
         * @param requestId id of request that we will track data about it
         */
        fun startMe(activity: Activity, requestId: String) {
            // The id travels as a String extra under REQUEST_ID, which getIntentData reads back on
            // the other side.
            val intent = Intent(activity, RequestTrackingActivity::class.java)
            intent.putExtra(REQUEST_ID, requestId)
            activity.startActivity(intent)
        }
    }
    var requestId: String? = null
    /**
     * Stays null until a response with modelState "1" arrives; the click handlers treat null as
     * nothing to show.
     */
    var request: RequestModel? = null

    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first use in onCreate, so viewModelFactory must already be set by then or
     * the lateinit access throws.
     */
    private val viewModel: RequestViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[RequestViewModel::class.java]
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tracking_request)
        initToolBar()
        tvToolbarTitle.text = getString(R.string.tracking_order)
        // Must run before the fetch below, since requestId!! throws when the extra was not
        // supplied.
        getIntentData()
        viewModel.getConfirmedRequest(requestId!!)
        initViewModelObservations()
        initClickListeners()
    }

    private fun initClickListeners() {
        imgReceipt.setOnClickListener {
            val invoice = request?.invoice
            when {
                invoice != null -> {
                    when {
                        // The extension is detected by a case-insensitive substring check, so
                        // "scan.JPG" opens the image dialog while "bill.pdf" is handed to
                        // launchGoogleOnTab.
                        invoice.toLowerCase().contains("png") ||
                                invoice.toLowerCase().contains("jpg") ||
                                invoice.toLowerCase().contains("jpeg") -> {
                            request?.invoice?.let { ImageDialog.newInstance(it).show(supportFragmentManager, ImageDialog::class.java.name) }
                        }
                        else -> {
                            launchGoogleOnTab(request?.invoice!!)
                        }
                    }
                }
                else -> {
                    SuccessDialog.newInstance("WARNING", getString(R.string.no_receipt))
                            .show(supportFragmentManager, SuccessDialog::class.java.name)
                }
            }
        }
        imbLocation.setOnClickListener {
           // The map opens only when a mandob is present and has started; a missing request or
           // mandob, or a null isStrat, shows the warning instead.
           if(request!=null&&request?.mandob!=null&&request!!.mandob!!.isStrat == true){
               MapActivity.startMe(this, request?.id!!)
           }else{
               SuccessDialog.newInstance("WARNING", getString(R.string.shipping_not_started))
                       .show(supportFragmentManager, SuccessDialog::class.java.name)
           }
        }
    }

    private fun initViewModelObservations() {
        viewModel.requestRes.observeResource(this, {
            // Only modelState "1" counts as success; any other value shows the server message, or
            // a generic one when that message is null.
            if (modelState == "1") {
                svTracking.setContent()
                clTrackingMain.visible()
                request = data
                setDataToViews()
            } else {
                svTracking.setEmpty(message ?: getString(R.string.something_went_wrong))
            }
        }, {
            // Retry repeats the same fetch with the id taken from the intent.
            svTracking.setUnexpectedError { viewModel.getConfirmedRequest(requestId!!) }
        }) {
            svTracking.setLoading()
        }
    }

    private fun setDataToViews() {
        val requestModel = request!!
        tvRequestTitle.text = requestModel.title
        tvDetails.text = requestModel.description
        // The request number shown is the id from the intent, not a field of the model.
        tvRequestNo.text = requestId

        requestModel.vendorAccount?.vendorImage?.let { imgVendor.loadImage(it) }
        tvVendorName.text = requestModel.vendorAccount?.fullName
        // When mandob is null, TV_tracking keeps whatever text the layout gives it; a null isStrat
        // reads as no tracking.
        if(requestModel.mandob!=null){
            if(requestModel.mandob!!.isStrat!=null){
                if(requestModel.mandob!!.isStrat!!){
                    TV_tracking.text=getString(R.string.tracking)
                }else{
                    TV_tracking.text=getString(R.string.no_tracking)
                }
            }else{
                TV_tracking.text=getString(R.string.no_tracking)
            }
        }
        // Each status decorates just one stage, for example "Approved" loads the check image and
        // colours viewPrepareOrder; any other status, or null, leaves every stage unchanged.
        when (request?.reqStatus) {
            PREPARE -> {
                imgPreparing.loadImage(R.drawable.preparing_group)
                viewTracking.setBackgroundColor(resources.getColor(R.color.colorAccent))
            }
            APPROVED -> {
                imgConfirmed.loadImage(R.drawable.check_group)
                viewPrepareOrder.setBackgroundColor(resources.getColor(R.color.colorAccent))
            }
            SHIPPED -> {
                imgDelivering.loadImage(R.drawable.delivery_group)
            }
        }
    }

    private fun getIntentData() {
        // getStringExtra gives null when the extra is absent.
        requestId = intent.getStringExtra(REQUEST_ID)
    }
}
