/*
 * Builds the app's Material 3 Typography with nine overridden styles, each using the inter family
 * below; styles left out, such as the display ones and labelSmall, keep the Typography
 * constructor's defaults. Weight is SemiBold for headline and title styles and Normal for body
 * text, with Medium only on labelLarge and SemiBold again on labelMedium. Letter spacing is
 * negative only on the two largest styles (-0.2 sp at 22 sp, -0.1 sp at 20 sp) and widest on the
 * smallest, 0.6 sp at 11 sp. Body line heights stay near 1.5 times the font size, as 16 sp over 24
 * sp. bodySmall sets its colour to Unspecified, leaving text colour to the caller or surrounding
 * content colour.
 */
package com.norlefen.wgt.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.norlefen.wgt.R

/**
 * The family holds one resource declared at the default weight, so every SemiBold and Medium style
 * below resolves to this single face, and any heavier rendering is left to Compose font matching
 * and synthesis rather than to a separate bold file.
 */
val inter = FontFamily(Font(R.font.inter))

// Set of Material typography styles to start with
val Typography =
    Typography(
        headlineSmall =
            TextStyle(
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = inter,
                letterSpacing = (-0.2).sp,
                lineHeight = 28.sp,
            ),
        titleLarge =
            TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = inter,
                letterSpacing = (-0.1).sp,
                lineHeight = 26.sp,
            ),
        titleMedium =
            TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = inter,
                letterSpacing = 0.sp,
                lineHeight = 22.sp,
            ),
        titleSmall =
            TextStyle(
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = inter,
                letterSpacing = 0.4.sp,
                lineHeight = 18.sp,
            ),
        bodyLarge =
            TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = inter,
                letterSpacing = 0.15.sp,
                lineHeight = 24.sp,
            ),
        bodyMedium =
            TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = inter,
                letterSpacing = 0.1.sp,
                lineHeight = 20.sp,
            ),
        bodySmall =
            TextStyle(
                color = Color.Unspecified,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = inter,
                letterSpacing = 0.2.sp,
                lineHeight = 18.sp,
            ),
        labelLarge =
            TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = inter,
                letterSpacing = 0.1.sp,
                lineHeight = 18.sp,
            ),
        labelMedium =
            TextStyle(
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = inter,
                letterSpacing = 0.6.sp,
                lineHeight = 14.sp,
            ),
    )
