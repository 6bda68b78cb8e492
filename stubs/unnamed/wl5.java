// Stand-in for androidx.media3 (Subtitle, minified): only the members the fragments call.
package unnamed;

import java.util.List;

public interface wl5 {
    /** getNextEventTimeIndex. */
    int d(long timeUs);

    /** getEventTime. */
    long f(int index);

    /** getCues. */
    List o(long timeUs);

    /** getEventTimeCount. */
    int t();
}
