package viewmodel.extras

import androidx.lifecycle.viewmodel.CreationExtras.Key

/**
 * A key-value map of extras.
 */
abstract class CreationExtras internal constructor() {
    /**
     * Insertion order is kept, so toString lists entries in the order they were added.
     */
    internal val extras = LinkedHashMap<Key<*>, Any?>()

    /**
     * Return the value for the given [key] or `null`.
     */
    public abstract operator fun get(key: Key<*>): Any?

    /**
     * Returns `true` if the given [other] object is equal to this instance.
     *
     * @param other the other object to compare this instance against.
     *
     * @return `true` if [other] is an instance of [CreationExtras] and its contents
     * are equal to this instance's contents.
     */
    public final override fun equals(other: Any?): Boolean {
        if (other is CreationExtras) {
            // Equality depends only on the entries, so instances of different subclasses holding
            // the same pairs are equal. hashCode uses the same map to stay consistent.
            return this.extras == other.extras
        }

        return false
    }

    /**
     * Returns the hash code of this instance.
     *
     * @return the hash code of this instance.
     */
    public final override fun hashCode(): Int {
        return extras.hashCode()
    }

    /**
     * Returns a string containing a concise, human-readable description of this instance.
     *
     * @return a string containing a concise, human-readable description of this instance.
     */
    public final override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }

    /**
     * Empty [CreationExtras].
     */
    object Empty : CreationExtras() {
        override fun get(key: Key<*>): Any? = null
    }
}
