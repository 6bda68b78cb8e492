// Stand-in for a renamed library type that DispatchAdapter names (ML Kit); only the members it calls.
package unnamed;

public class AnalysisResult {
}
