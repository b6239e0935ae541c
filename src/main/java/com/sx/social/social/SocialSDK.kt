/*
 * Holds the options passed to init in a lazily created singleton; reading opts before init has
 * been called throws.
 */
package com.sx.social.social

import com.sx.social.social.exception.SocialError

class SocialSDK {
  companion object {
    /**
     * The instance is created on first access without locking.
     */
    val sInstance by lazy(LazyThreadSafetyMode.NONE) { SocialSDK() }
  }

  fun init(socialOptions: SocialOptions) {
    options = socialOptions
  }

  private var options: SocialOptions? = null

  val opts: SocialOptions
    get() {
      // not initialized yet
      if (options == null)
        throw SocialError.make(115)
      return options!!
    }
}
