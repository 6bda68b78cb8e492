// Stand-in for kotlin-stdlib (sequence builder, renamed): only the members the fragments call.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The iterator of a sequence builder; nextStep is the step that yields the next value. */
public class SequenceIterator implements Iterator<Object> {
    public Object nextStep;

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
