package scan;

import kotlin.Unit;

import android.content.Context;
import android.widget.Toast;

import functions.ResultCallback;

import app.util.Preconditions;

import tasks.FailureListener;

/**
 * Reports a failure with a short toast and then still invokes the callback, so the caller always
 * continues.
 */
public final class ToastErrorListener implements FailureListener {

    public final int kind;

    public final Context context;

    public final ResultCallback callback;

    public ToastErrorListener(Context context, ResultCallback callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
    }

    @Override // tasks.FailureListener
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                // These checks throw when a captured value is null.
                Preconditions.checkNotNullParameter("$context", context);
                ResultCallback resultCallback = this.callback;
                Preconditions.checkNotNullParameter("$callback", resultCallback);
                // A null exception message shows as "Error: null".
                Toast.makeText(context, "Error: " + exc.getMessage(), Toast.LENGTH_SHORT).show();
                resultCallback.invoke(Unit.INSTANCE);
                return;
            default:
                Context context2 = this.context;
                Preconditions.checkNotNullParameter("$context", context2);
                ResultCallback resultCallback2 = this.callback;
                Preconditions.checkNotNullParameter("$onResult", resultCallback2);
                // The fixed string resource replaces the exception text, and the callback receives
                // an empty string as the result.
                Toast.makeText(context2, context2.getString(2131886200), Toast.LENGTH_SHORT).show();
                resultCallback2.invoke("");
                return;
        }
    }
}
