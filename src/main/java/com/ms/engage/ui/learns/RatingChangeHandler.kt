package com.ms.engage.ui.learns

import androidx.compose.runtime.MutableState

/**
 * Stores the tapped rating, or 0 when the flag is set, and passes the
 * stored value on to [onRatingChange].
 */
class RatingChangeHandler(
    private val rating: MutableState<Int>,
    private val onRatingChange: (Int) -> Unit,
) : Function2<Int, Boolean, Unit> {
    override fun invoke(newRating: Int, isNotSelectable: Boolean) {
        if (isNotSelectable) {
            rating.value = 0
        } else {
            rating.value = newRating
        }
        // The callback receives the stored value, which is 0 rather than newRating when the rating
        // cannot be selected.
        onRatingChange(rating.value)
    }
}
