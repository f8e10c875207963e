/*
 * InputConnection wrapper that offers committed rich content to a CameraCallbacks handler first,
 * and passes it on to the wrapped connection only when the handler returns false.
 */
package inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import content.ContentInfoHolder;

import app.ui.CameraCallbacks;

public final class InputContentCommitConnection extends InputConnectionWrapper {
    public final CameraCallbacks callback;

    public InputContentCommitConnection(InputConnection inputConnection, CameraCallbacks callbacks) {
        // Passing false makes the wrapper non-mutable, so the target connection cannot be swapped
        // with setTarget.
        super(inputConnection, false);
        this.callback = callbacks;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        ContentInfoHolder contentInfoHolder;
        // With null info or below API 25, the handler still gets called, but with null plus the
        // flags and extras.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            contentInfoHolder = new ContentInfoHolder(new InputContentInfoWrapper(inputContentInfo), 14);
        } else {
            contentInfoHolder = null;
        }
        // True from the handler reports the content as consumed.
        if (!this.callback.c(contentInfoHolder, flags, bundle)) {
            return super.commitContent(inputContentInfo, flags, bundle);
        }
        return true;
    }
}
