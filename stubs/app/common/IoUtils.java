// Stand-in for Firebase Crashlytics (renamed internals): CommonUtils.closeOrLog.
package app.common;

import java.io.Closeable;

public final class IoUtils {
    public static void closeQuietly(Closeable closeable, String message) {
    }
}
