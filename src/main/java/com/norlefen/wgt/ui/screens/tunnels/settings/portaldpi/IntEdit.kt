/*
 * Describes one integer setting to edit: key, title resource, starting text, allowed range.
 */
package com.norlefen.wgt.ui.screens.tunnels.settings.portaldpi

import kotlin.ranges.IntRange

internal data class IntEdit(val key: String, val titleRes: Int, val initial: String, val range: IntRange)
