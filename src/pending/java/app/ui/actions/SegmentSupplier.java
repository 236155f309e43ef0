/*
 * Computes a value from a stored list each time it is invoked, with the stored variant picking the
 * computation. Variant 0 trims one empty segment from each end of a CharSequence list, and any
 * other value returns the classifier of the first element read as a KType.
 */
package app.ui.actions;

import io.ktor.http.Url;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.internal.SerializerCache;

public final class SegmentSupplier implements Function0 {
    public final int variant;
    public final List segments;

    public SegmentSupplier(List segments, int variant) {
        this.variant = variant;
        this.segments = segments;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List list = this.segments;
        int start = 0;
        switch (this.variant) {
            case 0:
                Url.Companion companion = Url.Companion;
                if (list.isEmpty()) {
                    return CollectionsKt.emptyList();
                }
                CharSequence first = (CharSequence) CollectionsKt.first(list);
                // Only a leading empty segment of a longer list is dropped: ["", "a", "b", ""]
                // yields ["a", "b"], while [""] yields an empty list because the trailing check
                // ends the range at index 0.
                if (first.length() == 0 && list.size() > 1) {
                    start = 1;
                }
                CharSequence last = (CharSequence) CollectionsKt.last(list);
                // subList returns a view of segments, so later changes to that list show through
                // the result.
                return list.subList(start, last.length() == 0 ? CollectionsKt.getLastIndex(list) : CollectionsKt.getLastIndex(list) + 1);
            case 1:
                SerializerCache serializerCache = SerializersCacheKt.a;
                // Needs a non-empty list whose first element is a KType; the other elements are
                // ignored.
                return ((KType) list.get(0)).getClassifier();
            default:
                SerializerCache cache = SerializersCacheKt.a;
                return ((KType) list.get(0)).getClassifier();
        }
    }
}
