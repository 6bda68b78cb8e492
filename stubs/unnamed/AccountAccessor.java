// Stand-in for Play services base (IAccountAccessor, renamed): only the members the fragments call.
package unnamed;

public interface AccountAccessor {
}
