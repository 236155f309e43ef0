package com.ms.engage.ui.trackers

import com.ms.engage.utils.Constants

/**
 * AsteriskPasswordCharSequence
 *
 * A [CharSequence] wrapper that returns
 * [Constants.STR_MASKING_PASSWORD_ASTERIK] for every character while
 * preserving the original length.
 */
class AsteriskPasswordCharSequence(
    @Suppress("UNUSED_PARAMETER") transformationMethod: TrackerFormUtility.AsteriskPasswordTransformationMethod,
    val source: CharSequence
) : CharSequence {

    /**
     * Length comes from the source, so the masked text keeps the real character count.
     */
    override val length: Int get() = source.length

    /**
     * Every index returns the same mask character, whatever is at that position in the source.
     */
    override fun get(index: Int): Char =
        Constants.STR_MASKING_PASSWORD_ASTERIK[0]

    /**
     * Unlike get, this returns the unmasked source characters for the range.
     */
    override fun subSequence(
        startIndex: Int,
        endIndex: Int
    ): CharSequence =
        source.subSequence(startIndex, endIndex)
}
