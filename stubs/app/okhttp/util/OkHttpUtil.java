// Stand-in for OkHttp (renamed internals): Util.
package app.okhttp.util;

public final class OkHttpUtil {
    public static final String OKHTTP_NAME = "OkHttp";
}
