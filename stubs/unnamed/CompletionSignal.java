// Stand-in for kotlinx-coroutines (a renamed CompletableDeferred): only the members the fragments call.
package unnamed;

/** Signals once that a request has been done. */
public class CompletionSignal {
}
