/*
 * Collects a new user's details, checks them on the device, verifies the phone number through
 * Firebase phone authentication, then registers the user and, if an avatar was picked, uploads it
 * before moving to login. Pressing confirm runs the field checks, and register() starts
 * verification only when all of them pass. The callbacks then either register straight away on
 * instant verification, or pass the request to VerificationActivity once a code is sent. The
 * country list from countriesViewModel fills the spinner, which sets the dialing code and supplies
 * the country id that both callbacks read.
 */
package com.rallafen.client.android.ui.usermanagement.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.jaiselrahman.filepicker.model.MediaFile
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.selectImage
import com.rallafen.client.android.core.extensions.loadImage
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.extensions.isValidNumber
import com.rallafen.client.android.core.extensions.getTextToString
import com.rallafen.client.android.core.extensions.gone
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.base.model.CountryCityAreaModel
import com.rallafen.client.android.ui.usermanagement.data.model.RegisterRequestModel
import com.rallafen.client.android.ui.usermanagement.presentation.view.adapter.CountriesAdapter
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.CountriesViewModel
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.UserManagViewModel
import kotlinx.android.synthetic.main.activity_registration.*
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RegisterActivity : BaseActivity() {

    @Inject
    lateinit var appSharedRepository: AppSharedRepository

    // Firebase Callbacks
    private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    private var imageFile: File? = null

    private var selectedCountryId = 0
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Both view models come from the same injected factory and are created on first access, so
     * viewModelFactory must already be injected by then.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(UserManagViewModel::class.java)
    }
    private val countriesViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(CountriesViewModel::class.java)
    }

    /**
     * initSpinner replaces this list whole. Both verification callbacks index it with the
     * spinner's selected position, so it must be the same data the adapter shows.
     */
    var countriesList = ArrayList<CountryCityAreaModel>()
    /**
     * Holds the picked avatar's file path. It stays empty when no image is chosen, and that makes
     * the login observer skip the upload.
     */
    private var imageurl = ""
    private var isRegisterValid= true
    private val mediaFiles = ArrayList<MediaFile>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)
        getCountries()
        // Built before the confirm listener is attached, so register() never reads an
        // uninitialised callbacks field.
        FirebaseCallBack()
        initViewModelObservations()
        IV_avatar.setOnClickListener {
            selectImage()
        }
        BT_confirm.setOnClickListener {
            // Reset on every click so an earlier failed attempt does not block a corrected one.
            // Each check below runs on its own, so every bad field shows its error at the same
            // time.
            isRegisterValid = true
            if (ET_name.getTextToString().isEmpty()) {
                isRegisterValid =false
                ET_name.error = getString(R.string.please_enter_your_name)
            }
            // The phone must pass isValidNumber and be at least 6 characters long; for example,
            // "12345" fails on length alone.
            if (!ET_phone.getTextToString().isValidNumber() || ET_phone.getTextToString().length < 6) {
                isRegisterValid =false
                ET_phone.error = getString(R.string.invalid_phone_num)
            }
            if (ET_pass.getTextToString().length < 6) {
                isRegisterValid =false
                ET_pass.error = getString(R.string.password_less_6)
            }
            // Compared as exact strings, so any difference in case or spacing counts as a
            // mismatch.
            if (edtConfirmPassword.getTextToString()!= ET_pass.getTextToString()) {
                isRegisterValid =false
                edtConfirmPassword.error = getString(R.string.password_confirm_not_equal)
            }
            if(isRegisterValid)
            register()
        }
    }

    private fun register() {
        // The button stays hidden while verification runs, and each Firebase callback shows it
        // again.
        BT_confirm.gone()
        layout_progress_bar.visible()
        val phoneAuthProvider = PhoneAuthProvider.getInstance()
        // Joins the dialing code the spinner wrote into ET_phoneCode with the typed number. For
        // example, code "20" and phone "1001234567" give "+201001234567".
        val fullNumber = "+${ET_phoneCode.text}${ET_phone.getTextToString()}"

        // Allows 60 seconds for verification. Passing this activity ties the callbacks to its
        // lifecycle.
        phoneAuthProvider.verifyPhoneNumber(
            fullNumber,
            60,
            TimeUnit.SECONDS,
            this,
            callbacks
        )
    }

    private fun FirebaseCallBack() {
        callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            // Called when Firebase verifies the number without the user typing a code, so
            // registration is sent from here and VerificationActivity is skipped. Any avatar
            // upload then follows from the login observer.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                layout_progress_bar.gone()
                BT_confirm.visible()
                viewModel.register(
                    RegisterRequestModel(
                        ET_mail.getTextToString(),
                        ET_name.getTextToString(),
                        countriesList[Spinner_countries.selectedItemPosition].id.toString(),
                        ET_phone.getTextToString(),
                        ET_pass.getTextToString(),
                        edtConfirmPassword.getTextToString(),
                        "default"
                    )
                )

            }

            override fun onVerificationFailed(e: FirebaseException) {

                // Shows the Firebase error message in a dialog and brings the confirm button back
                // so the user can try again.
                SuccessDialog.newInstance("ERROR", e.message!!).show(supportFragmentManager, SuccessDialog::class.java.name)
                layout_progress_bar.gone()
                BT_confirm.visible()
                when (e) {
                    is FirebaseAuthInvalidCredentialsException -> {
                        // Invalid request
                    }

                    is FirebaseTooManyRequestsException -> {
                        // The SMS quota for the project has been been exceeded
                    }
                }
            }

            // Called once an SMS code has been sent. A request built from the current fields goes
            // to VerificationActivity, together with the verificationId needed to check the code
            // and the avatar path, which is empty if no image was picked.
            override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
                layout_progress_bar.gone()
                BT_confirm.visible()
                VerificationActivity.startMe(
                    this@RegisterActivity,
                    RegisterRequestModel(
                        ET_mail.getTextToString(),
                        ET_name.getTextToString(),
                        countriesList[Spinner_countries.selectedItemPosition].id.toString(),
                        ET_phone.getTextToString(),
                        ET_pass.getTextToString(),
                        edtConfirmPassword.getTextToString(),
                        "default"
                    ),
                    verificationId,
                    imageurl
                )
            }
        }
    }

    private fun initViewModelObservations() {

        // The first handler receives the loaded list and fills the spinner; the second asks for
        // the countries again.
        countriesViewModel.countriesResource.observeResource(this, {
            initSpinner(this)
        }, { getCountries() })


        // A modelState of 1 marks success. With an avatar picked, the returned token is stored
        // before the upload starts, and the upload's observer below goes on to login. Otherwise
        // the user goes straight to login.
        viewModel.loginResource.observeResource(this, {
            when (modelState) {
                1 -> {
                    if (imageurl.isNotEmpty()) {
                        appSharedRepository.setUserToken(token)
                        viewModel.uploadUserImage(imageurl)
                    } else {
                        LoginActivity.startMe(this@RegisterActivity)
                        finish()
                    }
                }

                else -> {
                    // For any state other than 1, the server's message is shown and the user stays
                    // on this screen.
                    SuccessDialog.newInstance("ERROR", message).show(supportFragmentManager, SuccessDialog::class.java.name)
                }
            }
        }, {
            SuccessDialog.newInstance("ERROR", getString(R.string.something_went_wrong)).show(supportFragmentManager, SuccessDialog::class.java.name)
        }, {
            // These last two handlers swap the confirm button and the progress layout, in the same
            // way register() does.
            BT_confirm.visible()
            layout_progress_bar.gone()
        }, {
            layout_progress_bar.visible()
            BT_confirm.gone()
        })


        // Handles the avatar upload result. Only a modelState of 1 goes on to login; any other
        // state, or the error handler, shows the upload-failure dialog and keeps the user here.
        viewModel.imageRes.observeResource(this, {
            when (modelState) {
                1 -> {
                    LoginActivity.startMe(this@RegisterActivity)
                    finish()
                }

                else -> {
                    SuccessDialog.newInstance("ERROR", getString(R.string.faild_upload)).show(supportFragmentManager, SuccessDialog::class.java.name)
                }
            }
        }, {
            SuccessDialog.newInstance("ERROR", getString(R.string.faild_upload)).show(supportFragmentManager, SuccessDialog::class.java.name)
        }, {
            BT_confirm.visible()
            layout_progress_bar.gone()
        }, {
            layout_progress_bar.visible()
            BT_confirm.gone()
        })

    }

    private fun getCountries() {
        countriesViewModel.getCountries()
    }

    private fun initSpinner(countries: List<CountryCityAreaModel>) {
        // The list is cast, not copied, so countriesList and the adapter share the same object.
        countriesList = countries as ArrayList<CountryCityAreaModel>
        Spinner_countries.adapter = CountriesAdapter(this, countriesList)
        // Prefills the first country's dialing code to match the spinner's starting position of 0.
        ET_phoneCode.text = countries[0].phoneCode.toString()
        Spinner_countries.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Keeps the dialing code in step with the chosen country; for example, picking
            // position 2 writes countriesList[2].phoneCode into ET_phoneCode.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val country = countriesList[position]
                selectedCountryId = country.id
                ET_phoneCode.text = country.phoneCode.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    companion object {
        /**
         * Launches the screen with no extras, since this activity reads nothing from its intent.
         */
        fun startMe(activity: Activity) {
            val intent = Intent(activity, RegisterActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Matched in onActivityResult to recognise the result coming back from the file picker.
         */
        private const val FILE_REQUEST_CODE = 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A different request code, a cancelled pick or missing data leaves the current avatar and
        // imageurl unchanged.
        if (requestCode == FILE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // Only the latest pick is shown as the avatar
            mediaFiles.clear()
            // The picker returns its selection as a MediaFile list under "MEDIA_FILES", and only
            // the first entry's path becomes the avatar.
            mediaFiles.addAll(data.getParcelableArrayListExtra<MediaFile>("MEDIA_FILES")!!)
            imageurl = mediaFiles[0].path
            IV_avatar.loadImage(imageurl)
        }
    }

}
