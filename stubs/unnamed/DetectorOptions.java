// Stand-in for ML Kit barcode (the detector options, renamed): only the members the fragments call.
package unnamed;

public class DetectorOptions {
    public boolean thickModel;
}
