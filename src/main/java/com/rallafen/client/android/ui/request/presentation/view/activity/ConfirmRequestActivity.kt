/*
 * Shows a request for review before it is sent. The request arrives as a serialized string, and a
 * clear-task flag arrives beside it. onCreate parses the request first, then fills the title,
 * flow, description, a joined address line and an attachment grid. Send and delete go to
 * RequestViewModel, and their results come back through the two resources observed in
 * initViewModelObservation. A successful send or delete leaves the screen. The edit and delete
 * menu items are hidden once the request has an approved vendor id.
 */
package com.rallafen.client.android.ui.request.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.initToolBar
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.extensions.toStringData
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.home.presentation.view.activity.HomeActivity
import com.rallafen.client.android.ui.request.data.model.RequestModel
import com.rallafen.client.android.ui.request.presentation.view.adapter.FilesAdapter
import com.rallafen.client.android.ui.request.presentation.viewmodel.RequestViewModel
import com.rallafen.client.android.ui.requestDetails.presentation.view.activity.RequestDetailsActivity
import com.rallafen.client.android.ui.usermanagement.data.model.UserData
import kotlinx.android.synthetic.main.activity_confirm_request.*
import javax.inject.Inject

class ConfirmRequestActivity : BaseActivity() {
    @Inject
    lateinit var appSharedRepository: AppSharedRepository

    val user: UserData by lazy {
        appSharedRepository.getUser()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Stays null until getIntentData runs, and the click and menu handlers throw
     * NullPointerException if it is still null when used.
     */
    private var request: RequestModel? = null
    private var attachmentAdapter: FilesAdapter = FilesAdapter()
    /**
     * Created on first access, which happens in initViewModelObservation during onCreate, so
     * viewModelFactory must already be injected by then.
     */
    private val requestViewModel: RequestViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(RequestViewModel::class.java)
    }
    /**
     * Comes from the CLEAR extra; when true, back opens HomeActivity instead of popping, because
     * the launch cleared the task and nothing sits behind this screen.
     */
    private var isClearAll = false
    /**
     * Cleared in getIntentData when the request has an approved vendor id, and read by
     * onPrepareOptionsMenu.
     */
    private var isEditOrDelete = true

    companion object {
        private const val MODEL = "MODEL"
        private const val CLEAR = "CLEAR"
        fun startMe(
            activity: Activity,
            request: RequestModel,
            clearAll: Boolean = false
        ) {
            // The model travels as the string from toStringData, which getIntentData parses back
            // with Gson into RequestModel.
            val intent = Intent(activity, ConfirmRequestActivity::class.java)
            intent.putExtra(CLEAR, clearAll)
            intent.putExtra(MODEL, request.toStringData())
            if (clearAll)
                // NEW_TASK with CLEAR_TASK removes the existing activities, so this screen becomes
                // the task root.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_request)
        initToolBar()
        this.tvToolbarTitle.text = getString(R.string.confirm_request)
        // Must run before setDataToViews and the click handlers, which all read request.
        getIntentData()
        initViews()
        initClickListeners()
        initViewModelObservation()
        setDataToViews()
    }

    override fun onBackPressed() {
        if (isClearAll)
            startActivity(Intent(this, HomeActivity::class.java))
        else super.onBackPressed()
    }

    private fun setDataToViews() {
        request?.let {

            tvFlow.text = it.flow
            tvRequestName.text = it.title
            tvRequestDetails.text = it.description
            // Attachments are added to the adapter, which initViews has already attached to the
            // grid.
            it.attachments?.let { attachments -> attachmentAdapter.addMoreItems(attachments) }
            // Joins the non-empty street, area and city with "-" and skips null or empty parts.
            // For example, street "12 Main", no area and city "Cairo" give "12 Main-Cairo"; if all
            // are empty the address stays "".
            var address = ""
            if (it.userAccountAddress?.streetAddress_1.isNullOrEmpty().not())
                address += it.userAccountAddress?.streetAddress_1

            if (it.userAccountAddress?.areaName.isNullOrEmpty().not())
                if (address.isNotEmpty())
                    address += "-${it.userAccountAddress?.areaName}"
                else
                    address += "${it.userAccountAddress?.areaName}"
            if (it.userAccountAddress?.cityName.isNullOrEmpty().not())
                if (address.isNotEmpty())
                    address += "-${it.userAccountAddress?.cityName}"
                else
                    address += "${it.userAccountAddress?.cityName}"

            tvAddress.text = address


        }
    }

    private fun initClickListeners() {
        tvEditRequest.setOnClickListener {
            request?.let { EditRequestActivity.startMe(this, it.toStringData()) }
                ?: throw NullPointerException()
            // Finishing after the launch keeps this unconfirmed copy off the back stack.
            finish()
        }
        tvSaveAsDraft.setOnClickListener {
            //get hom activity
            val homeIntent = Intent(this, HomeActivity::class.java)
            // Returns home with a cleared task without calling the view model, so nothing is sent
            // from this button.
            homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(homeIntent)
        }
        btnSend.setOnClickListener {
            requestViewModel.confirmRequest(request?.id ?: throw NullPointerException())
        }
    }

    private fun initViews() {
        // "en" gets right/left backgrounds on edit/draft, and any other language swaps them, so
        // the pair is mirrored.
        if (appSharedRepository.getCurrentLanguageIdentifier() == "en") {
            tvEditRequest.background = resources.getDrawable(R.drawable.address_right_empty)
            tvSaveAsDraft.background = resources.getDrawable(R.drawable.address_left_empty)
        } else {
            tvEditRequest.background = resources.getDrawable(R.drawable.address_left_empty)
            tvSaveAsDraft.background = resources.getDrawable(R.drawable.address_right_empty)
        }

        attachmentAdapter.setReadOption(true)
        // Shows attachments in a five-column grid.
        rvAttachments.layoutManager = GridLayoutManager(this, 5)
        rvAttachments.adapter = attachmentAdapter
    }

    private fun initViewModelObservation() {
        // A send result with modelState "1" sets isDraft on the local request, opens
        // RequestDetailsActivity with it and closes this screen; any other state only toasts the
        // returned message.
        requestViewModel.requestRes.observeResource(this, {
            svAddRequest.setContent()
            if (modelState == "1") {
                request?.isDraft = true
                RequestDetailsActivity.startMe(
                    this@ConfirmRequestActivity, request ?: throw NullPointerException(),
                    false
                )
                finish()
            } else {
                Toast.makeText(this@ConfirmRequestActivity, message, Toast.LENGTH_SHORT).show()
            }
        }, {
            svAddRequest.setContent()
            Toast.makeText(this, "request Failed", Toast.LENGTH_SHORT).show()
        }, doOnLoading = {
            svAddRequest.setLoading()
        })
        // The delete result handler shows a dialog either way; on "1" it waits 1500 ms before
        // finishing so the dialog is seen, and an error result with a null message throws.
        requestViewModel.removeRes.observeResource(this, {
            if (modelState == "1") {
                SuccessDialog
                    .newInstance(
                        "SUCCESS",
                        getString(R.string.request_deleted)
                    ).show(
                        supportFragmentManager,
                        SuccessDialog::class.java.name
                    )
                Handler().postDelayed({
                    finish()
                }, 1500)

            } else {
                SuccessDialog
                    .newInstance(
                        "ERROR",
                        message ?: throw NullPointerException()
                    ).show(
                        supportFragmentManager,
                        SuccessDialog::class.java.name
                    )
            }
        }, doOnLoading = {
            svAddRequest.setLoading()
        }, doOnError = {
            SuccessDialog
                .newInstance(
                    "ERROR",
                    getString(R.string.something_went_wrong)
                ).show(
                    supportFragmentManager,
                    SuccessDialog::class.java.name
                )
        }, doOnTerminate = {
            svAddRequest.setContent()
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_request_details, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Both items are always shown or hidden together.
        if (isEditOrDelete.not()) {
            menu?.findItem(R.id.menuDelete)?.isVisible = false
            menu?.findItem(R.id.menuEdit)?.isVisible = false
        } else {
            menu?.findItem(R.id.menuDelete)?.isVisible = true
            menu?.findItem(R.id.menuEdit)?.isVisible = true
        }
        return super.onPrepareOptionsMenu(menu)

    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Picks the action by the item's order, not its id: order 0 edits and closes, order 1
        // deletes, and any other order does nothing here.
        when (item?.order) {
            0 -> {
                EditRequestActivity.startMe(this, (request ?: throw NullPointerException()).toStringData())
                finish()
            }
            1 -> requestViewModel.removeRequest(request?.id ?: throw NullPointerException())
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getIntentData() {
        // The MODEL extra must be present, since a missing one throws at this line.
        val json: String = intent.getStringExtra(MODEL)!!
        request = Gson().fromJson(json, RequestModel::class.java)
        isClearAll = intent.getBooleanExtra(CLEAR, false)
        if (request?.approved_Vendor_Id.isNullOrEmpty().not()) {
            isEditOrDelete = false
            // invalidateOptionsMenu makes onPrepareOptionsMenu run again, so the items are hidden
            // even if the menu was already built.
            invalidateOptionsMenu()
        }
    }
}
