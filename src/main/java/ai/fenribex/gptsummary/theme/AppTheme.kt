package ai.fenribex.gptsummary.theme

import ai.fenribex.gptsummary.ui.theme.AppFonts

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

/**
 * The Compose theme of the app's screens: Material defaults with the app's body font.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(typography = Typography(defaultFontFamily = AppFonts.defaultFontFamily()), content = content)
}
