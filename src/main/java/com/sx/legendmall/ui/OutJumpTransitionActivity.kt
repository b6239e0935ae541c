/*
 * Receives external ACTION_VIEW links and turns them into in-app routes: the URI path becomes the
 * route code and the "query" parameter, parsed as a JSON object, becomes its params. If
 * MainActivity is already in the stack the route is dispatched directly; otherwise the splash
 * screen gets the raw path and query. Every launch ends in finish, so nothing of this activity
 * stays visible.
 */
package com.sx.legendmall.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.gson.JsonParser
import com.sx.bridge.bean.RouterBean
import com.sx.bridge.router.RouteDispatcher
import com.sx.bridge.router.RouteNavigator
import com.sx.core.manager.ActivityStackManager

// 桌面到外部跳入路由
class OutJumpTransitionActivity : Activity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get intent and action
        val action = intent.action
        Log.d("TAG", "action=$action")


        if (Intent.ACTION_VIEW == action) {
            val uri = intent.data
            val path = uri?.path
            Log.d("TAG", "uri=$uri")
            val query = uri?.getQueryParameter("query")
            // E.g. path /goods with query {"id":1} gives code "/goods" and params {"id":1}.
            if (ActivityStackManager.getInstance()
                    .isActivityExist(MainActivity::class.java)
            ) {
                //跳转到指定页面
                val routerBean = RouterBean()
                routerBean.code = path
                Log.d("TAG", "routerBean=$routerBean")
                query?.let {
                    try {
                        // A query that is not a JSON object is logged and skipped, and routing
                        // goes ahead without params.
                        routerBean.params = JsonParser.parseString(query).asJsonObject
                    } catch (e: Exception) {
                        Log.d("TAG", "query parse failed: $e")
                    }
                }
                Log.d("TAG", "routerBean=$routerBean")
                RouteDispatcher.route(this, routerBean)



            } else {
                //跳转到闪屏页
                RouteNavigator.service.openSplash(path, query).navigation()
            }

        }
        // Runs for every action, including ones that are not ACTION_VIEW, which are dropped.
        finish()

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d("TAG", "onNewIntent========")
    }
}
