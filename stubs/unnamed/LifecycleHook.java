// Stand-in for AndroidX Lifecycle (a renamed OnLifecycleEvent): only the members the fragments call.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a method to run when its lifecycle reaches the given event. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LifecycleHook {
    LifecycleEvent value();
}
