// Stand-in for Kotlin coroutines (renamed): a flow collector.
package app.coroutines;

public interface CoroutineScope {
}
