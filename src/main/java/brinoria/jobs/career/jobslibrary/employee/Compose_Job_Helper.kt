/*
 * Draws a fixed skeleton of a loading screen: a gray 50dp header strip of placeholder boxes, two
 * centered bars of text width, and a large card-shaped block. Every placeholder uses the theme's
 * shimmerLoadingAnimation modifier. The composable takes no parameters and reads no state, so it
 * always renders the same layout. It can be shown in place of real content while that content
 * loads.
 */
package brinoria.jobs.career.jobslibrary.employee

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import brinoria.jobs.career.jobslibrary.employee.activity.ui.theme.shimmerLoadingAnimation

@Composable
fun shimmerView() {

    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
    {
        // The header strip and its boxes share Color.LightGray, so only the rounded shapes and the
        // shimmer set the boxes apart from the strip behind them.
        Row(modifier = Modifier
                .background(Color.LightGray)
                .fillMaxWidth()
                .height(50.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically)
        {
            // A Spacer with padding(5.dp) has no content, so it measures 10dp by 10dp. Here it
            // leaves a 10dp gap before each box.
            Spacer(modifier = Modifier.padding(5.dp))
            // clip comes before background and the shimmer, so both are drawn inside the 8dp
            // rounded corners. Moving clip after them would leave the corners square.
            Box(modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.LightGray)
                    .size(35.dp)
                    .shimmerLoadingAnimation(), ) {  }
            Spacer(modifier = Modifier.padding(5.dp))
            // weight(1f) makes this the only flexible box in the row, so it takes the width left
            // after the three 35dp boxes and the four 10dp gaps.
            Box(modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.LightGray)
                    .size(35.dp)
                    .fillMaxWidth()
                    .weight(1f)
                    .shimmerLoadingAnimation(), ) { }
            Spacer(modifier = Modifier.padding(5.dp))
            Box(modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.LightGray)
                    .size(35.dp)
                    .shimmerLoadingAnimation(), ) { }
            Spacer(modifier = Modifier.padding(5.dp))
            Box(modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.LightGray)
                    .size(35.dp)
                    .shimmerLoadingAnimation(), ) { }
        }
        Spacer(modifier = Modifier.padding(5.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // The row centers a fixed 350dp bar, which stands in for a line of text.
            Box(modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.LightGray)
                    .size(width = 350.dp, height = 25.dp)
                    .shimmerLoadingAnimation(), ) {   }
        }
        Spacer(modifier = Modifier.padding(5.dp))
        // This 250dp bar sits under the 350dp one, so the pair reads as a long line followed by a
        // shorter one.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.LightGray)
                    .size(width = 250.dp, height = 25.dp)
                    .shimmerLoadingAnimation(), ) {   }
        }
        // The shimmer on this white column animates the whole lower area behind the card, not just
        // the card itself.
        Column(modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .shimmerLoadingAnimation(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
        {
            Spacer(modifier = Modifier.padding(5.dp))
            val colors = CardDefaults.cardColors(
                    containerColor = Color.LightGray,
                    contentColor = Color.Black
            )
            // weight(1f) in the inner column gives the card all the height left after the 10dp
            // spacer. Only its top corners are rounded, at 30dp, and the bottom corners stay
            // square at the lower edge.
            Card(
                    modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .weight(1f),
                    shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
                    colors = colors,

                    )
            {

            }
        }
    }

}
