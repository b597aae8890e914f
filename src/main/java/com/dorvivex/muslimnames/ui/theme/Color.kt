/*
 * Fixed, fully opaque (alpha FF) colors for the app, plus a two-stop light blue to light pink list
 * for gradients.
 */
package com.dorvivex.muslimnames.ui.theme

import androidx.compose.ui.graphics.Color

val applicationBackgroundLight = Color(0xFFF7F9F7)
val green_1 = Color(0xFFC8E6C9)
val lightBlue = Color(0xFFBBDEFB)
val lightPink = Color(0xFFF8BBD0)
val lightPistaGreen = Color(0xFFDCEDC8)
val lightPurple = Color(0xFFE1BEE7)
val lightYellow = Color(0xFFFFF9C4)
val peachColor = Color(0xFFFFDAB9)
val twitterBlueColor = Color(0xFF1565C0)
val veryLightPistaGreen = Color(0xFFF1F8E9)
val lightMildGreen = Color(0xFF80CBC4)

val GradientColors7 = listOf(lightBlue, lightPink)
