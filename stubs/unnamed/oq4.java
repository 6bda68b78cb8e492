// Stand-in for a renamed library picker type (file or directory): only the members the fragments call.
package unnamed;

public enum oq4 {
    FILE,
    DIRECTORY
}
