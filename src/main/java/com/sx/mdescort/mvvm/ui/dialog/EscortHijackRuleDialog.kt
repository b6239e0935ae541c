/*
 * Shows the hijack rules in a dialog. On load it requests the rule text from EscortApi2 and
 * renders the returned HTML into a TextView that scrolls its own content.
 */
package com.sx.mdescort.mvvm.ui.dialog

import android.content.Context
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import com.sx.core.network.RequestLauncher
import com.sx.mdescort.R
import com.sx.mdescort.api.EscortApi2
import com.sx.mdescort.bean.HijackRuleBean

class EscortHijackRuleDialog(context: Context) : EscortBaseDialog(context, 1) {

    private val apiService by lazy { EscortApi2() }

    private val ruleView by lazy { findViewById<TextView>(R.id.rule_tv) }


    override fun getLayoutId(): Int = R.layout.dialog_escort_hijack_rule

    override fun getTitle(): String = "劫镖规则"

    override fun onLoadData() {
        super.onLoadData()

        RequestLauncher.launchRequest(
            { apiService.getHijackRule() }
        ) {
            // A null bean or null html renders as empty text instead of failing.
            this.onSuccess { bean: HijackRuleBean? ->
                ruleView?.let { it.text = Html.fromHtml(bean?.html ?: "", Html.FROM_HTML_MODE_LEGACY) }
            }
        }

    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        // Lets the TextView scroll its own content when the rule text is longer than the view.
        ruleView?.movementMethod = ScrollingMovementMethod.getInstance()
    }


}
