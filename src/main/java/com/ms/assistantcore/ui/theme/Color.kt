package com.ms.assistantcore.ui.theme

import androidx.compose.ui.graphics.Color

/** The assistant's brand colour: buttons, chips, the send glyph and the loading dots. */
val seed = Color(0xFF1565C0)

/** A thumbs-up given to an answer. */
val FeedBackPositive = Color(0xFF2E7D32)

/** A thumbs-down given to an answer. */
val feedBackNegative = Color(0xFFC62828)

/** The circle behind an assistant's icon when the server sends no colours. */
val defaultColor = Color(0xFFE3F2FD)

/** An assistant's icon glyph when the server sends no colour. */
val defaultColorIcon = seed
