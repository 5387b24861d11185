/*
 * Renders only the top back-stack entry, keeps saveable state separately for each entry, and
 * handles Back itself.
 */
package com.norlefen.wgt.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberDecoratedNavEntries
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator

/** Shows the top of the back stack, through navigation3's entries; Back pops. */
@Composable
fun AppNavDisplay(backStack: NavBackStack<NavKey>, entries: EntryProviderScope<NavKey>.() -> Unit) {
    val decorated =
        rememberDecoratedNavEntries(
            backStack = backStack,
            entryDecorators = listOf(rememberSaveableStateHolderNavEntryDecorator()),
            entryProvider = entryProvider(builder = entries),
        )
    // Back is left to the system when only one entry remains or when the lock screen is on top, so
    // the lock route cannot be popped.
    BackHandler(enabled = backStack.size > 1 && backStack.last() !is Route.Lock) {
        backStack.removeAt(backStack.lastIndex)
    }
    // Requires a non-empty back stack, because last() throws otherwise.
    decorated.last().Content()
}
