/*
 * Immutable record of one character, its x/y position and speed.
 */
package com.norlefen.wgt.ui.screens.tunnels

internal data class FallingChar(
    val x: Float,
    val y: Float,
    val char: Char,
    val speed: Float
)
