/*
 * Runs a four-page profile screen in a ViewPager: user info (0), address list (1), add or edit
 * address (2) and map (3). The current page index sets the toolbar title, the header visibility,
 * the tab highlight and back navigation. Fragments switch pages by raising flags on
 * SharedAddressesViewModel, and each page change is followed by invalidateOptionsMenu so
 * onPrepareOptionsMenu can resync the header. UserManagViewModel loads the user, who is cached in
 * AppSharedRepository and shown in the header. It also uploads a picked image path, and a
 * successful upload updates the cached user.
 */
package com.rallafen.client.android.ui.profile.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu

import androidx.lifecycle.ViewModelProviders

import com.jaiselrahman.filepicker.model.MediaFile
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.base.presentation.view.adapter.ViewPagerAdapter
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.closeKeyboard
import com.rallafen.client.android.core.extensions.initToolBar
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.extensions.selectImage
import com.rallafen.client.android.core.extensions.gone
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.profile.presentation.view.fragment.AddAddressFragment
import com.rallafen.client.android.ui.profile.presentation.view.fragment.AddressFragment
import com.rallafen.client.android.ui.profile.presentation.view.fragment.MapFragment
import com.rallafen.client.android.ui.profile.presentation.view.fragment.ProfileInfoFragment
import com.rallafen.client.android.ui.profile.presentation.viewmodel.SharedAddressesViewModel
import com.rallafen.client.android.ui.usermanagement.data.model.UserData
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.UserManagViewModel
import com.rallafen.client.android.utils.location.LocationManager

import kotlinx.android.synthetic.main.activity_profile.*

import java.io.File

import javax.inject.Inject

class ProfileActivity : BaseActivity() {
    private val mediaFiles = ArrayList<MediaFile>()
    private var addressfragment = AddAddressFragment()
    /**
     * Set from the launch intent; when true the screen opens on page 2, and back finishes the
     * activity from every page except the map, which returns to page 2.
     */
    private var addNewAddress = false


    companion object {
        /**
         * Compared with requestCode in onActivityResult to recognise the media picker result.
         */
        private const val FILE_REQUEST_CODE = 1
        private const val NEW_ADDRESS = "NEW_ADDRESS"
        /**
         * addNewAddress defaults to false, so a plain call opens on the info page; true opens
         * straight on the add-address page.
         */
        fun startMe(activity: Activity, addNewAddress: Boolean = false) {
            val intent = Intent(activity, ProfileActivity::class.java)
            intent.putExtra(NEW_ADDRESS, addNewAddress)
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var appSharedRepository: AppSharedRepository

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned when loginResource succeeds; initViews reads it earlier in onCreate, so at that
     * point it holds only whatever was set before (null on a fresh instance).
     */
    var user: UserData? = null
    private var imageFile: File? = null
    /**
     * Local path of the picked image; it is both the argument sent for upload and the value shown
     * and stored on the user once the upload succeeds.
     */
    private var imageUrl: String? = null
    /**
     * Lazy, so viewModelFactory is read only at first use, which must come after injection has
     * filled it.
     */
    private val viewModel: UserManagViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(UserManagViewModel::class.java)
    }
    private val addressesViewModel: SharedAddressesViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(SharedAddressesViewModel::class.java)
    }
    private val locationManager: LocationManager by lazy { LocationManager(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        initToolBar()
        closeKeyboard()
        // getIntentData must run before initViewPager, because the starting page depends on
        // addNewAddress.
        getIntentData()
        initViewPager()
        initViews()

        if (!locationManager.isLocationPermissionGranted()) {
            locationManager.askForLocationPermission()
        }

        // The first lambda handles a returned upload result and the second a failure; the last two
        // switch svProfile to content or to loading.
        viewModel.imageRes.observeResource(this, {
            // model state 1 means the upload succeeded
            when (modelState) {
                1 -> {
                    // imageUrl was set in onActivityResult just before the upload, and user is
                    // expected to be loaded already, so a success arriving before user info would
                    // throw on user!!.
                    imgUserProfile.loadImage(imageUrl!!)
                    user?.userImage = imageUrl
                    appSharedRepository.saveUser(user!!)
                }
                else -> {
                    SuccessDialog.newInstance("ERROR", message).show(
                        supportFragmentManager,
                        SuccessDialog::class.java.name
                    )
                }
            }
        }, {
            val massage = getString(R.string.faild_upload)
            SuccessDialog.newInstance("ERROR", massage).show(
                supportFragmentManager,
                SuccessDialog::class.java.name
            )
        }, {
            svProfile.setContent()
        }, {
            svProfile.setLoading()
        })

        // openAddAddress and openEditAddresses both move to page 2; onPrepareOptionsMenu then uses
        // isEdit to choose between the add and edit titles.
        addressesViewModel.openAddAddress.observe(this, {
            if (it) {
                vpProfile.currentItem = 2
                invalidateOptionsMenu()
            }
        })

        addressesViewModel.openEditAddresses.observe(this, {
            if (it) {
                vpProfile.currentItem = 2
                invalidateOptionsMenu()
            }
        })
        // Refetching user info re-runs the loginResource observer below, which refreshes the
        // header and the cached user.
        addressesViewModel.infoShouldReload.observe(this, {
            if (it) {
                viewModel.getUserInfo()
            }
        })
        addressesViewModel.openAddresses.observe(this, {
            if (it) {
                vpProfile.currentItem = 1
                invalidateOptionsMenu()
            }
        })
        // If permission is missing this only asks for it; onRequestPermissionsResult later moves
        // to the map if openMap is still true when the grant arrives.
        addressesViewModel.openMap.observe(this, {
            if (it) {
                if (locationManager.isLocationPermissionGranted()) {
                    vpProfile.currentItem = 3
                    invalidateOptionsMenu()
                } else {
                    locationManager.askForLocationPermission()
                }
            }
        })

        viewModel.getUserInfo()
        // On success the header is filled and the user is saved; a null userImage falls back to
        // the guest avatar. On error the retry action calls getUserInfo again.
        viewModel.loginResource.observeResource(this, {
            svProfile.setContent()
            llProfile.visible()
            appSharedRepository.saveUser(userData)
            user = userData
            val userImage = userData.userImage
            if (userImage != null) {
                imgUserProfile.loadImage(userImage)
            } else {
                imgUserProfile.loadImage(R.drawable.guest_avatar)
            }
            tvUserEmail.text = userData.email
            tvUserName.text = userData.fullName
        }, {
            svProfile.setUnexpectedError {
                viewModel.getUserInfo()
            }
        }) {
            svProfile.setLoading()
        }

    }

    /**
     * Called after each invalidateOptionsMenu. Pages 0 and 1 show the header and highlight their
     * tab; pages 2 and 3 hide it. For example, openEditAddresses with isEdit true gives the title
     * edit_address and resets isEdit, so the next visit to page 2 shows add_address unless isEdit
     * is set again.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        when (vpProfile.currentItem) {
            0 -> {
                setBtnUnSelected()
                setUserInfoSelected()
                llProfileMain.visible()
                tvToolbarTitle.text = getString(R.string.profile)
            }
            1 -> {
                setBtnUnSelected()
                setUserAddressesSelected()
                llProfileMain.visible()
                tvToolbarTitle.text = getString(R.string.profile)

            }

            2 -> {
                if (addressesViewModel.isEdit) {
                    llProfileMain.gone()
                    tvToolbarTitle.text = getString(R.string.edit_address)
                    addressesViewModel.isEdit = false
                } else {
                    llProfileMain.gone()
                    tvToolbarTitle.text = getString(R.string.add_address)
                }
            }

            3 -> {
                llProfileMain.gone()
                tvToolbarTitle.text = getString(R.string.map)

            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    private fun getIntentData() {
        // startMe always puts this extra; the !! throws if the activity is started without any
        // extras. The value is also passed to the shared view model for the fragments to read.
        addNewAddress = intent.extras?.getBoolean(NEW_ADDRESS, false)!!
        addressesViewModel.fromRequest = addNewAddress
    }

    override fun onBackPressed() {
        // In add-address mode only the map page steps back to page 2; every other page closes the
        // screen.
        if (addNewAddress) {
            if (vpProfile.currentItem == 3) {
                addressfragment = AddAddressFragment()
                vpProfile.currentItem = 2
                invalidateOptionsMenu()
            } else {
                finish()
            }
        } else {
            // Otherwise back steps one page down (3 to 2 to 1 to 0), and page 0 finishes the
            // activity.
            when (vpProfile.currentItem) {
                0 -> {
                    finish()
                }
                1 -> {
                    vpProfile.currentItem = 0
                    invalidateOptionsMenu()
                }

                2 -> {
                    vpProfile.currentItem = 1
                    invalidateOptionsMenu()
                }

                3 -> {
                    vpProfile.currentItem = 2
                    invalidateOptionsMenu()
                }
            }
        }
    }

    private fun initViews() {

        setUserInfoSelected()

        user?.let {
            if (it.userImage != null) imgUserProfile.loadImage(it.userImage!!)
        }


        tvUserName.text = user?.fullName

        tvUserEmail.text = user?.email

        // The picked files come back in onActivityResult, which starts the upload.
        imgUserProfile.setOnClickListener {
            this.selectImage()
        }

        // The page is changed only when it differs from the current one, which avoids a redundant
        // menu refresh.
        tvUserInfo.setOnClickListener {
            setBtnUnSelected()
            setUserInfoSelected()
            if (vpProfile.currentItem != 0) {
                vpProfile.currentItem = 0
                invalidateOptionsMenu()
            }

        }
        tvUserAddresses.setOnClickListener {
            setBtnUnSelected()
            setUserAddressesSelected()
            if (vpProfile.currentItem != 1) {
                vpProfile.currentItem = 1
                invalidateOptionsMenu()
            }
        }
    }

    /**
     * Clearing both tabs before one is selected keeps exactly one tab highlighted.
     */
    private fun setBtnUnSelected() {
        tvUserAddresses.isSelected = false
        tvUserInfo.isSelected = false

        tvUserAddresses.setTextColor(resources.getColor(R.color.chatGreen))
        tvUserInfo.setTextColor(resources.getColor(R.color.chatGreen))

    }

    private fun setUserInfoSelected() {
        tvUserInfo.isSelected = true
        tvUserInfo.setTextColor(resources.getColor(R.color.colorMarine))

    }

    private fun setUserAddressesSelected() {
        tvUserAddresses.isSelected = true
        tvUserAddresses.setTextColor(resources.getColor(R.color.colorMarine))

    }

    private fun initViewPager() {
        val adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(ProfileInfoFragment())
        adapter.addFragment(AddressFragment())
        adapter.addFragment(AddAddressFragment())
        adapter.addFragment(MapFragment())
        // A limit of 4 covers all pages, so every fragment stays alive and keeps its state while
        // the user switches pages.
        vpProfile.offscreenPageLimit = 4
        vpProfile.adapter = adapter

        // The starting page is chosen here, and invalidateOptionsMenu lets onPrepareOptionsMenu
        // set the matching title and header.
        if (addNewAddress) {
            vpProfile.currentItem = 2
            invalidateOptionsMenu()
        } else {
            vpProfile.currentItem = 0
            invalidateOptionsMenu()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts only a successful picker result carrying a MEDIA_FILES list; cancellations and
        // other request codes are ignored.
        if (requestCode == FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getParcelableArrayListExtra<MediaFile>(
                "MEDIA_FILES"
            ) != null
        ) {
            // Replaces any previous selection. Only the first file is used, and an empty list
            // leaves the image unchanged.
            mediaFiles.run { clear(); addAll(data.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")!!) }
            if (mediaFiles.isNotEmpty()) {
                imageFile = File(mediaFiles[0].path)
                imageUrl = mediaFiles[0].path
                uploadUserImage()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LocationManager.REQUEST_CODE) {
            // Continues only when the location request was granted, checking the first result. The
            // header is hidden directly, as onPrepareOptionsMenu would do for page 3.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (addressesViewModel.openMap.value == true) {
                    llProfileMain.gone()
                    vpProfile.currentItem = 3
                }
            }
        }
    }

    private fun uploadUserImage() {
        // Does nothing when no image path has been picked.
        imageUrl?.let {
            viewModel.uploadUserImage(it)
        }
    }


}
