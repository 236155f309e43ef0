/*
 * Key function that returns null for every item it receives.
 */
package com.ms.dorbero.ui.calendar

object NullItemKey : (Any) -> Any? {
    override fun invoke(p1: Any) = null
}
