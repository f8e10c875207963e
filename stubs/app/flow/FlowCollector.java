// Stand-in for Kotlin coroutines (renamed): a mapping flow collector.
package app.flow;

import app.coroutines.CoroutineScope;

public class FlowCollector implements CoroutineScope {
    public FlowCollector(CoroutineScope downstream, Object transform) {
    }
}
