package app.lazy;

import kotlin.jvm.functions.Function0;

/**
 * The supplier behind the value_N fields of app.lazy.LazyValues: the index N is fixed at
 * construction and picks the value the Lazy builds. No code reads those fields (only the
 * StringSupplierPart entries feed the shared strings), so no index has a known value: forcing one
 * fails with the index named instead of handing out a made-up value.
 */
public final class ValueSupplier implements Function0 {
    public final int index;

    public ValueSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("ValueSupplier: no value is known for index " + index);
    }
}
