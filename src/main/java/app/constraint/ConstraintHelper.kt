/*
 * Static helpers exposed to Java through @JvmStatic. They map small mode integers to a boolean, a
 * quote character or an anchor name, and also provide small string, hash, arithmetic and
 * preference-editor utilities. The mode functions accept only their listed integers and throw
 * NullPointerException for any other value. The class is abstract and has only companion members,
 * so it is used through the companion.
 */
package app.constraint

import android.content.Context
import android.content.SharedPreferences

import com.dalratix.q.common.model.repository.AppPreferenceRepository

import kotlin.jvm.internal.Intrinsics

abstract class ConstraintHelper {
    companion object {
        @JvmStatic
        fun isEnabledMode(mode: Int): Boolean {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        throw NullPointerException()
                    }
                    return true
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun quoteForMode(mode: Int): Char {
            if (mode != 1) {
                if (mode != 2) {
                    throw NullPointerException()
                }
                return '\''
            }
            return '"'
        }

        @JvmStatic
        fun concatLong(value: Long, s: String): String {
            return StringBuilder(s).append(value).toString()
        }

        @JvmStatic
        fun hashWithSeed(value: Int, multiplier: Int, s: String): Int = (s.hashCode() + value) * multiplier

        @JvmStatic
        fun getPreferenceEditor(context: Context?, paramName: String, repository: AppPreferenceRepository, preferenceContext: Context): SharedPreferences.Editor {
            // Fails with the given parameter name when context is null
            Intrinsics.checkNotNullParameter(context, paramName)
            // The editor comes from the repository's preferences for preferenceContext rather than
            // context, and nothing is saved until the caller applies or commits it.
            return repository.getPreference(preferenceContext).edit()
        }

        @JvmStatic
        fun anchorName(mode: Int): String = when (mode) {
            1 -> {
                "NONE"
            }
            2 -> {
                "LEFT"
            }
            3 -> {
                "TOP"
            }
            4 -> {
                "RIGHT"
            }
            5 -> {
                "BOTTOM"
            }
            6 -> {
                "BASELINE"
            }
            7 -> {
                "CENTER"
            }
            8 -> {
                "CENTER_X"
            }
            9 -> {
                "CENTER_Y"
            }
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, amount: Float, duration: Float): Float = (start - stop) * amount + duration

        @JvmStatic
        fun appendFourStrings(builder: StringBuilder, s: String, s1: String, s2: String, s3: String) {
            builder.append(s)
            builder.append(s1)
            builder.append(s2)
            builder.append(s3)
        }

        @JvmStatic
        fun appendIntAndString(builder: StringBuilder, value: Int, s: String) : String {
            builder.append(value)
            builder.append(s)
            return builder.toString()
        }
    }
}
