// Stand-in for CameraX Camera2 (renamed internals): CaptureSessionRepository.
package registry;

import java.util.List;

public class SessionRegistry {
    public final Object lock = new Object();
    public Object closingSessions;

    public List getSessions() {
        return null;
    }
}
