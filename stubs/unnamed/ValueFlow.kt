// Stand-in for kotlinx-coroutines (kotlinx.coroutines.flow.Flow, renamed): only the members the fragments call.
package unnamed

interface ValueFlow {
    suspend fun collect(collector: ValueCollector)
}
