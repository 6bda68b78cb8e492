/*
 * A single-method contract that maps one payload to another payload.
 */
package unnamed;

public interface Transformer {
   Payload apply(Payload payload);
}
