/*
 * Static helper returning TypedArray.getType for one index; @DoNotInline keeps the call inside
 * this method.
 */
package compat.resources;

import android.content.res.TypedArray;

import androidx.annotation.DoNotInline;

public abstract class TypedArrayCompat {
    @DoNotInline
    public static int getTypedArrayType(TypedArray typedArray, int index) {
        return typedArray.getType(index);
    }
}
