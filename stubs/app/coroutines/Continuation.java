// Stand-in for Kotlin coroutines (renamed): Continuation.
package app.coroutines;

public interface Continuation {
}
