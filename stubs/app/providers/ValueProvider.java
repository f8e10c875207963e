// Stand-in for Firebase Components: Provider.
package app.providers;

public interface ValueProvider {
    Object get();
}
