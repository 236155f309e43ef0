/*
 * Landing page and menu placement settings, all non-null strings.
 */
package com.ms.engage.ui.consent

data class Domain(
    val landingPage:String,
    val landingPageUrl:String,
    val megaMenuPosition:String,
    val mobileBottomSetting:String,
)
