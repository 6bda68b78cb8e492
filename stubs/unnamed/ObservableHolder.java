// Stand-in for a small renamed library helper (a named value with a kind): only the members the fragments call.
package unnamed;

public class ObservableHolder {
    public final String name;
    public final int kind;

    public ObservableHolder(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
