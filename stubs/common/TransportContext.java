// Stand-in for Firebase Components: ComponentContainer, as the transport registrar uses it.
package common;

public interface TransportContext {
}
