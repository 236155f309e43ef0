/*
 * Rebuilds ParcelableItem objects from a Parcel and allocates typed arrays for Parcelable
 * unpacking.
 */
package com.ms.engage.widget;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItemCreator implements Parcelable.Creator<ParcelableItem> {

    @Override
    public ParcelableItem createFromParcel(Parcel source) {
        ParcelableItem parcelableItem = new ParcelableItem(source);
        // Parcel reads are sequential, so this string is read after whatever the constructor
        // consumed and must match the order of the writes.
        parcelableItem.value = source.readString();
        return parcelableItem;
    }

    @Override
    public ParcelableItem[] newArray(int size) {
        return new ParcelableItem[size];
    }
}
