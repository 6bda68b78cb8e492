// Stand-in for Glide (a renamed Resource): only the members the fragments call.
package unnamed;

/** A loaded resource: its value, class and size in bytes, and its release. */
public interface ResourceHandle {
    Object get();

    Class getResourceClass();

    int getSize();

    void recycle();
}
