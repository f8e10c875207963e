// Stand-in for Firebase Components (renamed internals): EventHandler.
package app.handlers;

public interface EventHandler {
}
