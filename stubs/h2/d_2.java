// Stand-in for the Google Mobile Ads SDK (renamed internals): AdSize, in dp.
package h2;

public class d_2 {
    public static final d_2 i = new d_2(-1, -2);
    public static final d_2 k = new d_2(320, 50);
    public final int height;
    /** Adaptive. */
    public boolean d;

    public d_2(int width, int height) {
        this.height = height;
    }
}
