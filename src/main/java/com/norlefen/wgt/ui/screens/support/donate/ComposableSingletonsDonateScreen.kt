/*
 * Holds fixed composable content for the donate screen: heart and launch icons, a done icon, and
 * the already-donated description text. Each piece is a lambda stored once in a field of a
 * singleton object, so callers can pass the same instance on every recomposition instead of
 * building a new lambda each time.
 */
package com.norlefen.wgt.ui.screens.support.donate

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Launch
import androidx.compose.material.icons.outlined.Done
import androidx.compose.material.icons.outlined.Favorite
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norlefen.wgt.R
import com.norlefen.wgt.ui.common.text.DescriptionText

/**
 * Fields are initialised when the object is first used and live for the whole process, so each
 * lambda is allocated only once.
 */
internal object ComposableSingletonsDonateScreen {

    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it;
     * the other icons here do the same.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Favorite,
            contentDescription = null,
        )
    }

    val `lambda-2`: @Composable ((modifier: Modifier) -> Unit) = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.Launch,
            contentDescription = null,
        )
    }

    val `lambda-3`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Favorite,
            contentDescription = null,
        )
    }

    val `lambda-4`: @Composable (modifier: Modifier) -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.Launch,
            contentDescription = null,
        )
    }

    val `lambda-5`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Favorite,
            contentDescription = null,
        )
    }
    val `lambda-6`: @Composable (modifier: Modifier) -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.Launch,
            contentDescription = null,
        )
    }

    /**
     * The string is resolved during composition, so it follows the current locale and
     * configuration.
     */
    val `lambda-7`: @Composable () -> Unit = {
        DescriptionText(
            text = stringResource(R.string.already_donated_description),
        )
    }

    /**
     * Requests a 24 dp square for the done icon.
     */
    val `lambda-8`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Outlined.Done,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp),
        )
    }
}
