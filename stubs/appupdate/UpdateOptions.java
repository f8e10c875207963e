// Stand-in for Play Core: the app update options.
package appupdate;

/** How an update flow runs; the app asks for the defaults. */
public final class UpdateOptions {
    public static UpdateOptions defaults() {
        return new UpdateOptions();
    }
}
