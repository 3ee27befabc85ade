/*
 * Shows a centred placeholder for when nothing is found: one illustration above two lines of text,
 * stacked in a column that fills the space its caller gives it. It takes no parameters and holds
 * no state. The image and both messages come from drawable and string resources, so changing the
 * wording or artwork means editing those resources, not this code.
 */
package ai.fenribex.gptsummary.features.library.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.ui.theme.AppFonts

@Composable
fun EmptyLayout() {
    // fillMaxSize together with centre arrangement and horizontal centring places the whole group
    // in the middle of the available area, both vertically and horizontally.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // FillBounds stretches the artwork to exactly 240 by 160 dp and ignores its aspect ratio,
        // so a source with another ratio will look distorted. A null description keeps it out of
        // accessibility announcements.
        Image(
            painter = painterResource(id = R.drawable.no_book_found),
            contentDescription = null,
            modifier = Modifier
                .width(240.dp)
                .height(160.dp),
            contentScale = ContentScale.FillBounds
        )
        // The 40 dp top padding is the only gap between the image and the heading.
        Text(
            text = stringResource(id = R.string.text_no_found_1),
            modifier = Modifier.padding(
                start = 10.dp,
                end = 10.dp,
                top = 40.dp
            ),
            style = TextStyle(
                fontFamily = AppFonts.defaultFontFamily(),
                fontWeight = FontWeight.Medium,
                fontSize = 16.sp,
                lineHeight = 24.sp,
            )
        )
        // Neither Text sets textAlign, so a wrapped message is start-aligned inside its own box,
        // even though each box is centred in the column.
        Text(
            text = stringResource(id = R.string.text_no_found_2),
            modifier = Modifier.padding(
                start = 10.dp,
                end = 10.dp,
                bottom = 4.dp
            ),
            style = TextStyle(
                fontFamily = AppFonts.defaultFontFamily(),
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp,
                lineHeight = 18.sp,
            )
        )
    }
}
