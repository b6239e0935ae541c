/*
 * The Builder fills a single SocialOptions instance with the app name, icon, platform app IDs,
 * debug flag and platform factories; the private setters leave only the Builder able to write
 * them, and build returns that same instance.
 */
package com.sx.social.social

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.SparseArray
import com.sx.social.social.platform.PlatformFactory

class SocialOptions {
  var appName: String = ""
    private set
  var appIcon: Bitmap? = null
    private set
  var wxAppID: String = ""
    private set
  @get:JvmName("getQQAppID")
  var qqAppID: String = ""
    private set
  var debug: Boolean = false
    private set
  private lateinit var context: Context
  val factories = SparseArray<PlatformFactory>()

  class Builder(context: Context) {
    private val options: SocialOptions = SocialOptions()

    init {
      options.context = context
    }

    fun appName(name: String) = apply {
      options.appName = name
    }

    fun appIcon(resId: Int) = apply {
      // The bitmap is decoded at once, using the context captured in the Builder's init.
      options.appIcon = BitmapFactory.decodeResource(options.context.resources, resId)
    }

    fun wx(appID: String) = apply {
      options.wxAppID = appID
    }

    fun qq(appID: String) = apply {
      options.qqAppID = appID
    }

    fun addPlatform(factory: PlatformFactory) = apply {
      // Factories are keyed by their platform target, so adding a second factory for the same
      // target replaces the first one.
      options.factories.append(factory.getPlatformTarget(), factory)
    }

    fun debug(debug: Boolean) = apply {
      options.debug = debug
    }

    fun build(): SocialOptions {
      // an empty app name is replaced by a single space
      if (options.appName.isEmpty()) options.appName = " "
      return options
    }
  }
}
