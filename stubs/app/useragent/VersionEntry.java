// Stand-in for Firebase Common (renamed internals): LibraryVersion.
package app.useragent;

public class VersionEntry {
}
