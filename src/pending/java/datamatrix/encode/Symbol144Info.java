/*
 * SymbolInfo whose data is split into ten interleaved Reed-Solomon blocks of unequal length: a
 * block index of 8 or less gets 156 data codewords, and any higher index gets 155.
 */
package datamatrix.encode;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class Symbol144Info extends SymbolInfo {
    public Symbol144Info(boolean rectangular, int dataCapacity, int errorCodewords, int matrixWidth, int matrixHeight, int dataRegions, int rsBlockData, int rsBlockError) {
        super(rectangular, dataCapacity, errorCodewords, matrixWidth, matrixHeight, dataRegions, rsBlockData, rsBlockError);
    }

    @Override
    public int getDataLengthForInterleavedBlock(int index) {
        return index <= 8 ? 156 : 155;
    }

    @Override
    public int getInterleavedBlockCount() {
        return 10;
    }
}
