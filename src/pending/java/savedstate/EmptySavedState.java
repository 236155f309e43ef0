/*
 * Declares a final AbsSavedState subclass with no members of its own.
 */
package savedstate;

import androidx.customview.view.AbsSavedState;

public final class EmptySavedState extends AbsSavedState{}
