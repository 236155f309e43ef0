/*
 * Room entity storing an alert post template as five non-null strings.
 */
package com.ms.engage.model

import androidx.room.Entity

@Entity
data class AlertPostTemplate(
    var name: String,
    var info: String,
    var iconProperties: String,
    var imageurl: String,
    var description: String
)
