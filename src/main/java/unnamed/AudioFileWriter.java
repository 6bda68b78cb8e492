/*
 * Writes raw audio bytes to a file. A WAV file gets a 44-byte header that is kept current after
 * every write, and any other format gets plain appended bytes. For an existing file, the
 * constructor recovers the byte and frame counts so writing continues at the end. write appends
 * and updates both counters, and finish syncs and closes the file and reports the totals. After
 * finish the file is closed, so further writes throw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import expo.modules.audio.AudioStreamEncoding;
import expo.modules.audio.AudioStreamFileFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import kotlin.Pair;

public final class AudioFileWriter {
    public final int blockAlign;
    /**
     * Audio bytes written so far, excluding the WAV header; volatile so reads from other threads
     * see the latest total.
     */
    public volatile long dataBytes;
    public final File file;
    public volatile long frameCount;
    public final FileOutputStream outputStream;
    public final AudioStreamFileFormat format;
    public final RandomAccessFile randomAccessFile;

    public AudioFileWriter(File file, AudioStreamFileFormat format, int sampleRate, int channels, AudioStreamEncoding encoding) throws IOException {
        Intrinsics.checkNotNullParameter(encoding, "encoding");
        this.file = file;
        this.format = format;
        // INT16 gives 16 bits per sample and every other encoding 32. blockAlign is bytes per
        // frame, so 16-bit stereo gives 2 × 2 = 4.
        int bitsPerSample = encoding == AudioStreamEncoding.INT16 ? 16 : 32;
        int bytesPerSample = bitsPerSample / 8;
        this.blockAlign = bytesPerSample * channels;
        boolean exists = file.exists();
        if (format == AudioStreamFileFormat.WAV) {
            RandomAccessFile wavFile = new RandomAccessFile(file, "rw");
            this.randomAccessFile = wavFile;
            this.outputStream = null;
            // A new file, or one too short to hold the 44-byte header, is truncated and given a
            // fresh header.
            if (!exists || file.length() < 44) {
                wavFile.setLength(0);
                // 1 = integer PCM, 3 = IEEE float
                int formatTag = encoding == AudioStreamEncoding.INT16 ? 1 : 3;
                // Bytes per second: 44100 Hz stereo 16-bit gives 44100 × 2 × 2 = 176400.
                int byteRate = sampleRate * channels * bytesPerSample;
                ByteBuffer order = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
                Charset charset = StringConstants.ASCII;
                byte[] bytes = "RIFF".getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                order.put(bytes);
                // With no data yet, the RIFF size is 36, the header length minus the 8 bytes of
                // RIFF tag and size field. 16 is the fmt chunk length, and the final 0 is the
                // empty data size.
                order.putInt(36);
                byte[] bytes2 = "WAVE".getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                order.put(bytes2);
                byte[] bytes3 = "fmt ".getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes3, "getBytes(...)");
                order.put(bytes3);
                order.putInt(16);
                order.putShort((short) formatTag);
                order.putShort((short) channels);
                order.putInt(sampleRate);
                order.putInt(byteRate);
                order.putShort((short) this.blockAlign);
                order.putShort((short) bitsPerSample);
                byte[] bytes4 = "data".getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes4, "getBytes(...)");
                order.put(bytes4);
                order.putInt(0);
                wavFile.seek(0);
                wavFile.write(order.array());
            } else {
                // Resume an existing WAV file from the data size stored in its header
                wavFile.seek(40);
                byte[] sizeBytes = new byte[4];
                if (wavFile.read(sizeBytes) == 4) {
                    // Offset 40 holds the data size. Masking with 4294967295 reads it as unsigned,
                    // so stored bytes FF FF FF FF give 4294967295 rather than -1.
                    this.dataBytes = ((long) ByteBuffer.wrap(sizeBytes).order(ByteOrder.LITTLE_ENDIAN).getInt()) & 4294967295L;
                    int align = this.blockAlign;
                    if (align > 0) {
                        this.frameCount = this.dataBytes / ((long) align);
                    }
                }
                wavFile.seek(wavFile.length());
            }
        } else {
            this.randomAccessFile = null;
            // Existing non-WAV files are opened in append mode, and their whole length counts as
            // data since no header is written.
            FileOutputStream fileOutputStream = new FileOutputStream(file, exists);
            this.outputStream = fileOutputStream;
            if (exists) {
                this.dataBytes = file.length();
                int align = this.blockAlign;
                if (align > 0) {
                    this.frameCount = this.dataBytes / ((long) align);
                }
            }
        }
    }

    public final void write(byte[] data) throws IOException {
        if (this.format == AudioStreamFileFormat.WAV) {
            RandomAccessFile wavFile = this.randomAccessFile;
            Intrinsics.checkNotNull(wavFile);
            // Seeking to the end on each call keeps appends correct after updateHeader has moved
            // the file pointer back into the header.
            wavFile.seek(this.randomAccessFile.length());
            this.randomAccessFile.write(data);
            this.dataBytes += (long) data.length;
            // Rewriting the header after each chunk keeps its sizes matching the data already on
            // disk.
            updateHeader();
        } else {
            FileOutputStream fileOutputStream = this.outputStream;
            Intrinsics.checkNotNull(fileOutputStream);
            fileOutputStream.write(data);
            this.dataBytes += (long) data.length;
        }
        int align = this.blockAlign;
        if (align > 0) {
            this.frameCount = this.dataBytes / ((long) align);
        }
    }

    public final Pair finish() throws IOException {
        if (this.format == AudioStreamFileFormat.WAV) {
            updateHeader();
            RandomAccessFile wavFile = this.randomAccessFile;
            Intrinsics.checkNotNull(wavFile);
            wavFile.getFD().sync();
            this.randomAccessFile.close();
        } else {
            FileOutputStream fileOutputStream = this.outputStream;
            Intrinsics.checkNotNull(fileOutputStream);
            fileOutputStream.flush();
            this.outputStream.getFD().sync();
            this.outputStream.close();
        }
        // The reported size includes the 44 header bytes for WAV, so 1000 data bytes give 1044.
        long totalBytes = this.dataBytes;
        if (this.format == AudioStreamFileFormat.WAV) {
            totalBytes += 44;
        }
        return new Pair(Long.valueOf(totalBytes), Long.valueOf(this.frameCount));
    }

    public final void updateHeader() throws IOException {
        long size = this.dataBytes;
        // Sizes above Integer.MAX_VALUE leave the header at its last written values, because the
        // size fields are written as 32-bit ints.
        if (size <= 2147483647L) {
            int dataSize = (int) size;
            ByteBuffer order = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
            // Offset 4 gets the data size plus 36, and offset 40 gets the data size itself: 8000
            // bytes of data write 8036 and 8000.
            order.putInt(dataSize + 36);
            RandomAccessFile wavFile = this.randomAccessFile;
            Intrinsics.checkNotNull(wavFile);
            wavFile.seek(4);
            this.randomAccessFile.write(order.array());
            ByteBuffer order2 = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
            order2.putInt(dataSize);
            this.randomAccessFile.seek(40);
            this.randomAccessFile.write(order2.array());
        }
    }
}
