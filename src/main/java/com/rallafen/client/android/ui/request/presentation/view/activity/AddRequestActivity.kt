/*
 * Lets a user build a service request: drill down through a category tree, pick an address, attach
 * up to four files, and send it. Categories load through RequestViewModel. Each tap on a category
 * with children pushes the current list onto categoriesMap and shows the children, and the back
 * header pops that list again, while title keeps the matching "A > B" breadcrumb. Sending first
 * posts the request, and the local RequestModel then takes the id the server returns. Any
 * attachments are uploaded against that id, after which ConfirmRequestActivity opens and this
 * screen finishes. isAdded records that the post succeeded, so a later send after a failed upload
 * retries only the upload.
 */
package com.rallafen.client.android.ui.request.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaiselrahman.filepicker.activity.FilePickerActivity
import com.jaiselrahman.filepicker.config.Configurations
import com.jaiselrahman.filepicker.model.MediaFile
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.disable
import com.rallafen.client.android.core.extensions.enable
import com.rallafen.client.android.core.extensions.getTextToString
import com.rallafen.client.android.core.extensions.gone
import com.rallafen.client.android.core.extensions.initToolBar
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.profile.data.model.AddressModel
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity
import com.rallafen.client.android.ui.request.data.model.CategoryModel
import com.rallafen.client.android.ui.request.data.model.mapToSeekFile
import com.rallafen.client.android.ui.request.data.model.RequestModel
import com.rallafen.client.android.ui.request.data.model.SeekFile
import com.rallafen.client.android.ui.request.presentation.view.adapter.CategoriesAdapter
import com.rallafen.client.android.ui.request.presentation.view.adapter.FilesAdapter
import com.rallafen.client.android.ui.request.presentation.view.adapter.SpinnerAddressesAdapter
import com.rallafen.client.android.ui.request.presentation.viewmodel.RequestViewModel
import com.rallafen.client.android.ui.usermanagement.data.model.UserData

import kotlinx.android.synthetic.main.activity_add_request.*

import javax.inject.Inject

class AddRequestActivity : BaseActivity() {

    /**
     * Set from the address spinner; it stays null while the placeholder at position 0 is chosen,
     * and validate then fails for a category whose locationRequired is true.
     */
    private var selectedAddress: AddressModel? = null
    private var category: CategoryModel? = null
    /**
     * Loaded in onCreate; initAddressSpinner inserts two placeholder entries into this user's own
     * addresses list, which onResume allows for.
     */
    var user: UserData? = null

    @Inject
    lateinit var appSharedRepository: AppSharedRepository

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so viewModelFactory must already be injected when onCreate first touches it.
     */
    val requestViewModel: RequestViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[RequestViewModel::class.java]
    }

    /**
     * Holds only the files from the latest picker result, while the adapter keeps the full list of
     * attachments.
     */
    private val mediaFiles = arrayListOf<SeekFile>()
    private var mediaFile: SeekFile? = null
    private var filesAdapter = FilesAdapter()

    /**
     * Id of the last tapped category or of the category shown in the back header; empty means none
     * is chosen, which validate rejects.
     */
    private var categoryId = ""
    /**
     * Breadcrumb shown in tvFlow and sent as the request's flow, made of names joined by " > ".
     */
    private var title = ""
    /**
     * parentId of the last tapped category, used to tell a sibling tap (replace the last name)
     * from a step deeper (append a name).
     */
    private var parentId: String? = null
    private var isValid = true
    private var addressAdapter: SpinnerAddressesAdapter? = null
    private var isAdded = false
    private var request: RequestModel? = null
    private var categoriesAdapter = CategoriesAdapter()
    /**
     * Stack of category levels: each key is the category whose children replaced the list, and its
     * value is the list shown before that. Insertion order keeps the newest level at keys.last(),
     * and the root list sits under a default CategoryModel().
     */
    private val categoriesMap: LinkedHashMap<CategoryModel, ArrayList<CategoryModel>> = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_request)
        // The user must be read before initAddressSpinner, which dereferences its addresses with
        // !!.
        user = this.appSharedRepository.getUser()
        initToolBar()
        tvToolbarTitle.text = getString(R.string.add_request)
        initAddressSpinner()
        // Observers are attached before getCategories is requested at the end of onCreate.
        initViewModelObservation()
        initViews()
        initClickListeners()
        getType()
        requestViewModel.getCategories()
    }

    private fun initViews() {
        container.gone()
        clRequestContainer.gone()
        rvCategories.layoutManager = LinearLayoutManager(this)
        rvCategories.adapter = categoriesAdapter
        // Handles a category tap: records it as the choice, updates the breadcrumb, and, if it has
        // children, pushes the current list and shows the children instead.
        categoriesAdapter.onTagClick.observe(this, Observer {
            categoryId = it.id!!
            category = it
            // Example: tapping A gives "A", because its null parentId equals the initial null.
            // Tapping its child A1, whose parentId differs, gives "A > A1", and then tapping the
            // sibling A2 replaces the last name, giving "A > A2".
            if (it.parentId == parentId) {
                tvFlow.text = replaceLastWord(it.name!!)
            } else {
                tvFlow.text = addToTitle(it.name!!)
            }
            parentId = it.parentId
            if (!it.sub.isNullOrEmpty()) {
                container.visible()
                imgCategory.loadImage(it.icon!!)
                tvCategoryName.text = it.name
                // Copied before the adapter list is cleared below; storing the adapter's own list
                // would leave an emptied level in the map.
                val data = ArrayList(categoriesAdapter.items as ArrayList<CategoryModel>)
                // The root key is used only while the map is empty; once categoriesRes has stored
                // the root list, each push is keyed by the tapped category.
                if (categoriesMap.isEmpty())
                    categoriesMap[CategoryModel()] = data
                else
                    categoriesMap[it] = data
                categoriesAdapter.items.clear()
                categoriesAdapter.notifyDataSetChanged()
                categoriesAdapter.addMoreItems(it.sub!!)
            }
        })

        rvAttachments.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        rvAttachments.adapter = filesAdapter
        // Tapping an attachment removes it from the adapter, and rvAttachments visibility then
        // follows mediaFiles, the latest picker batch.
        filesAdapter.onTagClick.observe(this, Observer {
            filesAdapter.removeItem(it)
            filesAdapter.notifyDataSetChanged()
            if (mediaFiles.isEmpty())
                rvAttachments.gone()
            else
                rvAttachments.visible()
        })
    }

    private fun initClickListeners() {
        // Back header: pops one category level, restores its list and breadcrumb, and shows the
        // category now on top, or hides the header when the root key is on top.
        container.setOnClickListener {
            tvFlow.text = removeFromTitle(tvCategoryName.text.toString())
            if (categoriesMap.isNotEmpty()) {
                categoriesAdapter.items.clear()
                categoriesAdapter.notifyDataSetChanged()
                // Shows the list saved under the newest key, then drops that key so the one
                // beneath becomes the top.
                categoriesAdapter.addMoreItems(categoriesMap[categoriesMap.keys.last()]!!)
                categoriesMap.remove(categoriesMap.keys.last())
                val cat = categoriesMap.keys.last()
                // A top key equal to the default CategoryModel() is the root, so no category stays
                // selected and the header hides.
                if (cat != CategoryModel()) {
                    imgCategory.loadImage(cat.icon!!)
                    tvCategoryName.text = cat.name
                    categoryId = cat.id!!
                    category = cat
                }
                if(cat == CategoryModel()){
                    categoryId = ""
                    container.gone()
                }
            } else {
                container.gone()
            }
        }
        // Each of the four attach buttons allows at most four attachments in total, counted from
        // the adapter, before it opens its picker.
        IB_pdf.setOnClickListener {
            if (filesAdapter.itemCount >= 4) {
                SuccessDialog.newInstance("WARNING", getString(R.string.max_files_4))
                    .show(supportFragmentManager, SuccessDialog::class.java.name)
            } else
                selectFile()
        }

        IB_vdo.setOnClickListener {
            if (filesAdapter.itemCount >= 4) {
                SuccessDialog.newInstance("WARNING", getString(R.string.max_files_4))
                    .show(supportFragmentManager, SuccessDialog::class.java.name)
            } else
                selectVideo()
        }

        IB_image.setOnClickListener {
            if (filesAdapter.itemCount >= 4) {
                SuccessDialog.newInstance("WARNING", getString(R.string.max_files_4))
                    .show(supportFragmentManager, SuccessDialog::class.java.name)
            } else
                selectImage()
        }

        IB_mic.setOnClickListener {
            if (filesAdapter.itemCount >= 4) {
                SuccessDialog.newInstance("WARNING", getString(R.string.max_files_4))
                    .show(supportFragmentManager, SuccessDialog::class.java.name)
            } else
                selectAudio()
        }

        btnSend.setOnClickListener {
            // Reset here because validate only ever sets isValid to false.
            isValid = true
            validate()
            if (isValid) {
                // The button stays disabled until the doOnTerminate of the requestRes or fileRes
                // observer enables it again.
                btnSend.disable()
                // Empty for a request not yet saved; the requestRes observer fills in the server's
                // id.
                var id = request?.id ?: ""
                // Once isAdded is true, the request already exists on the server, so pressing send
                // again is not creating it a second time: the files whose upload failed are sent
                // again, or, with none listed, it goes straight to confirmation.
                if (!isAdded)
                    request = RequestModel(
                        id = id,
                        category_Id = categoryId,
                        userAccountAddressId = selectedAddress?.id,
                        description = edtRequestDetails.getTextToString(),
                        title = edtRequestName.getTextToString(),
                        attachments = filesAdapter.items as ArrayList<SeekFile>,
                        flow = this.title,
                        countriesCityId = selectedAddress?.countries_City_Id
                    )
                if (isAdded && filesAdapter.items.size > 0) {
                    requestViewModel.uploadFile(request?.id!!, filesAdapter.items as ArrayList<SeekFile>)
                } else if (isAdded) {
                    ConfirmRequestActivity.startMe(this, request!!, false)
                    finish()
                } else
                    requestViewModel.addRequest(request!!)
            } else {
                // Shown in addition to any location warning dialog that validate has raised.
                Toast.makeText(
                    this@AddRequestActivity,
                    getString(R.string.complete_request),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun initViewModelObservation() {
        // Root categories are stored under the default CategoryModel() key so back navigation can
        // return to them. On error the view offers a retry that requests them again.
        requestViewModel.categoriesRes.observeResource(this, {
            clRequestContainer.visible()
            svAddRequest.setContent()
            categoriesMap[CategoryModel()] = it as java.util.ArrayList<CategoryModel>
            categoriesAdapter.addMoreItems(it)
        }, doOnError = {
            svAddRequest.setUnexpectedError { requestViewModel.getCategories() }
        }, doOnLoading = { svAddRequest.setLoading() })

        requestViewModel.requestRes.observeResource(this, {
            svAddRequest.setContent()
            // Only a modelState of "1" counts as saved; any other value shows the server message
            // and leaves isAdded false, so the next send posts again.
            if (it.modelState == "1") {
                // The server's id, categories and address are copied onto the local request, and
                // that request is what ConfirmRequestActivity receives.
                request?.id = it.data?.id!!
                request?.flow = title
                request?.attachments = filesAdapter.items as ArrayList<SeekFile>
                request?.categories = it.data!!.categories
                request?.userAccountAddress = it.data!!.userAccountAddress
                isAdded = true
                if (filesAdapter.items.size > 0) {
                    // Files are uploaded only once the request has a server id to attach them to.
                    requestViewModel.uploadFile(request?.id!!, filesAdapter.items as ArrayList<SeekFile>)
                } else {
                    ConfirmRequestActivity.startMe(this@AddRequestActivity, request!!, false)
                    finish()
                }
            } else {
                Toast.makeText(this@AddRequestActivity, it.message, Toast.LENGTH_SHORT).show()
            }

        }, doOnError = {
            svAddRequest.setContent()
            SuccessDialog.newInstance("ERROR", getString(R.string.request_failed))
                .show(supportFragmentManager, SuccessDialog::class.java.name)
        }, doOnTerminate = {
            btnSend.enable()
        }, doOnLoading = { svAddRequest.setLoading() })

        // Upload succeeded, so confirmation opens and this screen finishes. On failure isAdded
        // stays true, and the next send retries only the upload.
        requestViewModel.fileRes.observeResource(this, {
            svAddRequest.setContent()
            isAdded = true
            ConfirmRequestActivity.startMe(this@AddRequestActivity, request!!, false)
            finish()
        }, doOnError = {
            svAddRequest.setContent()
            SuccessDialog.newInstance("ERROR", getString(R.string.files_uploading_failed))
                .show(supportFragmentManager, SuccessDialog::class.java.name)
        }, doOnTerminate = {
            btnSend.enable()
        }, doOnLoading = {
            btnSend.disable()
            svAddRequest.setLoading()
        })
    }

    /**
     * Keeps everything up to and including the last ">" and appends word after it; with no ">" the
     * whole title becomes word. Example: "A > A1" becomes "A >" and then "A > A2".
     */
    private fun replaceLastWord(word: String): String {
        if (title.isEmpty())
            this.title = word
        else {
            val index = title.lastIndexOf(">")
            if (index != -1) {
                this.title = title.substring(0, index + 1)
                this.title = "${this.title} $word"
            } else
                this.title = word
        }
        return this.title
    }

    /**
     * Appends " > word" unless the title already contains word anywhere, even inside a longer
     * name; an empty title simply becomes word.
     */
    private fun addToTitle(word: String): String {
        if (this.title.isEmpty())
            this.title = word
        else {
            if (!this.title.contains(word))
                this.title = "${this.title} > $word"
        }
        return this.title
    }

    /**
     * Cuts the title at the last occurrence of name, then at the last ">" before it. Example: for
     * "A > B" with name "B", lastIndexOf gives 4 and the first cut leaves "A ", with a trailing
     * space. "A" with name "A" yields "", and a name that is not found clears the title.
     */
    private fun removeFromTitle(name: String): String {
        val index = this.title.lastIndexOf(name)
        if (index != -1) {
            this.title = this.title.substring(0, index)
            if (this.title.isNotEmpty()) {
                val lastArrow = this.title.lastIndexOf(">")
                this.title = this.title.substring(0, lastArrow)
            }
        } else
            this.title = ""
        return this.title
    }

    /**
     * Any failed check clears isValid. A missing category also shows a warning dialog, and so does
     * a category with locationRequired whose address has no latitude; no chosen address counts as
     * 0.0 here.
     */
    private fun validate() {
        if (categoryId.isEmpty()) isValid = false
        if (edtRequestName.text.toString().isEmpty()) isValid = false
        if (category == null || (category?.locationRequired!! && (selectedAddress?.latitude ?: 0.0) == 0.0)) {
            isValid = false
            SuccessDialog.newInstance("WARNING", getString(R.string.address_location_requird))
                .show(supportFragmentManager, SuccessDialog::class.java.name)
        }
    }

    override fun onResume() {
        // The minus 2 allows for the two placeholders initAddressSpinner inserted. Example: 3
        // saved addresses become 5 entries, and 5 - 2 = 3 matches, so nothing changes. After an
        // address is added in ProfileActivity the stored count is 4, so the spinner is rebuilt
        // from a freshly read user.
        if (user?.addresses?.size?.minus(2) != this.appSharedRepository.getUser().addresses?.size) {
            user = appSharedRepository.getUser()
            initAddressSpinner()
        }
        super.onResume()
    }

    private fun initAddressSpinner() {
        val addressedList = user?.addresses!!
        // Position 0 is the "choose address" placeholder and the last position is the "add
        // address" entry, both inserted into the user's list itself.
        addressedList.add(0, AddressModel(streetAddress_1 = getString(R.string.choose_address)))
        addressedList.add(
            addressedList.size,
            AddressModel(streetAddress_1 = getString(R.string.add_address))
        )
        addressAdapter = SpinnerAddressesAdapter(this, addressedList)
        spAddresses.adapter = addressAdapter
        spAddresses.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The last entry opens ProfileActivity to add an address, and onResume rebuilds
                // the spinner if the count has changed on return.
                if (position == addressedList.size - 1)
                    ProfileActivity.startMe(this@AddRequestActivity, true)
                else if (position == 0)
                    selectedAddress = null
                else
                    selectedAddress = addressedList[position]
            }
        }
    }

    /**
     * PDF files only, one at a time; all four pickers share FILE_REQUEST_CODE, so onActivityResult
     * handles their results alike.
     */
    private fun selectFile() {
        val intent = Intent(this, FilePickerActivity::class.java)
        intent.putExtra(
            FilePickerActivity.CONFIGS,
            Configurations.Builder()
                .setCheckPermission(true)
                .setShowFiles(true)
                .setShowImages(false)
                .setShowVideos(false)
                .setMaxSelection(1)
                .setSuffixes("pdf")
                .build()
        )
        startActivityForResult(intent, FILE_REQUEST_CODE)
    }

    /**
     * Images with camera capture, videos hidden, zero-size files skipped, one file.
     */
    private fun selectImage() {
        val intent = Intent(this, FilePickerActivity::class.java)
        intent.putExtra(
            FilePickerActivity.CONFIGS,
            Configurations.Builder()
                .setCheckPermission(true)
                .enableImageCapture(true)
                .setShowVideos(false)
                .setSkipZeroSizeFiles(true)
                .setMaxSelection(1)
                .build()
        )
        startActivityForResult(intent, FILE_REQUEST_CODE)
    }

    /**
     * Videos with camera capture, images hidden, one file.
     */
    private fun selectVideo() {
        val intent = Intent(this, FilePickerActivity::class.java)
        intent.putExtra(
            FilePickerActivity.CONFIGS,
            Configurations.Builder()
                .setCheckPermission(true)
                .enableVideoCapture(true)
                .setShowImages(false)
                .setMaxSelection(1)
                .build()
        )
        startActivityForResult(intent, FILE_REQUEST_CODE)
    }

    /**
     * Audio only, single choice, one file.
     */
    private fun selectAudio() {
        val intent = Intent(this, FilePickerActivity::class.java)
        intent.putExtra(
            FilePickerActivity.CONFIGS,
            Configurations.Builder()
                .setCheckPermission(true)
                .setShowImages(false)
                .setShowVideos(false)
                .setShowAudios(true)
                .setSingleChoiceMode(true)
                .setMaxSelection(1)
                .build()
        )
        startActivityForResult(intent, FILE_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            rvAttachments.visible()
            // Cleared so that only this result is added; the adapter keeps the earlier
            // attachments, so its total grows by the picked file.
            mediaFiles.clear()
            mediaFiles.addAll(data.getParcelableArrayListExtra<MediaFile>(FilePickerActivity.MEDIA_FILES)!!
                .map { it.mapToSeekFile() })
            mediaFile = null
            filesAdapter.addMoreItems(mediaFiles)
        }
    }


    private fun getType() {
        // Matches the Type extra against SLIDER, NEW and OFFER.
        when (intent.getStringExtra(TYPE)) {
            SLIDER -> {
            }
            NEW -> {
            }
            OFFER -> {
            }
        }
    }

    companion object {
        private const val TYPE = "Type"
        private const val FILE_REQUEST_CODE = 1
        const val SLIDER = "Slider"
        const val NEW = "New"
        const val OFFER = "Offer"

        /**
         * Starts the screen without putting any extras on the intent.
         */
        fun startMe(activity: Activity) {
            val intent = Intent(activity, AddRequestActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
