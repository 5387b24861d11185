/*
 * Draws a full-width settings-style row: a rounded, tinted container with a clickable main row
 * (leading slot, title with optional description, trailing slot) and optional expanded content
 * below it. The main row handles click, long-click, focus and key input, while the outer container
 * draws the ripple through a shared interaction source. Two focus requesters link the main row and
 * the trailing slot, so D-pad left and right move between them when the row is clickable. The
 * leading slot writes its measured width into state, and that width indents the expanded content.
 * The String overload wraps the title and delegates.
 */
package com.norlefen.wgt.ui.common.button

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.norlefen.wgt.ui.LocalIsAndroidTV
import com.norlefen.wgt.ui.theme.AppSpacing
import com.norlefen.wgt.ui.theme.disabled
import com.norlefen.wgt.ui.theme.SettingsRowShape

/**
 * Clickable list row with a title, optional description, leading and trailing slots,
 * and optional content shown below the row.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SurfaceRow(
  title: AnnotatedString,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  description: (@Composable () -> Unit)? = null,
  expandedContent: (@Composable () -> Unit)? = null,
  onLongClick: (() -> Unit)? = null,
  enabled: Boolean = true,
  selected: Boolean = false,
  leading: (@Composable () -> Unit)? = null,
  trailing: (@Composable (Modifier) -> Unit)? = null,
) {
  val density = LocalDensity.current
  val isAndroidTV = LocalIsAndroidTV.current
  // Holds the leading slot's width plus its spacer, in dp. It stays 0 when there is no leading
  // slot, and it is 0 on the first composition until onSizeChanged reports a size.
  var leadingWidth by remember { mutableStateOf(0.dp) }
  val interactionSource = remember { MutableInteractionSource() }
  val parentFocusRequester = remember { FocusRequester() }
  // Attaches only through the modifier passed to the trailing composable, so the right move from
  // the main row lands on the trailing slot only if that composable applies the modifier.
  val trailingFocusRequester = remember { FocusRequester() }

  // clip comes before background and indication, so the tint and the ripple are both cut to
  // SettingsRowShape. The first padding lies outside the clipped area and the 16/10 dp padding
  // inside it. animateContentSize animates size changes, such as expanded content appearing.
  val rowModifier =
    modifier
      .fillMaxWidth()
      .padding(horizontal = AppSpacing.md, vertical = AppSpacing.xs)
      .clip(shape = SettingsRowShape)
      .background(
        if (selected) MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)
        else MaterialTheme.colorScheme.surfaceContainerHigh
      )
      .indication(interactionSource, ripple())
      .padding(horizontal = 16.dp, vertical = 10.dp)
      .defaultMinSize(minHeight = 40.dp)
      .animateContentSize()

  Column(
    modifier = rowModifier,
    verticalArrangement = Arrangement.Center,
  ) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // Returns true, consuming the event, only for a DirectionCenter key-down when onLongClick is
      // null or the device is Android TV. Every other key event returns false and passes on. For
      // example, on a phone with onLongClick set, a center key-down is not consumed.
      var mainRowModifier: Modifier =
        Modifier.onKeyEvent { keyEvent ->
          if (
            (onLongClick != null && !isAndroidTV) ||
              keyEvent.key != Key.DirectionCenter ||
              keyEvent.nativeKeyEvent.action != NativeKeyEvent.ACTION_DOWN
          ) false
          else true
        }
          .focusRequester(parentFocusRequester)
          .focusProperties { if (onClick != null) right = trailingFocusRequester }

      // Without onClick, the main row is neither clickable nor made focusable here. The
      // focusProperties link to the trailing slot is not set either. enabled reaches only
      // combinedClickable and the title color.
      mainRowModifier =
        if (onClick != null)
          mainRowModifier.combinedClickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onLongClick = onLongClick,
            onClick = onClick,
          )
        else mainRowModifier

      // The ripple is drawn by the outer container, so the clickable itself has no indication.
      if (onClick != null) {
        // Added whenever onClick is set, regardless of enabled, so a disabled row can still take
        // focus while its clicks are ignored.
        mainRowModifier = mainRowModifier.focusable()
      }
      Row(
        modifier = mainRowModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        if (leading != null) {
          // onSizeChanged measures this Row including its Spacer and converts pixels to dp with
          // the current density. For example, a 24 dp icon gives leadingWidth = 24 dp +
          // AppSpacing.screenHorizontal.
          Row(
            modifier =
              Modifier
                .onSizeChanged { size -> leadingWidth = density.run { size.width.toDp() } },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
          ) {
            leading()
            Spacer(modifier = Modifier.width(AppSpacing.screenHorizontal))
          }
        }
        // weight(1f) gives the title column all width left after the leading and trailing slots,
        // which pushes the trailing slot to the end. The 16 dp end padding keeps a gap before it.
        Column(
          modifier = Modifier.padding(end = 16.dp).weight(1f),
          verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
          // A disabled row draws the title in the disabled color. The description keeps whatever
          // styling the caller gives it.
          Text(
            text = title,
            color = if (enabled) MaterialTheme.colorScheme.onSurface else disabled,
            style = MaterialTheme.typography.bodyLarge,
          )
          description?.invoke()
        }
        if (trailing != null) {
          // The left link back to the main row is set only when onClick is non-null, matching the
          // right link on the main row.
          trailing(
            Modifier
              .focusRequester(trailingFocusRequester)
              .focusProperties { if (onClick != null) left = parentFocusRequester }
          )
        }
      }
    }
    // Expanded content is indented to line up with the title, past the leading slot.
    if (expandedContent != null) {
      // The start padding is the measured leadingWidth, so it follows the leading slot's actual
      // rendered size.
      Row(
        modifier =
          Modifier
            .fillMaxWidth()
            .padding(start = leadingWidth, top = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        expandedContent()
      }
    }
  }
}

/**
 * String title overload. It forwards directly to the canonical AnnotatedString implementation.
 */
@Composable
fun SurfaceRow(
  title: String,
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  description: (@Composable () -> Unit)? = null,
  expandedContent: (@Composable () -> Unit)? = null,
  onLongClick: (() -> Unit) = {},
  enabled: Boolean = true,
  selected: Boolean = false,
  leading: (@Composable () -> Unit)? = null,
  trailing: (@Composable (Modifier) -> Unit)? = null,
) {
  // This overload defaults onLongClick to an empty lambda, so the canonical overload always
  // receives a non-null handler. On non-TV devices its key handler therefore never consumes the
  // center key.
  SurfaceRow(
    title = AnnotatedString(title),
    modifier = modifier,
    onClick = onClick,
    description = description,
    expandedContent = expandedContent,
    onLongClick = onLongClick,
    enabled = enabled,
    selected = selected,
    leading = leading,
    trailing = trailing,
  )
}
