/*
 * Draws the top banner of the donation screen: a full-width Surface holding a centred column with
 * the app's launcher artwork cropped to a circle and a bold donation title below it. Both the
 * image's content description and the title text are read from string resources rather than
 * written inline. The title takes headlineLarge as its base but overrides weight, alignment and
 * size, so only its remaining properties come from the theme.
 */
package com.norlefen.wgt.ui.screens.support.donate.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.norlefen.wgt.R

@Composable
fun DonationHeroSection() {
    Surface(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The 24dp and 32dp padding sits around the whole column, while spacedBy(20.dp) adds space
        // only between the image and the title, never before the first child or after the last.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // The app name is used as the content description, so screen readers announce the
            // image by that name.
            Image(
                painter = painterResource(id = R.drawable.ic_launcher_foreground),
                contentDescription = stringResource(R.string.app_name),
                modifier = Modifier
                    .size(72.dp)
                    .clip(CircleShape)
            )

            // The text colour follows the theme's onSurface colour, so the title stays readable
            // on the Surface in both light and dark themes.
            Text(
                text = stringResource(R.string.donate_title),
                style = MaterialTheme.typography.headlineLarge.copy(
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    fontSize = 30.sp,
                ),
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}
