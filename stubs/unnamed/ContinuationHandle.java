// Stand-in for kotlinx-coroutines (a continuation, renamed): only the members the fragments call.
package unnamed;

/** Resumes a suspended caller with a value or a failure result. */
public interface ContinuationHandle {
    void resumeWith(Object result);
}
