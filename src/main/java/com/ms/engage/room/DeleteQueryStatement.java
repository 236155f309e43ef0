/*
 * Maps an integer index, fixed at construction, to one SQL string for Room to compile and share
 * through acquire and release. Each DAO keeps one instance per index, so the index alone decides
 * which table a bulk delete or update touches.
 */
package com.ms.engage.room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteQueryStatement extends SharedSQLiteStatement {
  /**
   * Set once by the owning DAO and final, so a given instance always yields the same SQL.
   */
  public final int queryIndex;

  public DeleteQueryStatement(final RoomDatabase database, final int queryIndex) {
    super(database);
    this.queryIndex = queryIndex;
  }

  // Each DAO picks its shared statement by index.
  @Override
  public final String createQuery() {
    switch (this.queryIndex) {
      case 0: {
        return "DELETE FROM CourseCategoryModel";
      }
      case 1: {
        return "DELETE FROM DirectMessage";
      }
      case 2: {
        return "DELETE FROM EngageUser";
      }
      case 3: {
        return "DELETE FROM Feed";
      }
      case 4: {
        return "DELETE FROM LearnSectionModel";
      }
      case 5: {
        return "DELETE FROM LibraryModel";
      }
      case 6: {
        return "DELETE FROM MConversation";
      }
      case 7: {
        return "DELETE FROM MConversation where convId = ? ";
      }
      case 8: {
        // Unlike the others this is an UPDATE with two placeholders: the pin flag binds at 1 and
        // the conversation id at 2.
        return "UPDATE MConversation SET isChatPinned=? WHERE convId = ?";
      }
      case 9: {
        return "DELETE FROM MediaGalleryItem WHERE type LIKE ?";
      }
      case 10: {
        return "DELETE FROM MediaGalleryItem";
      }
      case 11: {
        return "DELETE FROM NoteModel";
      }
      case 12: {
        return "DELETE FROM Post";
      }
      case 13: {
        return "DELETE FROM RecentModel WHERE type LIKE ?";
      }
      case 14: {
        return "DELETE FROM RecentModel";
      }
      case 15: {
        return "DELETE FROM RecordingMediaItem";
      }
      case 16: {
        return "DELETE FROM TrackerModel";
      }
      // Any index outside 0 to 16, negatives included, lands here and clears the MegaMenuDaoItem
      // table.
      default: {
        return "DELETE FROM MegaMenuDaoItem";
      }
    }
  }
}
