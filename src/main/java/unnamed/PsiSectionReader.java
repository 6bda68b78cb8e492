/*
 * Reassembles sections from transport stream packet payloads and passes each complete section to
 * the wrapped qt5 reader. The a method first copies a 3-byte header and takes the section length
 * from it. It then copies the body into a reused buffer over as many calls as needed. A CRC
 * failure or stuffing makes it wait for the next payload unit start. The b and c methods also set
 * that waiting state, and c first initialises the wrapped reader.
 */
package unnamed;

public final class PsiSectionReader implements cm6 {
    public int bytesRead;
    public final qt5 sectionReader;
    public boolean sectionSyntaxIndicator;
    /**
     * Holds the section being built; it starts at 32 bytes and grows on demand.
     */
    public final zo4 buffer = new zo4(32);
    public boolean awaitingPayloadStart;
    public int payloadLength = 0;

    public PsiSectionReader(qt5 sectionPayloadReader) {
        this.sectionReader = sectionPayloadReader;
    }

    @Override
    public final void a(int flags, zo4 data) {
        boolean payloadUnitStart = (flags & 1) != 0;
        // the pointer field is read first and then added to the position behind it
        int newSectionPosition = payloadUnitStart ? data.A() + data.b : -1;
        if (this.awaitingPayloadStart) {
            if (!payloadUnitStart) {
                return;
            }
            this.awaitingPayloadStart = false;
            data.N(newSectionPosition);
            this.bytesRead = 0;
        }
        while (data.a() > 0) {
            int readSoFar = this.bytesRead;
            zo4 parsableBytes = this.buffer;
            // While fewer than 3 bytes are held the header may be split across packets, so each
            // call copies only what remains of it.
            if (readSoFar < 3) {
                if (readSoFar == 0) {
                    int tableId = data.A();
                    // Steps back one byte so the table ID is copied into the header as well.
                    data.N(data.b - 1);
                    // 0xFF is stuffing: nothing more until the next payload start
                    if (tableId == 255) {
                        this.awaitingPayloadStart = true;
                        return;
                    }
                }
                int headerBytes = Math.min(data.a(), 3 - this.bytesRead);
                data.k(parsableBytes.a, this.bytesRead, headerBytes);
                int headerRead = this.bytesRead + headerBytes;
                this.bytesRead = headerRead;
                if (headerRead == 3) {
                    parsableBytes.N(0);
                    parsableBytes.M(3);
                    parsableBytes.O(1);
                    int lengthHigh = parsableBytes.A();
                    int lengthLow = parsableBytes.A();
                    this.sectionSyntaxIndicator = (lengthHigh & 128) != 0;
                    // Example: header bytes 0x00 0xB0 0x0D set the syntax indicator and give
                    // length 13, so the whole section is 16 bytes.
                    int sectionLength = ((lengthHigh & 15) << 8) | lengthLow;
                    this.payloadLength = sectionLength + 3;
                    byte[] bufferData = parsableBytes.a;
                    if (bufferData.length < this.payloadLength) {
                        // The buffer grows to the larger of the needed size and double its current
                        // size, capped at 4098.
                        parsableBytes.c(Math.min(4098, Math.max(this.payloadLength, bufferData.length * 2)));
                    }
                }
            } else {
                int bodyBytes = Math.min(data.a(), this.payloadLength - this.bytesRead);
                data.k(parsableBytes.a, this.bytesRead, bodyBytes);
                int bodyRead = this.bytesRead + bodyBytes;
                this.bytesRead = bodyRead;
                int totalLength = this.payloadLength;
                if (bodyRead == totalLength) {
                    if (this.sectionSyntaxIndicator) {
                        // a non-zero CRC means the section is corrupt
                        if (lt6.n(0, totalLength, -1, parsableBytes.a) != 0) {
                            this.awaitingPayloadStart = true;
                            return;
                        }
                        // The last 4 bytes, the CRC, are left out of what the reader sees.
                        parsableBytes.M(this.payloadLength - 4);
                    } else {
                        parsableBytes.M(totalLength);
                    }
                    parsableBytes.N(0);
                    this.sectionReader.a(parsableBytes);
                    // Resetting lets the loop start the next section from the rest of the same
                    // packet.
                    this.bytesRead = 0;
                }
            }
        }
    }

    @Override
    public final void b() {
        this.awaitingPayloadStart = true;
    }

    @Override
    public final void c(yh6 timestampSource, w22 extractorOutput, cc5 trackIdSource) {
        this.sectionReader.c(timestampSource, extractorOutput, trackIdSource);
        this.awaitingPayloadStart = true;
    }
}
