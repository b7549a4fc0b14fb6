/*
 * Lets the user set a new password in one of two modes, chosen by the IS_FORGOT extra that startMe
 * writes. In forgot mode the old-password row is hidden, only the new and confirmation fields are
 * checked, and newPassword is sent; otherwise all three fields are checked and changePassword
 * sends the old and new values. Each tap resets isValidChange, the validators clear it on any
 * failure, and a request goes out only if it is still true afterwards. Results arrive through
 * changePasswordResource: success opens login or closes the screen after a dialog, and failure
 * shows an error dialog.
 */
package com.rallafen.client.android.ui.usermanagement.presentation.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.ViewModelProviders
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.gone
import com.rallafen.client.android.core.extensions.getTextToString
import com.rallafen.client.android.core.extensions.initToolBar
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.core.extensions.visible
import com.rallafen.client.android.core.presentation.view.dialog.SuccessDialog
import com.rallafen.client.android.ui.usermanagement.presentation.viewmodel.UserManagViewModel
import kotlinx.android.synthetic.main.activity_change_pass.*
import javax.inject.Inject

class ChangePasswordActivity : BaseActivity() {

    var isForgot = false

    companion object {
        private const val IS_FORGOT = "Is_Forgot"
        private const val MAIL_PHONE = "email_phone"
        /**
         * Callable from any activity: isForgotPassword picks the flow, and emailOrPhone is stored
         * under MAIL_PHONE.
         */
        fun startMe(activity: Activity, emailOrPhone: String, isForgotPassword: Boolean) {
            val intent = Intent(activity, ChangePasswordActivity::class.java)
            intent.putExtra(
                IS_FORGOT, isForgotPassword
            )
            intent.putExtra(
                MAIL_PHONE, emailOrPhone
            )
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the factory is first read in initViewModelObservations during onCreate, and the
     * lateinit must already be set by then.
     */
    private val viewModel: UserManagViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(UserManagViewModel::class.java)
    }

    private var emailOrPhone = ""
    private var isValidChange = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_pass)

        initToolBar()
        tvToolbarTitle.text = getString(R.string.change_password)
        getIntentData()
        initViewModelObservations()

        if (isForgot) {
            oldPassLL.gone()
        } else {
            oldPassLL.visible()
        }
        BT_confirm.setOnClickListener {
            // Reset on every tap so an earlier failed attempt does not block this one; the
            // validators only ever set it to false.
            isValidChange = true
            if (isForgot) {
                validatePassword()
                if (isValidChange)
                    viewModel.newPassword(newPasswordET.getTextToString())
            } else {
                validatePasswordWithOld()
                if (isValidChange)
                    viewModel.changePassword(
                        oldPasswordET.getTextToString(),
                        newPasswordET.getTextToString()
                    )
            }
        }
    }

    private fun initViewModelObservations() {
        viewModel.changePasswordResource.observeResource(this, {
            // A modelState of 1 takes the success path, and any other value shows the returned
            // message in an error dialog.
            if (modelState == 1) {
                if (isForgot) {
                    LoginActivity.startMe(this@ChangePasswordActivity)
                    finish()
                } else {
                    SuccessDialog.newInstance("SUCCESS", getString(R.string.success))
                        .show(
                            supportFragmentManager, SuccessDialog::class.java.name
                        )
                    // Leaves the success dialog on screen for 2000 ms before the activity closes.
                    Handler().postDelayed({
                        finish()
                    }, 2000)
                }
            } else {
                SuccessDialog.newInstance("ERROR", message)
                    .show(
                        supportFragmentManager, SuccessDialog::class.java.name
                    )
            }
        }, {
            SuccessDialog.newInstance("ERROR", getString(R.string.something_went_wrong))
                .show(
                    supportFragmentManager, SuccessDialog::class.java.name
                )
        }, {
            // Restores the button and the content view that the loading callback below hides and
            // replaces.
            BT_confirm.visible()
            svChangePassword.setContent()
        }, {
            svChangePassword.setLoading()
            BT_confirm.gone()
        })
    }

    /**
     * Runs every check without stopping at the first failure, so each bad field shows its own
     * error. For example, old "abc", new "abcdef" and confirm "abcdeg" flag the old field (3 < 6)
     * and the confirm field, while the new field passes.
     */
    private fun validatePasswordWithOld() {
        if (oldPasswordET.getTextToString().length < 6) {
            oldPasswordET.error = getString(R.string.password_less_6)
            isValidChange = false

        }
        if (newPasswordET.getTextToString().length < 6) {
            newPasswordET.error = getString(R.string.password_less_6)
            isValidChange = false
        }
        if (newPasswordET.getTextToString() != (confirmPasswordET.getTextToString())) {
            confirmPasswordET.error = getString(R.string.password_confirm_not_equal)
            isValidChange = false
        }
    }

    /**
     * Same rules as validatePasswordWithOld without the old-password check, because forgot mode
     * never asks for an old password.
     */
    private fun validatePassword() {
        if (newPasswordET.getTextToString().length < 6) {
            newPasswordET.error = getString(R.string.password_less_6)
            isValidChange = false
        }
        if (newPasswordET.getTextToString() != (confirmPasswordET.getTextToString())) {
            confirmPasswordET.error = getString(R.string.password_confirm_not_equal)
            isValidChange = false
        }
    }

    private fun getIntentData() {
        isForgot = intent.getBooleanExtra(IS_FORGOT, false)
        emailOrPhone = intent.getStringExtra(MAIL_PHONE)
    }

}
