/*
 * Shows one italic, start-aligned caption whose localized "learn more" text is a tappable link.
 * Tapping it gives the url back to the caller's onClick and does not open the link here.
 */
package com.norlefen.wgt.ui.screens.settings.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import com.norlefen.wgt.R

@Composable
fun LearnMoreLinkLabel(onClick: (String) -> Unit, url: String) {
    val annotatedString = buildAnnotatedString {
        // The listener is remembered with onClick and url as keys, so it is rebuilt only when one
        // of them changes. A caller that passes a new lambda on every recomposition still causes a
        // rebuild each time.
        val handleClick: LinkInteractionListener = remember(onClick, url) {
            LinkInteractionListener {
                onClick(url)
            }
        }

        // The link span takes the primary color, which sets it apart from the onSurfaceVariant
        // color of the surrounding caption style below. The tag is only a label, since clicks go
        // through the listener.
        withLink(
            LinkAnnotation.Clickable(
                tag = "details",
                styles = TextLinkStyles(
                    style = SpanStyle(color = MaterialTheme.colorScheme.primary)
                ),
                linkInteractionListener = handleClick
            )
        ) {
            append(stringResource(id = R.string.learn_more))
        }
    }
    Text(
        text = annotatedString,
        style = MaterialTheme.typography.bodySmall.copy(
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontStyle = FontStyle.Italic,
            textAlign = TextAlign.Start
        )
    )
}
