/*
 * Base64-style codec over a 64-character alphabet with '=' padding. Decoding turns each group of
 * up to four characters into up to three bytes and writes them into an array the caller supplies.
 * Encoding turns each run of three bytes into four characters and hands the last one or two bytes,
 * if any, to b.
 */
package unnamed;

import java.io.IOException;

public final class cv extends ev {
   public cv(String name, String alphabetChars) {
      super(new av(name, alphabetChars.toCharArray()), Character.valueOf('='));
      boolean fullAlphabet;
      if (alphabetChars.length() == 64) {
         fullAlphabet = true;
      } else {
         fullAlphabet = false;
      }

      iu8.f(fullAlphabet);
   }

   @Override
   public final int a(byte[] target, CharSequence chars) throws dv {
      CharSequence trimmed = this.d(chars);
      int length = trimmed.length();
      av alphabet = super.a;
      // The input is trimmed by d first, and its length is then checked through alphabet.h,
      // indexed by the length modulo alphabet.e. A rejected length throws dv with the trimmed
      // length. The size of target is not checked, so an array that is too small throws
      // ArrayIndexOutOfBoundsException.
      if (alphabet.h[length % alphabet.e]) {
         int charIndex = 0;
         int written = 0;

         // Every group of up to four characters yields up to three bytes
         while (charIndex < trimmed.length()) {
            // Each character gives six bits, so indices a, b, c and d make chunk
            // a<<18|b<<12|c<<6|d. Two trailing characters yield one byte, and three yield two.
            int chunk = alphabet.a(trimmed.charAt(charIndex)) << 18;
            chunk |= alphabet.a(trimmed.charAt(charIndex + 1)) << 12;
            target[written++] = (byte) (chunk >>> 16);
            if (charIndex + 2 < trimmed.length()) {
               chunk |= alphabet.a(trimmed.charAt(charIndex + 2)) << 6;
               target[written++] = (byte) (chunk >>> 8 & 255);
               if (charIndex + 3 < trimmed.length()) {
                  chunk |= alphabet.a(trimmed.charAt(charIndex + 3));
                  target[written++] = (byte) (chunk & 255);
                  charIndex += 4;
               } else {
                  charIndex += 3;
               }
            } else {
               charIndex += 2;
            }
         }

         return written;
      } else {
         throw new dv("Invalid input length " + trimmed.length());
      }
   }

   @Override
   public final void c(StringBuilder target, byte[] bytes, int length) throws IOException {
      int arrayLength = bytes.length;
      int remaining = length;
      iu8.n(0, length, arrayLength);
      av alphabet = super.a;

      int index;
      for (index = 0; remaining >= 3; remaining -= 3) {
         // Example: the bytes 0x4D 0x61 0x6E form chunk 0x4D616E, whose six-bit groups 19, 22, 5
         // and 46 index the alphabet.
         int first = (bytes[index] & 255) << 16;
         int thirdIndex = index + 2;
         int chunk = (bytes[index + 1] & 255) << 8 | first | bytes[thirdIndex] & 255;
         char[] leadChars = alphabet.b;
         char[] chars = alphabet.b;
         target.append(leadChars[chunk >>> 18]);
         target.append(chars[chunk >>> 12 & 63]);
         target.append(chars[chunk >>> 6 & 63]);
         target.append(chars[chunk & 63]);
         index += 3;
      }

      if (index < length) {
         b(target, bytes, index, length - index);
      }
   }
}
