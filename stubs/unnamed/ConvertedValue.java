// Stand-in for RxAndroidBle (a converter's output, renamed): only the members the fragments call.
package unnamed;

public class ConvertedValue {
}
