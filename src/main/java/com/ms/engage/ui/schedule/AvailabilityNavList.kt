/*
 * Holds the route strings for the add-availability flow's two screens, each ending in a slash.
 */
package com.ms.engage.ui.schedule

sealed class AvailabilityNavList(val route: String){
    data object AddAvailabilityDetails: AvailabilityNavList("AddAvailabilityDetails/")
    data object AvailabilityConfirmScreen: AvailabilityNavList("AvailabilityConfirmScreen/")

}
