// Stand-in for Firebase Transport (renamed internals): Transformer.
package app.scheduling;

public interface EventTransformer {
}
