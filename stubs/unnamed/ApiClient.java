// Stand-in for Play services base (Api.Client, renamed): only the members the fragments call.
package unnamed;

import java.util.Set;

public interface ApiClient {
    boolean requiresSignIn();

    void getRemoteService(AccountAccessor accessor, Set scopes);

    Set getDefaultScopes();

    void disconnect(String reason);
}
