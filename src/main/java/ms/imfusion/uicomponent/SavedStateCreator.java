/*
 * Rebuilds Cards.SavedState from a Parcel: the SavedState constructor reads the base state, and
 * then the int value is read in the same order writeToParcel wrote it.
 */
package ms.imfusion.uicomponent;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel in)
    {
        Cards.SavedState ss = new Cards.SavedState(in);
        ss.value = -1;
        ss.value = in.readInt();
        return ss;
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new Cards.SavedState[size];
    }
}
