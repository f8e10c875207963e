// Stand-in for the Google Mobile Ads SDK (renamed internals): thread checks.
package checks;

public final class ThreadChecks {
    public static void checkMainThread(String message) {
    }
}
