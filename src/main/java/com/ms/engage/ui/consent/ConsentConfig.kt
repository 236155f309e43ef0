/*
 * Holds the optional off-location and off-shift consent settings, and only the off-location one
 * can be replaced.
 */
package com.ms.engage.ui.consent

data class ConsentConfig(var offLocationConfigs: OffShiftModel?, val offShiftConfigs: OffShiftModel?)
