// Stand-in for Guava (RegularImmutableList, renamed): only the members the fragments call.
package unnamed;

public class ArrayValueList extends ValueList {
    public static final ArrayValueList EMPTY = new ArrayValueList(new Object[0]);

    private final Object[] items;

    public ArrayValueList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
