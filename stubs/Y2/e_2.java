// Stand-in for the Google Mobile Ads SDK (renamed internals): a utility holder.
package Y2;

public class e_2 {
}
