package app.ebml;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.ExtractorInput;

public final class EbmlVarintReader {
    public static final long[] LENGTH_MASKS = {128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
    public int state;
    public int length;
    public final byte[] scratch = new byte[8];

    /* Builds the big-endian value from the first length bytes, optionally clearing the length marker bit. */
    public static long assembleValue(byte[] bytes, int length, boolean removeLengthMask) {
        long value = bytes[0] & 0xffL;
        if (removeLengthMask) {
            value &= ~LENGTH_MASKS[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = value << 8 | bytes[i] & 0xffL;
        }
        return value;
    }

    /* Returns the varint length encoded by the leading bits of the first byte, or -1 if none is set. */
    public static int lengthOf(int firstByte) {
        int i = 0;
        long masked;
        do {
            long[] masks = LENGTH_MASKS;
            if (i >= 8) {
                i = -1;
                return i;
            }
            masked = masks[i] & firstByte;
            i++;
        } while (masked == 0L);
        return i;
    }

    /* Returns -1 at end of input and -2 when the varint is longer than maximumLength. */
    public final long readVarint(ExtractorInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumLength) throws IOException {
        // State 0 means the first byte is still needed, and state 1 means the length is known. If
        // reading the rest throws, the state stays 1, and a retry reuses the stored length.
        if (this.state == 0) {
            // When end of input is allowed and reached, the method returns -1 with the state
            // unchanged.
            if (!input.readFully(this.scratch, 0, 1, allowEndOfInput)) {
                return -1L;
            }
            // A zero first byte has no marker bit and is rejected.
            if ((this.length = lengthOf(this.scratch[0] & 0xff)) == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.state = 1;
        }
        int currentLength = this.length;
        if (currentLength > maximumLength) {
            // The first byte has already been consumed, but the state is reset so the next call
            // starts a new varint.
            this.state = 0;
            return -2L;
        }
        if (currentLength != 1) {
            input.readFully(this.scratch, 1, currentLength - 1);
        }
        // The state is reset before assembling so the following call begins a fresh varint.
        this.state = 0;
        return assembleValue(this.scratch, this.length, removeLengthMask);
    }
}
