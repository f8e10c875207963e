// Stand-in for AndroidX Core (renamed): ContentInfoCompat's builder before API 31.
package x0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class d_2 implements c_2 {
    public ClipData Y;
    public int Z;

    @Override
    public void q(Uri linkUri) {
    }

    @Override
    public void k(Bundle extras) {
    }

    @Override
    public f build() {
        return null;
    }
}
