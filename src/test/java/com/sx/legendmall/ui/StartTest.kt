/*
 * Runs the app's start as a device would, through StartScreen, and keeps screen.txt and screen.png
 * for inspection. It then checks that the splash activity came up showing the privacy agreement
 * text.
 */
package com.sx.legendmall.ui

import app.prefs.UserManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: `mvn -q test -pl app -am -Dtest=StartTest -Dsurefire.failIfNoSpecifiedTests=false`
 * launches the launcher activity against the backend stand-in and writes what the screen shows
 * to app/target/start/screen.txt and screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun startShowsTheSplashWithItsPrivacyDialog() {
        // Starts the user logged out, so every run reaches the same first screen whatever earlier
        // tests left behind.
        UserManager.setLogin(false)
        val activity = StartScreen.launch()
        // The start.dir system property overrides the output directory. Without it, files go to
        // target/start relative to the working directory.
        StartScreen.write(activity, File(System.getProperty("start.dir", "target/start")))
        val text = StartScreen.visibleText()
        // The visible text is the failure message, so a failing run prints what was actually on
        // screen.
        assertTrue(text.toString(), activity is SplashActivity && text.contains(activity.getString(com.app.sx.shop.R.string.user_agree_privacy)))
    }
}
