/*
 * A settable task that sets its stored payload as its result when asked.
 */
package unnamed;

public final class ResultDeliveryTask extends SettableTask {
    public final int kind;
    public final Object payload;

    public ResultDeliveryTask(int i, Object payload) {
        this.kind = i;
        this.payload = payload;
    }

    /**
     * Hands the payload given at construction to SettableTask.setResult.
     */
    public final void deliver() {
        super.setResult(this.payload);
    }
}
