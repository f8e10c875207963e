// Stand-in for the Firebase measurement client (renamed internals): a network response callback.
package network;

import java.io.IOException;
import java.util.Map;

public interface ResponseCallback {
    void onResponse(String name, int code, IOException error, byte[] data, Map headers);
}
