package com.rallafen.client.android

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The start command (see README): starts the replacement backend, starts the app from its
 * launcher activity, lets the splash delay run, and prints and screenshots each screen shown.
 * With -Dstart.signedIn=true a user is registered and signed in first, so the app starts logged in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        println("Backend: ${AppHost.server.baseUrl()}")
        if (System.getProperty("start.signedIn") == "true") println("Signed in: ${AppHost.signIn()}")
        val splash = AppHost.launchApp()
        println("Screen: ${splash.javaClass.simpleName} -> ${AppHost.screenshot(splash)}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val landed = AppHost.next(splash)
        println("Landed on: ${landed.javaClass.simpleName} -> ${AppHost.screenshot(landed)}")
    }
}
