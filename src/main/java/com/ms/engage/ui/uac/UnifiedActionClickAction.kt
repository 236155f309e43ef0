/*
 * Adapts a one-argument click callback into a no-argument function that passes the stored model.
 */
package com.ms.engage.ui.uac

import com.ms.engage.ui.uac.viewmodel.UnifiedActionModel

class UnifiedActionClickAction(
    val click: (UnifiedActionModel) -> Unit,
    val unifiedActionModel: UnifiedActionModel
) : () -> Unit {
    override fun invoke() {
        click(unifiedActionModel)
    }
}
