// Stand-in for androidx.media (RatingCompat, renamed): only the members the fragments call.
package unnamed;

import android.media.Rating;

public class RatingValue {
    public float value;
    public int style;
    /** The platform rating, made once and kept. */
    public Rating platformRating;

    public boolean isRated() {
        return value >= 0.0f;
    }

    public float starRating() {
        return isRated() ? value : -1.0f;
    }
}
