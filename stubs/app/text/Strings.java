// Stand-in for Lottie (renamed internals): string concatenation.
package app.text;

public final class Strings {
    public static String concat(String a, String b) {
        return null;
    }
}
