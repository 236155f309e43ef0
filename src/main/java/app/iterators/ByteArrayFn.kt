package app.iterators

import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.writeFully
import kotlinx.io.Buffer

// Kind 0 iterates unsigned bytes, 1 wraps the bytes in a packet, 2 copies them
// into a buffer, any other kind iterates plain bytes.
class ByteArrayFn(
    @JvmField val array: ByteArray,
    @JvmField val kind: Int,
) : () -> Any {
    /**
     * Casts source to ByteArray, which throws for any other type, and selects kind 1, the packet.
     */
    constructor(source: Any?) : this(source as ByteArray, 1)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Each byte is reinterpreted, so -1 reads as 255.
                return array.asUByteArray().iterator()
            }

            1 -> {
                return ByteReadPacket(array)
            }

            else -> {
                return if (kind != 2) {
                    array.iterator()
                } else {
                    // Kind 2 returns a kotlinx.io Buffer that already holds every byte of array.
                    val okioBuffer = Buffer()
                    okioBuffer.writeFully(array)
                    okioBuffer
                }
            }
        }
    }
}
