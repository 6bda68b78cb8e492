// Stand-in for kotlinx-coroutines (a coroutine context an Expo module runs on, renamed): only the members the fragments call.
package unnamed;

public class DispatcherContext {
}
