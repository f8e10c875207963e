// Stand-in for AndroidX Core (renamed internals): a MenuHostHelper entry.
package menuhost;

public class MenuEntry {
    public Provider provider;

    public interface Provider {
        boolean handleSelection();
    }
}
