/*
 * Lists nine theme options; reordering entries changes their ordinal values.
 */
package com.norlefen.wgt.ui.theme

enum class Theme {
    AUTOMATIC,
    LIGHT,
    DARK,
    DARKER,
    AMOLED,
    DYNAMIC,
    HACKER,
    PINK,
    ANIME,
}
