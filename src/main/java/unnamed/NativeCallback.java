/*
 * Callback that carries a string handle. a forwards a value, together with the handle, to one of
 * two static entry points of the native activity chosen by kind: sendRailTap for 0, share for
 * anything else. invoke ignores its arguments apart from the Intrinsics.checkNotNullParameter call
 * and returns the handle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import expo.modules.kotlin.jni.JNIFunctionBody;

import id.inpos.kasir.INPOSKasirNativeActivity;

public final class NativeCallback implements NavListener, TabListener, JNIFunctionBody {
   public final int kind;
   public final String handle;

   public NativeCallback(String handle, int kind) {
      this.kind = kind;
      this.handle = handle;
   }

   @Override
   public void a(String value) {
      switch(this.kind) {
      case 0:
         INPOSKasirNativeActivity.sendRailTap(this.handle, value);
         return;
      default:
         INPOSKasirNativeActivity.share(this.handle, value);
      }
   }

   /**
    * Returns the same handle for any arguments.
    */
   @Override
   public Object invoke(Object[] args) {
      Intrinsics.checkNotNullParameter(args, "it");
      return this.handle;
   }
}
