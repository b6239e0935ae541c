/*
 * Tests the generated data bindings: a page layout bound inside the childContent of the f_base
 * frame, and a rebind that waits until its lifecycle owner has started. Inflation goes through
 * DataBindingUtil with the application's inflater, and the main looper is idled so pending binding
 * passes run when the test needs them.
 */
package com.sx.core.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import com.app.sx.shop.R
import com.sx.legendmall.databinding.ActivityMainBinding
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class FBaseBindingTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    /** BaseFragment's frame: f_base, then the page layout bound inside its childContent. */
    @Test
    fun pageLayoutIsBoundInsideBaseFrame() {
        val base: FBaseBinding = DataBindingUtil.inflate(inflater, R.layout.f_base, null, false)
        // attachToParent is true, so the page root is added to childContent as the page's frame
        // expects.
        val page: ActivityMainBinding = DataBindingUtil.inflate(inflater, R.layout.activity_main, base.childContent, true)
        assertSame(base.childContent, page.root.parent)
        // Fields are named by the binding, so rv_home_navigation becomes navigationRecycler.
        assertSame(page.root.findViewById(R.id.rv_home_navigation), page.navigationRecycler)
        assertSame(page.root.findViewById(R.id.line), page.line)
    }

    /** A rebind waits for the lifecycle owner to start, then runs executeBindings. */
    @Test
    fun rebindWaitsForStartedOwner() {
        // A minimal owner with its own registry lets the test move the lifecycle state by hand.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.CREATED
        val base: FBaseBinding = DataBindingUtil.inflate(inflater, R.layout.f_base, null, false)
        // Flushes the first binding pass queued at inflation, so any later pending work comes only
        // from invalidateAll.
        shadowOf(Looper.getMainLooper()).idle()
        base.lifecycleOwner = owner
        base.invalidateAll()
        shadowOf(Looper.getMainLooper()).idle()
        // With the owner only CREATED, the rebind posted by invalidateAll stays pending even after
        // idling.
        assertTrue(base.hasPendingBindings())
        owner.registry.currentState = Lifecycle.State.STARTED
        // Moving to STARTED runs the pending bindings during the state change itself, with no
        // further idle.
        assertFalse(base.hasPendingBindings())
    }
}
