/*
 * Inflates the task-reward dialog binding and checks that its logo and title fields are the very
 * views found by iv_logo and tv_title in its root.
 */
package com.sx.ui.databinding

import android.view.LayoutInflater
import com.sx.ui.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DialogTaskRewardScoreBindingTest {

    /** The reward dialogs inflate it as below; the app's mapper chain reaches the ui module's mapper. */
    @Test
    fun inflateBindsLogoAndTitleThroughTheAppMapper() {
        val binding = DialogTaskRewardScoreBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        // assertSame checks that they are the same object, not just equal views.
        assertSame(binding.root.findViewById(R.id.iv_logo), binding.logo)
        assertSame(binding.root.findViewById(R.id.tv_title), binding.title)
    }
}
