/*
 * Holds a reflected Method with its name, read from the Method itself, and the return type string
 * supplied by the MethodDescriptor.
 */
package unnamed;

import java.lang.reflect.Method;

// Read-only reflected-method metadata. No invocation or arbitrary member lookup.
public final class ReflectedMethod {
    public final Method method;
    public final String methodName, returnType;
    public ReflectedMethod(Method method, MethodDescriptor descriptor) {
        this.method=method; this.methodName=method.getName();
        this.returnType=descriptor.returnType();
    }
}
