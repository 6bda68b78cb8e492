/*
 * Scans camera frames for barcodes and reports results to a listener. The constructor combines the
 * requested barcode types into one format mask and creates the scanner client from it. k is called
 * per frame: it turns a JPEG or YUV_420_888 image into a scanner input with its rotation, starts
 * an asynchronous scan, and hands results with the frame's oriented size to a cu callback. The
 * image proxy stays open until the scan task finishes; it is closed directly only when it holds no
 * image. close releases the scanner, after which no more frames should be passed in.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import com.google.mlkit.vision.barcode.internal.zzh;

import expo.modules.camera.records.BarcodeType;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BarcodeAnalyzer implements py2, Closeable {
   public final zzh scanner;
   public final e12 listener;

   public BarcodeAnalyzer(List formats, e12 listener) {
      Intrinsics.checkNotNullParameter(formats, "formats");
      int combinedFormats;
      // An empty list gives mask 0 and skips the mapping entirely.
      if(formats.isEmpty()) {
         combinedFormats = 0;
      } else {
         ArrayList barcodeFormats = new ArrayList(os0.j(formats, 10));
         Iterator iterator = formats.iterator();

         while(iterator.hasNext()) {
            barcodeFormats.add(Integer.valueOf(((BarcodeType)iterator.next()).mapToBarcode()));
         }

         Iterator formatIterator = barcodeFormats.iterator();
         if(!formatIterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
         }

         // Combine all requested formats into one bit mask.
         Object accumulated = formatIterator.next();
         // ORs every mapped value into the first. For example, types mapping to 1 and 16 give 17,
         // and repeated types change nothing.
         while(formatIterator.hasNext()) {
            int value = ((Number)formatIterator.next()).intValue();
            accumulated = ((Number)accumulated).intValue() | value;
         }

         combinedFormats = ((Number)accumulated).intValue();
      }

      // The mask is fixed when the client is created. Changing formats later means building a new
      // analyzer.
      zzh client = jj7.a(new gu(combinedFormats));
      this.scanner = client;
      this.listener = listener;
   }

   @Override
   public final void close() {
      this.scanner.close();
   }

   /**
    * Width and height are read from the proxy before the image is taken, because they are what cu
    * receives after the orientation choice below.
    */
   @Override
   public final void k(ix5 imageProxy) {
      int proxyWidth = imageProxy.o0;
      int proxyHeight = imageProxy.p0;
      Image image = imageProxy.y.Y();
      if(image != null) {
         int rotation = imageProxy.Z.e();
         long startTime = SystemClock.elapsedRealtime();
         g53.b(rotation);
         boolean supported;
         // 256 is the JPEG format and 35 is YUV_420_888, as the check message states. gu8.a is
         // given that condition, and other formats fail it.
         if(image.getFormat() != 256 && image.getFormat() != 35) {
            supported = false;
         } else {
            supported = true;
         }

         gu8.a("Only JPEG and YUV_420_888 are supported now", supported);
         Image.Plane[] planes = image.getPlanes();
         g53 inputImage;
         int bufferSize;
         if(image.getFormat() == 256) {
            // For JPEG, the reported size is the compressed length of its single plane.
            bufferSize = image.getPlanes()[0].getBuffer().limit();
            boolean isJpeg;
            if(image.getFormat() == 256) {
               isJpeg = true;
            } else {
               isJpeg = false;
            }

            gu8.a("Only JPEG is supported now", isJpeg);
            Image.Plane[] jpegPlanes = image.getPlanes();
            // A JPEG image must have exactly one plane. Anything else throws
            // IllegalArgumentException before decoding starts.
            if(jpegPlanes == null || jpegPlanes.length != 1) {
               throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
            }

            ByteBuffer buffer = jpegPlanes[0].getBuffer();
            // Rewinding makes the copy start at byte 0 even if the buffer was read before, so the
            // whole compressed frame is decoded.
            buffer.rewind();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            int width = decoded.getWidth();
            int height = decoded.getHeight();
            Bitmap rotated;
            // A zero rotation copies the bitmap as it is. Any other angle rotates it through a
            // Matrix with filtering, so the JPEG input is already upright and g53 is built from
            // the bitmap alone.
            if(rotation == 0) {
               rotated = Bitmap.createBitmap(decoded, 0, 0, width, height);
            } else {
               Matrix matrix = new Matrix();
               matrix.postRotate((float)rotation);
               rotated = Bitmap.createBitmap(decoded, 0, 0, width, height, matrix, true);
            }

            inputImage = new g53(rotated);
         } else {
            // Each plane is rewound so the scanner reads it from the start. Planes without a
            // buffer are skipped.
            for(Image.Plane plane : planes) {
               if(plane.getBuffer() != null) {
                  plane.getBuffer().rewind();
               }
            }

            inputImage = new g53(image, image.getWidth(), image.getHeight(), rotation);
            bufferSize = image.getPlanes()[0].getBuffer().limit();
            // Plane 0 length times 1.5 is used as the YUV frame size. For example, a plane 0 limit
            // of 307200 gives 460800.
            bufferSize = bufferSize * 3 / 2;
         }

         // The frame's format, the constant 5, the start time, the size, the bufferSize and the
         // rotation are reported through g53.c before scanning starts.
         g53.c(image.getFormat(), 5, startTime, image.getHeight(), image.getWidth(), bufferSize, rotation);
         int rotated;
         // Only 90 and 270 count as quarter turns. With proxy size 640 by 480, rotation 90 passes
         // width 480 and height 640 to cu, while rotation 0 or 180 passes width 640 and height
         // 480.
         if(rotation == 90 || rotation == 270) {
            rotated = 1;
         } else {
            rotated = 0;
         }

         // Swap the frame dimensions when the image is rotated by a quarter turn.
         int resultHeight;
         if(rotated != 0) {
            resultHeight = proxyWidth;
         } else {
            resultHeight = proxyHeight;
         }

         int resultWidth;
         if(rotated != 0) {
            resultWidth = proxyHeight;
         } else {
            resultWidth = proxyWidth;
         }

         // Scanning is asynchronous, so k returns before any result exists.
         r59 task = this.scanner.f(inputImage);
         cu onResult = new cu(this, resultWidth, resultHeight);
         jn successListener = new jn(2, onResult);
         e83 executor = zd6.a;
         // Success and failure listeners both run on zd6.a. Successes go to cu, and failures go to
         // v50(13).
         task.d(executor, successListener);
         task.c(executor, new v50(13));
         // The third listener is given the image proxy and is registered without an executor.
         task.i(new jn(3, imageProxy));
      } else {
         // A proxy that yields no image is closed at once, because no scan task will be created to
         // take it.
         imageProxy.close();
      }

   }
}
