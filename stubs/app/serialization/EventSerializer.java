// Stand-in for Firebase Sessions (renamed internals): the session event encoder.
package app.serialization;

import app.encoding.Encoder;

public final class EventSerializer {
    public static final Encoder ENCODER = null;
}
