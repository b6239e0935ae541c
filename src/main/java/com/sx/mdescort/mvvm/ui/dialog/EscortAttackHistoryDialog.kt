/*
 * Shows a list of attacks fetched for attackerName, with a title line giving a revenge coupon
 * count. The base dialog's onCreate calls initRecyclerView to bind the title and the list, then
 * onLoadData, which fires the request and subscribes to two event-bus keys. A fetch fills the
 * adapter, shows an empty view when there are no items, and resets the stored count from the
 * response. A material-added event for revenge coupons adds to that count in place, and a refresh
 * event repeats the whole fetch.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sx.core.network.RequestLauncher
import com.sx.mdescort.R
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.bean.MaterialData
import com.sx.mdescort.mvvm.ui.adapter.AttackHistoryAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import escort.EscortMaterial

/**
 * Dialog listing attacks on attackerName; always uses title style 0. onLoadData requests at once.
 */
class EscortAttackHistoryDialog(context: Context, private val attackerName: String) : EscortBaseDialog(context,0), LifecycleOwner {
    // The observers' lifecycle owner: appcompat 1.3.1's AppCompatDialog is none (1.5's is), so the
    // dialog keeps its own, resumed while shown and destroyed when it stops.
    private val lifecycleRegistry = LifecycleRegistry(this)
    override fun getLifecycle(): Lifecycle = lifecycleRegistry
    /**
     * Resuming on start makes the event-bus observers active while the dialog is shown; destroying
     * on stop removes them, so a dismissed dialog takes no more events.
     */
    override fun onStart() { super.onStart(); lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME) }
    override fun onStop() { super.onStop(); lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY) }
    private var subtitle: String? = null
    private val attackService by lazy { EscortApi2() }
    private var titleView: TextView? = null
    private var closeIcon: ImageView? = null
    private var recyclerView: RecyclerView? = null
    // The rows only list the attacks; this dialog offers no attack back from them.
    private val adapter by lazy { AttackHistoryAdapter(false) {} }
    private var revengeCouponCount = 0

    override fun getTitle(): String = "被攻击历史"

    override fun getLayoutId(): Int = R.layout.dialog_attack_history

    override fun onLoadData() {
        super.onLoadData()

        closeIcon?.visibility =  if(subtitle == null) View.VISIBLE else View.GONE

        requestAttackHistory()

        LiveEventBus.get<MaterialData>("escort_material_add").observe(this,::onMaterialAdded)

        // Each refresh event fetches again, which also overwrites any count built up from
        // added-material events.
        LiveEventBus.get<Boolean>("escort_material_refresh").observe(this){
            requestAttackHistory()
        }

    }

    private fun requestAttackHistory() {
        RequestLauncher.launchRequest({ attackService.getAttackHistory(attackerName) }) {
            setOnSuccess {
                val attackDialogInfo = it
                // A null item list and an empty one both get the empty view.
                if (attackDialogInfo?.attackedItems == null || attackDialogInfo?.attackedItems?.isEmpty() == true) {
                    buildEmptyView()
                }
                adapter.setList(attackDialogInfo?.attackedItems)

                if (subtitle != null) {
                    titleView?.text = subtitle
                } else {
                    // A missing count becomes 0, and this stored value is the base that
                    // onMaterialAdded adds to.
                    revengeCouponCount = attackDialogInfo?.revengeCouponCount ?: 0
                    titleView?.text = "报复券x$revengeCouponCount"
                }
            }
        }
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        titleView = findViewById(R.id.name_tv)
        recyclerView = findViewById(R.id.attack_history_rv)
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            it.adapter = adapter
        }
    }

    private fun buildEmptyView() {
        // Inflated without a parent, so layout attributes on the layout's root are not turned into
        // layout params; each call builds a new view.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_escort_empty, null)
        emptyView.findViewById<TextView>(R.id.empty_tv).text = "暂无被攻击历史"

        adapter.setEmptyView(emptyView)
    }

    private fun onMaterialAdded(data: MaterialData) {
        // Only revenge-coupon material changes the title, and a null count adds nothing. For
        // example, with 5 stored and an event count of 2, the title reads 报复券x7.
        if (data.type == EscortMaterial.REVENGE_COUPON.mValue) {
            revengeCouponCount += data.count ?: 0
            titleView?.text = "报复券x$revengeCouponCount"
        }
    }

}
