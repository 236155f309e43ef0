/*
 * Holds an id, title and site type as mutable strings, each empty by default.
 */
package com.ms.engage.ui.task.siterollupsummary

data class LevelDetails(
    var id: String = "",
    var title: String = "",
    var siteType: String = ""
)
