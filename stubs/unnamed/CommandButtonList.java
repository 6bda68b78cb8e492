// Stand-in for Guava (ImmutableList of media3 CommandButton, renamed): only the members the fragments call.
package unnamed;

import java.util.ArrayList;

public class CommandButtonList extends ArrayList<Object> {
}
