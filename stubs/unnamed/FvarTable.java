// Stand-in for expo-font (renamed classes of expo.modules.font): only the members the fragments call.
package unnamed;

/** The variation axes table ('fvar') of a font. */
public class FvarTable {
}
