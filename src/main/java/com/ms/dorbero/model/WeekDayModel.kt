/*
 * Holds a weekday's optional name, a selection flag defaulting to false, and a value, all printed
 * together by toString.
 */
package com.ms.dorbero.model

data class WeekDayModel(
    val name: String? = null,
    val isSelected: Boolean? = false,
    val value: String? = null
){
    override fun toString(): String {
        return "WeekDayModel(name=" + name + ", isSelected=" + isSelected + ", value="+value+")"
    }
}
