package com.norlefen.wgt.domain.sideeffect

import com.norlefen.wgt.util.StringValue

/** App-wide effects that the activity shows whatever screen is open. */
sealed class GlobalSideEffect {
    data class Snackbar(val message: StringValue, val duration: Long = 3000L) : GlobalSideEffect()
}
