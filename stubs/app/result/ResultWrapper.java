// Stand-in for Play services (renamed internals): a result callback binder.
package app.result;

import app.jobs.JobInfo;

public class ResultWrapper {
    public ResultWrapper(JobInfo source) {
    }
}
