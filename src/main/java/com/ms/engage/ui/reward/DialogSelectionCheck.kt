package com.ms.engage.ui.reward

import com.ms.dorbero.model.AllCatalogModel

/**
 * Invokes [stateUpdate] when the model offers more than one size (mode 0)
 * or more than one color (any other mode).
 */
internal class DialogSelectionCheck(
    private val model: AllCatalogModel,
    private val stateUpdate: () -> Unit,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // A null size list counts as empty, so no update fires; a single size needs no
                // choice.
                if (model.size.orEmpty().size > 1)
                    stateUpdate()
            }
            else -> {
                // Any mode other than 0, including negative values, checks colors.
                if (model.color.orEmpty().size > 1)
                    stateUpdate()
            }
        }
    }
}
