// Stand-in for AndroidX Core (renamed): ContentInfoCompat.
package x0;

public class f {
}
