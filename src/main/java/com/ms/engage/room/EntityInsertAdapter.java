/*
 * Builds the SQL insert and fills its placeholders for one of three Room tables, chosen by the id
 * passed to the constructor: 0 for EngageUser, 1 for LearnSectionModel, and any other value for
 * LibraryModel. Room's EntityInsertionAdapter compiles the text from createQuery once, then calls
 * bind for each entity before it runs the insert. Both methods switch on the same id, so the
 * column order in each SQL string and the 1-based indexes in bind must stay in step. Columns
 * holding nested objects are turned into strings by a type converter, which bind reads from the
 * dao passed in.
 */
package com.ms.engage.room;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.engage.Cache.EngageUser;
import com.ms.engage.model.LearnSectionModel;
import com.ms.engage.model.LibraryModel;

public final class EntityInsertAdapter extends EntityInsertionAdapter {
  // 0 = EngageUser, 1 = LearnSectionModel, anything else = LibraryModel
  public final int id;

  /**
   * Must be the DAO implementation that matches id, because bind casts it to
   * EngageUserModelDao_Impl, LearnSectionModelDao_Impl or LibraryDao_Impl to reach the converter;
   * a mismatched pair fails with ClassCastException on the first bind.
   */
  public final Object dao;

  public EntityInsertAdapter(Object dao, RoomDatabase database, int id) {
    super(database);
    this.id = id;
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // EngageUser and LibraryModel inserts use OR REPLACE, so a row that clashes on a unique key is
    // overwritten. LearnSectionModel uses OR ABORT, so a clashing insert fails with a constraint
    // error instead.
    switch (id){

      case 0:
      // Lists 32 columns with 32 placeholders; position n in this list is bound at index n in case
      // 0 of bind, for example userID at 1 and modelDirty at 32.
      return "INSERT OR REPLACE INTO `EngageUser` (`userID`,`imageUrl`,`emailId`,`serverEmailId`,`aka`,`platform`,`IAmFollowing`,`followingMe`,`followerCount`,`followingCount`,`conversationId`,`contactId`,`userType`,`userRole`,`userMentionName`,`hasDefaultPhoto`,`bgColor`,`isDeactivated`,`userHumanMentionName`,`bannerUrl`,`bannerColor`,`additionalInfo`,`customStatusModel`,`name`,`presence`,`presenceStr`,`isBlock`,`isInnerCircle`,`activeAt`,`id`,`objectType`,`modelDirty`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        case 1:
        return "INSERT OR ABORT INTO `LearnSectionModel` (`keyName`,`name`,`count`,`courses`) VALUES (?,?,?,?)";

      default:
        return "INSERT OR REPLACE INTO `LibraryModel` (`id`,`name`,`iconProperty`,`isIconPropertyEnable`,`categoryList`) VALUES (?,?,?,?,?)";
    }
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object value) {

    // Placeholder indexes start at 1, as SQLite requires. Each reference-typed value is
    // null-checked so that a missing value is stored as SQL NULL.
    switch (id){
      case 0:{
        final EngageUser entity = (EngageUser) value;
        if (entity.userID == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.userID);
        }
        if (entity.imageUrl == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.imageUrl);
        }
        if (entity.emailId == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.emailId);
        }
        if (entity.serverEmailId == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.serverEmailId);
        }
        if (entity.aka == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.aka);
        }
        if (entity.platform == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.platform);
        }
        if (entity.IAmFollowing == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.IAmFollowing);
        }
        if (entity.followingMe == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.followingMe);
        }
        if (entity.followerCount == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.followerCount);
        }
        if (entity.followingCount == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.followingCount);
        }
        if (entity.conversationId == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.conversationId);
        }
        if (entity.contactId == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.contactId);
        }
        if (entity.userType == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.userType);
        }
        if (entity.userRole == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.userRole);
        }
        if (entity.userMentionName == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.userMentionName);
        }
        final int defaultPhotoFlag;
        // SQLite has no boolean type, so flags are stored as INTEGER: true becomes 1 and false
        // becomes 0. The same mapping is used for isDeactivated, isBlock, isInnerCircle and
        // isIconPropertyEnable.
        defaultPhotoFlag = entity.hasDefaultPhoto ? 1 : 0;
        statement.bindLong(16, defaultPhotoFlag);
        // bgColor, presence, activeAt, objectType and modelDirty are bound straight through
        // bindLong with no null branch, since each is read as a plain numeric value.
        statement.bindLong(17, entity.bgColor);
        final int deactivatedFlag;
        deactivatedFlag = entity.isDeactivated ? 1 : 0;
        statement.bindLong(18, deactivatedFlag);
        if (entity.userHumanMentionName == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.userHumanMentionName);
        }
        if (entity.bannerUrl == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.bannerUrl);
        }
        if (entity.bannerColor == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.bannerColor);
        }
        if (entity.additionalInfo == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.additionalInfo);
        }
        final String customStatusJson;
        // customStatusModel has no column type of its own, so the user DAO's converter turns it
        // into a string; if the converter returns null, column 23 is stored as NULL.
        customStatusJson = ((EngageUserModelDao_Impl)dao).__libTypeConverter.restoreCustomStatusModel(entity.customStatusModel);
        if (customStatusJson == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, customStatusJson);
        }
        if (entity.name == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.name);
        }
        statement.bindLong(25, entity.presence);
        if (entity.presenceStr == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.presenceStr);
        }
        final int blockFlag;
        blockFlag = entity.isBlock() ? 1 : 0;
        statement.bindLong(27, blockFlag);
        final int innerCircleFlag;
        innerCircleFlag = entity.isInnerCircle() ? 1 : 0;
        statement.bindLong(28, innerCircleFlag);
        statement.bindLong(29, entity.activeAt);
        if (entity.id == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.id);
        }
        statement.bindLong(31, entity.objectType);
        statement.bindLong(32, entity.modelDirty);
        break;
      }

      case 1:{
        // LearnSectionModel is read through getters rather than fields. Only count is bound
        // without a null check.
        final LearnSectionModel entity = (LearnSectionModel) value;
        if (entity.getKeyName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKeyName());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getCount());
        final String coursesJson;
        // The course list is stored in the single courses column as the string the learn converter
        // produces, with NULL when that string is null.
        coursesJson = ((LearnSectionModelDao_Impl)dao).__learnTypeConverter.restoreLearnModel(entity.getCourses());
        if (coursesJson == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, coursesJson);
        }
        break;
      }

      default:{
        // LibraryModel fields are bound through getters in the order id, name, iconProperty, flag,
        // categoryList, matching the default query.
        final LibraryModel entity = (LibraryModel) value;
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getIconProperty() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIconProperty());
        }
        final int iconEnabledFlag;
        iconEnabledFlag = entity.isIconPropertyEnable() ? 1 : 0;
        statement.bindLong(4, iconEnabledFlag);
        final String categoryJson;
        // The category list is stored in column 5 as the string from the library DAO's converter,
        // with NULL when that string is null.
        categoryJson = ((LibraryDao_Impl)dao).__typeConvertor.restoreLibraryCategory(entity.getCategoryList());
        if (categoryJson == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, categoryJson);
        }
        break;
      }
    }
  }
}
