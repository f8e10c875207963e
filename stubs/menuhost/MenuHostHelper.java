// Stand-in for AndroidX Core (renamed internals): MenuHostHelper.
package menuhost;

public class MenuHostHelper {
    public Object entries;
}
