package app.ebml;

import java.io.IOException;

import extractor.DefaultExtractorInput;
import extractor.ExtractorInput;

import util.ParsableByteArray;

public final class EbmlSizeReader {
    public int bytesPeeked;
    public final ParsableByteArray scratch = new ParsableByteArray(8);

    /* Peeks an EBML variable-length integer; returns Long.MIN_VALUE when the first byte is zero. */
    public final long readVarint(ExtractorInput input) throws IOException {
        byte[] data = this.scratch.data;
        DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
        int index = 0;
        defaultInput.peekFully(data, 0, 1, false);
        int firstByte = this.scratch.data[0] & 255;
        // A zero first byte carries no length marker, so the method returns the sentinel without
        // counting any bytes.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        // Each leading zero bit adds one byte after the first.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        int value = firstByte & (~mask);
        defaultInput.peekFully(this.scratch.data, 1, extraBytes, false);
        while (index < extraBytes) {
            // The index is advanced first because the extra bytes sit at data[1] through
            // data[extraBytes].
            index++;
            value = (this.scratch.data[index] & 255) + (value << 8);
        }
        this.bytesPeeked += extraBytes + 1;
        return value;
    }
}
