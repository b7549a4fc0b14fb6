/*
 * Entry screen whose two buttons open LoginActivity or RegisterActivity through their startMe
 * helpers.
 */
package com.rallafen.client.android.ui.usermanagement.presentation.view.activity

import android.os.Bundle
import android.widget.Button
import com.rallafen.client.android.R
import com.rallafen.client.android.base.presentation.view.BaseActivity

class LoginOrRegisterActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_or_register_activity)
        setListeners()
    }

    /**
     * Nothing here calls finish, so this screen stays open beneath whichever activity a tap
     * starts.
     */
    private fun setListeners() {
        findViewById<Button>(R.id.BT_login).setOnClickListener { LoginActivity.startMe(this) }
        findViewById<Button>(R.id.BT_register).setOnClickListener { RegisterActivity.startMe(this) }
    }

}
