// Stand-in for a renamed library interface (a parcelable type): only the members the fragments call.
package unnamed;

public interface ParcelableType {
}
