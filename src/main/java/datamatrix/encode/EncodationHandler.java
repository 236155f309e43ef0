/*
 * One encodation step, run against a shared EncoderContext that it reads and updates.
 */
package datamatrix.encode;

public interface EncodationHandler {
    void encode(EncoderContext encoderContext);
}
