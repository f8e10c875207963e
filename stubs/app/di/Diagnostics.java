// Stand-in for Dagger (renamed internals): a diagnostics log.
package app.di;

public final class Diagnostics {
    public static void log(DiagnosticsKeys key) {
    }
}
