// Stand-in for AndroidX Core (renamed internals): string and hash helpers.
package common;

public final class Strings {
    public static int hash(int value) {
        return 0;
    }
}
