// Stand-in for AndroidX Core (renamed): ContentInfoCompat.Builder.
package x0;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    void q(Uri linkUri);

    void k(Bundle extras);

    f build();
}
