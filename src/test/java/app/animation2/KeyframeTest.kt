/*
 * Checks keyframe progress mapping against a composition spanning frames 0 to 60, static
 * keyframes, and what a value callback returns with a fixed value, with no value, or with an
 * overridden getValue.
 */
package app.animation2

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.value.LottieFrameInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class KeyframeTest {

    /** A composition from frame 0 to frame 60. */
    private val composition = LottieComposition().apply {
        init(null, 0f, 60f, 30f, emptyList(), null, emptyMap(), emptyMap(), null, emptyMap(), emptyList())
    }

    @Test
    fun progressIsTheShareOfTheCompositionAndTheEndBoundaryBelongsToTheNextKeyframe() {
        val keyframe = Keyframe(composition, 0f, 1f, null, 15f, 45f)
        // Progress is the frame over the composition's length: 15/60 = 0.25 and 45/60 = 0.75.
        assertEquals(0.25f, keyframe.startProgress, 1e-6f)
        assertEquals(0.75f, keyframe.endProgress, 1e-6f)
        assertTrue(keyframe.containsProgress(0.25f))
        // The start is inside and the end is outside, so adjacent keyframes never both claim the
        // same progress.
        assertFalse(keyframe.containsProgress(0.75f))
        // A null end frame stretches the keyframe to progress 1.
        assertEquals(1f, Keyframe(composition, 0f, 1f, null, 30f, null).endProgress, 0f)
        assertTrue(keyframe.hasNoInterpolator())
    }

    @Test
    fun staticKeyframeCoversTheWholeAnimationAndUnboxesItsValue() {
        val keyframe = Keyframe(7)
        assertTrue(keyframe.containsProgress(0f))
        // A static keyframe spans 0 to 1 and, like any other, excludes 1.
        assertFalse(keyframe.containsProgress(1f))
        assertEquals(7, keyframe.startValueInt)
        assertEquals(7, keyframe.endValueInt)
        try {
            // Reading a String keyframe as a Float must fail with ClassCastException.
            Keyframe("x" as Any).startValueFloat
            throw AssertionError("a String is no Float")
        } catch (expected: ClassCastException) {
        }
    }

    @Test
    fun valueCallbackReturnsItsValueOrWhatItComputesFromTheFrame() {
        assertEquals("fixed", ValueCallback("fixed").getValueInternal(0f, 60f, "a", "b", 0.5f, 0.5f, 0.5f))
        assertNull(ValueCallback<String>().getValueInternal(0f, 60f, "a", "b", 0.5f, 0.5f, 0.5f))
        val blend = object : ValueCallback<Float>() {
            override fun getValue(frameInfo: LottieFrameInfo<Float>) =
                frameInfo.startValue + (frameInfo.endValue - frameInfo.startValue) * frameInfo.interpolatedKeyframeProgress
        }
        // Interpolated progress is the sixth argument, 0.5: 10 + (20 − 10) × 0.5 = 15.
        assertEquals(15f, blend.getValueInternal(0f, 60f, 10f, 20f, 0.2f, 0.5f, 0.1f)!!, 1e-6f)
    }
}
