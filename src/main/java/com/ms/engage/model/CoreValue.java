/*
 * A core value with an integer id, name, color and count, passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order: id, name,
 * color, count.
 */
package com.ms.engage.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CoreValue implements Parcelable {
    public int id;
    public String name;
    public String count;
    public String color;

    public CoreValue(int id, String name, String color, String count) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality uses only the id. Two values with id 5 and different names are equal, and null
        // or any other type is never equal.
        if(obj instanceof CoreValue){
            return ((CoreValue) obj).id==id;
        }
        return false;
    }

    public static final Creator<CoreValue> CREATOR = new Creator<CoreValue>() {
        @Override
        public CoreValue createFromParcel(Parcel parcel) {
            return new CoreValue(parcel);
        }

        @Override
        public CoreValue[] newArray(int i) {
            return new CoreValue[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(color);
        parcel.writeString(count);
    }

    public CoreValue(Parcel in) {
        id = in.readInt();
        name = in.readString();
        color = in.readString();
        count = in.readString();
    }
}
