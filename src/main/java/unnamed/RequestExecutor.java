/*
 * Contract for running a bs5 request with any number of mr5 parameters and returning a qf2.
 */
package unnamed;

public interface RequestExecutor {
   qf2 execute(ScanConfig request, ScanFilterSpec... parameters);
}
