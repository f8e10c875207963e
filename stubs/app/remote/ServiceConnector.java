// Stand-in for Play Core: the connection to the Play Store's in-app review service.
package app.remote;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/** The store offers a review flow with a confirmation to show. */
public class ServiceConnector {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ServiceConnector(Context context) {
        this.context = context;
    }

    public Handler getHandler() {
        return handler;
    }

    public Bundle requestInAppReview(String packageName) {
        Bundle answer = new Bundle();
        answer.putBoolean("is_review_no_op", false);
        answer.putParcelable("confirmation_intent", PendingIntent.getActivity(context, 0,
                new Intent(Intent.ACTION_VIEW).setPackage(packageName), PendingIntent.FLAG_IMMUTABLE));
        return answer;
    }
}
