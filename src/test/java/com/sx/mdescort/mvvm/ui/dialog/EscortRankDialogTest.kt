/*
 * Opens the escort rank dialog for a signed-in player and waits for that player's row to appear.
 * It then checks the row's token count against the player's own materials, and checks that the
 * first bound row shows the first entry's name and escort count.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.sx.mdescort.R
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.mvvm.ui.adapter.RankAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EscortRankDialogTest {

    private val server = TestBackend.server

    /** The rank lists the escort players from the backend, each with the tokens they hold and their successful escorts. */
    @Test
    fun rankListsThePlayers() {
        TestBackend.signIn("13800000441")
        val api = EscortApi2()
        // Tokens are the summed counts of material types "1", "2" and "3". A null count adds 0.
        val tokens = runBlocking { api.getMaterialList().data!! }.filter { it.type in listOf("1", "2", "3") }.sumOf { it.count ?: 0 }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = EscortRankDialog(activity)
        dialog.show()
        val list = dialog.findViewById<RecyclerView>(R.id.rank_rv)!!
        val adapter = list.adapter as RankAdapter
        val end = System.currentTimeMillis() + 20_000
        // This wait does not assert. If the player never appears within 20 s, the first call below
        // throws NoSuchElementException instead.
        while (adapter.data.none { it.nickName == "user0441" } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(tokens, adapter.data.first { it.nickName == "user0441" }.escortTokenCount)
        // One more idle lets the RecyclerView lay out rows, so getChildAt(0) is the bound first
        // row.
        shadowOf(Looper.getMainLooper()).idle()
        val first = list.getChildAt(0)
        assertEquals(adapter.data[0].nickName, first.findViewById<TextView>(R.id.name_tv).text.toString())
        assertEquals("成功押送${adapter.data[0].successEscortCount}次", first.findViewById<TextView>(R.id.times_tv).text.toString())
    }
}
