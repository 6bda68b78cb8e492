/*
 * Exception that keeps a copy of sniff failures and appends them to its message when there are
 * any.
 */
package unnamed;

public final class SniffException extends BaseException {

    public final MediaItemConverter sniffFailures;

    public SniffException(String message, MediaItemData sniffFailures) {
        super(message, null, false, 1);
        this.sniffFailures = MediaItemConverter.copyOf(sniffFailures);
    }

    @Override
    public final String getMessage() {
        String message = super.getMessage();
        MediaItemConverter sniffFailures = this.sniffFailures;
        // With no failures the message is the base message alone. Otherwise the failures follow on
        // a new line.
        return sniffFailures.isEmpty() ? message : message + "\nsniff failures: " + sniffFailures;
    }
}
