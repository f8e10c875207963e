/*
 * Value key that is equal only when both index and name match; hashCode mixes the same two fields,
 * so equal keys hash alike.
 */
package keys;

import common.Strings;

public final class CacheKey {
    public int index;

    public String name;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        if (this.index != cacheKey.index) {
            return false;
        }
        // A null name throws NullPointerException here and in hashCode.
        return this.name.equals(cacheKey.name);
    }

    @Override
    public final int hashCode() {
        return Strings.hash(this.index) + (this.name.hashCode() * 31);
    }
}
