// Stand-in for androidx.compose.material (served only by Google's Maven, which is not reachable
// here): TabRow lays its tabs side by side in equal widths on the background colour and draws the
// indicator over them; it gives the indicator no tab positions and provides no content colour.
package androidx.compose.material

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout

@Composable
fun TabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    contentColor: Color = Color.Black,
    indicator: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit
) {
    Box(modifier.background(backgroundColor)) {
        Layout(content = tabs) { measurables, constraints ->
            val tabWidth = if (measurables.isEmpty() || !constraints.hasBoundedWidth) 0
            else constraints.maxWidth / measurables.size
            val placeables = measurables.map {
                it.measure(constraints.copy(minWidth = tabWidth, maxWidth = tabWidth))
            }
            val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
            layout(tabWidth * placeables.size, height) {
                placeables.forEachIndexed { index, placeable -> placeable.placeRelative(index * tabWidth, 0) }
            }
        }
        indicator()
    }
}
