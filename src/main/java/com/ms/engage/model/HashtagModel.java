/*
 * A hashtag that can be inserted as a mention in text; it displays as "#" plus its name and is
 * deleted as a whole. Only id, name, description, color, isSuper and isSystem go through a Parcel.
 * Follow state, counts, category, permissions and parentId are not written. merge always copies
 * the basic fields, and copies the detail fields only when includeDetails is true, then marks
 * details as available.
 */
package com.ms.engage.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ms.engage.mentions.Mentionable;

public class HashtagModel implements Parcelable, Mentionable {
    public String id, name, description, color;
    public boolean isSuper, isSystem;
    /**
     * Item and follower counts are kept as strings and stay empty until a detail merge or the
     * second constructor sets them.
     */
    public String items = "";
    public String followers = "";
    public boolean canEdit, canDelete, isDetailsAvailable;
    public boolean isFollowed;
    public String categoryId;
    public String parentId = "";

    public HashtagModel(String id, String name, String color, String description, boolean isSuper, boolean isSystem, boolean isFollowed) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.description = description;
        this.isSuper = isSuper;
        this.isSystem = isSystem;
        this.isFollowed = isFollowed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeString(color);
        // Booleans are written as bytes, 1 for true and 0 for false. The Parcel constructor reads
        // any non-zero byte as true.
        parcel.writeByte((byte) (isSuper ? 1 : 0));
        parcel.writeByte((byte) (isSystem ? 1 : 0));
    }

    public HashtagModel merge(HashtagModel hash, boolean includeDetails) {
        this.id = hash.id;
        this.name = hash.name;
        this.description = hash.description;
        this.color = hash.color;
        this.isSuper = hash.isSuper;
        this.isSystem = hash.isSystem;

        // Without details, follow state, counts, category and edit/delete rights keep their
        // current values, and isDetailsAvailable is not reset.
        if (includeDetails) {
            this.isFollowed = hash.isFollowed;
            this.items = hash.items;
            this.followers = hash.followers;
            this.categoryId = hash.categoryId;
            this.canEdit = hash.canEdit;
            this.canDelete = hash.canDelete;

            // Nothing shown here clears this flag, so a later basic merge leaves it true.
            this.isDetailsAvailable = true;
        }
        // Returns this so a merge can be chained or used inside an expression.
        return this;
    }

    /**
     * Leaves isFollowed and the permission flags false; the counts come from the arguments.
     */
    public HashtagModel(String hashtagID, String hashtagName, String color, String description,
                        boolean isSuperGlobal, boolean isSystemCompanyHashtag, String items, String followers) {
        this.id = hashtagID;
        this.name = hashtagName;
        this.color = color;
        this.description = description;
        this.isSuper = isSuperGlobal;
        this.isSystem = isSystemCompanyHashtag;
        this.items = items;
        this.followers = followers;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getPrimaryText() {
        return "#" + name;
    }

    @Override
    public String getTextForDisplayMode(MentionDisplayMode mode) {
        return "#" + name;
    }

    @Override
    public MentionDeleteStyle getDeleteStyle() {
        return MentionDeleteStyle.FULL_DELETE;
    }

    /**
     * Two hashtags are equal when their ids match; any other type is not equal. hashCode follows
     * the id.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof HashtagModel)) {
            return false;
        }
        HashtagModel model = (HashtagModel) obj;
        // Two hashtags with null ids are equal, and a null id never equals a non-null one.
        return this.id == null ? model.id == null : this.id.equals(model.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    public static final Parcelable.Creator<HashtagModel> CREATOR = new Creator<HashtagModel>() {

        @Override
        public HashtagModel[] newArray(int size) {
            return new HashtagModel[size];
        }

        @Override
        public HashtagModel createFromParcel(Parcel source) {
            return new HashtagModel(source);
        }
    };

    public HashtagModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        color = in.readString();
        isSuper = in.readByte() != 0;
        isSystem = in.readByte() != 0;
    }

    @Override
    public String toString() {
        return name;
    }
}
