package com.rallafen.client.android.ui.usermanagement.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneAuthProvider.OnVerificationStateChangedCallbacks
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.getTextToString
import com.rallafen.client.android.core.extensions.gone
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.usermanagement.data.model.ForgetPasswordModel
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.UserManagViewModel
import kotlinx.android.synthetic.main.activity_forgot_password.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ForgotPasswordActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appSharedRepository: AppSharedRepository

    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(UserManagViewModel::class.java)
    }
    private lateinit var callbacks: OnVerificationStateChangedCallbacks

    private var isLoginValid: Boolean = true
    private var firebaseToken: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)

        // Any Firebase user still signed in on this device is deleted on every open, before a new
        // phone verification can start; the call is not awaited.
        FirebaseAuth.getInstance().currentUser?.delete()


        // Assigned here, before the click listener exists, so sendCode can never reach the
        // lateinit field unset.
        callbacks = object : OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                loading_layout.gone()
                btnSend.visible()
                // This callback will be invoked in two situations:
                // 1 - Instant verification. In some cases the phone number can be instantly
                //     verified without needing to send or enter a verification code.
                // 2 - Auto-retrieval. On some devices Google Play services can automatically
                //     detect the incoming verification SMS and perform verification without
                //     user action.

                // Auto-verified path: VerificationActivity is skipped and the reset request goes
                // out directly, using only the local number without the country code.
                if (edtPhone.getTextToString().isNotEmpty()) {
                    viewModel.forgotPassword(ForgetPasswordModel(edtPhone.getTextToString()))
                }
            }

            // Every failure type ends the same way: the button comes back and Firebase's message
            // is shown.
            override fun onVerificationFailed(e: FirebaseException) {
                SuccessDialog.newInstance("ERROR", e.message ?: getString(R.string.something_went_wrong))
                    .show(supportFragmentManager, SuccessDialog::class.java.name)
                loading_layout.gone()
                btnSend.visible()
                // This callback is invoked in an invalid request for verification is made,
                // for instance if the the phone number format is not valid.

                if (e is FirebaseAuthInvalidCredentialsException) {
                    // Invalid request
                } else if (e is FirebaseTooManyRequestsException) {
                    // The SMS quota for the project has been exceeded
                }
            }

            // The verificationId is needed later to build the credential, so it travels to
            // VerificationActivity, and this screen closes.
            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken
            ) {
                loading_layout.gone()
                btnSend.visible()
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.
                VerificationActivity.startMe(
                    this@ForgotPasswordActivity,
                    phoneNumber = edtPhone.getTextToString(),
                    verificationId = verificationId
                )
                finish()
            }
        }
        // A modelState of 1 is success: the token is saved before ChangePasswordActivity opens, so
        // that screen can use it. Any other state shows the server's message.
        viewModel.forgotResource.observeResource(this, {
            if (it.modelState == 1) {
                appSharedRepository.setUserToken(it.token)
                ChangePasswordActivity.startMe(this@ForgotPasswordActivity, edtPhone.getTextToString(), true)
                finish()
            } else {
                SuccessDialog.newInstance("ERROR", it.message).show(
                    supportFragmentManager,
                    SuccessDialog::class.java.name
                )
            }

        }, {
            val errorMessage = getString(R.string.something_went_wrong)
            SuccessDialog.newInstance("ERROR", errorMessage)
                .show(supportFragmentManager, SuccessDialog::class.java.name)
        }, { loading_layout.gone();btnSend.visible() }, {
            loading_layout.visible();btnSend.gone()
        })

        btnSend.setOnClickListener {
            // At least 7 characters are required, so a 6-digit entry shows the error and sends
            // nothing.
            if (edtPhone.getTextToString().length > 6) {
                isLoginValid = true
            } else {
                isLoginValid = false
                edtPhone.error = getString(R.string.invalid_phone_num)
            }

            if (isLoginValid) {
                sendCode()
            }
        }

    }


    /**
     * The loader stays up until one of the three callbacks hides it again.
     */
    private fun sendCode() {
        loading_layout.visible()
        btnSend.gone()

        // The country code and the number are joined with no separator, e.g. "+1" and "5551234"
        // give "+15551234".
        val phoneNumber = edtPhoneCode.text.toString() + edtPhone.getTextToString()

        // Auto-retrieval gives up after 60 seconds. Callbacks are bound to this activity, so they
        // stop once it is destroyed.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
            phoneNumber,        // Phone number to verify
            60,                 // Timeout duration
            TimeUnit.SECONDS,   // Unit of timeout
            this,               // Activity (for callback binding)
            callbacks
        )
    }


    companion object {
        fun startMe(activity: Activity) {
            activity.startActivity(Intent(activity, ForgotPasswordActivity::class.java))
        }
    }


}
