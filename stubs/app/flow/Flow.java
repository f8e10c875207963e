// Stand-in for Kotlin coroutines (renamed): Flow.
package app.flow;

import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineScope;

public interface Flow {
    Object collect(CoroutineScope collector, Continuation continuation);

    FlowData getData();
}
