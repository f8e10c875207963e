// Stand-in for Play Core: the review error codes.
package app.reviewmodel;

import java.util.HashMap;

/** The review error codes: what each means, and its name in the reference. */
public final class ReviewErrors {
    public static final HashMap<Integer, String> descriptions = new HashMap<>();
    public static final HashMap<Integer, String> codeNames = new HashMap<>();

    static {
        descriptions.put(-1, "The Play Store app is either not installed or not the official version.");
        codeNames.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}
