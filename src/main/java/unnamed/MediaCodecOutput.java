package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/**
 * Encoded data from a {@link MediaCodec} and its metadata.
 */
public interface MediaCodecOutput extends AutoCloseable {
	/**
	 * Return the encoded data buffer.
	 */
	ByteBuffer getBuffer();
	
	/**
	 * Return the timestamp of this encoded data.
	 */
	long getTimestamp();
	
	/**
	 * @return the size of the encoded data in the buffer
	 */
	long size();
	
	/**
	 * @return {@linkplain MediaCodec.BufferInfo encoded data metadata}
	 */
	MediaCodec.BufferInfo getBufferInfo();
	
	/**
	 * @return if this {@linkplain #getBuffer() buffer} contains a key frame
	 */
	boolean isKeyFrame();
}
