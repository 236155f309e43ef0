/*
 * Holds one typed recognition field: its id, its name and its value as text, map or list, plus
 * option maps.
 */
package com.ms.engage.ui.reward.viewmodel

data class RecognitionEntry(
    val id: String,
    val name: String,
    val dataType: String,
    val valueTxt: String,
    var valueObject: HashMap<String, String>,
    val valueArray: ArrayList<String>,
    val options: ArrayList<HashMap<String, String>>,
)
