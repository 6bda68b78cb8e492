// Stand-in for protobuf-javalite (InvalidProtocolBufferException): only the members the fragments call.
package unnamed;

import java.io.IOException;

/** Thrown when wire data cannot be parsed. */
public class InvalidProtocolBufferException extends IOException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
