/*
 * Abstraction over committed input content, its URIs and description, permission request and
 * underlying object.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentSource {
    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();

    void requestPermission();

    Object unwrap();
}
