// Stand-in for AndroidX Core (renamed internals): WindowInsetsCompat.
package app.compat;

public class WindowInsetsCompat {
    public InsetsConsumer impl;

    public int getSystemWindowInsetTop() {
        return 0;
    }
}
