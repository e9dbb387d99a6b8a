package viewmodel.extras

import androidx.lifecycle.viewmodel.CreationExtras.Key
import viewmodel.extras.CreationExtras.Empty

/**
 * Constructs a new `CreationExtras` that contains all key-value pairs of
 * [initialExtras].
 *
 * @param initialExtras Initial key-value pairs that are contained in [CreationExtras].
 * */
internal class MutableCreationExtras(initialExtras: CreationExtras = Empty) : CreationExtras() {

    init {
        // Copies the entries once, so later changes to initialExtras are not seen here.
        extras.putAll(initialExtras.extras)
    }

    override fun get(key: Key<*>): Any? {
        return extras[key]
    }
}
