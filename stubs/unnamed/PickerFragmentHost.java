// Stand-in for androidx.fragment (the FragmentManager the picker shows on, renamed): only the members the fragments call.
package unnamed;

public class PickerFragmentHost {
}
