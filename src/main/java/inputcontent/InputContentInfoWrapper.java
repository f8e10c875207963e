/*
 * Adapter that exposes a platform InputContentInfo through InputContentSource, forwarding each
 * call straight to the wrapped object.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentSource {
    public final InputContentInfo info;

    /**
     * The argument is cast, so anything other than an InputContentInfo throws ClassCastException
     * here.
     */
    public InputContentInfoWrapper(Object inputContentInfo) {
        this.info = (InputContentInfo) inputContentInfo;
    }

    @Override
    public final Object unwrap() {
        return this.info;
    }

    @Override
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override
    public final void requestPermission() {
        this.info.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    /**
     * Builds a fresh platform InputContentInfo from the content URI, description and optional link
     * URI; that class needs API 25.
     */
    public InputContentInfoWrapper(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, clipDescription, linkUri);
    }
}
