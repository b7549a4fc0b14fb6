/*
 * Checks a six-digit SMS code with Firebase phone sign-in, then finishes either a registration or
 * a password reset through the view model. The screen is opened with startMe, and onCreate reads
 * the intent extras into fields. When six characters have been typed in the pin field, a
 * credential is built and signInWithPhoneAuthCredential runs. A successful sign-in calls register
 * if a register model was passed, otherwise forgotPassword if a phone number was passed. The
 * results arrive through the loginResource and imageRes observers, which save the token, may
 * upload an image, and open the home, change-password or login screen.
 */
package com.rallafen.client.android.ui.usermanagement.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.home.presentation.view.activity.HomeActivity
import com.rallafen.client.android.ui.usermanagement.data.model.ForgetPasswordModel
import com.rallafen.client.android.ui.usermanagement.data.model.RegisterRequestModel
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.UserManagViewModel

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_verify.*

class VerificationActivity : BaseActivity() {

    private lateinit var auth: FirebaseAuth
    // Verification id from the code-sending step, paired with the typed code to build the
    // credential.
    var verificationId: String? = null
    var registerRequestModel: RegisterRequestModel? = null
    // Empty means no image to upload. A non-empty value makes a successful login result start an
    // upload instead of navigating right away.
    private var imageurl: String = ""

    // A non-empty value sends a successful login result to the change-password screen. When there
    // is no register model, it also selects the forgotPassword path.
    private var phoneNumber: String? = null

    companion object {
        private const val REGISTER = "REGISTER"
        private const val VERIFICATION_ID = "VERIFICATION_ID"
        private const val IMAGE = "IMAGE"
        private const val PHONE = "PHONE"

        /**
         * Only verificationId is required. Omitted optional extras are stored as null and read
         * back as null by getIntentData.
         */
        fun startMe(
            activity: Activity,
            registerRequestModel: RegisterRequestModel? = null,
            verificationId: String,
            image: String? = null,
            phoneNumber: String? = null
        ) {
            val intent = Intent(activity, VerificationActivity::class.java)
            intent.putExtra(REGISTER, registerRequestModel)
            intent.putExtra(VERIFICATION_ID, verificationId)
            intent.putExtra(IMAGE, image)
            intent.putExtra(PHONE, phoneNumber)
            activity.startActivity(intent)
        }

    }

    @Inject
    lateinit var appSharedRepository: AppSharedRepository

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    // Created on first access, which happens in initViewModelObservations. viewModelFactory must
    // already be set by then.
    private val viewModel: UserManagViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(UserManagViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify)
        // Must run before the watcher is added, because the watcher dereferences verificationId
        // with !!.
        getIntentData()
        initViewModelObservations()
        pin_entry_simple.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Sign-in runs only at exactly six characters. For example, "12345" does nothing
                // and "123456" signs in. Deleting a character and typing it again reaches six once
                // more and signs in again.
                if (s.length == 6) {
                    // Throws if the VERIFICATION_ID extra was missing.
                    val credential = PhoneAuthProvider.getCredential(verificationId!!, pin_entry_simple.text.toString())
                    signInWithPhoneAuthCredential(credential)
                }

            }
        })
    }

    private fun initViewModelObservations() {
        // forgotPassword publishes to forgotResource; its result is handed on to loginResource,
        // whose observer below opens the new-password screen for a phone number.
        viewModel.forgotResource.observe(this, Observer { viewModel.loginResource.value = it })
        // Inside doOnSuccess, modelState, token and message belong to the result. A modelState of
        // 1 takes the success branch, and any other value shows the message as a toast.
        viewModel.loginResource.observeResource(
            this,
            doOnSuccess = {
                if (modelState == 1) {
                    // The token is saved before the upload or navigation that follows.
                    appSharedRepository.setUserToken(token)
                    // With an image, navigation is left to the imageRes observer, which opens the
                    // login screen instead of home.
                    if (imageurl.length > 0) {
                        viewModel.uploadUserImage(imageurl)
                    } else {
                        if (phoneNumber.isNullOrEmpty()) {
                            HomeActivity.startMe(this@VerificationActivity)
                        } else {
                            ChangePasswordActivity.startMe(this@VerificationActivity, phoneNumber!!, true)
                        }
                    }
                } else {
                    Toast.makeText(this@VerificationActivity, message, Toast.LENGTH_LONG).show()
                }
            },
            doOnError = {
                val text = getString(R.string.something_went_wrong)
                SuccessDialog.newInstance("ERROR", text).show(supportFragmentManager, SuccessDialog::class.java.name)
            },
            doOnLoading = {
                svVerification.setLoading()
            },
            doOnTerminate = {
                svVerification.setContent()
            })

        // Reached only after uploadUserImage. A modelState of 1 opens login, and anything else
        // shows the upload-failure dialog.
        viewModel.imageRes.observeResource(
                this,
                doOnSuccess = {
                    if (modelState == 1) {
                        LoginActivity.startMe(this@VerificationActivity)
                        // Only this path closes the verification screen. The other navigations
                        // leave it on the back stack.
                        finish()
                    } else {
                        val text = getString(R.string.faild_upload)
                        SuccessDialog.newInstance("ERROR", text).show(supportFragmentManager, SuccessDialog::class.java.name)
                    }
                },
                doOnError = {
                    val text = getString(R.string.faild_upload)
                    SuccessDialog.newInstance("ERROR", text).show(supportFragmentManager, SuccessDialog::class.java.name)
                },
                doOnLoading = {
                    svVerification.setLoading()
                },
                doOnTerminate = {
                    svVerification.setContent()
                })
    }


    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        // auth is assigned here before it is used, so the lateinit field is set by the time
        // signInWithCredential runs.
        auth = FirebaseAuth.getInstance()
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // A register model takes precedence over a phone number.
                    if (registerRequestModel != null) {
                        viewModel.register( registerRequestModel!!)
                    } else {
                        // With neither a register model nor a phone number, a successful sign-in
                        // does nothing further.
                        if (!phoneNumber.isNullOrEmpty()) {
                            viewModel.forgotPassword(ForgetPasswordModel(phoneNumber!!))
                        }
                    }
                } else {
                    // Failures of other exception types show no message.
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        // The verification code entered was invalid
                        val text = getString(R.string.wrong_code)
                        SuccessDialog.newInstance("ERROR", text).show(supportFragmentManager, SuccessDialog::class.java.name)
                    }
                }
            }
    }

    private fun getIntentData() {
        registerRequestModel = intent.getParcelableExtra(REGISTER)
        verificationId = intent.getStringExtra(VERIFICATION_ID)
        // A missing extra becomes "" so that the length check in the login observer needs no null
        // handling.
        imageurl = intent.getStringExtra(IMAGE) ?: ""
        phoneNumber = intent.getStringExtra(PHONE)
    }
}
