/*
 * Declares one recycle method, a hook to free held state.
 */
package com.sx.social.social.listener

interface Recyclable {

    fun recycle()
}
