package app.focus

import android.os.Parcel
import androidx.customview.view.AbsSavedState

/**
 * A saved state that keeps only its super state: savedstate.SavedStateCreator (kind 6) rebuilds it
 * from a parcel with the class loader it was given, and writing it puts the super state back.
 */
class ParcelableEntry(source: Parcel, loader: ClassLoader?) : AbsSavedState(source, loader)
