package com.ms.engage.ui.reward

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Measures shared by the redemption history rows. */
object ProfileConstants {
    /** The gap above every history row but the first. */
    val RedeemDividerPadding: Dp = 10.dp
}
