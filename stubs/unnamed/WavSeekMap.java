// Stand-in for a renamed library type that DispatchAdapter names (media3 WAV seek map); only the members it calls.
package unnamed;

public class WavSeekMap {
    public long sampleRate;
    public long totalSamples;
}
