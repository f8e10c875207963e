// Stand-in for Firebase Encoders (renamed): ObjectEncoderContext.
package B4;

import java.io.IOException;

public interface e_2 {
    e_2 b(c_2 field, int value) throws IOException;

    e_2 g(c_2 field, Object value) throws IOException;

    e_2 d(c_2 field, boolean value) throws IOException;
}
