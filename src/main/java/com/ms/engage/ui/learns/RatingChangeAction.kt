/*
 * Turns a zero-based star index into a rating and reports it; index 4 of count 5 gives 5, flagged
 * as the last star.
 */
package com.ms.engage.ui.learns

class RatingChangeAction(
    private val onRatingChanged: (Int, Boolean) -> Unit,
    private val index: Int,
    private val count: Int,
    private val function: (Int) -> Unit
) : () -> Unit {

    override fun invoke() {
        val rating: Int = index + 1
        onRatingChanged.invoke(rating, index == count-1)
        function.invoke(rating)
    }

}
