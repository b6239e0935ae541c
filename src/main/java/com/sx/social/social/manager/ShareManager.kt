/*
 * Runs a share in two steps over shared singleton state. simpleShare ends any earlier run, then
 * preShare saves the listener, share object and activity, observes its lifecycle and builds the
 * target's platform through GlobalManager. If the platform names a UI kit activity, that activity
 * is started and the share happens later in postShare with the saved values; otherwise the
 * platform shares at once.
 */
package com.sx.social.social.manager

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.sx.social.share.listener.OnShareListener
import com.sx.social.share.model.ShareObj
import java.lang.ref.WeakReference

object ShareManager {


    fun actionShare(activity: Activity, actionType: Int) {
        InternalMgr.postShare(activity, actionType)
    }

    fun simpleShare(act: Activity, obj: ShareObj, target: Int, listener: OnShareListener?) {
        // Clearing first drops the old listener and releases any leftover platform before a new
        // one is created.
        InternalMgr.onProcessFinished()
        InternalMgr.preShare(act, obj, target, listener)
    }

    private object InternalMgr : LifecycleEventObserver {

        private var shareListener: OnShareListener? = null
        private var shareObj: ShareObj? = null

        //Mark start activity;
        private var fakeActivity: WeakReference<Activity>? = null

        //Mark original activity;
        private var originActivity: WeakReference<Activity>? = null


        fun preShare(
            act: Activity,
            obj: ShareObj,
            target: Int,
            listener: OnShareListener?
        ) {
            // Only lifecycle owners are observed, so a plain Activity never triggers
            // onProcessFinished on destroy.
            if (act is LifecycleOwner) {
                val lifecycle = (act as LifecycleOwner).lifecycle
                lifecycle.addObserver(this)
            }
            shareListener = listener
            shareObj = obj
            originActivity = WeakReference(act)
            // A null platform means no factory matched, and the share is skipped without a
            // callback.
            val platform = GlobalManager.newPlatformByTarget(act, target)
            GlobalManager.savePlatform(platform)
            platform?.run {
                getUIKitClazz()?.let {
                    val intent = Intent(act, it)
                    // The target travels as the action type, which GlobalManager.dispatchAction
                    // maps back to actionShare for 300 to 304.
                    intent.putExtra(GlobalManager.KEY_ACTION_TYPE, target)
                    act.startActivity(intent)
                    // Zero animations hide the switch to the UI kit activity.
                    act.overridePendingTransition(0, 0)
                } ?: let {
                    this.shareSimple(act, obj, target, listener)
                }
            }
        }

        fun postShare(act: Activity, target: Int) {
            fakeActivity = WeakReference(act)
            // Needs preShare first; after onProcessFinished the platform is null and this does
            // nothing.
            GlobalManager.getCurrentPlatform()?.shareSimple(act, shareObj, target, shareListener)
        }

        fun onProcessFinished() {
            shareListener = null
            fakeActivity?.clear()
            originActivity?.clear()
            //Release resource
            GlobalManager.release()
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    onProcessFinished()
                }
                else -> {}
            }
        }
    }
}
