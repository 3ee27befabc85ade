/*
 * Draws a fixed-height promotional banner: a purple rounded strip with a gift icon at the start, a
 * white message and an arrow at the end. A Box stacks all three children, and each is placed by
 * its own alignment and padding, not by measuring the others. It takes no modifier or click
 * callback, and shows a string and drawables from this module plus a colour from the base library.
 */
package ai.fenribex.gptsummary.features.library.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ai.fenribex.gptsummary.R
import ai.fenribex.gptsummary.base_lib.R as baseR
import ai.fenribex.gptsummary.ui.theme.AppFonts

@Composable
fun PremiumView() {
    // Modifier order matters here. The first padding insets the rounded background 10 dp from the
    // outer edges. The second padding insets the children a further 10 dp inside the coloured
    // area, so content starts 20 dp from the Box edge.
    Box(
        modifier = Modifier
            .height(65.dp)
            .fillMaxWidth()
            .padding(horizontal = 10.dp)
            .background(
                color = colorResource(id = R.color.color_6F12D1),
                shape = RoundedCornerShape(18.dp)
            )
            .padding(horizontal = 10.dp)
    ) {
        // The padding comes after the size, so the 4 dp start padding shrinks the drawing area to
        // 31 by 35 dp instead of moving the 35 dp icon.
        Image(
            painter = painterResource(id = R.drawable.ic_gift),
            contentDescription = null,
            modifier = Modifier
                .width(35.dp)
                .height(35.dp)
                .align(Alignment.CenterStart)
                .padding(start = 4.dp)
        )
        // The 55 dp start padding is what keeps the text clear of the icon, leaving at most 300 −
        // 55 = 245 dp for text. A narrower banner can let the text run under the arrow.
        Text(
            text = stringResource(R.string.try_3_days_for_free),
            modifier = Modifier
                .width(300.dp)
                .padding(start = 55.dp)
                .align(Alignment.CenterStart),
            color = colorResource(id = baseR.color.color_white),
            style = TextStyle(
                fontFamily = AppFonts.defaultFontFamily(),
                fontWeight = FontWeight.Medium,
                fontSize = 13.sp,
                lineHeight = 15.sp
            )
        )
        // As with the gift icon, the 8 dp end padding sits inside the 18 dp width, so the arrow is
        // drawn within about 10 by 22 dp.
        Image(
            painter = painterResource(id = R.drawable.ic_next_orange),
            contentDescription = null,
            modifier = Modifier
                .width(18.dp)
                .height(22.dp)
                .align(Alignment.CenterEnd)
                .padding(end = 8.dp)
        )
    }
}
