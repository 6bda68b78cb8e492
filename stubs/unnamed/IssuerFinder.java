// Stand-in for okhttp (internal TrustRootIndex, renamed): only the members the fragments call.
package unnamed;

import java.security.cert.X509Certificate;

public interface IssuerFinder {
    X509Certificate findIssuer(X509Certificate certificate);
}
