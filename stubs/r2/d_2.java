// Stand-in for the Google Mobile Ads SDK (renamed internals): the client's shared utilities.
package r2;

public final class d_2 {
    public static final Y2.e_2 b = new Y2.e_2();
}
