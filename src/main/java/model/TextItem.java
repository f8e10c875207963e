package model;

/** One entry of the overlay's language list. */
public final class TextItem {
    public final String name;

    public TextItem(String name) {
        this.name = name;
    }
}
