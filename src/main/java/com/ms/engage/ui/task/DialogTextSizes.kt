package com.ms.engage.ui.task

import androidx.compose.ui.unit.sp

/** The font size of a task dialog's title. */
val TITLE_DIALOG = 17.sp
