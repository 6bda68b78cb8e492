// Stand-in for a renamed library view model: only the members the fragments call.
package unnamed;

public class ContentViewModel {
    public Object content;
}
