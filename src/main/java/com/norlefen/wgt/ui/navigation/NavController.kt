package com.norlefen.wgt.ui.navigation

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey

/** Pushes and pops routes on the activity's back stack. */
class NavController(private val backStack: NavBackStack<NavKey>) {
    fun push(route: Route) {
        backStack.add(route)
    }

    fun pop() {
        // The root route is never popped; with a single entry this does nothing.
        if (backStack.size > 1) backStack.removeAt(backStack.lastIndex)
    }
}
