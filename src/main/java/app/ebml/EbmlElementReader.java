/*
 * Holds EBML element reading state and reads fixed-width unsigned integers from an ExtractorInput
 * through an eight-byte scratch buffer.
 */
package app.ebml;

import java.io.IOException;
import java.util.ArrayDeque;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.mkv.EbmlProcessor;
import com.google.android.exoplayer2.extractor.mkv.EbmlReader;

public final class EbmlElementReader implements EbmlReader {
    public EbmlProcessor handler;
    public int state;
    public int currentId;
    public long currentSize;
    public final byte[] scratch = new byte[8];
    public final ArrayDeque<ElementInfo> elementStack = new ArrayDeque<>();
    public final EbmlVarintReader varintReader = new EbmlVarintReader();

    /* Reads length bytes as a big-endian unsigned value. */
    public final long readUnsigned(ExtractorInput input, int length) throws IOException {
        byte[] buffer = this.scratch;
        int i = 0;
        // Consumes length bytes from the input, so length must not exceed 8, the size of scratch.
        input.readFully(buffer, 0, length);
        long value = 0L;
        for (; i < length; i++) {
            // Masking with 255 stops sign extension: bytes 0x01 0xFF give 0x1FF, which is 511.
            value = (value << 8) | (this.scratch[i] & 255);
        }
        return value;
    }

    /**
     * Pairs an element id with its size.
     */
    public static final class ElementInfo {
        public final int id;
        public final long size;

        public ElementInfo(int id, long size) {
            this.id = id;
            this.size = size;
        }
    }
}
