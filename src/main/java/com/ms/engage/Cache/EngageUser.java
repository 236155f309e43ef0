package com.ms.engage.Cache;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.ms.engage.mentions.Mentionable;
import com.ms.engage.model.CoreValue;
import com.ms.engage.model.CustomStatusModel;

import java.util.ArrayList;
import java.util.Vector;

import ms.imfusion.model.MModel;
import ms.imfusion.model.MUser;

/**
 * A colleague as the app knows them: the columns kept in the EngageUser table (the same names the
 * DAO reads and writes), plus the profile details parsed from the server that live in memory only.
 * Two users are the same when their ids match, so the colleague lists hold one entry per id.
 */
@Entity
public class EngageUser extends MUser implements Mentionable {

    /** Row key of the EngageUser table; the constructor sets it to the user's id. */
    @PrimaryKey
    @NonNull
    public String userID = "";
    public String imageUrl;
    public String emailId;
    public String serverEmailId;
    public String aka;
    public String platform;
    /** "Y" when the signed-in user follows this user. */
    public String IAmFollowing;
    /** "Y" when this user follows the signed-in user. */
    public String followingMe;
    public String followerCount;
    public String followingCount;
    public String conversationId;
    public String contactId;
    /** "S" admin, "C" contractor, "G" guest, and so on, as the server sends it. */
    public String userType;
    public String userRole;
    public String userMentionName;
    public boolean hasDefaultPhoto;
    public int bgColor;
    public boolean isDeactivated;
    public String userHumanMentionName;
    public String bannerUrl;
    public String bannerColor;
    public String additionalInfo;
    public CustomStatusModel customStatusModel;

    @Ignore public String customStatus;
    @Ignore public String aboutMe;
    @Ignore public String title;
    @Ignore public String birthdate;
    @Ignore public String expertise;
    @Ignore public String employeeId;
    @Ignore public String location;
    @Ignore public String locationName;
    @Ignore public boolean isSameLocation;
    @Ignore public String landingPage;
    @Ignore public boolean isOutOfNetwork;
    /** False until the full profile of this user has been fetched and merged. */
    @Ignore public boolean isDetailsAvailable;
    @Ignore public boolean isAvatarSet;
    /** 0 before the office card is asked for, 1 while asked, 2 once it came. */
    @Ignore public int officeCardRequestSent;

    @Ignore public String userFirstName;
    @Ignore public String userLastName;
    @Ignore public String profileFirstName;
    @Ignore public String profileLastName;
    @Ignore public String currentEnvironment;

    @Ignore public String TotalPoints;
    @Ignore public String currentLevel;
    @Ignore public String currentLevelImgUrl;
    @Ignore public String currentPoints;
    @Ignore public String pointsToClearNextLevel;
    @Ignore public boolean isLastLevel;
    @Ignore public String availableGamificationPoints;
    /** Reward points received; negative while unknown, which hides the rewards row. */
    @Ignore public int rewardPointReceived = -1;

    @Ignore public transient Drawable profileImage;
    @Ignore public transient Drawable badgeImage;

    @Ignore public Vector<Phone> phone = new Vector<>();
    @Ignore public Vector<Fax> fax = new Vector<>();
    @Ignore public Vector<Address> address = new Vector<>();
    @Ignore public Vector<EmailAddress> email = new Vector<>();
    @Ignore public Vector<Badge> badges;
    @Ignore public ArrayList<CoreValue> coreValues = new ArrayList<>();
    @Ignore public ArrayList<ProfileData> fullProfile = new ArrayList<>();
    @Ignore public KeyValue socialMediaHandle;

    // Profile sections: each section's rows and their titles, and the section headers.
    @Ignore public Vector<KeyValue> colleagueInfoGroupsVector = new Vector<>();
    @Ignore public Vector<KeyValue> overviewVector = new Vector<>();
    @Ignore public Vector<KeyValue> titleOverviewVector = new Vector<>();
    @Ignore public Vector<KeyValue> contactDetailsVector = new Vector<>();
    @Ignore public Vector<KeyValue> titleContactDetailsVector = new Vector<>();
    @Ignore public Vector<KeyValue> additionalInfoVector = new Vector<>();
    @Ignore public Vector<KeyValue> titleAdditionalInfoVector = new Vector<>();
    @Ignore public Vector<KeyValue> profBioVector = new Vector<>();
    @Ignore public Vector<KeyValue> titleProfBioVector = new Vector<>();
    @Ignore public Vector<KeyValue> aboutMeVector = new Vector<>();
    @Ignore public Vector<KeyValue> titleAboutMeVector = new Vector<>();
    @Ignore public Vector<KeyValue> experienceVector = new Vector<>();
    @Ignore public Vector<KeyValue> titleExperienceVector = new Vector<>();
    @Ignore public Vector<KeyValue> educationVector = new Vector<>();
    @Ignore public Vector<KeyValue> titleEducationVector = new Vector<>();
    @Ignore public Vector<KeyValue> personalDetailsVector = new Vector<>();
    @Ignore public Vector<KeyValue> titlePersonalDetailsVector = new Vector<>();

    public EngageUser(String id, String name) {
        super(id, name);
        if (id != null) {
            userID = id;
        }
    }

    /** The work landline, or null when the user has none. */
    public String getWorkPhone() {
        return phoneOfType("WORK");
    }

    /** The work mobile, or null when the user has none. */
    public String getWorkMobile() {
        return phoneOfType("MOBILE_WORK");
    }

    private String phoneOfType(String type) {
        if (phone != null) {
            for (Phone p : phone) {
                if (p != null && type.equalsIgnoreCase(p.phoneType) && p.phoneNumber != null && !p.phoneNumber.trim().isEmpty()) {
                    return p.phoneNumber;
                }
            }
        }
        return null;
    }

    private String mentionText() {
        if (userHumanMentionName != null && !userHumanMentionName.isEmpty()) {
            return userHumanMentionName;
        }
        return name != null ? name : "";
    }

    @Override
    public String getId() {
        return id;
    }

    /** The text a mention of this user puts in the editor, set off by single spaces. */
    @Override
    public String getPrimaryText() {
        return " " + mentionText() + " ";
    }

    @Override
    public String getTextForDisplayMode(MentionDisplayMode mode) {
        switch (mode) {
            case FULL:
                return " " + mentionText() + " ";
            case PARTIAL:
                // The first word of a name of more than one word; a one-word name gives "".
                String[] words = mentionText().split(" ");
                return words.length > 1 ? words[0] : "";
            default:
                return "";
        }
    }

    @Override
    public MentionDeleteStyle getDeleteStyle() {
        return MentionDeleteStyle.FULL_DELETE;
    }

    /**
     * Takes over what the other user carries: non-empty texts and non-empty lists replace the
     * current ones, flags and counters are copied. Returns false when the other is not a user.
     */
    @Override
    public boolean merge(MModel m) {
        if (!(m instanceof EngageUser)) {
            return super.merge(m);
        }
        EngageUser u = (EngageUser) m;
        if (u.id != null) id = u.id;
        if (u.userID != null && !u.userID.isEmpty()) userID = u.userID;
        name = pick(name, u.name);
        presence = u.presence;
        presenceStr = pick(presenceStr, u.presenceStr);
        if (u.activeAt != -1) activeAt = u.activeAt;
        imageUrl = pick(imageUrl, u.imageUrl);
        emailId = pick(emailId, u.emailId);
        serverEmailId = pick(serverEmailId, u.serverEmailId);
        aka = pick(aka, u.aka);
        platform = pick(platform, u.platform);
        IAmFollowing = pick(IAmFollowing, u.IAmFollowing);
        followingMe = pick(followingMe, u.followingMe);
        followerCount = pick(followerCount, u.followerCount);
        followingCount = pick(followingCount, u.followingCount);
        conversationId = pick(conversationId, u.conversationId);
        contactId = pick(contactId, u.contactId);
        userType = pick(userType, u.userType);
        userRole = pick(userRole, u.userRole);
        userMentionName = pick(userMentionName, u.userMentionName);
        userHumanMentionName = pick(userHumanMentionName, u.userHumanMentionName);
        hasDefaultPhoto = u.hasDefaultPhoto;
        if (u.bgColor != 0) bgColor = u.bgColor;
        isDeactivated = u.isDeactivated;
        bannerUrl = pick(bannerUrl, u.bannerUrl);
        bannerColor = pick(bannerColor, u.bannerColor);
        additionalInfo = pick(additionalInfo, u.additionalInfo);
        if (u.customStatusModel != null) customStatusModel = u.customStatusModel;
        customStatus = pick(customStatus, u.customStatus);
        aboutMe = pick(aboutMe, u.aboutMe);
        title = pick(title, u.title);
        birthdate = pick(birthdate, u.birthdate);
        expertise = pick(expertise, u.expertise);
        employeeId = pick(employeeId, u.employeeId);
        location = pick(location, u.location);
        landingPage = pick(landingPage, u.landingPage);
        isOutOfNetwork = u.isOutOfNetwork;
        isDetailsAvailable = isDetailsAvailable || u.isDetailsAvailable;
        if (u.profileImage != null) profileImage = u.profileImage;
        if (u.phone != null && !u.phone.isEmpty()) phone = u.phone;
        if (u.fax != null && !u.fax.isEmpty()) fax = u.fax;
        if (u.address != null && !u.address.isEmpty()) address = u.address;
        if (u.email != null && !u.email.isEmpty()) email = u.email;
        if (u.badges != null && !u.badges.isEmpty()) badges = u.badges;
        return true;
    }

    private static String pick(String current, String incoming) {
        return incoming != null && !incoming.isEmpty() ? incoming : current;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EngageUser)) return false;
        String otherId = ((EngageUser) o).id;
        return id != null && id.equals(otherId);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @NonNull
    @Override
    public String toString() {
        return name != null ? name : "";
    }
}
