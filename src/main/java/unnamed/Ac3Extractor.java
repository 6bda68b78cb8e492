/*
 * Extracts a raw audio stream by handing fixed-size chunks to an AudioElementaryReader created for
 * "audio/ac3". sniff accepts the input only if it finds four frames in a row after any leading
 * tags. init has the reader create its tracks on the output and then publishes a seek map. read
 * feeds the reader until the input ends, and seek resets the reader so that timing restarts on the
 * next read.
 */
package unnamed;

public final class Ac3Extractor implements Extractor {
    public final AudioElementaryReader payloadReader;
    public final ParsableBytes scratch;
    public boolean started;

    static {
        // Loads the shared factory holder.
        Object factory = ExtractorFactories.DEFAULT;
    }

    public Ac3Extractor() {
        super();
        this.payloadReader = new AudioElementaryReader("audio/ac3");
        // The buffer is reused on every call, and read never asks for more than its 2786 bytes at
        // a time.
        this.scratch = new ParsableBytes(2786);
    }

    @Override
    public final int read(ExtractorInput extractorInput, SeekPositionHolder positionHolder) throws ReadAbortedException, ReadFormatException, ReadStateException, ReadSourceException, ReadBufferException, ReadLimitException {
        int bytesRead = extractorInput.read(this.scratch.data, 0, 2786);
        if(bytesRead == -1) {
            return -1;
        }

        // Position and limit are reset on each call so the reader sees only the bytes just read,
        // not leftovers from a longer earlier chunk.
        this.scratch.setPosition(0);
        this.scratch.setLimit(bytesRead);
        if(!this.started) {
            // Timestamps restart at 0 on the first chunk after construction or after a seek.
            this.payloadReader.timeUs = 0;
            this.started = true;
        }

        this.payloadReader.consume(this.scratch);
        return 0;
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        TrackIdGenerator idGenerator = new TrackIdGenerator(0, 1);
        this.payloadReader.createTracks(extractorOutput, idGenerator);
        extractorOutput.endTracks();
        extractorOutput.seekMap(new SeekPointSource(-9223372036854775807L));
    }

    @Override
    public final void release() {
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.started = false;
        this.payloadReader.seek();
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        PeekableInput input;
        ParsableBytes parsableBytes = new ParsableBytes(10);
        int i = 0;
        // Skip any leading ID3 tags ("ID3" header).
        while(true) {
            byte[] data = parsableBytes.data;
            input = (PeekableInput)extractorInput;
            input.peekFully(data, 0, 10, false);
            parsableBytes.setPosition(0);
            if(parsableBytes.readUnsignedInt24() != 4801587) {
                break;
            }

            parsableBytes.skipBytes(3);
            int tagSize = parsableBytes.readSynchSafeInt();
            // i counts each tag's 10 header bytes plus its body. A tag reporting size 100 moves i
            // by 110, and the 10 peeked bytes plus advancePeek(tagSize) move the peek position by
            // the same 110.
            i += tagSize + 10;
            input.advancePeek(tagSize, false);
        }

        // Peeking rewinds to the read position and then skips the tags, so the frame scan starts
        // at offset i.
        input.peekPosition = 0;
        input.advancePeek(i, false);
        int position = i;
        int syncCount = 0;
        // Look for four consecutive frames starting with the 0x0B77 sync word.
        while(true) {
            input.peekFully(parsableBytes.data, 0, 6, false);
            parsableBytes.setPosition(0);
            if(parsableBytes.readUnsignedShort() != 2935) {
                input.peekPosition = 0;
                ++position;
                // On a miss, the scan restarts one byte further on with the count cleared, and it
                // gives up once 8192 offsets past the tags have been tried.
                if(position - i < 8192) {
                    input.advancePeek(position, false);
                    syncCount = 0;
                    continue;
                }

                return false;
            }

            ++syncCount;
            if(syncCount >= 4) {
                return true;
            }

            byte[] header = parsableBytes.data;
            int frameSize;
            if(header.length < 6) {
                frameSize = -1;
            }
            else if((header[5] & 0xf8) >> 3 > 10) {
                // The header carries the frame size itself.
                frameSize = (((header[2] & 7) << 8 | header[3] & 0xff) + 1) * 2;
            }
            else {
                // The frame size comes from the sample rate and size codes.
                byte codes = header[4];
                frameSize = Ac3FrameTable.frameSize((codes & 0xc0) >> 6, codes & 0x3f);
            }

            // For a header-coded size, byte 2 with low bits 1 and byte 3 of 0xFF give (511 + 1) *
            // 2 = 1024 bytes. A size of -1 ends the scan with false.
            if(frameSize == -1) {
                break;
            }

            // Six header bytes have already been peeked, so advancing by frameSize - 6 lands on
            // the start of the next frame.
            input.advancePeek(frameSize - 6, false);
        }

        return false;
    }
}
