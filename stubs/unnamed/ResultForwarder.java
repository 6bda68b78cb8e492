// Stand-in for a renamed library type that DispatchAdapter names (ML Kit barcode); only the members it calls.
package unnamed;

public interface ResultForwarder {
    void onResult(AnalysisResult result);
}
