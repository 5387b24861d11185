/*
 * Keeps one composable lambda that shows the localized skip string as Text, for content slots with
 * a RowScope receiver.
 */
package com.norlefen.wgt.ui.common.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norlefen.wgt.R

object ComposableSingletonsInfoDialog {
    /**
     * As a val in an object, the same lambda instance is reused on every use instead of being
     * rebuilt each time.
     */
    internal val skipTextLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.skip))
    }
}
