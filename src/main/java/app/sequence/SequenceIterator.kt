/*
 * Gives the values of a GeneratorSequence lazily. The first value comes from initialValue, and
 * each later one comes from nextFunction applied to the previous value, until a null ends it.
 */
package app.sequence

internal class SequenceIterator<T : Any>(private val generator: GeneratorSequence<T>) :
    Iterator<T> {

    // -2: not started, -1: item handed out, 0: exhausted, 1: item ready
    private var state = -2
    private var nextItem: T? = null

    private fun calcNext() {
        // nextItem is non-null here, because state -1 only follows a non-null value.
        nextItem = if (state == -2) generator.initialValue() else generator.nextFunction(nextItem!!)
        state = if (nextItem == null) 0 else 1
    }

    override operator fun next(): T {
        if (state < 0) {
            calcNext()
        }
        if (state != 0) {
            val current = nextItem as T
            state = -1
            return current
        } else {
            throw NoSuchElementException()
        }
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            calcNext()
        }
        return state == 1
    }
}
