// Stand-in for expo-image-picker's crop activity: only the minified static field DispatchAdapter
// reads.
package expo.modules.imagepicker;

public class ExpoCropImageActivity {
    public static Object o0;
}
