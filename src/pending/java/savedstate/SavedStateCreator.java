/*
 * Rebuilds saved-state objects from a Parcel, with the type picked by the kind number given to the
 * constructor. Both createFromParcel overloads use the same kind-to-type mapping, and newArray
 * allocates arrays matching it. The two overloads differ in where a class loader comes from. The
 * one-argument form passes null wherever a constructor accepts a loader. The loader form passes
 * the caller's loader through. Kinds 0 through 11 each map to one type, and any other value falls
 * to ParcelableValue.
 */
package savedstate;

import parcelstate.ParcelableState;

import holderstate.ParcelableHolder;

import itemstate.ParcelableItem;

import itemstate.ParcelableRecord;

import app.focus.ParcelableEntry;

import sparsestate.ParcelableSparseState;

import valuestate.ParcelableValue;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.O0_2;
import androidx.customview.view.AbsSavedState;
import androidx.slidingpanelayout.widget.d_2;

import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.stateful.ExtendableSavedState;

/** Creates saved states of the kind chosen at construction. */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
  /**
   * Fixed at construction and read by each of the three methods' switches, so one instance always
   * yields the same type.
   */
  public final int kind;

  public SavedStateCreator(int kind) {
    this.kind = kind;
  }

  /**
   * Kinds 3 and 4 use one-argument constructors here but loader-taking constructors in the other
   * overload.
   */
  @Override
  public Object createFromParcel(Parcel source) {
    switch (kind) {
      case 0:
        // Kind 0 expects a nested parcelable that was written as null, and returns the shared
        // EMPTY_STATE instance rather than a new object. Any non-null nested state throws
        // IllegalStateException.
        Parcelable superState = source.readParcelable(null);
        if (superState != null) {
          throw new IllegalStateException("superState must be null");
        }
        return AbsSavedState.EMPTY_STATE;
      case 1:
        return new ParcelableState(source, null);
      case 2:
        return new ParcelableHolder(source, null);
      case 3:
        return new ParcelableItem(source);
      case 4:
        return new ParcelableRecord(source);
      case 5:
        return new ExtendableSavedState(source, null);
      case 6:
        return new ParcelableEntry(source, null);
      case 7:
        return new O0_2(source, null);
      case 8:
        return new d_2(source);
      case 9:
        return new com.google.android.material.internal.b(source, null);
      case 10:
        return new ParcelableSparseArray(source, null);
      case 11:
        // From API 24 the two-argument constructor reads the fields itself. Below that, the
        // one-argument constructor is followed by reads of id, then position, then childState.
        // That order must match the order the state was written in.
        if (Build.VERSION.SDK_INT >= 24) {
          return new ParcelableSparseState(source, null);
        } else {
          ParcelableSparseState sparseState = new ParcelableSparseState(source);
          sparseState.id = source.readInt();
          sparseState.position = source.readInt();
          // The child state is read with a null loader here; the overload that receives a loader
          // uses that loader.
          sparseState.childState = source.readParcelable(null);
          return sparseState;
        }
      default:
        return new ParcelableValue(source, null);
    }
  }

  /**
   * Takes the same kind-to-type path as the one-argument overload, handing the given loader to
   * each constructor that accepts one. Kind 8 ignores it.
   */
  @Override
  public Object createFromParcel(Parcel source, ClassLoader loader) {
    switch (kind) {
      case 0:
        Parcelable superState = source.readParcelable(loader);
        if (superState != null) {
          throw new IllegalStateException("superState must be null");
        }
        return AbsSavedState.EMPTY_STATE;
      case 1:
        return new ParcelableState(source, loader);
      case 2:
        return new ParcelableHolder(source, loader);
      case 3:
        return new ParcelableItem(source, loader);
      case 4:
        return new ParcelableRecord(source, loader);
      case 5:
        return new ExtendableSavedState(source, loader);
      case 6:
        return new ParcelableEntry(source, loader);
      case 7:
        return new O0_2(source, loader);
      case 8:
        return new d_2(source);
      case 9:
        return new com.google.android.material.internal.b(source, loader);
      case 10:
        return new ParcelableSparseArray(source, loader);
      case 11:
        if (Build.VERSION.SDK_INT >= 24) {
          return new ParcelableSparseState(source, loader);
        } else {
          ParcelableSparseState sparseState = new ParcelableSparseState(source);
          sparseState.id = source.readInt();
          sparseState.position = source.readInt();
          sparseState.childState = source.readParcelable(loader);
          return sparseState;
        }
      default:
        return new ParcelableValue(source, loader);
    }
  }

  /**
   * Element types follow the create mapping. Kind 0 allocates AbsSavedState, the declared type of
   * EMPTY_STATE.
   */
  @Override
  public Object[] newArray(int size) {
    switch (kind) {
      case 0:
        return new AbsSavedState[size];
      case 1:
        return new ParcelableState[size];
      case 2:
        return new ParcelableHolder[size];
      case 3:
        return new ParcelableItem[size];
      case 4:
        return new ParcelableRecord[size];
      case 5:
        return new ExtendableSavedState[size];
      case 6:
        return new ParcelableEntry[size];
      case 7:
        return new O0_2[size];
      case 8:
        return new d_2[size];
      case 9:
        return new com.google.android.material.internal.b[size];
      case 10:
        return new ParcelableSparseArray[size];
      case 11:
        return new ParcelableSparseState[size];
      default:
        return new ParcelableValue[size];
    }
  }
}
