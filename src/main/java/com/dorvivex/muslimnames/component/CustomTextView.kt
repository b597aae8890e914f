/*
 * Shared Compose text component that draws a Material 3 Text in the bundled salsa_regular font. By
 * default the text is black, 16 sp and normal weight, with no line limit.
 */
package com.dorvivex.muslimnames.component

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.dorvivex.muslimnames.R

@Composable
fun CustomTextView(
    text: String,
    fontWeight: FontWeight? = FontWeight.Normal,
    color: Color = Color.Black,
    fontSize: TextUnit = 16.sp,
    maxLines: Int = Int.MAX_VALUE,
    modifier: Modifier = Modifier,
) {
    // The font family is the only setting callers cannot change; every other parameter passes
    // straight through.
    Text(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        maxLines = maxLines,
        fontFamily =
            FontFamily(
                Font(R.font.salsa_regular),
            ),
    )
}
