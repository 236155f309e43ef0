package extractor;

/**
 * The scratch buffer a LongReader keeps beside its own 8 bytes for values it reads in steps.
 */
public final class ScratchHolder {
    public final byte[] scratch = new byte[8];
}
