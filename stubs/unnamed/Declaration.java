// Stand-in for kotlin-reflect (a renamed classifier declaration): only the members the fragments call.
package unnamed;

public interface Declaration {
    bc4 getName();
}
