/*
 * Shows one request passed in as a JSON string extra, lets the user edit or delete it while no
 * vendor has been approved, and shows replies in a one-page pager. startMe serializes the
 * RequestModel into the intent. onCreate parses it in getIntentData, fills the title, description,
 * address and attachment views, and then observes the view model's delete result. The
 * isEditOrDelete flag, set during parsing, decides in onPrepareOptionsMenu whether the edit and
 * delete items are visible. A confirmed delete calls the view model, and its result shows a dialog
 * and, on success, closes the screen.
 */
package com.rallafen.client.android.ui.requestDetails.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.base.presentation.view.adapter.ViewPagerAdapter
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.createCustomAlert
import com.rallafen.client.android.core.extensions.gone
import com.rallafen.client.android.core.extensions.initToolBar
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.extensions.toStringData
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.ui.request.data.model.RequestModel
import com.rallafen.client.android.ui.request.data.model.UserAccountAddress
import com.rallafen.client.android.ui.request.presentation.view.activity.EditRequestActivity
import com.rallafen.client.android.ui.request.presentation.view.adapter.FilesAdapter
import com.rallafen.client.android.ui.requestDetails.presentation.view.fragment.RepliesFragment
import com.rallafen.client.android.ui.requestDetails.presentation.viewmodel.RequestDetailsViewModel
import kotlinx.android.synthetic.main.activity_request_details.*

import javax.inject.Inject

class RequestDetailsActivity : BaseActivity() {
    private var request: RequestModel? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the view model is built on first use, which is in getIntentData during onCreate;
     * viewModelFactory must be injected before then or the lateinit access throws.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        )[RequestDetailsViewModel::class.java]
    }

    private var filesAdapter=FilesAdapter()
    /**
     * Starts true, so edit and delete are shown unless the parsed request carries a non-empty
     * approved_Vendor_Id.
     */
    private var isEditOrDelete=true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_request_details)
        initToolBar()
        tvToolbarTitle.text = getString(R.string.request_details)
        // Must run before the block below, which reads request; if parsing yields null, that whole
        // block is skipped.
        getIntentData()
        initViewPager()

        request?.let {
            tvRequestTitle.text=it.title
            tvDetails.text=it.description
            // An address equal to a default-constructed UserAccountAddress counts as absent and
            // hides the address row.
            if (it.userAccountAddress!=UserAccountAddress()){
                llAddress.visible()
                // Joins street, area and city with '-' only between non-empty parts, for example
                // "A St", empty, "C" gives "A St-C", and only a city gives "C".
                var address=""
                if (!it.userAccountAddress?.streetAddress_1.isNullOrEmpty()){
                    address="$address${it.userAccountAddress?.streetAddress_1}"
                }
                if (!it.userAccountAddress?.areaName.isNullOrEmpty()){
                    address = if (address.isNotEmpty()) {
                        "$address-${it.userAccountAddress?.areaName}"
                    } else {
                        "$address${it.userAccountAddress?.areaName}"
                    }
                }

                if (!it.userAccountAddress?.cityName.isNullOrEmpty()){
                    address = if (address.isNotEmpty()) {
                        "$address-${it.userAccountAddress?.cityName}"
                    } else {
                        "$address${it.userAccountAddress?.cityName}"
                    }
                }
                tvAddress.text=address
            }else {
                llAddress.gone()
            }

            if (!it.attachments.isNullOrEmpty()){
                // Attachments show four per row; read option is set before items are added.
                rvAttachments.layoutManager = GridLayoutManager(this, 4)
                filesAdapter.setReadOption(true)
                rvAttachments.adapter=filesAdapter
                filesAdapter.addMoreItems(it.attachments!!)
            }else{
                llAttachments.gone()
            }

        }
        initViewModelObservation()
    }

    private fun initViewModelObservation() {
        // The first callback handles a delivered response, the second a failure, and the last two
        // switch svRequestDetails between content and loading.
        viewModel.deleteRes.observeResource(this, {
            // Only modelState "1" counts as success; the delayed finish leaves the success dialog
            // visible for 1500 ms before the screen closes.
            if (modelState=="1"){
                SuccessDialog.newInstance("SUCCESS",getString(R.string.request_deleted)).show(supportFragmentManager, SuccessDialog::class.java.name)
                Handler().postDelayed({ finish() }, 1500)
            }else{
                // Uses the server's message when present, otherwise a generic error.
                SuccessDialog.newInstance("ERROR",message ?: getString(R.string.something_went_wrong)).show(supportFragmentManager, SuccessDialog::class.java.name)
            }
        }, {
            SuccessDialog.newInstance("ERROR",getString(R.string.something_went_wrong)).show(supportFragmentManager, SuccessDialog::class.java.name)
        }, {
            svRequestDetails.setContent()
        }, {
            svRequestDetails.setLoading()
        })
    }

    private fun getIntentData() {
        request = Gson().fromJson(intent.getStringExtra(REQUEST),RequestModel::class.java)
        // The string is parsed a second time, so the activity and the view model each hold their
        // own RequestModel instance.
        viewModel.request = Gson().fromJson(intent.getStringExtra(REQUEST),RequestModel::class.java)
        request?.let {
            if (!it.approved_Vendor_Id.isNullOrEmpty())
            {
                isEditOrDelete = false
                // Forces onPrepareOptionsMenu to run again so the hidden state takes effect.
                invalidateOptionsMenu()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_request_details, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {

        if (!isEditOrDelete) {
            menu?.findItem(R.id.menuDelete)?.isVisible = false
            menu?.findItem(R.id.menuEdit)?.isVisible = false
        } else {
            menu?.findItem(R.id.menuDelete)?.isVisible = true
            menu?.findItem(R.id.menuEdit)?.isVisible = true
        }


        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Items are picked by their order value rather than by id: 0 is edit and 1 is delete; any
        // other order only reaches super.
        when(item?.order){
            0->{
                // Edit
                EditRequestActivity.startMe(this, request!!.toStringData())
                finish()
            }

            1->{
                // Delete
                AlertDialog.Builder(this).createCustomAlert(
                    message = getString(R.string.delete_request_msg),
                    positiveText = getString(R.string.ok),
                    negativeText = getString(R.string.cancel),
                    positiveListener = View.OnClickListener {
                        // Throws if request or its id is null.
                        viewModel.deleteRequest(request?.id!!)
                    },
                    negativeListener = View.OnClickListener {
                    })
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initViewPager(){
        val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
        viewPagerAdapter.addFragment(RepliesFragment())
        // The adapter holds only a RepliesFragment, so the pager has a single page.
        vpRequestDetails.offscreenPageLimit=1
        vpRequestDetails.adapter = viewPagerAdapter
        vpRequestDetails.currentItem=0
    }

    companion object {
        private const val REQUEST = "Request"
        /**
         * With clearAll true by default, the existing task is cleared and this screen starts a new
         * one.
         */
        fun startMe(activity: Activity, request: RequestModel, clearAll: Boolean = true) {
            val intent = Intent(activity, RequestDetailsActivity::class.java)
            if (clearAll) {
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Written with toStringData and read back with Gson in getIntentData, so both sides
            // must use the same JSON shape.
            intent.putExtra(REQUEST,request.toStringData())
            activity.startActivity(intent)
        }
    }
}
