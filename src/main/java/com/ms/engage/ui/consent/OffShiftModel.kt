/*
 * Off-shift settings; only modulePreferences is non-null, and coordinates and radius are strings.
 */
package com.ms.engage.ui.consent

data class OffShiftModel(
    val domain: Domain?,
    val consentMessage: ConsentMessage?,
    val modulePreferences: ModulePreferences,
    val officeLatitude: String?,
    val officeLongitude: String?,
    val radius: String?,
)
