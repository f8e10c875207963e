// Stand-in for Play Core: the holder of the app update component.
package app.update;

/** The one update component of the process; MainActivity creates it under this class's lock. */
public final class UpdateComponentHolder {
    public static UpdateComponent instance;
}
