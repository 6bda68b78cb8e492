// Stand-in for Play services base (ApiKey, renamed): only the members the fragments call.
package unnamed;

public class ApiKey {
}
