/*
 * Wraps Compose content in MaterialTheme with one fixed light colour scheme; there is no dark
 * variant.
 */
package brinoria.jobs.career.jobslibrary.employee.activity.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Colours not set here keep lightColorScheme's defaults.
 */
private val LightColors = lightColorScheme(
    primary = Color(0xFF1E88E5),
    secondary = Color(0xFF26A69A),
    background = Color.White,
    surface = Color.White
)

/** The library's Compose theme: Material 3 with the app's blue. */
@Composable
fun MyLibraryTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = LightColors, content = content)
}
