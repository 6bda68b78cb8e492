// Stand-in for androidx.media3 (extractor, a renamed Mp3Extractor.Seeker, minified name): only the members the fragments call.
package unnamed;

/** A seeker: a time for each position, where the data ends, and the average bitrate. */
public interface xt5 {
    long a(long position);

    long b();

    int e();
}
