// Stand-in for Firebase Encoders (renamed): DataEncoder.
package app.encoding;

import java.io.IOException;
import java.io.OutputStream;

public interface Encoder {
    void encode(Object value, OutputStream stream) throws IOException;
}
