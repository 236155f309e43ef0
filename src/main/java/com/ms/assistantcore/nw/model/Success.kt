package com.ms.assistantcore.nw.model

/** The "success" object of a server answer: the text to show the user. */
data class Success(
    val message: String
)
