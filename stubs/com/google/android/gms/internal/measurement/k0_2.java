// Stand-in for the Firebase measurement client: runs each queued operation at once and keeps the
// names of the events logged, in order, and writes them to the log.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class k0_2 {
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public void f(Runnable operation) {
        operation.run();
    }
}
