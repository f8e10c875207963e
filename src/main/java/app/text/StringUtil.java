/*
 * Concatenates the given strings in order into one string; with no parts the result is empty.
 */
package app.text;

public final class StringUtil {
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
