// Stand-in for Kotlin's Function1 (renamed): a function of one argument.
package functions;

public interface ResultCallback {
    Object invoke(Object value);
}
