// Stand-in for a renamed library type that DispatchAdapter names (ML Kit analyzer result callback); only the members it calls.
package unnamed;

public interface AnalyzerCallback {
    void onResult(AnalysisResult result);
}
