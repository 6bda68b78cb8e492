/*
 * Supplies reflected argument types for the audio module through one Producer class. Each
 * singleton's index picks a switch case in invoke. Non-null and primitive types come from
 * TypeReflection.typeOf, and nullable ones come from nullableTypeOf. Many indices give the same
 * type, yet each has its own instance, so every argument slot has its own producer.
 */
package unnamed;

import expo.modules.audio.AudioLockScreenOptions;
import expo.modules.audio.AudioPlayer;
import expo.modules.audio.AudioPlaylist;
import expo.modules.audio.AudioSource;
import expo.modules.audio.LoopMode;
import expo.modules.audio.Metadata;

public final class ArgTypeProvider implements Producer {
   public static final ArgTypeProvider INT_TYPE = new ArgTypeProvider(0);
   public static final ArgTypeProvider PLAYLIST_TYPE = new ArgTypeProvider(1);
   public static final ArgTypeProvider SOURCE_TYPE = new ArgTypeProvider(2);
   public static final ArgTypeProvider PLAYLIST_TYPE_2 = new ArgTypeProvider(3);
   public static final ArgTypeProvider SOURCE_TYPE_2 = new ArgTypeProvider(4);
   public static final ArgTypeProvider INT_TYPE_2 = new ArgTypeProvider(5);
   public static final ArgTypeProvider PLAYLIST_TYPE_3 = new ArgTypeProvider(6);
   public static final ArgTypeProvider PLAYLIST_TYPE_4 = new ArgTypeProvider(7);
   public static final ArgTypeProvider INT_TYPE_3 = new ArgTypeProvider(8);
   public static final ArgTypeProvider PLAYLIST_TYPE_5 = new ArgTypeProvider(9);
   public static final ArgTypeProvider PLAYLIST_TYPE_6 = new ArgTypeProvider(10);
   public static final ArgTypeProvider BOOLEAN_TYPE = new ArgTypeProvider(11);
   public static final ArgTypeProvider NULLABLE_METADATA_TYPE = new ArgTypeProvider(12);
   public static final ArgTypeProvider NULLABLE_LOCK_SCREEN_OPTIONS_TYPE = new ArgTypeProvider(13);
   public static final ArgTypeProvider PLAYLIST_TYPE_7 = new ArgTypeProvider(14);
   public static final ArgTypeProvider METADATA_TYPE = new ArgTypeProvider(15);
   public static final ArgTypeProvider PLAYLIST_TYPE_8 = new ArgTypeProvider(16);
   public static final ArgTypeProvider PLAYLIST_TYPE_9 = new ArgTypeProvider(17);
   public static final ArgTypeProvider PLAYLIST_TYPE_10 = new ArgTypeProvider(18);
   public static final ArgTypeProvider PLAYLIST_TYPE_11 = new ArgTypeProvider(19);
   public static final ArgTypeProvider PLAYLIST_TYPE_12 = new ArgTypeProvider(20);
   public static final ArgTypeProvider PLAYLIST_TYPE_13 = new ArgTypeProvider(21);
   public static final ArgTypeProvider NULLABLE_BOOLEAN_TYPE = new ArgTypeProvider(22);
   public static final ArgTypeProvider NULLABLE_FLOAT_TYPE = new ArgTypeProvider(23);
   public static final ArgTypeProvider FLOAT_TYPE = new ArgTypeProvider(24);
   public static final ArgTypeProvider LOOP_MODE_TYPE = new ArgTypeProvider(25);
   public static final ArgTypeProvider PLAYER_TYPE = new ArgTypeProvider(26);
   public static final ArgTypeProvider DOUBLE_TYPE = new ArgTypeProvider(27);
   public static final ArgTypeProvider NULLABLE_DOUBLE_TYPE = new ArgTypeProvider(28);
   public static final ArgTypeProvider NULLABLE_DOUBLE_TYPE_2 = new ArgTypeProvider(29);
   /**
    * The index is fixed in the constructor and picks the switch case; the constants here use
    * indices 0 to 29.
    */
   public final int index;

   public ArgTypeProvider(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      // Each call asks TypeReflection again; this class stores no computed type.
      switch (this.index) {
         // Primitive int; indices 5 and 8 give the same type.
         case 0:
            return TypeReflection.typeOf(int.class);
         // Non-null AudioPlaylist, also given by indices 3, 6, 7, 9, 10, 14 and 16 to 21.
         case 1:
            return TypeReflection.typeOf(AudioPlaylist.class);
         // Non-null AudioSource, also given by index 4.
         case 2:
            return TypeReflection.typeOf(AudioSource.class);
         case 3:
            return TypeReflection.typeOf(AudioPlaylist.class);
         case 4:
            return TypeReflection.typeOf(AudioSource.class);
         case 5:
            return TypeReflection.typeOf(int.class);
         case 6:
            return TypeReflection.typeOf(AudioPlaylist.class);
         case 7:
            return TypeReflection.typeOf(AudioPlaylist.class);
         case 8:
            return TypeReflection.typeOf(int.class);
         case 9:
            return TypeReflection.typeOf(AudioPlaylist.class);
         case 10:
            return TypeReflection.typeOf(AudioPlaylist.class);
         case 11:
            return TypeReflection.typeOf(boolean.class);
         // Index 12 is the nullable form of Metadata, while index 15 is the non-null form.
         case 12:
            return TypeReflection.nullableTypeOf(Metadata.class);
         // Lock-screen options are offered only as a nullable type.
         case 13:
            return TypeReflection.nullableTypeOf(AudioLockScreenOptions.class);
         case 14:
            return TypeReflection.typeOf(AudioPlaylist.class);
         case 15:
            return TypeReflection.typeOf(Metadata.class);
         case 16:
            return TypeReflection.typeOf(AudioPlaylist.class);
         case 17:
            return TypeReflection.typeOf(AudioPlaylist.class);
         case 18:
            return TypeReflection.typeOf(AudioPlaylist.class);
         case 19:
            return TypeReflection.typeOf(AudioPlaylist.class);
         case 20:
            return TypeReflection.typeOf(AudioPlaylist.class);
         case 21:
            return TypeReflection.typeOf(AudioPlaylist.class);
         // Index 22 is a nullable boxed Boolean, unlike the primitive boolean of index 11.
         case 22:
            return TypeReflection.nullableTypeOf(Boolean.class);
         // Index 23 is a nullable Float, and index 24 is the primitive float.
         case 23:
            return TypeReflection.nullableTypeOf(Float.class);
         case 24:
            return TypeReflection.typeOf(float.class);
         case 25:
            return TypeReflection.typeOf(LoopMode.class);
         case 26:
            return TypeReflection.typeOf(AudioPlayer.class);
         // Index 27 is primitive double, and indices 28 and 29 give nullable Double.
         case 27:
            return TypeReflection.typeOf(double.class);
         case 28:
            return TypeReflection.nullableTypeOf(Double.class);
         // The default covers index 29 and any index above 28, so all of them yield nullable
         // Double.
         default:
            return TypeReflection.nullableTypeOf(Double.class);
      }
   }
}
