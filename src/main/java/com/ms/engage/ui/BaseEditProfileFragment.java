package com.ms.engage.ui;

import androidx.fragment.app.Fragment;

/**
 * Base for profile edit fragments. Subclasses share the dirty flag and the mode-2 listeners, and
 * must implement restoreData.
 */
public abstract class BaseEditProfileFragment extends Fragment {

    /** Has user made unsaved edits to this Profile fragment's controls? */
    public boolean isDirty;

    /**
     * Both listeners are built during field initialization with this instance passed in, before
     * the subclass constructor body runs.
     */
    public final CheckedChangeListener3 dirtyTracker = new CheckedChangeListener3(this, 2);
    public final FormTextWatcher restoreTracker = new FormTextWatcher(this, 2);

    public abstract void restoreData();
}
