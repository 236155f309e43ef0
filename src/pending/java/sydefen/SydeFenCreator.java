/*
 * Rebuilds parcelable media, metadata, review, fragment and widget objects from a Parcel, choosing
 * the type from the kind number fixed at construction. Many kinds hand the parcel to a constructor
 * that reads it. The others read fields here in a fixed order, which must match the order in which
 * those fields were written. newArray uses the same kind numbering to allocate a typed array of
 * the requested size. Kinds 0 through 28 each select one type, and every other value, including
 * negatives, yields Metadata.
 */
package sydefen;

import intstate.ParcelableInteger;

import textstate.ParcelableText;

import holderstate.ParcelableFlags;

import review.PendingReviewInfo;

import android.app.PendingIntent;
import android.media.MediaDescription;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.appcompat.widget.O_2;
import androidx.appcompat.widget.l_2;
import androidx.fragment.app.V_2;
import androidx.fragment.app.b;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.f0_2;
import androidx.fragment.app.l0_2;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;
import androidx.media3.container.MdtaMetadataEntry;
import androidx.media3.container.Mp4LocationData;
import androidx.media3.container.Mp4TimestampData;
import androidx.media3.container.XmpData;
import androidx.media3.extractor.metadata.scte35.PrivateCommand;
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand;
import androidx.media3.extractor.metadata.scte35.SpliceNullCommand;
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import androidx.media3.extractor.metadata.vorbis.VorbisComment;

import com.facebook.common.callercontext.ContextChain;
import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.play.core.review.ReviewInfo;

/** Creates parcelable objects of the kind chosen at construction. */
public final class SydeFenCreator implements Parcelable.Creator {
  /**
   * Shared by both methods' switches, so createFromParcel and newArray agree on the type for a
   * given instance.
   */
  public final int kind;

  public SydeFenCreator(int kind) {
    this.kind = kind;
  }

  @Override
  public Object createFromParcel(Parcel in) {
    switch (kind) {
      case 0:
        return new PrivateCommand(in);
      case 1:
        return new SpliceInsertCommand(in);
      case 2:
        // Kind 2 reads nothing from the parcel, so it consumes no bytes.
        return new SpliceNullCommand();
      case 3:
        return new SpliceScheduleCommand(in);
      case 4:
        // Java evaluates arguments left to right, so the first long written becomes the first
        // constructor argument.
        return new TimeSignalCommand(in.readLong(), in.readLong());
      case 5:
        return new VorbisComment(in);
      case 6:
        ParcelableInteger integerState = new ParcelableInteger(in);
        // readValue may return null, which is stored as is. A non-Integer value fails the cast
        // with ClassCastException.
        integerState.value = (Integer) in.readValue(ParcelableInteger.class.getClassLoader());
        return integerState;
      case 7:
        ParcelableText parcelableText = new ParcelableText(in);
        parcelableText.text = in.readString();
        return parcelableText;
      case 8:
        ParcelableFlags parcelableFlags = new ParcelableFlags();
        // Reads an int into flags, then a ParcelableSparseArray loaded with ParcelableFlags' class
        // loader.
        parcelableFlags.flags = in.readInt();
        parcelableFlags.sparseStates = (ParcelableSparseArray) in.readParcelable(ParcelableFlags.class.getClassLoader());
        return parcelableFlags;
      case 9:
        return new MdtaMetadataEntry(in);
      case 10:
        return new Mp4LocationData(in);
      case 11:
        return new Mp4TimestampData(in);
      case 12:
        return new XmpData(in);
      case 13:
        return new ContextChain(in);
      case 14:
        // Reads the PendingIntent using ReviewInfo's class loader, then an int flag. For example,
        // 0 gives false, and 1 or -1 gives true.
        PendingIntent pendingIntent = in.readParcelable(ReviewInfo.class.getClassLoader());
        boolean negativeFeedback = in.readInt() != 0;
        return new PendingReviewInfo(pendingIntent, negativeFeedback);
      case 15:
        // Parses through the platform MediaDescription creator first, then converts the result to
        // the compat type.
        return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(in));
      case 16:
        return new MediaMetadataCompat(in);
      case 17:
        // The int is read before the float, matching the constructor's parameter order.
        return new RatingCompat(in.readInt(), in.readFloat());
      case 18:
        return new ParcelableVolumeInfo(in);
      case 19:
        return new PlaybackStateCompat(in);
      case 20:
        // A no-argument constructor is used, and the single int is read into field a.
        l_2 intState = new l_2();
        intState.a = in.readInt();
        return intState;
      case 21:
        O_2 buildAdapterChangeItem = new O_2(in);
        // Any non-zero byte becomes true.
        buildAdapterChangeItem.a = in.readByte() != 0;
        return buildAdapterChangeItem;
      case 22:
        b loadState = new b(in);
        return loadState;
      case 23:
        androidx.fragment.app.c bottomSheetBehavior = new androidx.fragment.app.c(in);
        return bottomSheetBehavior;
      case 24:
        // Reads a string into a and then an int into c, so the writer must emit them in that
        // order.
        V_2 autoSizeConfiguration = new V_2();
        autoSizeConfiguration.a = in.readString();
        autoSizeConfiguration.c = in.readInt();
        return autoSizeConfiguration;
      case 25:
        c0_2 backStackEntry = new c0_2(in);
        return backStackEntry;
      case 26:
        f0_2 controller = new f0_2(in);
        return controller;
      case 27:
        l0_2 fragment = new l0_2(in);
        fragment.a = in.readString();
        return fragment;
      case 28:
        return new DrmInitData(in);
      default:
        return new Metadata(in);
    }
  }

  /**
   * Allocates an array of the type for this kind. Kind 14 gives a ReviewInfo array, and the
   * default gives Metadata.
   */
  @Override
  public Object[] newArray(int size) {
    switch (kind) {
      case 0:
        return new PrivateCommand[size];
      case 1:
        return new SpliceInsertCommand[size];
      case 2:
        return new SpliceNullCommand[size];
      case 3:
        return new SpliceScheduleCommand[size];
      case 4:
        return new TimeSignalCommand[size];
      case 5:
        return new VorbisComment[size];
      case 6:
        return new ParcelableInteger[size];
      case 7:
        return new ParcelableText[size];
      case 8:
        return new ParcelableFlags[size];
      case 9:
        return new MdtaMetadataEntry[size];
      case 10:
        return new Mp4LocationData[size];
      case 11:
        return new Mp4TimestampData[size];
      case 12:
        return new XmpData[size];
      case 13:
        return new ContextChain[size];
      case 14:
        return new ReviewInfo[size];
      case 15:
        return new MediaDescriptionCompat[size];
      case 16:
        return new MediaMetadataCompat[size];
      case 17:
        return new RatingCompat[size];
      case 18:
        return new ParcelableVolumeInfo[size];
      case 19:
        return new PlaybackStateCompat[size];
      case 20:
        return new l_2[size];
      case 21:
        return new O_2[size];
      case 22:
        return new b[size];
      case 23:
        return new androidx.fragment.app.c[size];
      case 24:
        return new V_2[size];
      case 25:
        return new c0_2[size];
      case 26:
        return new f0_2[size];
      case 27:
        return new l0_2[size];
      case 28:
        return new DrmInitData[size];
      default:
        return new Metadata[size];
    }
  }
}
