/*
 * Forwards the options to the shared SocialSDK instance, after which opts can be read.
 */
package com.sx.social.social

object SocialUtils {
  fun initSocial(options: SocialOptions) {
    SocialSDK.sInstance.init(options)
  }
}
