// Stand-in for AndroidX lifecycle (ViewModel, renamed): only the members the fragments call.
package unnamed;

public class BaseViewModel {
}
