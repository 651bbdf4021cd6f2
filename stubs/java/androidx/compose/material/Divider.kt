// Stand-in for androidx.compose.material (served only by Google's Maven, which is not reachable
// here): Divider, a full-width line of the given colour and thickness.
package androidx.compose.material

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Divider(
    modifier: Modifier = Modifier,
    color: Color = Color.Black.copy(alpha = 0.12f),
    thickness: Dp = 1.dp
) {
    Box(modifier.fillMaxWidth().height(thickness).background(color))
}
