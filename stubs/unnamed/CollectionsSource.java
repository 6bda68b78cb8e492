// Stand-in for a renamed library interface (supplies empty collections): only the members the fragments call.
package unnamed;

import java.util.List;
import java.util.Set;

public interface CollectionsSource {
    Set createSet();

    List createList(ListSpec spec);
}
