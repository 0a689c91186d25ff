/*
 * Gives any element a moving white gradient as its background. One infinite transition animates a
 * float from zero to durationMillis plus the brush width, then restarts. The gradient spans from
 * that value minus the width up to the value along the x axis only, with both y offsets at zero.
 * With the defaults, the band starts at -500 to 0 and ends at 1000 to 1500, so it enters from the
 * left and leaves on the right.
 */
package brinoria.jobs.career.jobslibrary.employee.activity.ui.theme

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Draws a light band sweeping diagonally over the element, the loading placeholder look. */
fun Modifier.shimmerLoadingAnimation(widthOfShadowBrush: Int = 500, durationMillis: Int = 1000): Modifier = composed {
    val shimmerColors = listOf(
        Color.White.copy(alpha = 0.3f),
        Color.White.copy(alpha = 0.5f),
        Color.White.copy(alpha = 1.0f),
        Color.White.copy(alpha = 0.5f),
        Color.White.copy(alpha = 0.3f)
    )
    val transition = rememberInfiniteTransition(label = "shimmer")
    // The distance is measured in pixels but shares its number with durationMillis, so with the
    // defaults the band covers 1500 px in 1000 ms.
    val translate = transition.animateFloat(
        initialValue = 0f,
        targetValue = (durationMillis + widthOfShadowBrush).toFloat(),
        animationSpec = infiniteRepeatable(tween(durationMillis, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmer"
    )
    // Outside the band, the gradient's edge colour (white at 0.3 alpha) fills the rest of the
    // element.
    this.background(
        brush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(translate.value - widthOfShadowBrush, 0f),
            end = Offset(translate.value, 0f)
        )
    )
}
