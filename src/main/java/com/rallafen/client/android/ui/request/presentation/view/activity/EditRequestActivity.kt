/*
 * Edits an existing request. The request arrives as a JSON extra and prefills the name, details,
 * attachments and address, and the saved category drill-down is rebuilt once the category list
 * loads. Tapping a category opens its sub-list, while categoriesMap keeps the earlier lists for
 * the header's back action. title holds the breadcrumb shown in tvFlow and sent as flow. Sending
 * validates the form, calls editRequest and then uploads only the attachments marked new.
 * Depending on the confirmed and draft flags it then finishes or opens ConfirmRequestActivity.
 */
package com.rallafen.client.android.ui.request.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.jaiselrahman.filepicker.model.MediaFile
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.disable
import com.rallafen.client.android.core.extensions.enable
import com.rallafen.client.android.core.extensions.gone
import com.rallafen.client.android.core.extensions.getTextToString
import com.rallafen.client.android.core.extensions.initToolBar
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.extensions.selectAudio
import com.rallafen.client.android.core.extensions.selectFile
import com.rallafen.client.android.core.extensions.selectImage
import com.rallafen.client.android.core.extensions.selectVideo
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.profile.data.model.AddressModel
import com.rallafen.client.android.ui.profile.presentation.view.activity.ProfileActivity
import com.rallafen.client.android.ui.request.data.model.CategoryModel
import com.rallafen.client.android.ui.request.data.model.RequestModel
import com.rallafen.client.android.ui.request.data.model.SeekFile
import com.rallafen.client.android.ui.request.data.model.mapToSeekFile
import com.rallafen.client.android.ui.request.presentation.view.adapter.CategoriesAdapter
import com.rallafen.client.android.ui.request.presentation.view.adapter.FilesAdapter
import com.rallafen.client.android.ui.request.presentation.view.adapter.SpinnerAddressesAdapter
import com.rallafen.client.android.ui.request.presentation.viewmodel.RequestViewModel
import com.rallafen.client.android.ui.usermanagement.data.model.UserData

import kotlinx.android.synthetic.main.activity_add_request.*

import javax.inject.Inject

class EditRequestActivity : BaseActivity() {

    companion object {
        private const val TYPE = "Type"
        private const val FILE_REQUEST_CODE = 1
        /**
         * item must be a RequestModel serialized as JSON, because getType parses it with Gson and
         * forces it non-null, so a missing or malformed extra fails while the screen is being
         * created.
         */
        fun startMe(activity: Activity, item: String) {
            val intent = Intent(activity, EditRequestActivity::class.java)
            intent.putExtra(TYPE, item)
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var appSharedRepository: AppSharedRepository

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * It is lazy so that viewModelFactory is injected before the first access, which happens in
     * initViewModelObservation.
     */
    private val requestViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(RequestViewModel::class.java)
    }
    /**
     * It is built from the form on send, then replaced by the model the server returns, which the
     * upload and confirm steps use.
     */
    private var request: RequestModel? = null
    /**
     * It stays null until the spinner selects a real address, and validate rejects a null address.
     */
    private var selectedAddress: AddressModel? = null
    private lateinit var addressAdapter: SpinnerAddressesAdapter
    var user: UserData? = null
    private var mediaFile: SeekFile? = null
    /**
     * It is reused for each picker result and cleared before the new files are copied in.
     */
    private val mediaFiles = ArrayList<SeekFile>()
    private lateinit var filesAdapter: FilesAdapter
    private lateinit var categoriesAdapter: CategoriesAdapter
    /**
     * It starts as the request's saved category and becomes "" when the back header returns to the
     * top level; an empty value fails validate.
     */
    private var categoryId = ""
    private var isValid = true
    /**
     * This is the parent id of the last category chosen. A new choice with the same parent is a
     * sibling, so it replaces the last breadcrumb part instead of adding one.
     */
    private var parentId: String? = null
    private lateinit var title: String
    /**
     * mutableMapOf keeps insertion order, so keys.last() is the newest level. The empty
     * CategoryModel() key holds the top-level list, and every other key holds the list that was
     * showing when that category was opened.
     */
    private val categoriesMap = mutableMapOf<CategoryModel, ArrayList<CategoryModel>>()
    private lateinit var item: RequestModel
    /**
     * This is the top-level list as loaded, which assign walks and falls back to.
     */
    private var categoriesList: List<CategoryModel> = ArrayList()
    // category ids of the edited request, from the root down to its own category
    private val categoryIds = ArrayList<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_request)
        filesAdapter = FilesAdapter()
        categoriesAdapter = CategoriesAdapter()
        // replaceLastWord, addToTitle and removeFromTitle read title before writing it, so it must
        // hold a value before any category is applied.
        title = ""
        // onResume compares this user's address count with the stored one to decide whether to
        // rebuild the spinner.
        user = appSharedRepository.getUser()
        initViews()
        // Runs before getCategories so that categoryIds is filled when assign reads it. It also needs
        // filesAdapter from initViews, and onResume later reads item.
        getType()
        initToolBar()
        findViewById<AppCompatTextView>(R.id.tvToolbarTitle).text = getString(R.string.edit_request)
        initViewModelObservation()
        initClickListeners()
        // Its success path fills the list and calls assign.
        requestViewModel.getCategories()
    }


    private fun initViews() {
        // The category header and the form stay hidden until categoriesRes succeeds.
        container.gone()
        clRequestContainer.gone()

        rvCategories.layoutManager = LinearLayoutManager(this)
        rvCategories.adapter = categoriesAdapter
        categoriesAdapter.onTagClick.observe(this, Observer {
            // Any tapped category becomes the selection, including one that only opens a sub-list.
            categoryId = it.id!!

            // Example: with title "A > B", a tapped sibling of B gives "A > C", while a tapped
            // child of B gives "A > B > C".
            if (it.parentId == parentId) {
                tvFlow.text = replaceLastWord(it.name!!)
            } else {
                tvFlow.text = addToTitle(it.name!!)
            }

            parentId = it.parentId


            if (it.sub.isNullOrEmpty().not()) {
                container.visible()
                imgCategory.loadImage(it.icon!!)
                tvCategoryName.text = it.name

                // The copy is taken before the adapter's list is cleared, so the stored list
                // survives the clear.
                val oldList = ArrayList(categoriesAdapter.items as ArrayList<CategoryModel>)

                // The first drill-down stores the top-level list under the empty key, which the
                // back header later treats as the root.
                if (categoriesMap.isEmpty()) {
                    categoriesMap[CategoryModel()] = oldList
                } else {
                    categoriesMap[it] = oldList
                }

                categoriesAdapter.items.clear()
                categoriesAdapter.notifyDataSetChanged()
                categoriesAdapter.addMoreItems(it.sub!!)
            }
        })


        rvAttachments.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rvAttachments.adapter = filesAdapter
        // A removed file is neither uploaded nor passed on, since both of those steps read
        // filesAdapter.items.
        filesAdapter.onTagClick.observe(this, Observer {
            filesAdapter.removeItem(it)
            filesAdapter.notifyDataSetChanged()
            if (filesAdapter.items.isEmpty()) {
                rvAttachments.gone()
            } else {
                rvAttachments.visible()
            }
        })


    }

    private fun initClickListeners() {
        // The header acts as back. It restores the list saved under the newest key, drops that
        // key, and shows the next newest key as the header. Example: after opening A and then B,
        // the keys are empty, B; back shows A's sub-list and hits the empty key, so categoryId is
        // cleared and the header hides.
        container.setOnClickListener {
            tvFlow.text = removeFromTitle(tvCategoryName.text.toString())
            if (categoriesMap.isNotEmpty()) {
                categoriesAdapter.items.clear()
                categoriesAdapter.notifyDataSetChanged()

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

            // The limit counts every item in the adapter, including attachments loaded with the
            // request. The check happens before picking, and onActivityResult adds the whole
            // result.
            if (filesAdapter.itemCount >= 4) {
                SuccessDialog.newInstance("WARNING", getString(R.string.max_files_4))
                    .show(supportFragmentManager, SuccessDialog::class.java.name)
            } else {
                selectFile()
            }
        }

        IB_vdo.setOnClickListener {
            if (filesAdapter.itemCount >= 4) {
                SuccessDialog.newInstance("WARNING", getString(R.string.max_files_4))
                    .show(supportFragmentManager, SuccessDialog::class.java.name)
            } else {
                selectVideo()
            }
        }

        IB_image.setOnClickListener {
            if (filesAdapter.itemCount >= 4) {
                SuccessDialog.newInstance("WARNING", getString(R.string.max_files_4))
                    .show(supportFragmentManager, SuccessDialog::class.java.name)
            } else {
                selectImage()
            }
        }

        IB_mic.setOnClickListener {
            if (filesAdapter.itemCount >= 4) {
                SuccessDialog.newInstance("WARNING", getString(R.string.max_files_4))
                    .show(supportFragmentManager, SuccessDialog::class.java.name)
            } else {
                selectAudio()
            }
        }

        btnSend.setOnClickListener {
            // The flag is reset on each send because validate only ever sets it to false.
            isValid = true
            validate()
            if (isValid) {
                // id and isConfirmed come from the original request, flow is the breadcrumb, and
                // the address id and city id come from selectedAddress.
                request = RequestModel(
                    id = item.id,
                    title = edtRequestName.getTextToString(),
                    description = edtRequestDetails.getTextToString(),
                    flow = title,
                    category_Id = categoryId,
                    userAccountAddressId = selectedAddress?.id,
                    isConfirmed = item.isConfirmed,
                    countriesCityId = selectedAddress?.countries_City_Id
                )
                requestViewModel.editRequest(request!!)
            } else {
                SuccessDialog.newInstance("ERROR", getString(R.string.complete_request))
                    .show(supportFragmentManager, SuccessDialog::class.java.name)
            }
        }
    }

    private fun initViewModelObservation() {

        requestViewModel
            .categoriesRes
            .observeResource(this,
                doOnSuccess = {
                    clRequestContainer.visible()
                    svAddRequest.setContent()
                    categoriesList = this
                    categoriesAdapter.addMoreItems(this)
                    assign()
                },
                doOnError = {
                    svAddRequest.setUnexpectedError(retry = {
                        requestViewModel.getCategories()
                    })
                },
                doOnLoading = {
                    svAddRequest.setLoading()
                }
            )


        requestViewModel
            .requestRes
            .observeResource(this,
                doOnSuccess = {
                    svAddRequest.setContent()
                    if (modelState == "1") {
                        // The server's model replaces the request, and the breadcrumb and all
                        // current attachments are put back onto it from this screen.
                        request = data
                        request?.id = data?.id!!
                        request?.flow = this@EditRequestActivity.title
                        request?.attachments = filesAdapter.items as ArrayList<SeekFile>

                        // Only files picked on this screen carry isNew, so attachments already on
                        // the request are not uploaded. The upload result continues in fileRes.
                        val listOfMedia = filesAdapter.items.filter { it.isNew == true }.toList()

                        if (listOfMedia.isNotEmpty()) {
                            requestViewModel.uploadFile(
                                request?.id!!,
                                ArrayList(listOfMedia)
                            )
                        } else {
                            // With nothing to upload, a confirmed request is finished here, and an
                            // unconfirmed one goes to the confirm screen with the current
                            // attachments.
                            if (data!!.isConfirmed!!) {
                                Toast.makeText(
                                    this@EditRequestActivity,
                                    getString(R.string.success),
                                    Toast.LENGTH_SHORT)
                                    .show()
                                finish()
                            } else {
                                request?.attachments = filesAdapter.items as ArrayList<SeekFile>
                                ConfirmRequestActivity.startMe(this@EditRequestActivity, request!!, false)
                                finish()
                            }
                        }
                    }else {
                        SuccessDialog.newInstance("ERROR", message ?: getString(R.string.something_went_wrong))
                            .show(supportFragmentManager, SuccessDialog::class.java.name)
                    }
                },
                doOnError = {
                    svAddRequest.setContent()
                    SuccessDialog.newInstance("ERROR", getString(R.string.something_went_wrong))
                        .show(supportFragmentManager, SuccessDialog::class.java.name)
                },
                doOnLoading = {
                    svAddRequest.setLoading()
                })


        requestViewModel
            .fileRes
            .observeResource(this,
                doOnSuccess = {
                    svAddRequest.setContent()
                    if (size > 0) {
                        // isDraft is read from the model the server returned after the edit.
                        if (request!!.isDraft!!) {
                            // The server's files, so those already on the request are not uploaded again.
                            request?.attachments = this
                            ConfirmRequestActivity.startMe(this@EditRequestActivity, request!!, false)
                            finish()
                        } else {
                            Toast.makeText(this@EditRequestActivity, getString(R.string.success), Toast.LENGTH_SHORT).show()
                            finish()
                        }
                    }
                },
                doOnError = {
                    svAddRequest.setContent()
                    SuccessDialog.newInstance(
                        "ERROR",
                        getString(R.string.files_uploading_failed)
                    )
                        .show(supportFragmentManager, SuccessDialog::class.java.name)
                },
                doOnTerminate = {
                    btnSend.enable()
                },
                doOnLoading = {
                    btnSend.disable()
                    svAddRequest.setLoading()
                }
            )

    }

    /**
     * Runs once categories arrive. It matches the first id in categoryIds, so it relies on getType having filled
     * categoryIds from the request's category chain; without one the top-level list stays. It then shows
     * the sub-categories of the deepest category opened, as a tap on that category does.
     */
    private fun assign() {
        categoriesList.map {
            if (it.id == categoryIds.firstOrNull()) {
                getCategoryFor(it)
            }
        }
        // The clear is needed because doOnSuccess already added the top-level list and
        // getCategoryFor may have added sub-lists.
        categoriesAdapter.items.clear()
        categoriesAdapter.notifyDataSetChanged()
        // Example: for the chain A > B > C with C a leaf, the keys end as empty, A, B, so B's
        // sub-list is shown with B in the header and "A > B > C" in tvFlow.
        categoriesAdapter.addMoreItems(categoriesMap.keys.lastOrNull()?.sub ?: categoriesList)
    }

    var count = 0
    /**
     * Repeats the taps the user would have made to reach the saved category: flow text, header,
     * back stack and list. count is a shared field that indexes categoryIds, one step deeper per recursion
     * level.
     */
    private fun getCategoryFor(model: CategoryModel) {
        // count is always a valid index here: assign calls this only after firstOrNull matched,
        // and deeper calls follow a getOrNull match at the incremented count.
        if (model.id == categoryIds[count]) {

            if (model.parentId == parentId) {
                tvFlow.text = replaceLastWord(model.name!!)
            } else {
                tvFlow.text = addToTitle(model.name!!)
            }
            parentId = model.parentId
            // The copy is taken before model.sub replaces the adapter's list.
            val oldList = ArrayList(categoriesAdapter.items as ArrayList<CategoryModel>)

            if (model.sub.isNullOrEmpty().not()) {
                container.visible()
                imgCategory.loadImage(model.icon!!)
                tvCategoryName.text = model.name
            }

            // When the first level is opened, both the empty key and that category store the same
            // top-level list. A category without sub-categories adds no entry.
            if (categoriesMap.isEmpty()) {
                categoriesMap[CategoryModel()] = oldList
            }

            if (model.sub.isNullOrEmpty().not()) {
                categoriesMap[model] = oldList
            }

            if (model.sub.isNullOrEmpty().not()) {
                categoriesAdapter.items.clear()
                categoriesAdapter.notifyDataSetChanged()
                categoriesAdapter.addMoreItems(model.sub!!)
            }


            // An empty sub list still advances count but matches nothing. A null sub ends the walk
            // without advancing count.
            if (model.sub != null) {
                count++
                model.sub?.map {
                    if (it.id == categoryIds.getOrNull(count)) {
                        getCategoryFor(it)
                    }
                }
            }
        }
    }

    /**
     * Example: title "A > B" with word "C" cuts after the last ">" to "A >" and then gives "A >
     * C". A title with no ">" becomes the word alone.
     */
    private fun replaceLastWord(word: String): String {
        if (title.isEmpty()) {
            title = word
        } else {
            val index = title.lastIndexOf(">")
            if (index != -1) {
                title = title.substring(0, index + 1)
                title = "$title $word"
            } else {
                title = word
            }
        }
        return title
    }

    /**
     * This is a substring check, so a word that is contained anywhere in title leaves it
     * unchanged. For example, adding "A" to "AB" returns "AB".
     */
    private fun addToTitle(word: String): String {
        if (title.isEmpty()) {
            title = word
        } else {
            if (title.contains(word).not()) {
                title = "$title > $word"
            }
        }
        return title
    }

    /**
     * Example: removing "B" from "A > B" keeps "A > " and then cuts at the last ">", which leaves
     * "A ". Removing "B" from "B" gives "". A name not found empties title.
     */
    private fun removeFromTitle(name: String): String {
        val index = title.lastIndexOf(name)
        if (index != -1) {
            title = title.substring(0, index)
            if (title.isNotEmpty()) {
                val LastArrow = title.lastIndexOf(">")
                title = title.substring(0, LastArrow)
            }
        } else {
            title = ""
        }

        return title
    }

    /**
     * Category, name, details and address are all required.
     */
    private fun validate() {
        if (categoryId.isEmpty()) isValid = false
        if (edtRequestName.text.toString().isEmpty()) isValid = false
        if (edtRequestDetails.text.toString().isEmpty()) isValid = false
        if (selectedAddress == null) isValid = false
    }

    override fun onResume() {
        // the spinner list carries two extra placeholder entries besides the saved addresses
        if (user?.addresses?.size?.minus(2) != appSharedRepository.getUser().addresses?.size) {
            user = appSharedRepository.getUser()
            initAddressSpinner()
        }
        super.onResume()
    }

    private fun initAddressSpinner() {
        val addressedList = user?.addresses
        // The user's address list is changed in place, with the choose placeholder at index 0 and
        // the add placeholder at the end.
        addressedList!!.add(0, AddressModel(streetAddress_1 = getString(R.string.choose_address)))
        addressedList.add(
            addressedList.size,
            AddressModel(streetAddress_1 = getString(R.string.add_address))
        )
        // It stays -1 when the request's address is not in the list, and the spinner then keeps
        // its first entry, the choose placeholder.
        var defaultPos = -1
        addressedList.forEachIndexed { index, it ->
            if (it.id == item.userAccountAddressId) {
                defaultPos = index
            }
        }
        addressAdapter = SpinnerAddressesAdapter(this, addressedList)
        spAddresses.adapter = addressAdapter
        if (defaultPos != -1) {
            spAddresses.setSelection(defaultPos)
        }
        spAddresses.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The last entry opens ProfileActivity and leaves selectedAddress as it was.
                if (position == addressedList.size - 1) {
                    ProfileActivity.startMe(this@EditRequestActivity, true)
                } else {
                    // The placeholder at index 0 clears the selection, so validate fails until a
                    // real address is chosen.
                    if (position == 0) {
                        selectedAddress = null
                    } else
                        selectedAddress = addressedList[position]
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results with FILE_REQUEST_CODE that are OK and carry data are handled.
        if (requestCode == FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            rvAttachments.visible()
            mediaFiles.clear()
            mediaFiles.addAll(data.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")!!
                .map { it.mapToSeekFile() })
            mediaFile = null
            // isNew is what the requestRes handler uses to pick the files it uploads.
            mediaFiles.map { it.isNew = true }
            // The new files are appended after the attachments already shown, and the old ones
            // stay.
            filesAdapter.addMoreItems(mediaFiles)
        }
    }

    private fun getType() {
        val data = intent.getStringExtra(TYPE)!!
        item = Gson().fromJson(data, RequestModel::class.java)
        // The saved category is kept as the selection, so sending works without picking a category
        // again.
        categoryId = item.category_Id!!
        if (item.categories != null) {
            // This fills categoryIds root first, for assign and getCategoryFor to walk.
            getIds(categoryIds, item.categories!!)
        }
        edtRequestName.setText(item.title)
        edtRequestDetails.setText(item.description)
        if (item.attachments != null) {
            rvAttachments.visible()
            filesAdapter.addMoreItems(item.attachments!!)
        }
    }

    private fun getIds(list: ArrayList<String>, item: CategoryModel) {
        // Each parent's id is prepended, so C with parent B and grandparent A gives [A, B, C].
        list.add(0, item.id!!)
        if (item.parent != null) {
            getIds(list, item.parent!!)
        }

    }

}
