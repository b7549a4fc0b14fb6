package com.rallafen.client.android.base.presentation.view

import android.content.Context
import com.rallafen.client.android.core.extensions.changeLanguage
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import dagger.android.support.DaggerAppCompatActivity

/**
 * Every screen's base: Dagger injects the activity's fields before onCreate's body runs, and the
 * screen's resources use the saved language, as the Application's do.
 */
open class BaseActivity : DaggerAppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.changeLanguage(AppSharedRepository(newBase).getCurrentLanguageIdentifier()))
    }
}
