/*
 * Immutable holder for two Element values, kept in the order given.
 */
package unnamed;

public final class ElementPair {
    public final Element first;
    public final Element second;

    public ElementPair(Element g1, Element g2) {
        this.first = g1;
        this.second = g2;
    }
}
