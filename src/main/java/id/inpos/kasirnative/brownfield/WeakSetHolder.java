/*
 * Holds one process-wide set whose entries disappear once nothing else references them.
 */
package id.inpos.kasirnative.brownfield;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class WeakSetHolder {
    /** Set whose entries are held weakly. */
    public static final Set registry = Collections.newSetFromMap(new WeakHashMap<>());
 }
