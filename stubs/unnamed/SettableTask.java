// Stand-in for a renamed library class (a task whose result is set from outside): only the members the fragments call.
package unnamed;

public class SettableTask {
    public boolean complete;
    public Object result;

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}
