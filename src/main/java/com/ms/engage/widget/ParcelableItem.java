package com.ms.engage.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** Saved state of a view that keeps one string value next to its base state. */
public class ParcelableItem extends View.BaseSavedState {

    public static final Parcelable.Creator<ParcelableItem> CREATOR = new ParcelableItemCreator();

    public String value;

    public ParcelableItem(Parcelable superState) {
        super(superState);
    }

    /** Reads the base state; ParcelableItemCreator reads the value after it. */
    public ParcelableItem(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(value);
    }
}
