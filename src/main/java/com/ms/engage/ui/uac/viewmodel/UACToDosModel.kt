package com.ms.engage.ui.uac.viewmodel

import com.ms.engage.Cache.ToDoItem

/**
 * Both fields are required; the list is stored by reference, so the caller's later edits show
 * here.
 */
data class UACToDosModel(
    var color: String,
    var list: ArrayList<ToDoItem>
)
