// Stand-in for a renamed library document-picker options: only the members the fragments call.
package unnamed;

import android.net.Uri;
import java.io.Serializable;
import java.util.List;

public class n52 implements Serializable {
    public Uri x;
    public List y;
    public boolean X;
    public oq4 Y;
}
