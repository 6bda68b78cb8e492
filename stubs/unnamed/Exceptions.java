// Stand-in for RxJava 2 (io.reactivex.exceptions.Exceptions, renamed): only the members the fragments call.
package unnamed;

public class Exceptions {
    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
