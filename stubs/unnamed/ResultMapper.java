// Stand-in for a renamed library interface (maps an item two ways): only the members the fragments call.
package unnamed;

public interface ResultMapper {
    Object mapFirst(MappedItem item);

    Object mapSecond(MappedItem item);
}
