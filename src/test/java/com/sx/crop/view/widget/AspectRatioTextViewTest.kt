/*
 * Checks that AspectRatioTextView shows a ratio's name, or its sides when there is no name, and
 * reports width over height. Passing true to getAspectRatio swaps both the ratio and the label. A
 * ratio with a zero side reports 0 and keeps its label unswapped.
 */
package com.sx.crop.view.widget

import android.app.Activity
import model.AspectRatioInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AspectRatioTextViewTest {

    /**
     * JUnit makes a new test instance for each test method, so each test starts with a fresh view.
     */
    private val view = AspectRatioTextView(Robolectric.buildActivity(Activity::class.java).setup().get())

    @Test
    fun showsTheRatioAndSwapsItsSidesOnToggle() {
        view.setAspectRatio(AspectRatioInfo(null, 16f, 9f))
        assertEquals("16:9", view.text.toString())
        assertEquals(16f / 9f, view.getAspectRatio(false), 0.0001f)

        assertEquals(9f / 16f, view.getAspectRatio(true), 0.0001f)
        assertEquals("9:16", view.text.toString())

        view.setAspectRatio(AspectRatioInfo("原图", 3f, 2f))
        assertEquals("原图", view.text.toString())
    }

    @Test
    fun aZeroSideGivesNoRatioAndIsNotSwapped() {
        view.setAspectRatio(AspectRatioInfo("", 0f, 4f))

        assertEquals(0f, view.getAspectRatio(true), 0f)
        assertEquals("0:4", view.text.toString())
    }
}
