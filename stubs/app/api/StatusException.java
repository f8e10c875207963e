// Stand-in for Play services base: ApiException.
package app.api;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public StatusException(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
    }
}
