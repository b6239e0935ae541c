/*
 * Carries an action string plus an optional Bundle of arguments.
 */
package com.sx.core.base

import android.os.Bundle

data class FragmentAction(val action: String, val bundle: Bundle? = null)
