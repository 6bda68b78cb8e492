// Stand-in for Glide (EmptyRequestManagerTreeNode, renamed): only the members the fragments call.
package unnamed;

public class NoOpTreeNode {
}
