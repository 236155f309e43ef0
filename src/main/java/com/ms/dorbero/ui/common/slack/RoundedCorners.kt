package com.ms.dorbero.ui.common.slack

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** Clips the content to a rectangle whose corners are rounded by [radius] dp. */
fun Modifier.rtClipRoundedCorners(radius: Int): Modifier = clip(RoundedCornerShape(radius.dp))
