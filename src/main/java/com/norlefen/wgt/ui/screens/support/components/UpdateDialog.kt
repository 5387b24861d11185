/*
 * Shows the update prompt as an InfoDialog driven by SupportViewModel state. The body shows the
 * new version, a release-notes link that calls back into the view model, and a link that opens a
 * version-specific APK download in the browser. Confirming starts the in-app download only when
 * the package-install permission is held; otherwise it hands control to onPermissionNeeded. While
 * state.isLoading is true, a wavy progress bar reads downloadProgress, so the open dialog follows
 * the download as the state flow emits.
 */
package com.norlefen.wgt.ui.screens.support.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LinearWavyProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norlefen.wgt.R
import com.norlefen.wgt.ui.common.dialog.InfoDialog
import com.norlefen.wgt.ui.theme.AppSpacing
import com.norlefen.wgt.util.extensions.canInstallPackages
import com.norlefen.wgt.util.extensions.openWebUrl
import com.norlefen.wgt.viewmodel.SupportViewModel

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
internal fun UpdateDialog(viewModel: SupportViewModel, context: Context, onPermissionNeeded: () -> Unit) {
    // Collection is lifecycle-aware, so it pauses while the host is below STARTED. Each emission
    // recomposes the dialog with the current version, loading flag and progress.
    val state by viewModel.container.stateFlow.collectAsStateWithLifecycle()
    val updateAvailableTitle = stringResource(R.string.update_available)
    val downloadAndInstallText = stringResource(R.string.download_and_install)
    // The confirm lambda is rebuilt whenever any key changes, so it always checks permission
    // against the current context and calls the current callbacks.
    val onConfirm = remember(state, context, viewModel, onPermissionNeeded) {
        {
            // The permission check runs at click time, not during composition, so a permission
            // granted in settings takes effect on the next click without recomposing.
            if (context.canInstallPackages()) {
                viewModel.downloadAndInstall()
            } else {
                onPermissionNeeded()
            }
        }
    }
    // Keyed only on viewModel because dismissUpdate takes no other input.
    val onDismiss = remember(viewModel) { { viewModel.dismissUpdate() } }

    InfoDialog(
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        titleText = updateAvailableTitle,
        contentText = {
            val version = state.appUpdate?.version ?: ""
            val githubUrl = "https://203.0.113.10:3000/example-org/example-app/releases/download/example-apk/example-app-v$version.apk"
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(AppSpacing.md, Alignment.Top)
            ) {
                // When appUpdate is null, the version falls back to an empty string, so the first
                // line of the text is blank.
                Text(buildAnnotatedString {
                    append("$version\n")
                    // Clickable annotations run a listener instead of opening a URL. The
                    // release-notes tag reuses the displayed string, and its listener is
                    // remembered per view model so the span keeps a stable callback.
                    withLink(
                        link = LinkAnnotation.Clickable(
                            tag = stringResource(R.string.release_notes),
                            styles = TextLinkStyles(
                                SpanStyle(
                                    color = MaterialTheme.colorScheme.primary,
                                    textDecoration = TextDecoration.Underline
                                )
                            ),
                            linkInteractionListener = remember(viewModel) { LinkInteractionListener { viewModel.viewReleaseNotes() } }
                        )
                    ) {
                        append(stringResource(R.string.release_notes))
                    }
                    append("\n")
                    // Unlike the confirm button, this link skips the install-permission check and
                    // leaves the download to the browser through openWebUrl. Its listener is
                    // remembered again whenever the version-based URL changes.
                    withLink(
                        link = LinkAnnotation.Clickable(
                            tag = "download_browser",
                            styles = TextLinkStyles(SpanStyle(color = MaterialTheme.colorScheme.primary, textDecoration = TextDecoration.Underline)),
                            linkInteractionListener = remember(context, githubUrl) { LinkInteractionListener { context.openWebUrl(githubUrl) } }
                        )
                    ) {
                        append(stringResource(R.string.download_apk_in_browser))
                    }
                })
                // The bar appears only while loading and disappears as soon as isLoading turns
                // false.
                if (state.isLoading) {
                    // One stroke serves both the wave and the track, so they share the same
                    // 4-pixel round-capped width.
                    val strokeProvider = Stroke(width = 4f, cap = StrokeCap.Round)
                    // Keyed on state so the lambda reads the latest snapshot. The indicator treats
                    // the value as a fraction, so 0.25 fills a quarter of the width.
                    val progressProvider = remember(state) { { state.downloadProgress } }
                    LinearWavyProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = AppSpacing.screenHorizontal),
                        progress = progressProvider,
                        color = MaterialTheme.colorScheme.primary,
                        trackColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                        stroke = strokeProvider,
                        trackStroke = strokeProvider
                    )
                }
            }
        },
        confirmText = downloadAndInstallText
    )
}
