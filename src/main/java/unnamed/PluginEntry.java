package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/** A registered plugin: its name, its instance and the methods the page may call. */
public class PluginEntry implements PluginHandle {
    public final String name;
    public final PluginBase instance;
    private final Map<String, Method> methods = new HashMap<>();

    public PluginEntry(WebBundleDelegate bridge, Class<? extends PluginBase> type) throws ReflectiveOperationException {
        NativePlugin info = type.getAnnotation(NativePlugin.class);
        this.name = info != null ? info.name() : type.getSimpleName();
        this.instance = type.getDeclaredConstructor().newInstance();
        this.instance.bridge = bridge;
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(MethodDescriptor.class)) methods.put(method.getName(), method);
        }
    }

    /** Runs the named method with call; an unknown method or a throw rejects the call. */
    @Override
    public Object invoke(BiometricCallback call, String methodName) {
        Method method = methods.get(methodName);
        if (method == null) {
            call.reject("Method " + methodName + " not implemented by " + name, "UNIMPLEMENTED", null);
            return null;
        }
        try {
            method.invoke(instance, call);
        } catch (ReflectiveOperationException error) {
            Throwable cause = error.getCause() != null ? error.getCause() : error;
            call.reject(String.valueOf(cause.getMessage()), null, null);
        }
        return null;
    }
}
