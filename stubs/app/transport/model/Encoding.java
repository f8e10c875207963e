// Stand-in for Firebase Transport (renamed internals): Encoding.
package app.transport.model;

public class Encoding {
    public Encoding(String name) {
    }
}
