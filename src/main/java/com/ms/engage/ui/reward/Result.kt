package com.ms.engage.ui.reward

/** Whether a catalog load is still running (Loading) or has produced its result (Done). */
enum class Result {
    Loading,
    Done
}
