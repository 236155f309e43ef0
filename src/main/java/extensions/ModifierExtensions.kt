package extensions

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** Clips the content to a rectangle with corners rounded by radius dp. */
fun Modifier.clipRoundedCorners(radius: Int): Modifier = this.clip(RoundedCornerShape(radius.dp))
