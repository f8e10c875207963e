/*
 * Keeps released objects in a fixed-size array used as a stack. release and tryRelease push at
 * index size. acquire pops the top slot and nulls it, so the array keeps no stale reference.
 */
package app.pool

class ObjectPool @JvmOverloads constructor(maxSize: Int = 256) {
    @JvmField
    var size = 0

    @JvmField
    val pool: Array<Any?>

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls<Any?>(maxSize)
    }

    fun acquire(): Any? {
        if (size > 0) {
            val lastIndex = size - 1
            val instance = pool[lastIndex] as Any
            pool[lastIndex] = null
            size--
            return instance
        }
        return null
    }

    fun release(instance: Any?) {
        if (size < pool.size) {
            pool[size++] = instance
        }
    }

    fun tryRelease(instance: Any): Boolean {
        // This is an identity scan over the filled slots only. It runs before the capacity test,
        // so a duplicate throws IllegalStateException even when the pool is full.
        check(!(0 until size).any { pool[it] === instance }) { "Already in the pool!" }
        if (size < pool.size) {
            pool[size++] = instance
            return true
        }
        return false
    }
}
