// Stand-in for AndroidX lifecycle-viewmodel-savedstate (SavedStateHandle, renamed): only the members the fragments call.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class SavedState {
    private final Map<String, Object> values = new HashMap<>();

    public SavedState() {
    }

    public SavedState(Map<String, Object> initialState) {
        values.putAll(initialState);
    }
}
