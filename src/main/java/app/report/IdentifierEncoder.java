/*
 * Serializes a UserInfoValue by passing only its identifier field to the encoder context under the
 * "identifier" key.
 */
package app.report;

import java.io.IOException;

import B4.c_2;
import B4.d_2;
import B4.e_2;

public final class IdentifierEncoder implements d_2 {
    public static final IdentifierEncoder INSTANCE;
    public static final c_2 identifierKey;

    static {
        INSTANCE = new IdentifierEncoder();
        identifierKey = c_2.c("identifier");
    }

    /**
     * Passing any other type for obj or context fails with ClassCastException.
     */
    @Override
    public final void a(Object obj, Object context) throws IOException {
        e_2 encoderContext = (e_2)context;
        encoderContext.g(IdentifierEncoder.identifierKey, ((UserInfoValue)obj).identifier);
    }
}
