package com.rallafen.client.android.base.presentation.view

import dagger.android.support.DaggerAppCompatActivity

/**
 * Every screen's base: Dagger injects the activity's fields before onCreate's body runs.
 */
open class BaseActivity : DaggerAppCompatActivity()
