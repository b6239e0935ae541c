/*
 * Builds the message center screen and wires each category row's view to the route for that
 * MessageCategory's list.
 */
package com.sx.message.mvvm.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.shop.type.MessageCategory
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.bridge.router.RouteNavigator
import com.sx.message.R

/** The message center: one row per category, each opening that category's list. */
@Route(path = "/message/main")
class MessageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message)
        // The id-to-category map puts the three rows' wiring in one loop. A new category needs
        // only another pair here and a view with that id.
        mapOf(R.id.tv_system to MessageCategory.SYSTEM, R.id.tv_order to MessageCategory.ORDER, R.id.tv_active to MessageCategory.ACTIVE)
            .forEach { (id, category) ->
                findViewById<android.view.View>(id).setOnClickListener {
                    // A fresh route is built on every tap.
                    RouteNavigator.instance.openMessageList(category).navigate()
                }
            }
    }
}
