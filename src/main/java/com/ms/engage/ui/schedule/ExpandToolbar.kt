/*
 * Animates the collapsing toolbar of the given scaffold state back open.
 */
package com.ms.engage.ui.schedule

import me.onebone.toolbar.CollapsingToolbarScaffoldState

internal suspend fun expandToolbar(scaffoldState: CollapsingToolbarScaffoldState) {
    scaffoldState.toolbarState.expand(300)
}
