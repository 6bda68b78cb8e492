package unnamed;

public abstract class CharMatcher implements CharPredicate {
   public abstract boolean matches(char c);

   public CharMatcher wrap() {
      return new CompositeMatcher(this);
   }

   public static String toUnicodeEscape(char c) {
      char[] escaped = new char[]{'\\', 'u', 0, 0, 0, 0};

      // fill the four hex digits from the lowest nibble upwards
      for(int i = 0; i < 4; ++i) {
         escaped[5 - i] = "0123456789ABCDEF".charAt(c & 15);
         c >>= 4;
      }

      return String.copyValueOf(escaped);
   }

   public static CharMatcher of(String sequence) {
      // No characters gives the shared empty matcher, one or two characters get dedicated
      // matchers, and longer text goes to CompositeMatcher.
      switch(sequence.length()) {
      case 0:
         return EmptyMatcher.INSTANCE;
      case 1:
         char only = sequence.charAt(0);
         return new SingleCharMatcher(only, 0);
      case 2:
         char first = sequence.charAt(0);
         char second = sequence.charAt(1);
         return new CharPairMatcher(first, second);
      default:
         return new CompositeMatcher(sequence);
      }
   }
}
