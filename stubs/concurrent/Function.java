// Stand-in for AndroidX Concurrent (renamed): CallbackToFutureAdapter.Resolver.
package concurrent;

import app.futures.Completer;

public interface Function {
    Object apply(Completer completer);
}
