// Stand-in for AndroidX Fragment (a renamed FragmentManager): only the members the fragments call.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Keeps added fragments by tag; findFragmentByTag gives null for an unknown tag. */
public class FragmentManager {
    public final Map<String, Object> fragmentsByTag = new HashMap<>();

    public Object findFragmentByTag(String tag) {
        return fragmentsByTag.get(tag);
    }
}
