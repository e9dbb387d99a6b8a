/*
 * Finds Throwable's public addSuppressed method by reflection once, when the companion object is
 * first initialized.
 */
package app.throwable

import java.lang.reflect.Method

abstract class SuppressedMethodLookup {
    companion object {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            // Matches the name and a single Throwable parameter, and stays null when the runtime
            // has no such method.
            addSuppressedMethod = methods.firstOrNull {
                it.name == "addSuppressed" &&
                        it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            // getSuppressed is searched for, but the result is not kept
            for (method in methods) {
                if (method.name == "getSuppressed") {
                    break
                }
            }
        }
    }
}
