/*
 * Renders a scrollable list of rows that either push another route or start an update check, with
 * two dialogs layered over it. Screen state comes from the view model's Orbit container and is
 * re-read on each emission, while side effects surface as short toasts. The update dialog is
 * driven by that state, but the permission dialog is driven by a local flag that the update dialog
 * sets and the permission dialog clears. The update row locks itself only while a check is running
 * and no update has been found yet.
 */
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

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.outlined.CurrencyExchange
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norlefen.wgt.R
import com.norlefen.wgt.ui.LocalNavController
import com.norlefen.wgt.ui.common.button.SurfaceRow
import com.norlefen.wgt.ui.common.icon.CarbonIcon
import com.norlefen.wgt.ui.common.text.DescriptionText
import com.norlefen.wgt.ui.navigation.Route
import com.norlefen.wgt.ui.screens.support.components.PermissionDialog
import com.norlefen.wgt.ui.screens.support.components.UpdateDialog
import com.norlefen.wgt.viewmodel.SupportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.compose.viewmodel.koinViewModel
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Top-level lambdas are built once, so each recomposition hands the rows the same icon instance
 * instead of allocating a new one.
 */
private val supportFavoriteIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Favorite, null) }
private val supportWebIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Web, null) }
private val supportLaunchIcon1: @Composable (Modifier) -> Unit = { Icon(Icons.AutoMirrored.Outlined.Launch, null) }
private val supportReviewsIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Reviews, null) }
private val supportLaunchIcon2: @Composable (Modifier) -> Unit = { Icon(Icons.AutoMirrored.Outlined.Launch, null) }
private val supportTelegramIcon1: @Composable () -> Unit = { Icon(ImageVector.vectorResource(R.drawable.telegram), null, Modifier.size(24.dp)) }
private val supportLaunchIcon3: @Composable (Modifier) -> Unit = { Icon(Icons.AutoMirrored.Outlined.Launch, null) }
private val supportTelegramIcon2: @Composable () -> Unit = { Icon(ImageVector.vectorResource(R.drawable.telegram), null, Modifier.size(24.dp)) }
private val supportLaunchIcon4: @Composable (Modifier) -> Unit = { Icon(Icons.AutoMirrored.Outlined.Launch, null) }
private val supportMailIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Mail, null) }
private val supportLaunchIcon5: @Composable (Modifier) -> Unit = { Icon(Icons.AutoMirrored.Outlined.Launch, null) }
private val supportMemoryIcon: @Composable () -> Unit = { Icon(Icons.Outlined.Memory, null) }
private val supportLaunchIcon6: @Composable (Modifier) -> Unit = { Icon(Icons.AutoMirrored.Outlined.Launch, null) }
private val supportInstallMobileIcon: @Composable () -> Unit = { Icon(Icons.Outlined.InstallMobile, null) }

/**
 * The support hub: donate, crypto addresses, licences, and the update check. A found update shows
 * the update dialog; installing it without the install permission asks for it first.
 */
@Composable
fun SupportScreen(viewModel: SupportViewModel = koinViewModel()) {
    val navController = LocalNavController.current
    val context = LocalContext.current
    // collectAsStateWithLifecycle stops collecting when the lifecycle drops below STARTED, so
    // state changes made while the screen is hidden show up once it is visible again.
    val state by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    // The flag lives in the composition rather than the view model, so it resets whenever this
    // screen leaves composition or the activity is recreated.
    var showPermissionDialog by remember { mutableStateOf(false) }

    // Toasts must be shown on the main thread, and Main.immediate runs the call at once when the
    // collector is already there instead of re-dispatching it.
    viewModel.collectSideEffect {
        withContext(Dispatchers.Main.immediate) { Toast.makeText(context, it.asString(context), Toast.LENGTH_SHORT).show() }
    }

    // The dialog stays up for as long as the state holds an appUpdate and leaves only once that
    // value is null again.
    if (state.appUpdate != null) {
        UpdateDialog(viewModel, context, onPermissionNeeded = { showPermissionDialog = true })
    }
    // Both dialogs can be composed together, and the permission dialog is drawn after the update
    // dialog.
    if (showPermissionDialog) {
        PermissionDialog(context, onDismiss = { showPermissionDialog = false })
    }

    // rememberScrollState keeps the scroll offset across recompositions, so state updates do not
    // jump the list back to the top.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        SurfaceRow(
            title = stringResource(R.string.donate),
            onClick = { navController.push(Route.Donate) },
            leading = supportFavoriteIcon,
        )
        // The icon is wrapped in a lambda written inline here rather than taken from the shared
        // values above.
        SurfaceRow(
            title = stringResource(R.string.addresses),
            onClick = { navController.push(Route.Addresses) },
            leading = { CarbonIcon(Icons.Outlined.CurrencyExchange) },
        )
        SurfaceRow(
            title = stringResource(R.string.licenses),
            onClick = { navController.push(Route.License) },
            leading = supportMemoryIcon,
        )
        // Tracing the cases: isLoading true with appUpdate null gives checking true, so the row is
        // disabled and shows the checking text. isLoading true with an update found gives false,
        // because the dialog already covers that case. isLoading false always leaves the row
        // enabled with no description.
        val checking = state.isLoading && state.appUpdate == null
        SurfaceRow(
            title = stringResource(R.string.check_for_update),
            onClick = { viewModel.checkForUpdate() },
            description = if (checking) { { DescriptionText(stringResource(R.string.checking_for_update)) } } else null,
            enabled = !checking,
            leading = supportInstallMobileIcon,
        )
    }
}
