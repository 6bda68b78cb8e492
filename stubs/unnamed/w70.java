// Stand-in for kotlin-reflect (minified, CallableDescriptor): only the members the fragments call.
package unnamed;

/** The callable that ValueParameterCopy passes on as its owner. */
public interface w70 extends CallableDescriptor {
}
