/*
 * Stores the arguments for one of four composables and renders that composable when invoked in
 * composition. Each public constructor fixes a private selector: 0 for the toolbar, 1 for the
 * project list, 2 for the bottom sub-menu and 3 for the rich-text style button. It keeps its typed
 * arguments in the shared untyped slots function, external, external2 and external3. Invoke
 * switches on the selector and casts the slots back to the types that constructor took. A selector
 * paired with slots of other types would fail at composition time.
 */
package com.ms.assistantcore.util

import android.app.Dialog
import android.content.Context
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavHostController
import com.ms.engage.ui.picker.ShowListProjectUI
import com.ms.engage.ui.picker.projectDialogValue
import com.ms.engage.widget.BottomSubMenuUI
import com.ms.engage.widget.brandingColors
import com.ms.dorbero.ui.common.ColorModel
import com.ms.dorbero.ui.common.RichTextStyleButton
import java.util.ArrayList
import ms.imfusion.model.BaseGridModel

class ComposeLambda private constructor(
    private val vararg: Int,
    private val flag: Boolean,
    private val function: Any?,
    private val external: Any?,
    private val external2: Any?,
    private val external3: Any?,
    private val changedBits: Int,
    private val defaultBits: Int,
) {
    /**
     * Selector 1 takes two BaseGridModel lists and a String for ShowListProjectUI, together with
     * flag and a composable slot.
     */
    constructor(
        external: ArrayList<BaseGridModel>,
        external2: ArrayList<BaseGridModel>,
        external3: String,
        flag: Boolean,
        function: @Composable () -> Unit,
        changedBits: Int,
        defaultBits: Int,
    ) : this(1, flag, function, external, external2, external3, changedBits, defaultBits)

    /**
     * Selector 3 uses function as a plain click callback, with an ImageVector, a Color and a
     * ColorModel in the external slots.
     */
    constructor(
        function: () -> Unit,
        external: ImageVector,
        external2: Color,
        flag: Boolean,
        external3: ColorModel,
        changedBits: Int,
        defaultBits: Int,
    ) : this(3, flag, function, external, external2, external3, changedBits, defaultBits)

    /**
     * Selector 2 stores a BaseGridModel in function rather than a callback, and the Dialog may be
     * null.
     */
    constructor(
        function: BaseGridModel,
        external: Dialog?,
        external2: Context,
        external3: NavHostController,
        flag: Boolean,
        changedBits: Int,
        defaultBits: Int,
    ) : this(2, flag, function, external, external2, external3, changedBits, defaultBits)

    /**
     * Selector 0 puts two composable slots in function and external for ToolBarMA, and the scroll
     * behavior may be null.
     */
    constructor(
        flag: Boolean,
        function: @Composable () -> Unit,
        external: @Composable () -> Unit,
        external2: TopAppBarColors,
        external3: TopAppBarScrollBehavior?,
        changedBits: Int,
        defaultBits: Int,
    ) : this(0, flag, function, external, external2, external3, changedBits, defaultBits)

    @Composable
    operator fun invoke() {
        // Any selector other than 0, 1 or 2 falls through to RichTextStyleButton, so its casts
        // assume the slots were filled by the selector-3 constructor.
        when (vararg) {
            0 -> ToolBarMA(
                flag,
                function as @Composable () -> Unit,
                external as @Composable () -> Unit,
                external2 as TopAppBarColors,
                external3 as TopAppBarScrollBehavior?,
            )
            1 -> {
                val i = projectDialogValue
                ShowListProjectUI(
                    external as ArrayList<BaseGridModel>,
                    external2 as ArrayList<BaseGridModel>,
                    external3 as String,
                    flag,
                    function as @Composable () -> Unit,
                )
            }
            2 -> {
                val i = brandingColors
                BottomSubMenuUI(
                    function as BaseGridModel,
                    external as Dialog?,
                    external2 as Context,
                    external3 as NavHostController,
                    flag,
                )
            }
            else -> RichTextStyleButton(
                function as () -> Unit,
                external as ImageVector,
                external2 as Color,
                flag,
                external3 as ColorModel,
            )
        }
    }
}
