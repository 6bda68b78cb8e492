// Stand-in for Google Play services basement (the renamed exception that carries a failed ConnectionResult): only the members the fragments call.
package unnamed;

/** Thrown when the service for a connection cannot be found; carries the result to report. */
public final class ServiceLookupException extends Exception {
    public final BindResult result;

    public ServiceLookupException(BindResult result) {
        this.result = result;
    }
}
