/*
 * Sets a zero default index and gets a logger named after this class when the class loads.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LoggerHolder {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        Logger.getLogger(LoggerHolder.class.getName());
    }
}
