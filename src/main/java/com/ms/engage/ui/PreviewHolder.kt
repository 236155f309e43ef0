package com.ms.engage.ui

/** Keeps the compose screen whose attachment preview a delayed step refreshes. */
class PreviewHolder(val composeScreen: MAComposeScreen)
