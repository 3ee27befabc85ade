/*
 * Builds two font families from bundled font resources, one with four weights and one with three,
 * and pairs them with sizes in text styles. AppTheme takes the secondary family as its Material
 * default, while the styles here name their family directly.
 */
package ai.fenribex.gptsummary.ui.theme

import ai.fenribex.gptsummary.R

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's two Compose font families: primary for titles, secondary for body text.
 */
object AppFonts {
    val primary = FontFamily(
        Font(R.font.clashgrotesk_regular, FontWeight.Normal),
        Font(R.font.clashgrotesk_medium, FontWeight.Medium),
        Font(R.font.clashgrotesk_semibold, FontWeight.SemiBold),
        Font(R.font.clashgrotesk_bold, FontWeight.Bold),
    )

    /**
     * Has no SemiBold font; the styles below ask this family only for Medium and Normal, which it
     * has.
     */
    val secondary = FontFamily(
        Font(R.font.dmsans_regular, FontWeight.Normal),
        Font(R.font.dmsans_medium, FontWeight.Medium),
        Font(R.font.dmsans_bold, FontWeight.Bold),
    )

    /**
     * AppTheme passes this to Material Typography, so any text without its own family is drawn in
     * secondary.
     */
    fun defaultFontFamily(): FontFamily = secondary
}

fun appFontFamily(): FontFamily = AppFonts.primary

fun appFontFamily2(): FontFamily = AppFonts.secondary

/**
 * Text styles of the Compose screens.
 */
object Typography {
    /**
     * Sizes step down from 22 to 12 sp, and each line height is 4 to 6 sp above its size, e.g. 22
     * sp with 28 sp, 12 sp with 16 sp.
     */
    val titleLarge = TextStyle(fontFamily = AppFonts.primary, fontWeight = FontWeight.SemiBold, fontSize = 22.sp, lineHeight = 28.sp)
    val bodyLarge = TextStyle(fontFamily = AppFonts.primary, fontWeight = FontWeight.SemiBold, fontSize = 16.sp, lineHeight = 22.sp)
    val bodyMedium = TextStyle(fontFamily = AppFonts.secondary, fontWeight = FontWeight.Medium, fontSize = 13.sp, lineHeight = 18.sp)
    val bodySmall = TextStyle(fontFamily = AppFonts.secondary, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 16.sp)
}

/**
 * Returns this package's Typography object, not the Material class of the same name, which this
 * file does not import.
 */
fun appTypography(): Typography = Typography
