// Stand-in for a renamed library class (a task handle that can be finished): only the members the fragments call.
package unnamed;

public class BaseTaskHandle implements TaskHandle {
    public boolean finished;
    public Object result;

    public void finish(Object result) {
        this.result = result;
        this.finished = true;
    }
}
