// Stand-in for androidx.media3 (ExoPlayer, a renamed DecoderReuseEvaluation): only the members the fragments call.
package unnamed;

/** The result of checking whether a decoder can be reused for a new format. */
public class FormatEvaluation {
}
