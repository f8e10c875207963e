// Stand-in for Dagger (renamed internals): diagnostics keys.
package app.di;

public enum DiagnosticsKeys {
    DEFAULT
}
