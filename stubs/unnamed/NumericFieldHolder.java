// Stand-in for Material Components (a renamed time picker text input presenter): only the members the fragments call.
package unnamed;

/** Holds the model that a pair of number fields edit. */
public class NumericFieldHolder {
    public NumericFieldModel model;
}
