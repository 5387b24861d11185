/*
 * Renders a full-screen, centered card with a logo, a title and a toggle button that shows or
 * hides five description lines. A single saved boolean drives both the chevron's rotation and
 * whether those lines are composed at all. Tapping the button flips it, and the card's
 * animateContentSize smooths the resulting height change. All visible text is read from string
 * resources.
 */
package com.norlefen.wgt.ui.screens.tunnels.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norlefen.wgt.R
import com.norlefen.wgt.ui.theme.AppSpacing

/**
 * Getting started card shown when there are no tunnels.
 *
 * The helper lines below the title can be expanded and collapsed with the
 * trailing button.
 */
@Composable
fun GettingStartedLabel(modifier: Modifier = Modifier) {
    // rememberSaveable keeps the flag through recomposition and through configuration changes such
    // as rotation, because a Boolean can be saved; the card starts collapsed.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // Shared by all five description lines so their colour and centering change in one place; only
    // color and textAlign override bodyMedium.
    val descriptionStyle =
        MaterialTheme.typography.bodyMedium.copy(
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )

    // The caller's modifier comes first, then fillMaxSize, so with Center arrangement the card
    // sits in the vertical middle of whatever space the caller grants.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .padding(
                    horizontal = AppSpacing.screenHorizontal,
                    vertical = AppSpacing.lg,
                ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // animateContentSize sits on the Surface that wraps the inner column, so it sees the
        // column grow or shrink when the lines toggle and animates the card's height instead of
        // jumping; tonal elevation tints the card while shadowElevation 0 draws no shadow.
        Surface(
            modifier = Modifier.fillMaxWidth().animateContentSize(),
            shape = MaterialTheme.shapes.extraLarge,
            color = MaterialTheme.colorScheme.surfaceContainerHigh,
            tonalElevation = 1.dp,
            shadowElevation = 0.dp,
        ) {
            Column(
                modifier = Modifier.padding(AppSpacing.lg),
                verticalArrangement = Arrangement.spacedBy(AppSpacing.sm),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Padding applied after size falls inside the 48dp box, so the logo itself is
                // drawn 48dp minus AppSpacing.xs tall; screen readers announce it by the app name.
                Image(
                    painter = painterResource(id = R.drawable.norlefen_logo_watermark),
                    contentDescription = stringResource(id = R.string.app_name),
                    modifier =
                        Modifier
                            .size(48.dp)
                            .padding(bottom = AppSpacing.xs),
                    contentScale = ContentScale.Fit,
                )
                // The Box overlaps its children: the title is centered across the full width while
                // the button is pinned to the end edge on top of it.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // The 44dp padding on both sides is a little wider than the 40dp button, so
                    // long titles wrap before reaching it, and being symmetric it keeps the title
                    // visually centered.
                    Text(
                        text = stringResource(R.string.no_tunnels),
                        modifier = Modifier.padding(horizontal = 44.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // Flipping the flag triggers recomposition, which adds or removes the lines
                    // below and rotates the icon in the same pass.
                    IconButton(
                        onClick = { expanded = !expanded },
                        modifier =
                            Modifier
                                .align(Alignment.CenterEnd)
                                .size(
                                    40.dp,
                                ),
                    ) {
                        // A 180 degree turn points the chevron up while expanded; rotate gets a
                        // plain value, so it snaps rather than animates, and the content
                        // description stays the same in both states.
                        Icon(
                            imageVector = Icons.Outlined.ExpandMore,
                            contentDescription =
                                stringResource(
                                    R.string.empty_tunnels_expand_cd,
                                ),
                            modifier = Modifier.rotate(if (expanded) 180f else 0f),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
                // When collapsed these lines are not composed, so they take no space and no
                // spacedBy gaps are added for them.
                if (expanded) {
                    // The five lines differ only in their resource; each uses the same padding and
                    // shared style.
                    Text(
                        text = stringResource(R.string.empty_tunnels_line1),
                        modifier = Modifier.padding(horizontal = AppSpacing.sm),
                        style = descriptionStyle,
                    )
                    Text(
                        text = stringResource(R.string.empty_tunnels_line2),
                        modifier = Modifier.padding(horizontal = AppSpacing.sm),
                        style = descriptionStyle,
                    )
                    Text(
                        text = stringResource(R.string.empty_tunnels_line3),
                        modifier = Modifier.padding(horizontal = AppSpacing.sm),
                        style = descriptionStyle,
                    )
                    Text(
                        text = stringResource(R.string.empty_tunnels_line4),
                        modifier = Modifier.padding(horizontal = AppSpacing.sm),
                        style = descriptionStyle,
                    )
                    Text(
                        text = stringResource(R.string.empty_tunnels_line5),
                        modifier = Modifier.padding(horizontal = AppSpacing.sm),
                        style = descriptionStyle,
                    )
                }
            }
        }
    }
}
