/*
 * Defines four composable content blocks that together lay out one job listing card. lambda4 is
 * the outer content: a header row with a logo, two single-line texts and a small card filled by
 * lambda1, then a row of two equal-width cards filled by lambda2 and lambda3. All four take a
 * ColumnScope receiver, the type a Material3 Card expects for its content, so they are passed
 * straight in as a card's content argument. Each block shows only fixed text and drawables and
 * keeps no state.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import brinoria.jobs.career.jobslibrary.R

/**
 * Content for the small report card in lambda4's header; the Row is not stretched, so the card
 * wraps the icon and label.
 */
internal val lambda1: @Composable ColumnScope.() -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Size comes before padding, so the padding eats into the 25dp box: the icon is drawn
        // within 20dp wide (25 minus 5 start, 0 end) by 15dp tall (25 minus 5 top, 5 bottom), and
        // the tint recolours the drawable black.
        Image(
            painter = painterResource(R.drawable.report),
            contentDescription = "",
            modifier = Modifier
                .size(25.dp)
                .padding(
                    start = 5.dp,
                    top = 5.dp,
                    end = 0.dp,
                    bottom = 5.dp
                )
                .clickable { },
            colorFilter = ColorFilter.tint(Color.Black),
        )
        // Equal 5dp padding on every side supplies the gap the icon's zero end padding leaves, so
        // icon and label sit 5dp apart.
        Text(
            text = "Report",
            modifier = Modifier
                .padding(
                    start = 5.dp,
                    top = 5.dp,
                    end = 5.dp,
                    bottom = 5.dp
                ),
            color = Color.Black,
            style = MaterialTheme.typography.labelSmall,
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Fills its card's width and centres icon and label, so the pair stays centred however wide the
 * weighted card in lambda4 becomes.
 */
internal val lambda2: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
        ,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No colour filter here, so the drawable keeps its own colours; padding after the 30dp
        // size leaves it 25dp by 20dp.
        Image(
            painter = painterResource(R.drawable.whatsapp),
            contentDescription = "",
            modifier = Modifier
                .size(30.dp)
                .padding(
                    start = 5.dp,
                    top = 5.dp,
                    end = 0.dp,
                    bottom = 5.dp
                )
        )
        Text(
            text = "WhatsApp",
            modifier = Modifier
                .padding(10.dp),
            color = Color.LightGray,
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Same layout as lambda2, but icon and label are white so they stand out on the coloured card
 * lambda4 puts this content in.
 */
internal val lambda3: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
        ,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uniform 5dp padding inside the 30dp size leaves a 20dp square for the icon.
        Image(
            painter = painterResource(R.drawable.ic_call_black_24dp),
            contentDescription = "",
            modifier = Modifier
                .size(30.dp)
                .padding(5.dp),
            colorFilter = ColorFilter.tint(Color.White),
        )
        Text(
            text = "Call",
            modifier = Modifier
                .padding(10.dp),
            color = Color.White,
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Two Rows, stacked by the receiving Column: a header, then a row of two action cards.
 */
internal val lambda4: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .padding(5.dp)
            .fillMaxWidth()
        ,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding before clip means the 10dp rounded corners apply to the inner 50dp square (70
        // minus 10 on each side), and clickable comes after clip, so its ripple is drawn inside
        // that rounded square.
        Image(
            painter = painterResource(R.drawable.jobs_rect_logo),
            contentDescription = "",
            modifier = Modifier
                .size(70.dp)
                .padding(10.dp)
                .clip(RoundedCornerShape(10.dp))
                .clickable { },
        )
        // weight(1f) makes this column measured after the logo and the report card, so it gets
        // only the width they leave; with maxLines 1 and Ellipsis the texts truncate instead of
        // pushing the report card off the row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = "Acme Software Co",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = 10.dp,
                        end = 10.dp,
                        bottom = 5.dp
                    ),
                color = Color.Black,
                style = MaterialTheme.typography.titleMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Start,
            )
            Text(
                text = "Posted on 3 days ago",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 10.dp,
                        bottom = 10.dp
                    ),
                color = Color.LightGray,
                style = MaterialTheme.typography.titleSmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Start,
            )
        }
        // Unweighted, so it is measured first at its content size and keeps that width however
        // long the company name is.
        Card(
            modifier = Modifier.padding(5.dp),
            shape = RoundedCornerShape(5.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color(0xFFF3F1F1),
                contentColor = Color.Black,
            ),
            content = lambda1,
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
        ,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both cards carry weight(1f), so the row's width is split equally; 15dp side padding on
        // each leaves 30dp between them and 15dp at each edge. The border follows the padding, so
        // it outlines the card itself with the same 5dp corner radius as its shape.
        Card(
            modifier = Modifier
                .padding(
                    start = 15.dp,
                    top = 0.dp,
                    end = 15.dp,
                    bottom = 5.dp
                )
                .fillMaxWidth()
                .weight(1f)
                .border(1.dp, Color.LightGray, RoundedCornerShape(5.dp)),
            shape = RoundedCornerShape(5.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White,
                contentColor = Color.Black,
            ),
            content = lambda2,
        )
        // This card has no border and takes its background from a colour resource; lambda3 sets
        // white on its icon and text explicitly, so the contentColor given here does not reach
        // them.
        Card(
            modifier = Modifier
                .padding(
                    start = 15.dp,
                    top = 0.dp,
                    end = 15.dp,
                    bottom = 5.dp
                )
                .fillMaxWidth()
                .weight(1f),
            shape = RoundedCornerShape(5.dp),
            colors = CardDefaults.cardColors(
                containerColor = colorResource(R.color.job_lib_whatsapp),
                contentColor = Color.Black,
            ),
            content = lambda3,
        )
    }
}
