/*
 * States for loading alert post templates: empty, in progress, an error message, or the loaded
 * list.
 */
package com.ms.engage.ui.post

import com.ms.engage.model.AlertPostTemplate

sealed class AlertListState {
    object EMPTY: AlertListState()
    data class Error(val e: String): AlertListState()
    object Progress: AlertListState()
    data class Success(val list: ArrayList<AlertPostTemplate>): AlertListState()
}
