/*
 * Packs several decoder input samples into one buffer. Each append copies the input's bytes after
 * the earlier ones, and the limits on count and total size decide when append returns false so the
 * caller must stop.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class AccumulatingBuffer extends DecoderInputBuffer {

   public int maxAppendCount;
   public int appendCount;
   public long lastTimeUs;

   public AccumulatingBuffer(int bufferReplacementMode) {
      super(bufferReplacementMode);
   }

   @Override
   public final void clear() {
      super.clear();
      // Only appendCount is reset here; lastTimeUs and maxAppendCount keep their values.
      this.appendCount = 0;
   }

   public final boolean append(DecoderInputBuffer input) {
      // An input carrying any of these three flags fails the check instead of being merged.
      Preconditions.checkArgument(!input.hasFlag(1073741824));
      Preconditions.checkArgument(!input.hasFlag(268435456));
      Preconditions.checkArgument(!input.hasFlag(4));
      // The limits apply only once something is held, so the first append after clear always
      // succeeds, even with maxAppendCount 0. Example: with maxAppendCount 2, the first two
      // appends return true and the third returns false.
      if (this.hasData()) {
         int appendCount = this.appendCount;
         if (appendCount >= this.maxAppendCount) {
            return false;
         }

         ByteBuffer inputData = input.data;
         if (inputData != null) {
            ByteBuffer existing = this.data;
            // keep the accumulated payload at or below 3072000 bytes
            if (existing != null && existing.position() + inputData.remaining() > 3072000) {
               return false;
            }
         }
      }

      // Only the first append since clear sets timeUs and copies flag 1; later inputs only move
      // lastTimeUs.
      if (this.appendCount++ == 0) {
         this.timeUs = input.timeUs;
         if (input.hasFlag(1)) {
            this.flags = 1;
         }
      }

      ByteBuffer inputData = input.data;
      if (inputData != null) {
         this.ensureSpaceForWrite(inputData.remaining());
         this.data.put(inputData);
      }

      this.lastTimeUs = input.timeUs;
      return true;
   }

   public final boolean hasData() {
      return this.appendCount > 0;
   }
}
