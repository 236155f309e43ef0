/*
 * Holds one note as a Room entity. The id is its primary key, and each field not marked @Ignore is
 * stored in the NoteModel table; the translation state and the collaborator list live only on the
 * object. The constructor fills the stored values that come with every note. The sharing flags and
 * type start as false and "" and are set afterwards through their setters. Two notes are equal
 * when their ids match, so lists and sets treat a refreshed copy as the same note.
 */
package com.ms.engage.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

/**
 * A note of the signed-in user: its title, link and pin, who changed it last, and how it may be
 * shared. Kept in the NoteModel table; the translation state lives in memory only.
 */
@Entity
public class NoteModel {

    /**
     * The primary key: Room needs it non-null, and equals and hashCode depend on it alone.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String title;
    private boolean pinned;
    private String mLink;
    private String updatedAt;
    private String last_updated_by_user_id;
    private String last_updated_by_user_name;
    private String user_role;
    private boolean isShare;
    private String shareableType;
    private boolean isckeditorcollab;
    /**
     * These four are not constructor parameters, so a note built by the constructor keeps these
     * defaults until a setter changes them.
     */
    private boolean canShareNote = false;
    private boolean isLinkSharingOn = false;
    private boolean publicSharingEnable = false;
    private String type = "";
    /**
     * Not stored: a note read back from the table starts untranslated, with no translated name.
     */
    @Ignore
    private boolean isShowingTranslatedText = false;
    @Ignore
    private String translatedName = null;
    /** The people the note is shared with and their roles; kept in memory only. */
    @Ignore
    private ArrayList<ShareUser> collaborator = new ArrayList<>();

    /**
     * Stores each argument as given, with no null checks, so title, link and the user fields may
     * be null.
     */
    public NoteModel(String id, String title, boolean pinned, String mLink, String updatedAt, String last_updated_by_user_id, String last_updated_by_user_name, String user_role, boolean isShare, String shareableType, boolean isckeditorcollab) {
        this.id = id;
        this.title = title;
        this.pinned = pinned;
        this.mLink = mLink;
        this.updatedAt = updatedAt;
        this.last_updated_by_user_id = last_updated_by_user_id;
        this.last_updated_by_user_name = last_updated_by_user_name;
        this.user_role = user_role;
        this.isShare = isShare;
        this.shareableType = shareableType;
        this.isckeditorcollab = isckeditorcollab;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean getPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public String getMLink() {
        return mLink;
    }

    public void setMLink(String mLink) {
        this.mLink = mLink;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getLast_updated_by_user_id() {
        return last_updated_by_user_id;
    }

    public void setLast_updated_by_user_id(String last_updated_by_user_id) {
        this.last_updated_by_user_id = last_updated_by_user_id;
    }

    public String getLast_updated_by_user_name() {
        return last_updated_by_user_name;
    }

    public void setLast_updated_by_user_name(String last_updated_by_user_name) {
        this.last_updated_by_user_name = last_updated_by_user_name;
    }

    public String getUser_role() {
        return user_role;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public boolean isShare() {
        return isShare;
    }

    public void setShare(boolean isShare) {
        this.isShare = isShare;
    }

    public String getShareableType() {
        return shareableType;
    }

    public void setShareableType(String shareableType) {
        this.shareableType = shareableType;
    }

    public boolean getIsckeditorcollab() {
        return isckeditorcollab;
    }

    public void setIsckeditorcollab(boolean isckeditorcollab) {
        this.isckeditorcollab = isckeditorcollab;
    }

    public boolean getCanShareNote() {
        return canShareNote;
    }

    public void setCanShareNote(boolean canShareNote) {
        this.canShareNote = canShareNote;
    }

    public boolean isLinkSharingOn() {
        return isLinkSharingOn;
    }

    public void setLinkSharingOn(boolean isLinkSharingOn) {
        this.isLinkSharingOn = isLinkSharingOn;
    }

    public boolean getPublicSharingEnable() {
        return publicSharingEnable;
    }

    public void setPublicSharingEnable(boolean publicSharingEnable) {
        this.publicSharingEnable = publicSharingEnable;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isShowingTranslatedText() {
        return isShowingTranslatedText;
    }

    public void setShowingTranslatedText(boolean isShowingTranslatedText) {
        this.isShowingTranslatedText = isShowingTranslatedText;
    }

    public String getTranslatedName() {
        return translatedName;
    }

    public void setTranslatedName(String translatedName) {
        this.translatedName = translatedName;
    }

    /**
     * Returns the list itself, so adding to it changes this note's collaborators. A note loaded
     * from the table starts with it empty.
     */
    public ArrayList<ShareUser> getCollaborator() {
        return collaborator;
    }

    /**
     * Compares ids only, so a copy with a changed title or pin still equals the original. A note
     * whose id is null equals only itself.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NoteModel)) return false;
        return id != null && id.equals(((NoteModel) o).id);
    }

    /**
     * Matches equals by hashing the id alone, giving 0 for a null id. Calling setId while the note
     * is in a HashSet or is a map key changes its hash.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
