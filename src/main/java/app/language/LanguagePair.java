package app.language;

/** A language as the pickers hold it: its display name and its code. */
public final class LanguagePair {
    public String name;
    public String code;

    /** The int is the callers' mask for the default arguments; both values are always given. */
    public LanguagePair(String name, int mask, String code) {
        this.name = name;
        this.code = code;
    }
}
