// Stand-in for the Kotlin standard library (renamed internals): GeneratorSequence.
package app.sequence;

public class GeneratorSequence<T> {
    public T initialValue() {
        return null;
    }

    public T nextFunction(T item) {
        return null;
    }
}
