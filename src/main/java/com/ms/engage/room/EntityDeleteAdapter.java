/*
 * Deletes single rows by primary key for ten entity kinds, chosen by an index given at
 * construction. Room's handle method takes the statement compiled from createQuery, calls bind to
 * fill its one placeholder from the entity, and runs the delete. bind and createQuery must
 * therefore agree on the same index, or one type's key would be bound into another table's delete.
 * A DAO builds one adapter per entity kind and sends its delete calls through it.
 */
package com.ms.engage.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ms.engage.Cache.DirectMessage;
import com.ms.engage.Cache.Feed;
import com.ms.engage.Cache.Post;
import com.ms.engage.model.LibraryModel;
import com.ms.engage.model.MediaGalleryItem;
import com.ms.engage.model.NoteModel;
import com.ms.engage.room.entites.RecentModel;
import com.ms.engage.ui.myrecordings.RecordingMediaItem;
import com.ms.engage.widget.MegaMenuDaoItem;

import ms.imfusion.model.MConversation;

public final class EntityDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  /**
   * These case numbers are separate from DeleteQueryStatement's: 7 means RecentModel by id here,
   * but a type-filtered RecentModel delete there.
   */
  public final int entityIndex;

  public EntityDeleteAdapter(final RoomDatabase database, final int entityIndex) {
    super(database);
    this.entityIndex = entityIndex;
  }

  // Binds the primary key of the entity kind chosen by entityIndex.
  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object entity) {
    // Each case casts to the type its index implies, so an object of another class throws
    // ClassCastException before anything is bound.
    switch (this.entityIndex) {
      case 0: {
        final DirectMessage tmpEntity = (DirectMessage) entity;
        // A null key is bound as SQL NULL. Since `feedId = NULL` is never true, the delete then
        // removes no row rather than failing, and the same holds for every nullable key below.
        if (tmpEntity.feedId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, tmpEntity.feedId);
        }
        break;
      }
      case 1: {
        final Feed tmpEntity_1 = (Feed) entity;
        if (tmpEntity_1.feedId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, tmpEntity_1.feedId);
        }
        break;
      }
      case 2: {
        final LibraryModel tmpEntity_2 = (LibraryModel) entity;
        if (tmpEntity_2.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, tmpEntity_2.getId());
        }
        break;
      }
      case 3: {
        final MConversation tmpEntity_3 = (MConversation) entity;
        if (tmpEntity_3.convId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, tmpEntity_3.convId);
        }
        break;
      }
      case 4: {
        final MediaGalleryItem tmpEntity_4 = (MediaGalleryItem) entity;
        if (tmpEntity_4.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, tmpEntity_4.id);
        }
        break;
      }
      case 5: {
        final NoteModel tmpEntity_5 = (NoteModel) entity;
        if (tmpEntity_5.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, tmpEntity_5.getId());
        }
        break;
      }
      case 6: {
        final Post tmpEntity_6 = (Post) entity;
        if (tmpEntity_6.postID == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, tmpEntity_6.postID);
        }
        break;
      }
      case 7: {
        final RecentModel tmpEntity_7 = (RecentModel) entity;
        if (tmpEntity_7.getId() == null) {
          statement.bindNull(1);
        } else {
          // getId is nullable here, hence the check. A non-null value is unboxed and widened to
          // long, so id 42 binds as 42L.
          statement.bindLong(1, tmpEntity_7.getId());
        }
        break;
      }
      case 8: {
        final RecordingMediaItem tmpEntity_8 = (RecordingMediaItem) entity;
        // Bound directly with no null check, unlike the other cases.
        statement.bindLong(1, tmpEntity_8.getId());
        break;
      }
      // Indices 9 and above, and any negative index, fall through to MegaMenuDaoItem, matching the
      // default branch of createQuery.
      default: {
        final MegaMenuDaoItem tmpEntity_9 = (MegaMenuDaoItem) entity;
        if (tmpEntity_9.getModelID() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, tmpEntity_9.getModelID());
        }
        break;
      }
    }
  }

  @Override
  public final String createQuery() {
    // Every query has a single placeholder at parameter 1, the only position bind fills.
    switch (this.entityIndex) {
      case 0: {
        return "DELETE FROM `DirectMessage` WHERE `feedId` = ?";
      }
      case 1: {
        return "DELETE FROM `Feed` WHERE `feedId` = ?";
      }
      case 2: {
        return "DELETE FROM `LibraryModel` WHERE `id` = ?";
      }
      case 3: {
        return "DELETE FROM `MConversation` WHERE `convId` = ?";
      }
      case 4: {
        return "DELETE FROM `MediaGalleryItem` WHERE `id` = ?";
      }
      case 5: {
        return "DELETE FROM `NoteModel` WHERE `id` = ?";
      }
      case 6: {
        return "DELETE FROM `Post` WHERE `postID` = ?";
      }
      case 7: {
        return "DELETE FROM `RecentModel` WHERE `id` = ?";
      }
      case 8: {
        return "DELETE FROM `RecordingMediaItem` WHERE `id` = ?";
      }
      default: {
        return "DELETE FROM `MegaMenuDaoItem` WHERE `modelID` = ?";
      }
    }
  }
}
