// Stand-in for a renamed library class (a failed result's listener): only the members the fragments call.
package unnamed;

public class Listener {

    // For SwitchTask opcodes 9 and 11: hears a new value.
    public void onValue(Object value) {
    }
}
