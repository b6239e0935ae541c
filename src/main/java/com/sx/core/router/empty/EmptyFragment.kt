/*
 * A fragment with no layout of its own, so it draws nothing; newInstance is the static factory for
 * Java callers.
 */
package com.sx.core.router.empty

import androidx.fragment.app.Fragment

/**
 * Stands in for a fragment route that yields nothing (RouteCallImpl), so a tab still gets a page.
 */
class EmptyFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(): EmptyFragment = EmptyFragment()
    }
}
