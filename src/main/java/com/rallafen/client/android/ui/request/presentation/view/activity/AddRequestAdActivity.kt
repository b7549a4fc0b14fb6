/*
 * Lets the user create a request from an advertised item (when the AD extra is true) or edit one,
 * picking a category, an address and attachments. onCreate reads the user, parses the item from
 * the intent, builds the views and then asks the view model for categories. When they arrive,
 * assign() reopens the item's saved category path. While the user browses the tree, categoriesMap
 * works as a back stack and title holds the breadcrumb shown in tvFlow. Sending validates the form
 * and calls addRequest or editRequest. A saved draft with files is uploaded first, then
 * ConfirmRequestActivity opens and this screen finishes.
 */
package com.rallafen.client.android.ui.request.presentation.view.activity

import com.jaiselrahman.filepicker.model.MediaFile
import com.rallafen.client.android.ui.request.data.model.mapToSeekFile
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.disable
import com.rallafen.client.android.core.extensions.getTextToString
import com.rallafen.client.android.core.extensions.gone
import com.rallafen.client.android.core.extensions.initToolBar
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.extensions.selectAudio
import com.rallafen.client.android.core.extensions.selectFile
import com.rallafen.client.android.core.extensions.selectImage
import com.rallafen.client.android.core.extensions.selectVideo
import com.rallafen.client.android.core.extensions.toStringData
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.home.data.model.HomeAdvertisingModel
import com.rallafen.client.android.ui.home.data.model.ParentModel
import com.rallafen.client.android.ui.profile.data.model.AddressModel
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity
import com.rallafen.client.android.ui.request.data.model.CategoryModel
import com.rallafen.client.android.ui.request.data.model.RequestModel
import com.rallafen.client.android.ui.request.data.model.SeekFile
import com.rallafen.client.android.ui.request.presentation.view.adapter.CategoriesAdapter
import com.rallafen.client.android.ui.request.presentation.view.adapter.FilesAdapter
import com.rallafen.client.android.ui.request.presentation.view.adapter.SpinnerAddressesAdapter
import com.rallafen.client.android.ui.request.presentation.viewmodel.RequestViewModel
import com.rallafen.client.android.ui.usermanagement.data.model.UserData

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_add_request.*

class AddRequestAdActivity : BaseActivity() {

    // Read by the lazy requestViewModel the first time it is accessed.
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Supplies the user read in onCreate and again in every onResume.
    @Inject
    lateinit var appSharedRepository: AppSharedRepository

    // Holds only the batch from the latest picker result; it is cleared each time a result
    // arrives.
    private val mediaFiles = arrayListOf<SeekFile>()
    // Scratch slot used in onActivityResult for the adapter item being replaced; it is reset to
    // null after each use.
    private var mediaFile: SeekFile? = null
    // Null while the placeholder at spinner position 0 is chosen, and validate() fails while it is
    // null.
    private var selectedAddress: AddressModel? = null
    private var addressAdapter: SpinnerAddressesAdapter? = null
    private var filesAdapter = FilesAdapter()
    var user: UserData? = null

    // Starts as the item's categoryId, is overwritten by each tapped category, and is emptied when
    // backing out to the root level; validate() requires it to be non-empty.
    private var categoryId = ""
    // Parent of the last chosen category; a category with the same parent is a sibling, so it
    // replaces the last breadcrumb segment instead of being appended.
    private var parentId: String? = null
    // Taken from the AD extra. When true, the text fields and the category header are disabled,
    // the category adapter is read-only, and sending calls addRequest with advertisingId set.
    private var isAd = false
    // Reset to true before each validate(), which can only set it to false.
    private var isValid = true
    // Depth index into categoryIds while getCategoryFor() walks down the tree. It is never reset.
    var count = 0

    // Breadcrumb such as "Cars > SUV". It is shown in tvFlow and sent as the request's flow.
    private var title = ""
    private var item: HomeAdvertisingModel? = null
    private var request: RequestModel? = null
    private var categoriesAdapter = CategoriesAdapter()
    // mutableMapOf keeps insertion order, so keys.last() is the most recent level. Each value is
    // the list that was showing before the key category's children replaced it. A fresh
    // CategoryModel() key marks the root and is found with equals.
    private val categoriesMap = mutableMapOf<CategoryModel, ArrayList<CategoryModel>>()
    // Top-level categories from the last categories response; assign() looks for the root id here.
    private var categoriesList: List<CategoryModel> = arrayListOf()
    // Ids from root to leaf of the item's category, filled by getIds().
    private val categoryIds = arrayListOf<String>()


    // getType() touches views, so it must run after setContentView. It also sets isAd, which the
    // toolbar title needs. Observers are attached before getCategories() is called.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_request)
        user = appSharedRepository.getUser()
        getType()
        initToolBar()
        if (isAd)
            tvToolbarTitle.text = getString(R.string.add_request)
        else
           tvToolbarTitle.text = getString(R.string.edit_request)
        initViewModelObservation()
        initViews()
        initClickListeners()
        requestViewModel.getCategories()
    }

    private fun initViews() {
        container.gone()

        clRequestContainer.gone()
        rvCategories.layoutManager = LinearLayoutManager(this)
        rvCategories.adapter = categoriesAdapter
        // Drilling down: the tap updates the breadcrumb and, only for categories with children,
        // pushes the current list and shows the children. Example: title "Cars > Sedan", tapping
        // sibling "SUV" gives "Cars > SUV"; tapping SUV's child "Toyota" gives "Cars > SUV >
        // Toyota".
        categoriesAdapter.onTagClick.observe(this, Observer {


            categoryId = it.id!!

            if (it.parentId == parentId) {
               tvFlow.text = replaceLastWord(it.name!!)
            } else {
               tvFlow.text = addToTitle(it.name!!)
            }

            parentId = it.parentId

            if (it.sub != null && it.sub!!.isNotEmpty()) {
                container.visible()
                imgCategory.loadImage(it.icon!!)
                tvCategoryName.text = it.name
                // Copied because the adapter's items are cleared just below, which would otherwise
                // empty the saved list.
                val list = ArrayList(categoriesAdapter.items as ArrayList<CategoryModel>)

                if (categoriesMap.isEmpty())
                    categoriesMap[CategoryModel()] = list
                else
                    categoriesMap[it] = list

                categoriesAdapter.items.clear()
                categoriesAdapter.notifyDataSetChanged()
                categoriesAdapter.addMoreItems(it.sub!!)
            }
        })

        rvAttachments.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvAttachments.adapter = filesAdapter
        // Removes the tapped attachment; rvAttachments stays visible while mediaFiles, the latest
        // picker batch, is non-empty.
        filesAdapter.onTagClick.observe(this, Observer<SeekFile> {
            filesAdapter.removeItem(it)
            filesAdapter.notifyDataSetChanged()

            if (mediaFiles.isEmpty())
                rvAttachments.gone()
            else
                rvAttachments.visible()
        })
    }

    private fun initClickListeners() {

        // Steps back one level in the category tree
        container.setOnClickListener {
            // tvCategoryName holds the level being left, so its segment and everything after it
            // are cut from the breadcrumb.
            tvFlow.text = removeFromTitle(tvCategoryName.text.toString())
            if (categoriesMap.isNotEmpty()) {
                categoriesAdapter.items.clear()
                categoriesAdapter.notifyDataSetChanged()
                // Restores the list saved under the last key, then drops that entry; the new last
                // key is the level now shown. Example: after tapping Cars, back restores the top
                // list, and with only the root key left, categoryId is cleared and the header is
                // hidden.
                categoriesAdapter.addMoreItems(categoriesMap[categoriesMap.keys.last()] as ArrayList<CategoryModel>)
                categoriesMap.remove(categoriesMap.keys.last())
                val model = categoriesMap.keys.last()
                if (model != CategoryModel()) {
                    imgCategory.loadImage(model.icon!!)
                    tvCategoryName.text = model.name
                    categoryId = model.id!!
                }
                if (model == CategoryModel()) {
                    categoryId = ""
                    container.gone()
                }

            } else {
                container.gone()
            }
        }

        IB_pdf.setOnClickListener {
            selectFile()
        }

        IB_vdo.setOnClickListener {
            selectVideo()
        }

        IB_image.setOnClickListener {
            selectImage()
        }

        IB_mic.setOnClickListener {
            selectAudio()
        }

        // Every request is sent as a draft; flow carries the breadcrumb, and the address id and
        // city id come from the chosen address.
        btnSend.setOnClickListener {
            isValid = true
            validate()
            if (isValid) {
                request = RequestModel(
                        title = edtRequestName.getTextToString(),
                        description = edtRequestDetails.getTextToString(),
                        category_Id = categoryId,
                        userAccountAddressId = selectedAddress?.id,
                        isDraft = true,
                        flow = title,
                        countriesCityId = selectedAddress?.countries_City_Id)

                // Only ad mode links the request to the advertised item.
                if (isAd) {
                    request?.advertisingId = item?.id

                    requestViewModel.addRequest(request!!)
                } else
                    requestViewModel.editRequest(request!!)

            } else
                Toast.makeText(this, getString(R.string.complete_request), Toast.LENGTH_SHORT).show()
    }
    }

    // In each observeResource success block, the receiver this is the response payload.
    private fun initViewModelObservation() {
        requestViewModel.categoriesRes.observeResource(this,
            {
                clRequestContainer.visible()

                svAddRequest.setContent()
                categoriesList = this
                // The root entry stores the full top-level list, so backing out can always restore
                // it.
                categoriesMap[CategoryModel()] = this as ArrayList<CategoryModel>
                categoriesAdapter.addMoreItems(this)
                // Runs only once categories exist, because it matches categoryIds against them.
                assign()
            },
            { svAddRequest.setUnexpectedError { requestViewModel.getCategories() } },
            doOnLoading = { svAddRequest.setLoading() })

        // modelState "1" counts as success. The returned model replaces request, and flow and
        // attachments are copied back onto it from this screen. A draft with files is uploaded
        // first, a draft without files goes straight to confirmation, and a non-draft only shows a
        // toast.
        requestViewModel.requestRes.observeResource(this,
            {
                svAddRequest.setContent()
                if (modelState == "1") {

                    request = data
                    request?.id = data?.id!!
                    request?.flow = this@AddRequestAdActivity.title
                    request?.attachments = filesAdapter.items as ArrayList<SeekFile>

                    // Picked files are uploaded to the saved request; confirmation waits for them.
                    if (data!!.isDraft!! && filesAdapter.items.size > 0) {
                        requestViewModel.uploadFile(request?.id!!, filesAdapter.items as ArrayList<SeekFile>)
                    } else if (data!!.isDraft!!) {
                        ConfirmRequestActivity.startMe(
                                this@AddRequestAdActivity, request!!, false)
                        finish()
                    } else
                        Toast.makeText(
                                this@AddRequestAdActivity,
                                getString(R.string.success),
                                Toast.LENGTH_SHORT
                        ).show()
                } else
                    Toast.makeText(
                            this@AddRequestAdActivity,message,Toast.LENGTH_SHORT
                    ).show()
            },
            {
                // The failure leaves the screen open with the form unchanged.
                svAddRequest.setContent()
                Toast.makeText(
                        this,
                        "request Failed",
                        Toast.LENGTH_SHORT
                ).show()
            },
            doOnLoading = { svAddRequest.setLoading() }
        )

        // The uploaded list replaces the request's attachments before confirmation opens.
        requestViewModel.fileRes.observeResource(this, {
            svAddRequest.setContent()
            request?.attachments = this
            ConfirmRequestActivity.startMe(this@AddRequestAdActivity, request!!, false)
            finish()
        }, {
            // On upload failure the screen stays open behind an error dialog.
            svAddRequest.setContent()
            SuccessDialog.newInstance("ERROR", getString(R.string.files_uploading_failed))
                .show(supportFragmentManager, SuccessDialog::class.java.name)
        }, doOnLoading = { svAddRequest.setLoading() })
    }

    // Reopens the category path of the advertised item, starting from its root category
    private fun assign() {
       // map is used only for its side effect: it finds the root category of the path and starts
       // the replay from it.
       categoriesList.map {
            if (it.id == categoryIds.firstOrNull()) {
                getCategoryFor(it)
            }
        }
        categoriesAdapter.items.clear()
        categoriesAdapter.notifyDataSetChanged()
        // Shows the list saved under the last entry, which is the level holding the deepest
        // matched category. Example: with ids [A, B] and B a leaf, the map ends with B mapped to
        // A's children, so A's children are shown; with no match it shows the root list.
        categoriesAdapter.addMoreItems(categoriesMap.entries.last().value)
    }

    private fun getCategoryFor(
        model: CategoryModel
    ) {
        // Each recursion handles one level. count is incremented before the children are compared,
        // so each child is matched against the next id in categoryIds.
        if (model.id == categoryIds[count]) {
            // Same breadcrumb rule as a user tap.
            if (model.parentId == parentId) {
                tvFlow.text = replaceLastWord(model.name!!)
            } else {
                tvFlow.text = addToTitle(model.name!!)
            }

            parentId = model.parentId

            val list = ArrayList(categoriesAdapter.items as ArrayList<CategoryModel>)

            if (model.sub != null &&model.sub!!.isNotEmpty()) {
                container.visible()
                imgCategory.loadImage(model.icon!!)
                tvCategoryName.text = model.name
            }
            // The root entry normally exists already from the categories response, so the model
            // becomes the key.
            if (categoriesMap.isNotEmpty())
                categoriesMap[model] = list
            else
                categoriesMap[CategoryModel()] = list

            if (model.sub != null && model.sub!!.isNotEmpty()) {
                categoriesAdapter.items.clear()
                categoriesAdapter.notifyDataSetChanged()
                categoriesAdapter.addMoreItems(model.sub!!)
            }

            if (model.sub != null) {
                count++
                model.sub!!
                    .map {
                    // getOrNull stops the descent once the path runs out of ids.
                    if (it.id == categoryIds.getOrNull(count)) {
                        getCategoryFor(it)
                    }
                }
            }
        }
    }

    // Keeps everything up to and including the last ">" and appends the word. Example: "Cars >
    // Sedan" with "SUV" is cut to "Cars >", then becomes "Cars > SUV". A title without ">" becomes
    // just the word.
    private fun replaceLastWord(word: String): String {

        if (title.isEmpty()) {
            title = word
            return title
        } else {
            val index = title.lastIndexOf(">")
            if (index != -1) {
                title = title.substring(0, index + 1)
                title += " $word"
            } else {
                title = word
            }
            return title
        }
    }

    // Appends " > word" unless title already contains the word anywhere, even inside a longer
    // segment. Example: "Cars" with "SUV" gives "Cars > SUV".
    private fun addToTitle(word: String): String {

        if (title.isEmpty()) {
            title = word
            return title
        } else {
            if (!title.contains(word)) {
                title += " > $word"
            }
            return title
        }
    }

    // Cuts at the last occurrence of name, then drops everything from the last ">" onward.
    // Example: "Cars > SUV > Toyota" with "SUV" is cut to "Cars > ", then to "Cars ". If the name
    // is not found, the title is cleared.
    private fun removeFromTitle(name: String): String {
        val index = title.lastIndexOf(name)
        if (index != -1) {
            title = title.substring(0, index)
            if (title.isNotEmpty()) {
                val lastArrow = title.lastIndexOf(">")
                title = title.substring(0, lastArrow)
            }
        } else {
            title = ""
        }
        return title
    }

    // Four checks: category, name, details and address; any one that fails marks the form invalid.
    private fun validate(){
        if (categoryId.isEmpty())
            isValid = false

        if (edtRequestName.text.toString().isEmpty())
            isValid = false

        if (edtRequestDetails.text.toString().isEmpty())
            isValid = false

        if (selectedAddress == null)
            isValid = false
    }

    // Reloads the user so that an address added in ProfileActivity shows up when the user returns.
    override fun onResume() {
        user = appSharedRepository.getUser()
        initAddressSpinner()
        super.onResume()
    }

    private fun initAddressSpinner() {

            // user and its addresses must be non-null. A placeholder is put at position 0 and an
            // "add address" entry at the end.
            val addressedList = user?.addresses!!
            addressedList.add(0, AddressModel(streetAddress_1 = getString(R.string.choose_address)))
            addressedList.add(addressedList.size, AddressModel(streetAddress_1 = getString(R.string.add_address)))

        addressAdapter = SpinnerAddressesAdapter(
                this, addressedList
       )
            spAddresses.adapter = addressAdapter
            spAddresses.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                  override fun onItemSelected(
                            adapterView: AdapterView<*>?,
                            view: View?,
                            i: Int,
                            l: Long
                    ) {
                        // Example: with two saved addresses the list has 4 entries. Position 0
                        // clears the choice, positions 1 and 2 select an address, and position 3
                        // opens ProfileActivity.
                        if (i == addressedList.size - 1)
                            ProfileActivity.startMe(this@AddRequestAdActivity, true)
                        else if(i == 0 )
                            selectedAddress = null
                        else
                            selectedAddress = addressedList[i]
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>?) {

                    }
                }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only an OK result of FILE_REQUEST_CODE that carries data. The MediaFile list
        // under "MEDIA_FILES" is mapped to SeekFile.
        if (requestCode == FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            rvAttachments.visible()
            mediaFiles.clear()
            mediaFiles.addAll(data.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")!!.map { it.mapToSeekFile() })
            // Only one attachment per media type is kept
            for (file in filesAdapter.items) {
                // The type is compared with the first picked file; if several adapter items share
                // it, the last one found is the one removed.
                if (mediaFiles.isNotEmpty() && file.mediaTypeInt == mediaFiles[0].mediaTypeInt)
                    mediaFile = file
            }
            if (mediaFile != null) {
                filesAdapter.removeItem(mediaFile!!)
                filesAdapter.notifyDataSetChanged()
            }
            mediaFile = null

            filesAdapter.addMoreItems(mediaFiles)
        }
    }

    private fun getType() {

        // The TYPE extra is parsed as JSON with Gson; item and its categoryId must be non-null.
        val type = intent.getStringExtra(TYPE)
        item = Gson().fromJson(type, HomeAdvertisingModel::class.java)


        // The current isAd value, false, is the default when the extra is absent.
        isAd = intent.getBooleanExtra(AD, isAd)
        categoryId = item!!.categoryId!!
        if (isAd) {
            edtRequestName.disable(false)
            edtRequestDetails.disable(false)
            container.disable(false)
            categoriesAdapter.setReadOption(true)
        }

        // getIds runs only when the item carries a category, so categoryIds stays empty otherwise.
        if (item?.category != null)
            getIds(categoryIds, item?.category!!)

        edtRequestName.setText(item?.title)
        edtRequestDetails.setText(item?.description)
    }

    // Walks up the parent chain so that the list holds the ids from root to leaf
    private fun getIds(list: ArrayList<String>, item: ParentModel) {
        // Inserting at index 0 as the walk climbs yields root first. Example: leaf C under B under
        // A gives [A, B, C].
        list.add(0, item.id!!)
        if (item.parent != null) {
            getIds(list, item.parent!!)
        }
    }
    // Created on first access, which is in initViewModelObservation, and scoped to this activity.
    private val requestViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[RequestViewModel::class.java]
    }

    companion object {
        private const val TYPE = "Type"
        const val AD = "Ad"
        private const val FILE_REQUEST_CODE = 1

        /**
         * The item is stored as a string under TYPE, which getType parses back with Gson. isAd
         * defaults to false.
         */
        fun startMe(activity: Activity, item: HomeAdvertisingModel, isAd:Boolean = false) {
            val intent = Intent(activity, AddRequestAdActivity::class.java)
            intent.run {
                putExtra(TYPE, item.toStringData())
                putExtra(AD, isAd)
            }
            activity.startActivity(intent)
        }
    }
}
