/*
 * Serves three unrelated callback roles through one set of untyped fields, and the constructor
 * used decides which role works. The first constructor stores a GATT characteristic, a connection
 * and a payload for W, which builds a stream from them. The second stores objects for verifyPin or
 * accept, which cast target, session and data to their own types. Calling a method whose types do
 * not match the stored objects fails with ClassCastException.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import org.json.JSONException;
import org.json.JSONObject;

public final class PinVerifier implements ht2, nz0, ak4 {
   public final int mode;
   public final Object target;
   public final Object session;
   public final Object data;

   /**
    * Stores mode, a characteristic, a connection and a payload for use by W.
    */
   public PinVerifier(int mode, BluetoothGattCharacteristic target, nh1 session, byte[] data) {
      this.mode = mode;
      this.target = target;
      this.session = session;
      this.data = data;
   }

   @Override
   public pj4 W(xg4 upstream) {
      BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic)this.target;
      nh1 connection = (nh1)this.session;
      byte[] payload = (byte[])this.data;
      // df0.x maps mode to a variant. With variant 1, upstream is returned unchanged; with variant
      // 2, the operation is shared and chained after upstream; any other variant wraps upstream in
      // ObservableVariant together with the operation.
      int variant = df0.x(this.mode);
      if(variant != 1) {
         if(variant != 2) {
            d88 operation = kf4.a(characteristic, connection, payload);
            return new ObservableVariant(0, operation, upstream);
         }

         // A vi2 operation supplies its own source; any other operation is wrapped in qu0 to make
         // one.
         d88 operation = kf4.a(characteristic, connection, payload);
         xg4 source;
         if(operation instanceof vi2) {
            source = ((vi2)operation).a();
         } else {
            source = new qu0(0, operation);
         }

         // The same AtomicReference is given to both ui4 and vi4, so those two layers see one
         // common slot.
         AtomicReference reference = new AtomicReference();
         ui4 holder = new ui4(reference);
         vi4 connectable = new vi4(holder, source, reference);
         ah4 wrapped = new ah4(connectable, 2);
         ji4 shared = new ji4(wrapped);
         // shared is passed both to ph4 and to the a00 mapper, so the chain and its continuation
         // use the same instance.
         upstream = new ph4(upstream, shared, 3).k(new a00(4, shared));
      }

      return upstream;
   }

   /**
    * Decrypts the stored bytes with the given cipher, expects UTF-8 JSON whose "pin" field is 4 to
    * 6 ASCII digits, and reports success through the bridge with the callback and mode.
    */
   @Override
   public void verifyPin(Cipher cipher) throws BadPaddingException, IllegalBlockSizeException, JSONException {
      BiometricLoginBridge bridge = (BiometricLoginBridge)this.target;
      byte[] encrypted = (byte[])this.data;
      WebCallback callback = (WebCallback)this.session;
      int mode = this.mode;
      // Calling getClass makes a null bridge throw before any decryption is done.
      bridge.getClass();
      // Cipher failures such as bad padding leave the method here, before any response is sent.
      byte[] decrypted = cipher.doFinal(encrypted);

      try {
         JSONObject payload = new JSONObject(new String(decrypted, StandardCharsets.UTF_8));
         // A missing pin becomes the empty string and is rejected. For example, "1234" and
         // "123456" pass, but "123" and "12a4" throw IllegalArgumentException.
         if(!payload.optString("pin", "").matches("[0-9]{4,6}")) {
            throw new IllegalArgumentException();
         }

         // Reached only after the PIN has passed the check. A JSON parse failure or a rejected PIN
         // skips this call and propagates to the caller.
         bridge.respond(callback, mode, true, payload, null);
      } finally {
         // Wipe the decrypted bytes so the PIN does not linger in memory.
         Arrays.fill(decrypted, (byte)0);
      }

   }

   /**
    * Casts listener to u24 and calls P with two fields of the kh2 holder, the event, the state and
    * the mode.
    */
   @Override
   public void accept(Object listener) {
      kh2 holder = (kh2)this.target;
      eq3 event = (eq3)this.data;
      yz3 state = (yz3)this.session;
      ((u24)listener).P(holder.y, (p24)holder.X, event, state, this.mode);
   }

   /**
    * Note the parameter order target, data, session, mode, which differs from the other
    * constructor.
    */
   public PinVerifier(Object target, Object data, Object session, int mode) {
      this.target = target;
      this.data = data;
      this.session = session;
      this.mode = mode;
   }
}
