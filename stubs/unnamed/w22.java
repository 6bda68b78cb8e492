// Stand-in for androidx.media3 (extractor, a renamed ExtractorOutput, minified name): only the members the fragments call.
package unnamed;

/** Receives an extractor's tracks. */
public class w22 {
}
