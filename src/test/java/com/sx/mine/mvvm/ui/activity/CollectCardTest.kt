/*
 * Drives the card-collecting screens through their routes against the test backend. Decks and
 * cards are created on the server, a page is opened with RouteNavigator, and Robolectric builds
 * the activity from the started Intent. Checks read on-screen text by laying out the whole window
 * at 1080×1920 and collecting every TextView's text. waitFor retries this until the wanted text
 * appears. Each test points ARouter at this application first and signs out afterwards, and the
 * last test sends real touch events through the window.
 */
package com.sx.mine.mvvm.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.TestBackend
import com.sx.bridge.router.RouteNavigator
import com.sx.bridge.webView.WebActivity
import com.sx.core.manager.LoginManager2
import com.sx.ixnodex.mvvm.ui.activity.CollectionMainActivity
import com.sx.mine.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import settings.AppVersionProvider

/** The card collecting screens: the deck list, one deck's cards and its claim, and a piece's page. */
@RunWith(RobolectricTestRunner::class)
class CollectCardTest {

    private val server = TestBackend.server

    @Before
    fun pointARouterAtThisApplication() {
        // ARouter keeps the application of the first test in the run: it starts pages from this one.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    @After
    fun signOut() = LoginManager2.logout()

    /**
     * Runs up to 200 rounds of idling the main looper and sleeping 25 ms, about five seconds. It
     * returns the first non-null result, or fails with what as the message.
     */
    private fun <T> waitFor(what: String, block: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            block()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError(what)
    }

    /**
     * Walks the view tree depth first in child order, so a row's texts sit next to each other in
     * the list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Returns the whole text list once it contains text, so callers can read the entries next to a
     * match.
     */
    private fun shows(activity: Activity, text: String) = waitFor("'$text' shown") {
        val root = activity.window.decorView
        // Measuring and laying out the decor view each round, as a frame would, makes lists bind
        // their rows before the texts are read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        texts(root).takeIf { text in it }
    }

    private fun nextStarted(): Intent = waitFor("an activity started") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    /**
     * Navigates the deck's route, checks that it resolved to CollectListActivity and builds that
     * page from the Intent.
     */
    private fun deckPage(deckId: Int): CollectListActivity {
        RouteNavigator.getInstance().openCardList(deckId).navigate()
        val intent = nextStarted()
        assertEquals(CollectListActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(CollectListActivity::class.java, intent).setup().get()
    }

    /** The deck list shows each deck's progress and stock, a bar as full as the cards held; a deck opens its card list. */
    @Test
    fun deckListShowsProgressAndOpensTheDeck() {
        val mobile = "13800000091"
        TestBackend.signIn(mobile)
        val deckId = server.addCardDeck("三国卡册", listOf("关羽", "张飞", "刘备"), 5)
        server.giveCard(mobile, deckId, "张飞")
        // 110 of 120 is above a SeekBar's default maximum of 100, so the bar must take its max
        // from the deck.
        val big = server.addCardDeck("百家卡册", (1..120).map { "第${it}家" }, 5)
        (1..110).forEach { server.giveCard(mobile, big, "第${it}家") }
        RouteNavigator.getInstance().openCollectMap().navigate()
        val intent = nextStarted()
        val activity = Robolectric.buildActivity(CollectCardActivity::class.java, intent).setup().get()
        val shown = shows(activity, "三国卡册")
        val row = shown.indexOf("三国卡册")
        // The two texts right after the deck's name are the held count and the total: 1 of the 3
        // cards.
        assertEquals(listOf("1", "/3"), shown.subList(row + 1, row + 3))
        assertTrue("剩余5件" in shown)
        val list = activity.findViewById<RecyclerView>(R.id.rv_card)
        // Gives the deck's row index in the adapter's data, or -1 if the deck is not listed.
        fun rowOf(id: Int): Int = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
            .indexOfFirst { (it as com.sx.bridge.bean.CollectRecord).deckId == id }
        // Scrolled into view first, since findViewHolderForAdapterPosition only finds rows that
        // are laid out.
        list.scrollToPosition(rowOf(big))
        shows(activity, "百家卡册")
        val bar = list.findViewHolderForAdapterPosition(rowOf(big))!!.itemView.findViewById<SeekBar>(R.id.collect_progress)
        assertEquals(listOf(110, 120), listOf(bar.progress, bar.max))
        val position = rowOf(deckId)
        list.scrollToPosition(position)
        shows(activity, "三国卡册")
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val deck = nextStarted()
        assertEquals(CollectListActivity::class.java.name, deck.component?.className)
        // The deck id travels as an int extra; -1 would be read if it were missing.
        assertEquals(deckId, deck.getIntExtra("deckId", -1))
    }

    /** A full deck claims its piece: the receive page opens, and back on the deck the piece arrived. */
    @Test
    fun fullDeckClaimsItsPiece() {
        val mobile = "13800000092"
        TestBackend.signIn(mobile)
        val deckId = server.addCardDeck("水浒卡册", listOf("宋江", "武松"), 1)
        server.giveCard(mobile, deckId, "宋江")
        server.giveCard(mobile, deckId, "武松")
        val activity = deckPage(deckId)
        shows(activity, "立即领取")
        // With both cards held, the count reads 2 followed by /2.
        assertTrue("/2" in shows(activity, "2"))
        activity.findViewById<View>(R.id.tv_collect).performClick()
        val web = nextStarted()
        assertEquals(WebActivity::class.java.name, web.component?.className)
        // The claim opens the receive page in WebActivity, with a contract id made of c followed
        // by the deck id.
        assertEquals("https://m.store.example/nft/receive?contractId=c$deckId", web.getStringExtra("url"))

        // Opening the deck again loads it afresh, now showing the piece as claimed.
        val again = deckPage(deckId)
        shows(again, "查看数藏")
        shows(again, "已领取")
    }

    /** The claim button: a missing card keeps it shut, and a deck out of stock is sold out. */
    @Test
    fun claimButtonFollowsCardsAndStock() {
        val mobile = "13800000093"
        TestBackend.signIn(mobile)
        val missing = server.addCardDeck("红楼卡册", listOf("宝玉", "黛玉"), 3)
        server.giveCard(mobile, missing, "宝玉")
        // With one of two cards held, the button stays shut even though stock remains.
        shows(deckPage(missing), "暂未集齐")
        val soldOut = server.addCardDeck("西游卡册", listOf("悟空"), 0)
        server.giveCard(mobile, soldOut, "悟空")
        // With stock 0, holding the only card still shows the sold-out state.
        shows(deckPage(soldOut), "已抢光")
    }

    /** A collected piece's page, opened by route with its id, shows its publisher and notes. */
    @Test
    fun collectMainPageShowsThePiece() {
        val mobile = "13800000094"
        TestBackend.signIn(mobile)
        // airDropNft returns the piece's id, which is passed to the route as an int.
        val id = server.airDropNft(mobile, "青花瓷", "S")
        RouteNavigator.getInstance().openCollectMainPage(id.toInt()).navigate()
        val intent = nextStarted()
        assertEquals(CollectMainPageActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(CollectMainPageActivity::class.java, intent).setup().get()
        // Waits on the publisher's text, then checks the notes and the title in the same list.
        val shown = shows(activity, "SX Shop")
        assertTrue("数字藏品仅供收藏，不可转让" in shown)
        assertTrue("藏品主页" in shown)
    }

    /** A touch at the view's centre on the activity's window, after layout. */
    private fun touch(activity: Activity, id: Int) {
        // Idled first so pending layout and posts finish before the view's size and position are
        // read.
        ShadowLooper.idleMainLooper()
        val view = activity.findViewById<View>(id)
        // A touch only reaches a view that is shown and has a size.
        assertTrue(view.isShown && view.width > 0 && view.height > 0)
        // Window coordinates match the decor view the events are sent to. The tap point is the
        // position plus half the width and half the height.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        // Down and up share the same down time, as one tap does, and each event is recycled after
        // it is dispatched.
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        ShadowLooper.idleMainLooper()
    }

    /** The deck list's question bubble, by touches: it opens, a question shows its answer, and 去收藏阁 opens the collection. */
    @Test
    fun questionBubbleAnswersAndOpensTheCollection() {
        TestBackend.signIn("13800000096")
        AppVersionProvider.isFirstShow = false
        RouteNavigator.getInstance().openCollectMap().navigate()
        val activity = Robolectric.buildActivity(CollectCardActivity::class.java, nextStarted()).setup().get()
        touch(activity, R.id.iv_bubble_small)
        assertEquals("关于活动，你有什么想问的？", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        // The third question replaces the title and shows its answer.
        touch(activity, R.id.tv_question_3)
        assertEquals("数藏的发行数量是多少？", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(activity.findViewById<View>(R.id.tv_answer).isShown)
        touch(activity, R.id.btn_goto_collect)
        // The button leaves this module and starts the collection's main page.
        assertEquals(CollectionMainActivity::class.java.name, nextStarted().component?.className)
    }
}
