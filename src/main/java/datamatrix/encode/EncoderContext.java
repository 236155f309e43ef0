/*
 * Holds the shared state of Data Matrix high-level encoding: the checked Latin-1 message, a read
 * position, the codeword output and the chosen symbol. Encoders read with currentChar and hasMore
 * while advancing pos, append with writeChar, and grow the symbol with updateSymbolInfo.
 */
package datamatrix.encode;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {
    public final StringBuilder codewords;
    public final String msg;
    public Dimension minSize;
    public Dimension maxSize;
    public int newEncoding;
    public int pos = 0;
    public SymbolInfo symbolInfo;
    public int skipAtEnd = 0;
    public SymbolShapeHint shapeHint;

    public EncoderContext(String msg) {
        byte[] bytes = msg.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(bytes.length);
        for (byte v : bytes) {
            char c = (char) (v & 255);
            // unmappable characters are encoded as '?'
            if (c == '?' && msg.charAt(sb.length()) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(c);
        }
        this.msg = sb.toString();
        this.shapeHint = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(msg.length());
        this.newEncoding = -1;
    }

    public char currentChar() {
        return this.msg.charAt(this.pos);
    }

    public boolean hasMore() {
        // skipAtEnd hides trailing characters from encoders: with msg "ABCD" and skipAtEnd 1, this
        // is false once pos reaches 3.
        return this.pos < this.msg.length() - this.skipAtEnd;
    }

    public void updateSymbolInfo(int len) {
        SymbolInfo current = this.symbolInfo;
        // A new symbol is looked up only when none is set or len exceeds its data capacity, so the
        // symbol never shrinks.
        if (current == null || len > current.getDataCapacity()) {
            this.symbolInfo = SymbolInfo.lookup(len, this.shapeHint, this.minSize, this.maxSize, true);
        }
    }

    public void writeChar(char c) {
        this.codewords.append(c);
    }
}
