/*
 * Wraps a list of Message exchanges as one deserialisable object.
 */
package com.ms.assistantcore.nw.model

data class MessageList(
    val messages: List<Message>
)
