/*
 * Callback contract with a single no-argument refresh hook.
 */
package com.ms.engage.ui

interface RefreshCall {
    fun onRefresh()
}
