/*
 * Checks the generated binding for the new-user dialog layout. inflate must hold the very view
 * objects that findViewById returns. bind must refuse a tree that lacks a required view, and the
 * exception message names that view by its full resource name.
 */
package com.sx.bridge.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.sx.bridge.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DialogNewUserTwoBindingTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    /** NewUserTwoDialog's call: every view of the layout is bound by its id. */
    @Test
    fun inflateBindsTheViewsByTheirIds() {
        val binding = DialogNewUserTwoBinding.inflate(inflater)
        assertSame(binding.root.findViewById(R.id.coin_value_tv), binding.coinValueTv)
        assertSame(binding.root.findViewById(R.id.know_iv), binding.knowIv)
    }

    @Test
    fun bindNamesTheMissingView() {
        // The layout is inflated directly, not through the binding, so a view can be removed
        // before bind walks the tree.
        val root = inflater.inflate(R.layout.dialog_new_user_two, null)
        val knowIv = root.findViewById<android.view.View>(R.id.know_iv)
        (knowIv.parent as ViewGroup).removeView(knowIv)
        try {
            // bind throws here, so fail() is reached only if the missing view goes unnoticed.
            DialogNewUserTwoBinding.bind(root)
            fail()
        } catch (e: NullPointerException) {
            // The message gives the resource name, with package, type and entry, rather than a raw
            // id number.
            assertEquals("Missing required view with ID: com.app.sx.shop:id/know_iv", e.message)
        }
    }
}
