/*
 * Holds one shared Codec, built from Codec.DEFAULT when the class initializes.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final Codec defaultCodec = new Codec(Codec.DEFAULT);
}
