// Stand-in for ML Kit barcode scanning (a renamed Barcode.DriverLicense): only the members the fragments call.
package unnamed;

/** The structured content of a barcode of this kind. */
public class DriverLicense {
}
