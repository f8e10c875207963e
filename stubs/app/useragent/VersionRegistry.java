// Stand-in for Firebase Common (renamed internals): GlobalLibraryVersionRegistrar.
package app.useragent;

public class VersionRegistry {
    public static VersionRegistry instance;

    public VersionRegistry(int kind) {
    }
}
