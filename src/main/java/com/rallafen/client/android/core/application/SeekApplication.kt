/*
 * Application entry point that builds the Dagger graph through DaggerApplication and sets up
 * logging, image loading, the event bus, crash reporting and Places at startup. attachBaseContext
 * wraps the base context in the stored language before any component uses it.
 * onConfigurationChanged reapplies that language after each configuration change. The static
 * appContext is set in onCreate, so reading it earlier throws, as Delegates.notNull does.
 */
package com.rallafen.client.android.core.application

import android.content.Context
import android.content.res.Configuration
import androidx.multidex.MultiDex
import com.crashlytics.android.Crashlytics
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.libraries.places.api.Places
import com.mindorks.nybus.NYBus
import com.rallafen.client.android.R
import com.rallafen.client.android.core.di.component.DaggerSeekAppComponent
import com.rallafen.client.android.core.extensions.changeLanguage
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.utils.ReleaseTree
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.fabric.sdk.android.Fabric
import kotlin.properties.Delegates
import timber.log.Timber

class SeekApplication : DaggerApplication() {

    val context: Context
        get() = applicationContext

    override fun onCreate() {
        super.onCreate()

        appContext = applicationContext

        Timber.plant(ReleaseTree())

        Fresco.initialize(this)

        NYBus.get().enableLogging()

        Fabric.with(this, Crashlytics())

        // The Places API key is read from string resources.
        Places.initialize(applicationContext, getString(R.string.google_maps_key))
    }

    override fun applicationInjector(): AndroidInjector<SeekApplication> =
        DaggerSeekAppComponent
            .builder()
            .create(this)

    override fun attachBaseContext(base: Context?) {
        // With a null base, run is skipped and null is passed on unchanged.
        super.attachBaseContext(base?.run {
            changeLanguage(AppSharedRepository(this).getCurrentLanguageIdentifier())
        })
        // Installed after the base context is attached, because MultiDex needs a working context.
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        changeLanguage(AppSharedRepository(this).getCurrentLanguageIdentifier())

    }

    companion object {

        @JvmStatic
        var appContext: Context by Delegates.notNull()
    }
}
