// Stand-in for kotlin-reflect (minified, SourceElement; Kotlin callers name it SourceElement): only the members the fragments call.
package unnamed;

public class u26 {
    /** SourceElement.NO_SOURCE, under its minified and its plain name. */
    public static final u26 I = new u26();
    public static final u26 NO_SOURCE = I;
}
