// Stand-in for Firebase Encoders (renamed): ObjectEncoder.
package B4;

import java.io.IOException;

public interface d_2 {
    void a(Object value, Object context) throws IOException;
}
