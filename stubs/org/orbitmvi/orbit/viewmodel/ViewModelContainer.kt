// Stand-in for Orbit MVI's orbit-viewmodel extension (not served here): a ViewModel's container lives
// in its viewModelScope; the container itself is orbit-core's.
package org.orbitmvi.orbit.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.SettingsBuilder
import org.orbitmvi.orbit.container as scopeContainer
import org.orbitmvi.orbit.syntax.Syntax

fun <STATE : Any, SIDE_EFFECT : Any> ViewModel.container(
    initialState: STATE,
    buildSettings: SettingsBuilder.() -> Unit = {},
    onCreate: (suspend Syntax<STATE, SIDE_EFFECT>.() -> Unit)? = null,
): Container<STATE, SIDE_EFFECT> =
    if (onCreate == null) {
        viewModelScope.scopeContainer(initialState, buildSettings)
    } else {
        viewModelScope.scopeContainer(initialState, buildSettings, onCreate)
    }
