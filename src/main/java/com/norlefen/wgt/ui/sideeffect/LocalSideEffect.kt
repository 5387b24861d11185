package com.norlefen.wgt.ui.sideeffect

/** Effects that the top bar posts and the current screen handles. */
sealed class LocalSideEffect {
    /**
     * Grouped in nested sealed classes so a handler can match a whole group with one is check.
     */
    sealed class Modal : LocalSideEffect() {
        data object DeleteTunnels : Modal()
    }

    sealed class Sheet : LocalSideEffect() {
        data object ExportTunnels : Sheet()

        data object ImportTunnels : Sheet()
    }

    sealed class SelectedTunnels : LocalSideEffect() {
        data object Copy : SelectedTunnels()

        data object SelectAll : SelectedTunnels()
    }

    data object SaveChanges : LocalSideEffect()
}
