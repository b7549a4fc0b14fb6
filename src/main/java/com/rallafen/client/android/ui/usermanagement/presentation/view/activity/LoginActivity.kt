/*
 * Signs a user in with an email or phone number and a password. Each login tap checks the input
 * locally. Only if it passes is a LoginRequestModel built from both fields and the Firebase
 * instance token and sent to UserManagViewModel.login. The loginResource observer then either
 * stores the user and opens HomeActivity, or shows an error dialog. Its loading callbacks swap the
 * login button for the loading layout. The token is requested once in onCreate and arrives
 * asynchronously.
 */
package com.rallafen.client.android.ui.usermanagement.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.iid.FirebaseInstanceId
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.clearAllThenStartNewActivity
import com.rallafen.client.android.core.extensions.getTextToString
import com.rallafen.client.android.core.extensions.gone
import com.rallafen.client.android.core.extensions.isValidEmail
import com.rallafen.client.android.core.extensions.isValidNumber
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.home.presentation.view.activity.HomeActivity
import com.rallafen.client.android.ui.usermanagement.data.model.LoginRequestModel
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.UserManagViewModel
import kotlinx.android.synthetic.main.activity_login.*
import javax.inject.Inject

class LoginActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appSharedRepository: AppSharedRepository


    /**
     * Lazy, so viewModelFactory is read only on first access in onCreate, not at construction when
     * the lateinit field is still unset.
     */
    private val viewModel: UserManagViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(
        UserManagViewModel::class.java)}

    /**
     * Keeps its initial value until the instance-id task completes; login reads whatever is here
     * at tap time.
     */
    private var firebaseToken: String = ""

    companion object {
        fun startMe(activity: Activity) {
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private var isLoginValid = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        getFirebaseToken()

        BT_login.setOnClickListener {
            // Every branch of this chain sets isLoginValid, so a failure from an earlier tap never
            // carries over. Text passing isValidNumber must be at least 7 characters, so "12345"
            // gets invalid_phone_num. Text that is neither number nor email gets invalid_email.
            if (ET_emailOrMobile.getTextToString().isValidNumber()) {
                if (ET_emailOrMobile.getTextToString().length > 6)
                    isLoginValid = true
                else {
                    isLoginValid = false
                    ET_emailOrMobile.error = getString(R.string.invalid_phone_num)
                }
            } else if (ET_emailOrMobile.getTextToString().isValidEmail()) {
                isLoginValid = true
            } else {
                isLoginValid = false
                ET_emailOrMobile.error = getString(R.string.invalid_email)
            }

            // Checked after the identifier so both fields can show errors at once; a 5-character
            // password clears isLoginValid even when the identifier passed.
            if (ET_password.text.toString().length < 6) {
                isLoginValid = false
                ET_password.error = getString(R.string.password_less_6)
            }
            if (isLoginValid)
                login()
        }
        forgetPassTV.setOnClickListener {
            ForgotPasswordActivity.startMe(this)
        }
        // Callbacks in order: result, failure, then two loading callbacks, the first hiding the
        // loading layout and showing the button, the second the reverse.
        viewModel.loginResource.observeResource(
                        this, {
                        // On modelState 1 the returned user data is persisted before moving to
                        // HomeActivity; any other state shows the response message in an error
                        // dialog.
                        if (it.modelState == 1) {
                            appSharedRepository.saveUser(it.userData)
                            clearAllThenStartNewActivity(Intent(this@LoginActivity, HomeActivity::class.java))
                        } else {
                            SuccessDialog.newInstance("ERROR", it.message)
                                                    .show(supportFragmentManager,
                                                          SuccessDialog::class.java.name) }
                            },
                        {
                         // Failures carrying no model fall back to the generic
                         // something_went_wrong text.
                         SuccessDialog.newInstance("ERROR", getString(R.string.something_went_wrong))
                                      .show(supportFragmentManager, SuccessDialog::class.java.name)
                        },
                        { loading_layout.gone()
                       BT_login.visible() },
                       { loading_layout.visible()
                       BT_login.gone() })
    }

    private fun login(){

        var email=ET_emailOrMobile.getTextToString()
        var password=ET_password.getTextToString()

        // The identifier goes in as typed; whether it was an email or a phone number is not sent
        // separately.
        viewModel.login(LoginRequestModel(email,password,firebaseToken))

    }




    /**
     * The completion listener copies the token into firebaseToken; the success and failure
     * listeners do nothing.
     */
    private fun getFirebaseToken() {

        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener {
            firebaseToken = it.result?.token!!
        }.addOnSuccessListener {

        }.addOnFailureListener {

        }
    }
}
