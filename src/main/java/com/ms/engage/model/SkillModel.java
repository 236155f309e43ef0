package com.ms.engage.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A skill a user can add to the profile. It travels between screens as a Parcelable (its id and
 * name).
 */
public class SkillModel implements Parcelable {

	public String id;
	public String name;

	public SkillModel() {
	}

	protected SkillModel(Parcel in) {
		id = in.readString();
		name = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(name);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<SkillModel> CREATOR = new Creator<SkillModel>() {
		@Override
		public SkillModel createFromParcel(Parcel in) {
			return new SkillModel(in);
		}

		@Override
		public SkillModel[] newArray(int size) {
			return new SkillModel[size];
		}
	};
}
