package com.ms.engage.ui.task

import androidx.compose.ui.graphics.Color

/** The colour written as hex digits ("RRGGBB" or "AARRGGBB"; a leading '#' is allowed). */
@JvmName("colorOfHex")
fun fromHex(hex: String): Color = hex.fromHex()

/** This hex text ("RRGGBB" or "AARRGGBB", with or without '#') as a colour. */
fun String.fromHex(): Color = Color(android.graphics.Color.parseColor("#" + removePrefix("#")))
