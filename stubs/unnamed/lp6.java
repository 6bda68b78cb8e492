// Stand-in for firebase-common (a qualifier annotation, minified): only the members the fragments call.
package unnamed;

public @interface lp6 {
}
