// Stand-in for RxAndroidBle (a converter's input, renamed): only the members the fragments call.
package unnamed;

public class ConverterInput {
}
