// Stand-in for Material Components (a renamed TimeModel): only the members the fragments call.
package unnamed;

/** Two int values edited through text fields. */
public class NumericFieldModel {
    public int primaryValue;
    public int secondaryValue;

    public void setPrimaryValue(int value) {
        this.primaryValue = value;
    }

    public void setSecondaryValue(int value) {
        this.secondaryValue = value;
    }
}
