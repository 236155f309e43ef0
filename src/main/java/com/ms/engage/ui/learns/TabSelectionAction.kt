/*
 * Kind 0 writes tabIndex into a MutableState<Int>, and kind 1, the secondary constructor's
 * default, writes it into a MutableIntState; both return Unit. Any other kind returns the
 * LazyListState's first visible index plus tabIndex, for example 3 + 2 = 5. A target not matching
 * its kind makes the cast throw.
 */
package com.ms.engage.ui.learns

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Shared tab callback; the kind value selects which action runs on invoke. */
class TabSelectionAction(
  @JvmField val target: Any,
  @JvmField val tabIndex: Int,
  @JvmField val _kind: Int
) : () -> Any {
  constructor(tabIndexState: MutableIntState, tabIndex: Int) : this(tabIndexState, tabIndex, 1)

  override fun invoke(): Any = when (_kind) {
      0 -> { (target as MutableState<Int>).value = tabIndex; Unit }
      1 -> { (target as MutableIntState).intValue = tabIndex; Unit }
      else -> (target as LazyListState).firstVisibleItemIndex + tabIndex
  }
}
