/*
 * Decodes an EBML variable-length integer by peeking, so the read position does not move. The
 * peeked bytes are added up in bytesPeeked across calls.
 */
package app.ebml;

import java.io.IOException;

import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class EbmlSizeReader {
    public int bytesPeeked;
    public final ParsableByteArray scratch = new ParsableByteArray(8);

    /* Peeks an EBML variable-length integer; returns Long.MIN_VALUE when the first byte is zero. */
    public final long readVarint(ExtractorInput input) throws IOException {
        byte[] data = this.scratch.getData();
        DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
        int index = 0;
        defaultInput.peekFully(data, 0, 1, false);
        int firstByte = this.scratch.getData()[0] & 255;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        // Each leading zero bit adds one more byte. A first byte of 0x42 stops at mask 64, with
        // one extra byte.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // Clears the marker bit, so 0x42 becomes 0x02. A following byte 0x10 then gives 0x0210,
        // which is 528.
        int value = firstByte & (~mask);
        defaultInput.peekFully(this.scratch.getData(), 1, extraBytes, false);
        while (index < extraBytes) {
            index++;
            value = (this.scratch.getData()[index] & 255) + (value << 8);
        }
        // Not reached when the first byte is zero, so that case adds nothing to the count.
        this.bytesPeeked += extraBytes + 1;
        return value;
    }
}
