// Stand-in for androidx.lifecycle (ViewModel, renamed): only the members the fragments call.
package unnamed;

import java.util.HashMap;

public class ViewModelHolder {
    /** The view model's tags (mBagOfTags), or null before the first tag is set. */
    public HashMap<String, Object> tags;
}
