// Stand-in for the Firebase measurement client (renamed internals): a network response handler.
package app.core;

import java.io.IOException;
import java.util.Map;

public interface ResponseHandler {
    void handle(String name, int code, IOException error, byte[] data, Map headers);
}
