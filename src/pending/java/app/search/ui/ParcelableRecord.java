/*
 * Saved view state that adds a text string and a visibility int to the superclass state.
 * writeToParcel writes them after the superclass data, and the Parcel constructor reads them back
 * in the same order. The two sides must stay in step, or later fields read the wrong bytes.
 */
package app.search.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.customview.view.AbsSavedState;

import savedstate.SavedStateCreator;

public final class ParcelableRecord extends AbsSavedState
{

    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new SavedStateCreator(4);
    public String text;
    public int visibility;

    public ParcelableRecord(Parcel parcel)
    {
        this(parcel, null);
    }

    public ParcelableRecord(Parcel parcel, @Nullable ClassLoader classloader)
    {
        super(parcel, classloader);
        text = parcel.readString();
        visibility = parcel.readInt();
    }

    /**
     * Used when saving: it wraps the superclass state, and text and visibility stay null and 0
     * until the caller sets them.
     */
    public ParcelableRecord(Parcelable parcelable)
    {
        super(parcelable);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        // The write order must match the reads in the Parcel constructor: string first, then int.
        parcel.writeString(text);
        parcel.writeInt(visibility);
    }

}
