/*
 * Value object for a numeric error code, with equality and hash based only on that code.
 */
package unnamed;

public final class StateError {
    public final int code;

    public StateError(int code) {
        this.code = code;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof StateError) {
            StateError stateError = (StateError) object;
            if (this.code == stateError.code) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // For example, code 1 gives (1 ^ 1000003) = 1000002, which is then multiplied by 1000003
        // with int overflow.
        return (this.code ^ 1000003) * 1000003;
    }

    public final String toString() {
        // The cause is always printed as null because the class has no cause field.
        return StringConcats.appendWithSuffix(new StringBuilder("StateError{code="), this.code, ", cause=null}");
    }
}
