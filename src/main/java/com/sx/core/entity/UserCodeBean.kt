/*
 * Immutable holder of a single intervalSeconds integer.
 */
package com.sx.core.entity

data class UserCodeBean( val intervalSeconds: Int)
