package com.norlefen.wgt.ui.screens.support

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Launch
import androidx.compose.material.icons.outlined.Favorite
import androidx.compose.material.icons.outlined.InstallMobile
import androidx.compose.material.icons.outlined.Mail
import androidx.compose.material.icons.outlined.Memory
import androidx.compose.material.icons.outlined.Reviews
import androidx.compose.material.icons.outlined.Web
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.norlefen.wgt.R

/**
 * These lambdas are top-level vals, so each is created once and keeps the same reference across
 * recompositions. Every icon passes a null contentDescription, so accessibility services treat it
 * as decorative.
 */
private val supportFavoriteIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Favorite, null) }
private val supportWebIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Web, null) }
/**
 * The Launch lambdas take a Modifier parameter to fit slots that pass one.
 */
private val supportLaunchIcon1: @Composable (Modifier) -> Unit = { Icon(Icons.AutoMirrored.Outlined.Launch, null) }
private val supportReviewsIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Reviews, null) }
private val supportLaunchIcon2: @Composable (Modifier) -> Unit = { Icon(Icons.AutoMirrored.Outlined.Launch, null) }
/**
 * The drawable is sized to 24.dp explicitly so it matches the Material icons beside it. Without
 * the size, the Icon uses the vector's own dimensions, which may differ.
 */
private val supportTelegramIcon1: @Composable () -> Unit = { Icon(ImageVector.vectorResource(R.drawable.telegram), null, Modifier.size(24.dp)) }
private val supportLaunchIcon3: @Composable (Modifier) -> Unit = { Icon(Icons.AutoMirrored.Outlined.Launch, null) }
/**
 * This has the same body as supportTelegramIcon1 but is kept as a separate value.
 */
private val supportTelegramIcon2: @Composable () -> Unit = { Icon(ImageVector.vectorResource(R.drawable.telegram), null, Modifier.size(24.dp)) }
private val supportLaunchIcon4: @Composable (Modifier) -> Unit = { Icon(Icons.AutoMirrored.Outlined.Launch, null) }
private val supportMailIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Mail, null) }
private val supportLaunchIcon5: @Composable (Modifier) -> Unit = { Icon(Icons.AutoMirrored.Outlined.Launch, null) }
private val supportMemoryIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Memory, null) }
private val supportLaunchIcon6: @Composable (Modifier) -> Unit = { Icon(Icons.AutoMirrored.Outlined.Launch, null) }
private val supportInstallMobileIcon: @Composable () -> Unit = { Icon(Icons.Outlined.InstallMobile, null) }
