/*
 * Groups small stateless helpers: mapping type codes to names or keys, applying and reading view
 * visibility as state codes, joining strings through StringBuilder, size sums built on external
 * size functions, boxing two levels into a map, and releasing a resource according to its runtime
 * type. The object has no fields, so its calls may come in any order. Several helpers throw on
 * codes they do not handle instead of returning a default.
 */
package app.util

import android.content.res.TypedArray
import android.media.MediaMetadataRetriever
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.B_2
import androidx.fragment.app.FragmentManager

import com.google.android.gms.internal.firebase_auth_api.zzacn
import com.google.android.gms.internal.measurement.J1_2
import com.onesignal.c1_2

import boxing.LevelBoxer
import helpers.StringHelper
import resources.ClosableResource

import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

object CoreUtils {
    
    /**
     * This function and sessionTypeName return the four-letter text "null", not a null reference,
     * for any code other than 1 or 2.
     */
    fun messageTypeName(type: Int): String =
        when (type) { 1 -> "IAM"; 2 -> "NOTIFICATION"; else -> "null" }
    
    fun sessionTypeName(type: Int): String =
        when (type) { 1 -> "BACKGROUND"; 2 -> "END_SESSION"; else -> "null" }

    /**
     * The visibility argument is first mapped through StringHelper.ordinalOf; ordinal 0 detaches
     * the view and does nothing when it has no parent, ordinals 1 to 3 set the visibility, and any
     * other ordinal leaves the view untouched.
     */
    fun applyVisibility(view: android.view.View, visibility: Int) {
        when (StringHelper.ordinalOf(visibility)) {
            0 -> { // remove from parent
                val parent = view.parent as ViewGroup?
                if (parent != null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        view.toString()
                        parent.toString()
                    }
                    parent.removeView(view)
                }
            }
            1 -> { // VISIBLE
                if (FragmentManager.isLoggingEnabled(2)) view.toString()
                view.visibility = View.VISIBLE
            }
            2 -> { // GONE
                if (FragmentManager.isLoggingEnabled(2)) view.toString()
                view.visibility = View.GONE
            }
            3 -> { // INVISIBLE
                if (FragmentManager.isLoggingEnabled(2)) view.toString()
                view.visibility = View.INVISIBLE
            }
        }
    }
    
    /**
     * Converts a View visibility value to a state code.
     */
    fun convertVisibility(visibility: Int): Int {
        // VISIBLE maps to 2, GONE to 3 and INVISIBLE to 4; any other int, such as 5, throws
        // IllegalArgumentException.
        return when (visibility) {
            android.view.View.VISIBLE -> 2
            android.view.View.GONE -> 3
            android.view.View.INVISIBLE -> 4
            else -> throw IllegalArgumentException(c1_2.i(visibility, "Unknown visibility "))
        }
    }
    
    /**
     * Gets the state code of the view; a visible view with zero alpha counts as 4.
     */
    fun getViewState(view: android.view.View): Int {
        // Alpha is checked only for VISIBLE views: a GONE view at alpha 0 still gives 3.
        return if (view.alpha == 0.0f && view.visibility == android.view.View.VISIBLE) {
            4
        } else {
            convertVisibility(view.visibility)
        }
    }
    
    /**
     * Unlike the name functions above, any code other than 1 or 2 throws NullPointerException
     * instead of returning a fallback.
     */
    fun typeToKey(type: Int): String =
        when (type) { 1 -> "iam"; 2 -> "notification"; else -> throw NullPointerException() }
    
    fun sizeOfThree(sizeA: Int, id: Int, available: Int): Int {
        // Adds id and available to the value zzacn.zzE returns for sizeA, and sizeOfFour adds
        // extra on top; the Int sums wrap on overflow without an error.
        return zzacn.zzE(sizeA) + id + available
    }
    
    fun sizeOfFour(sizeA: Int, id: Int, available: Int, extra: Int): Int {
        return zzacn.zzE(sizeA) + id + available + extra
    }
    
    fun sizeWithString(sizeA: Int, b: String?): Int {
        // sizeWithString(3, null) gives 3 + 4 = 7.
        return sizeA + b.toString().length  // null counts as "null"
    }
    
    fun getTextLength(view: android.widget.TextView, tryCommitTransaction: String): Int {
        return view.text.length
    }
    
    /**
     * Takes the next element, failing on null, and returns a new ClassCastException.
     */
    fun throwNotClassCast(iterator: kotlin.collections.Iterator<*>): ClassCastException {
        // The element is consumed and then discarded; an exhausted iterator throws
        // NoSuchElementException before any exception is returned.
        iterator.next()!!
        return ClassCastException()
    }
    
    fun concatWithInt(name: Int, id: String, finishGapAnimation: String): String {
        // The output order is id, then name, then finishGapAnimation, which is not the parameter
        // order; concatWithInt(7, "a", "b") gives "a7b".
        return StringBuilder(id).append(name).append(finishGapAnimation).toString()
    }
    
    fun concatWithObject(prefix: String, b: B_2?, listFragmentResult: String): String {
        // A null b is appended as "null", so the result is never shorter than prefix plus
        // listFragmentResult.
        return StringBuilder(prefix).append(b).append(listFragmentResult).toString()
    }
    
    fun concatTwo(a: String, b: String): String {
        return StringBuilder(a).append(b).toString()
    }

    fun joinThree(a: String, b: String, c: String): String {
        return StringBuilder(a).append(b).append(c).toString()
    }
    
    fun concatFive(search: String, name: String, body: String, point: String, parent: String): String {
        return StringBuilder(search).append(name).append(body).append(point).append(parent).toString()
    }
    
    fun appendTo(message: String, lengthBefore: String, stringBuilder: java.lang.StringBuilder): String {
        // The caller's builder is changed in place and keeps the appended text, and the returned
        // String is a copy of its whole content, including anything it held before; appendLong
        // behaves the same way.
        stringBuilder.append(message)
        stringBuilder.append(lengthBefore)
        return stringBuilder.toString()
    }
    
    fun appendLong(stringBuilder: StringBuilder, value: Long, suffix: String): String {
        stringBuilder.append(value)
        stringBuilder.append(suffix)
        return stringBuilder.toString()
    }
    
    fun newBuilderWithInt(value: Int, prefix: String, suffix: String): StringBuilder {
        // The builder itself is returned, so callers can keep appending; newBuilderWithInt(3, "x",
        // "y") holds "x3y".
        return StringBuilder(prefix).append(value).append(suffix)
    }
    
    fun newBuilderFive(a: String, b: String, c: String, d: String, e: String): StringBuilder {
        return StringBuilder(a).append(b).append(c).append(d).append(e)
    }

    fun putLevels(stableLevel: Int, map: HashMap<String, Any?>, levelKey: String, strategyLevel: Int, strategyKey: String) {
        // If levelKey equals strategyKey, the second put overwrites the first, so the map ends up
        // holding only the boxed strategyLevel.
        map[levelKey] = LevelBoxer.box(stableLevel)
        map[strategyKey] = LevelBoxer.box(strategyLevel)
    }
    
    fun throwIfNotNull(obj: Any?) {
        if (obj != null) {
            throw ClassCastException()
        }
    }
    
    /**
     * Releases the resource in the way its type requires; an executor other than the common
     * pool is shut down and awaited.
     */
    fun closeResource(resource: ClosableResource?) {
        // Types are checked in order, so an object that matches more than one branch takes only
        // the first match; null matches none and throws IllegalArgumentException.
        when (resource) {
            is AutoCloseable -> resource.close()
            is ExecutorService -> {
                // The common pool is skipped because shutting it down has no effect, and an
                // executor that has already terminated is left as it is.
                if (resource !== ForkJoinPool.commonPool()) {
                    var terminated = resource.isTerminated
                    if (!terminated) {
                        resource.shutdown()
                        var interrupted = false
                        
                        // The wait repeats in one-day slices until the executor terminates; the
                        // first interrupt escalates to shutdownNow, and any later interrupt only
                        // keeps the loop waiting.
                        while (!terminated) {
                            try {
                                terminated = resource.awaitTermination(1L, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                if (!interrupted) {
                                    resource.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        
                        // Catching InterruptedException cleared the thread's interrupt flag, so
                        // the flag is set again once the wait ends, letting callers see the
                        // interrupt.
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }
            is TypedArray -> resource.recycle()
            is MediaMetadataRetriever -> resource.release()
            else -> throw IllegalArgumentException()
        }
    }
    
    fun sizeOfThreeJ(size1: Int, size2: Int, size3: Int): Int {
        // These follow the shape of sizeOfThree and sizeOfFour but start from J1_2.o instead.
        return J1_2.o(size1) + size2 + size3
    }
    
    fun sizeOfFourJ(size1: Int, size2: Int, size3: Int, size4: Int): Int {
        return J1_2.o(size1) + size2 + size3 + size4
    }
    
    fun concatStrings(a: String, b: String): String {
        return a + b
    }
    
    fun concatThreeStrings(a: String, b: String, c: String): String {
        return a + b + c
    }
    
    fun sizeOfRepeated(size1: Int, size2: Int, size3: Int): Int {
        // The J1_2.F value is multiplied by size2 before size3 is added; if F returned 2, then
        // sizeOfRepeated(x, 3, 1) would give 2 * 3 + 1 = 7.
        return J1_2.F(size1) * size2 + size3
    }
}
