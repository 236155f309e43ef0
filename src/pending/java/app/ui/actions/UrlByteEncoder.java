/*
 * Appends one byte at a time to a shared StringBuilder, so invoking it over a byte sequence in
 * order builds the encoded text. A space becomes '+' or "%20", bytes in the checked sets are
 * copied as characters, and all other bytes are replaced by the text from CodecsKt.d.
 */
package app.ui.actions;

import io.ktor.http.CodecsKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UrlByteEncoder implements Function1 {
    public final boolean plusForSpace;
    public final StringBuilder output;
    public final boolean encodeAll;

    public UrlByteEncoder(boolean plusForSpace, StringBuilder output, boolean encodeAll) {
        this.plusForSpace = plusForSpace;
        this.output = output;
        this.encodeAll = encodeAll;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        byte byteValue = ((Byte)value).byteValue();
        StringBuilder sb = this.output;
        if (byteValue == 32) {
            Set alphabet = CodecsKt.a;
            if (this.plusForSpace) {
                sb.append('+');
            } else {
                sb.append("%20");
            }
        } else if (CodecsKt.a.contains(Byte.valueOf(byteValue)) || (!this.encodeAll && CodecsKt.d.contains(Byte.valueOf(byteValue)))) {
            sb.append((char) byteValue);
        } else {
            sb.append(CodecsKt.d(byteValue));
        }
        return Unit.INSTANCE;
    }
}
