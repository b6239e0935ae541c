/*
 * Shows four string extras from the launching intent in four text views and reads nothing else.
 */
package com.sx.message.mvvm.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.sx.message.R

/** One message or notice in full: the page title, the message's title, date and text, as the lists hand them on. */
@Route(path = "/message/detail")
class MessageDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_detail)
        // An absent extra gives null, which leaves the matching view empty rather than failing.
        // Keys must match exactly: "title", "messageTitle", "messageDate", "messageContent".
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")
        findViewById<TextView>(R.id.tv_message_title).text = intent.getStringExtra("messageTitle")
        findViewById<TextView>(R.id.tv_message_time).text = intent.getStringExtra("messageDate")
        findViewById<TextView>(R.id.tv_message_content).text = intent.getStringExtra("messageContent")
    }
}
