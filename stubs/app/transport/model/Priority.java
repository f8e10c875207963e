// Stand-in for Firebase Transport (renamed internals): Priority.
package app.transport.model;

public enum Priority {
    DEFAULT
}
