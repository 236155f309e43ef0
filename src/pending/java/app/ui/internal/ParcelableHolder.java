/*
 * Saved view state that carries one extra Bundle alongside the superclass state. writeToParcel
 * writes the Bundle after the parent state, and the parcel constructor reads it back in that same
 * order.
 */
package app.ui.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.customview.view.AbsSavedState;

import savedstate.SavedStateCreator;

public final class ParcelableHolder extends AbsSavedState {
    public static final Creator<ParcelableHolder> CREATOR = new SavedStateCreator(2);
    public Bundle bundle;
    public ParcelableHolder(@NonNull Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // With no class loader given, this class's own loader is used, so the Bundle can still be
        // unparceled.
        this.bundle = parcel.readBundle(classLoader == null ? ParcelableHolder.class.getClassLoader() : classLoader);
    }

    /**
     * Built from the parent state. bundle stays null until assigned, in which case writeBundle
     * writes a null bundle.
     */
    public ParcelableHolder(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeBundle(this.bundle);
    }
}
