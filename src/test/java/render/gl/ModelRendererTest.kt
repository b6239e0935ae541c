/*
 * Runs ModelRenderer against a GL10 proxy that records each glDrawArrays call. It checks where the
 * camera starts for a model of a given size and how many frames draw after a reset. It also checks
 * that the axes are drawn ahead of the model when showAxes is on.
 */
package render.gl

import java.lang.reflect.Proxy
import javax.microedition.khronos.opengles.GL10
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import render.model.Model

@RunWith(RobolectricTestRunner::class)
class ModelRendererTest {

    /**
     * Filled by the gl proxy with mode:count for each glDrawArrays(mode, first, count) call, taken
     * from args[0] and args[2].
     */
    private val calls = mutableListOf<String>()

    /** A GL that records the draw calls it gets. */
    private val gl = Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, method, args ->
        if (method.name == "glDrawArrays") calls += "${args[0]}:${args[2]}"
        null
    } as GL10

    /** One triangle spanning 10 x 30 x 20. */
    private val model = Model(floatArrayOf(0f, 0f, 0f, 10f, 0f, 0f, 0f, 30f, 20f))

    @Test
    fun cameraBacksOffTwiceTheLargestExtent() {
        // This model spans 10, 30 and 20 on x, y and z; twice the largest, 30, backs the camera
        // off to -60.
        assertEquals(-60f, ModelRenderer(model).initialZoom, 0f)
        val renderer = ModelRenderer(model)
        // This model spans 50, 2 and 1, so setModel must recompute the zoom to twice 50, which is
        // -100.
        renderer.setModel(Model(floatArrayOf(0f, 0f, 0f, 50f, 1f, 1f, 0f, 2f, 0f)))
        assertEquals(-100f, renderer.initialZoom, 0f)
    }

    @Test
    fun drawsTheModelForFiveFramesAfterEachReset() {
        val renderer = ModelRenderer(model)
        renderer.resetFrameCount()
        // Seven frames yield only five draws of the triangle's 3 vertices.
        repeat(7) { renderer.onDrawFrame(gl) }
        assertEquals(List(5) { "${GL10.GL_TRIANGLES}:3" }, calls)

        calls.clear()
        // showAxes lives on the companion and is shared by every renderer, so it is turned off
        // again straight after the one frame.
        ModelRenderer.showAxes = true
        renderer.resetFrameCount()
        renderer.onDrawFrame(gl)
        ModelRenderer.showAxes = false
        assertEquals("${GL10.GL_LINES}:2", calls.first())
        assertEquals("${GL10.GL_TRIANGLES}:3", calls.last())
    }
}
