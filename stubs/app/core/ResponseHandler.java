// Stand-in for Volley-style networking (renamed internals): a response handler.
package app.core;

import java.io.IOException;
import java.util.Map;

public interface ResponseHandler {
    void handle(String name, int code, IOException error, byte[] data, Map headers);
}
