// Stand-in for a renamed library type that DispatchAdapter names (androidx.camera); only the members it calls.
package unnamed;

public class ObservableHolder2 {
}
