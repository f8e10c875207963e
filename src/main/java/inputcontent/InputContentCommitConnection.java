package inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import content.ContentInfoHolder;

import app.ui.CameraCallbacks;

/**
 * Lets the callback handle committed content first, and passes it on to the wrapped connection
 * only when the callback declines.
 */
public final class InputContentCommitConnection extends InputConnectionWrapper {
    public final CameraCallbacks callback;

    public InputContentCommitConnection(InputConnection inputConnection, CameraCallbacks callbacks) {
        // Passing false makes this wrapper non-mutable, so its target connection cannot be
        // replaced later.
        super(inputConnection, false);
        this.callback = callbacks;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i6, Bundle bundle) {
        ContentInfoHolder contentInfoHolder;
        // InputContentInfo exists only from API 25. Below that, or for null input, the callback
        // gets null.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            contentInfoHolder = new ContentInfoHolder(new InputContentInfoWrapper(inputContentInfo), 14);
        } else {
            contentInfoHolder = null;
        }
        CameraCallbacks cameraCallbacks = this.callback;
        // A false result hands the original arguments to the wrapped connection.
        if (!cameraCallbacks.c(contentInfoHolder, i6, bundle)) {
            return super.commitContent(inputContentInfo, i6, bundle);
        }
        return true;
    }
}
