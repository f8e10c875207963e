/*
 * Failure handler that shows a short Toast and then invokes a Kotlin callback, so the caller is
 * told the task ended. Kind 0 shows the exception message and passes Unit. Any other kind shows a
 * fixed string resource and passes an empty string.
 */
package scan;

import kotlin.Unit;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import tasks.FailureListener;

public final class ToastErrorListener implements FailureListener {

    public final int kind;

    public final Context context;

    public final Function1 callback;

    public ToastErrorListener(Context context, Function1 callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.callback = callback;
    }

    @Override // tasks.FailureListener
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                // A null context or callback throws here, before any Toast is shown.
                Intrinsics.checkNotNullParameter(context, "$context");
                Function1 resultCallback = this.callback;
                Intrinsics.checkNotNullParameter(resultCallback, "$callback");
                // A null exception message shows as "Error: null".
                Toast.makeText(context, "Error: " + exc.getMessage(), Toast.LENGTH_SHORT).show();
                resultCallback.invoke(Unit.INSTANCE);
                return;
            default:
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "$context");
                Function1 resultCallback2 = this.callback;
                Intrinsics.checkNotNullParameter(resultCallback2, "$onResult");
                // This branch ignores the exception and shows only the resource text.
                Toast.makeText(context2, context2.getString(2131886200), Toast.LENGTH_SHORT).show();
                // The callback gets an empty string rather than any part of the failure.
                resultCallback2.invoke("");
                return;
        }
    }
}
