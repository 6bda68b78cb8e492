/*
 * For kind 0, returns the value inside the InstanceRecord a task produced, throwing if the result
 * is null. Other kinds map a task to CANCELLED, to a new task failed with the same error, or to
 * NULL_RESULT, discarding any success value.
 */
package unnamed

internal class TaskContinuation(private val kind: Int): TaskCallback {

    override fun then(sdTask: ChainedTask?): Any? {

        val result: Any? = if (this.kind != 0) {

            val task: ChainedTask? = if (sdTask!!.isCancelled()) {
                ChainedTask.CANCELLED
            } else if (sdTask.isFaulted()) {
                val err = sdTask.getError()

                TypedFactory.forError(err)
            } else {
                ChainedTask.NULL_RESULT
            }

            task

        } else {
            val value = sdTask!!.getResult() ?: throw IllegalStateException("Required value was null.")
            val holder = value as InstanceRecord
            val instance = holder.value

            instance
        }
        return result
    }
}
