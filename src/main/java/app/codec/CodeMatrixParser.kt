/*
 * Holds four untyped fields whose meaning is set by the constructor used, so each method works
 * only on an instance built by the matching constructor. For a module grid, the formatInformation
 * and version getters collect bits through appendBit and cache results in mInformation and
 * mVerson. unmaskModules then uses the cached format, so formatInformation must be read before
 * unmasking or nothing is flipped. The no-argument and session constructors prepare a view intent
 * that build finishes into an IntentBundle. The store-and-key constructor backs readValue and
 * writeValue, which cache one preference string.
 */
package app.codec

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import app.binding.IntentBundle
import app.database2.RoomOpenDelegate
import async.JobRef
import async.ScopeRef
import checks.Checks
import com.google.zxing.FormatException
import customtabs.ActivityOptionsHelper
import customtabs.LocaleHelper
import customtabs.ShareIdentityHelper
import customtabs.TabSession
import enums.EnumValues
import java.util.concurrent.locks.ReentrantLock
import matrix.ModuleGrid
import prefs.PreferenceStore
import scheme.ColorSchemeBuilder

/**
 * Shared holder class. Depending on the constructor it reads the format and version bits
 * of a QR code matrix, builds a custom tab view intent, or caches a preference string.
 */
class CodeMatrixParser {
    /**
     * Holds the module grid, view intent, preference key, context, lock or scope, depending on the
     * constructor.
     */
    val bitMatrix: Any?
    var mVerson: Any? = null
    /**
     * Transposes reads in appendBit, sets the instant-apps extra in build, and marks the
     * preference as loaded in readValue.
     */
    var mirror = false
    /**
     * Caches the parsed FormatInfo for grids; otherwise holds the ActivityOptions, the
     * PreferenceStore, the callback or the boolean array.
     */
    var mInformation: Any? = null

    /**
     * The key goes through Checks.checkNotEmpty before it becomes the preference key, and mirror
     * starts false, so the first readValue reads the store.
     */
    constructor(store: PreferenceStore, key: String?) {
        mInformation = store
        Checks.checkNotEmpty(key)
        bitMatrix = key
    }

    constructor(matrix: ModuleGrid) {
        val dimension = matrix.dimension
        // Only sizes of at least 21 with remainder 1 modulo 4 are accepted: 25 passes (25 and 3 =
        // 1), while 24 or 27 throws FormatException.
        if (dimension < 21 || (dimension and 3) != 1) {
            throw FormatException.getFormatInstance()
        }
        bitMatrix = matrix
    }

    constructor(context: Context, name: String?, callback: RoomOpenDelegate, enabled: Boolean) {
        bitMatrix = context
        mVerson = name
        mInformation = callback
        mirror = enabled
    }

    constructor(size: Int) {
        bitMatrix = ReentrantLock()
        mVerson = LongArray(size)
        mInformation = BooleanArray(size)
    }

    constructor() {
        // mirror starts true here, so build sets the instant-apps extra to true unless it is
        // changed first.
        bitMatrix = Intent("android.intent.action.VIEW")
        mVerson = ColorSchemeBuilder()
        mirror = true
    }

    constructor(session: TabSession?) {
        bitMatrix = Intent("android.intent.action.VIEW")
        mVerson = ColorSchemeBuilder()
        mirror = true
        // With a session, the intent targets the session's package and carries its callback binder
        // under the session key, so build keeps that extra.
        if (session != null) {
            (bitMatrix as Intent).setPackage(session.componentName.packageName)
            val callback = session.callback
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", callback)
            (bitMatrix as Intent).putExtras(bundle)
        }
    }

    constructor(scope: ScopeRef, job: JobRef, enabled: Boolean) {
        bitMatrix = scope
        mVerson = job
        mirror = enabled
    }

    fun build(): IntentBundle {
        val intent = bitMatrix as Intent
        val hasExtra = intent.hasExtra("android.support.customtabs.extra.SESSION")
        // Without a session a null binder is put under the key, so every built intent contains the
        // session extra.
        if (!hasExtra) {
            val sessionBundle = Bundle()
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(sessionBundle)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", mirror)
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        val sdkInt = Build.VERSION.SDK_INT
        val languageTags = LocaleHelper.defaultLocale()
        // The language tags are added only when non-empty and only when no Accept-Language header
        // is already in the headers bundle, so an existing header is kept.
        if (!TextUtils.isEmpty(languageTags)) {
            val headers = if (intent.hasExtra("com.android.browser.headers")) {
                intent.getBundleExtra("com.android.browser.headers")!!
            } else {
                Bundle()
            }
            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", languageTags)
                intent.putExtra("com.android.browser.headers", headers)
            }
        }
        // On API 34 and above, options are created if absent and identity sharing is switched off;
        // below 34 any options already set are passed on, and otherwise the bundle carries null
        // options.
        if (sdkInt >= 34) {
            if (mInformation as ActivityOptions? == null) {
                mInformation = ActivityOptionsHelper.makeBasic()
            }
            ShareIdentityHelper.setShareIdentityEnabled(mInformation as ActivityOptions, false)
        }
        val options = mInformation as ActivityOptions?
        return IntentBundle(intent, options?.toBundle(), 5)
    }

    /**
     * Shifts the module at (bits, source), read transposed when mirrored, into the accumulator.
     */
    fun appendBit(bits: Int, source: Int, accumulator: Int): Int {
        val matrix = bitMatrix as ModuleGrid
        val bit = if (mirror) matrix.get(source, bits) else matrix.get(bits, source)
        // Example: accumulator 0b101 with a set module gives 0b1011, and with an unset module
        // gives 0b1010.
        return if (bit) (accumulator shl 1) or 1 else accumulator shl 1
    }

    val formatInformation: FormatInfo
        /**
         * Reads the format information from the matrix, or returns the cached result.
         */
        get() {
            val cached = mInformation as FormatInfo?
            if (cached != null) return cached

            // Read top-left format info bits
            var formatInfoBits1 = 0
            // The first word takes (0..5, 8), skips 6 to take (7, 8), then (8, 8), (8, 7) and (8,
            // 5..0), which makes fifteen bits in appendBit argument order.
            run {
                var i = 0
                while (i < 6) {
                    formatInfoBits1 = appendBit(i, 8, formatInfoBits1)
                    i++
                }
                formatInfoBits1 = appendBit(7, 8, formatInfoBits1)
            }
            formatInfoBits1 = appendBit(8, 8, formatInfoBits1)
            formatInfoBits1 = appendBit(8, 7, formatInfoBits1)

            var i = 5

            while (i >= 0) {
                formatInfoBits1 = appendBit(8, i, formatInfoBits1)
                --i
            }

            // Read top-right/bottom-left format info bits
            val dimension = (bitMatrix as ModuleGrid).dimension
            var formatInfoBits2 = 0
            // The second word takes (8, dimension-1 down to dimension-7), then (dimension-8 up to
            // dimension-1, 8), which is 7 + 8 = 15 bits; for 21 that is second argument 20..14,
            // then first argument 13..20.
            i = dimension - 1

            val min = dimension - 7
            while (i >= min) {
                formatInfoBits2 = appendBit(8, i, formatInfoBits2)
                i--
            }
            i = dimension - 8

            while (i < dimension) {
                formatInfoBits2 = appendBit(i, 8, formatInfoBits2)
                ++i
            }

            // If decoding fails, both words are XORed with the same constant 0x5412 and decoded
            // again; a second failure stores null in the cache and throws.
            var parsed = FormatInfo.decode(formatInfoBits1, formatInfoBits2)
            if (parsed == null) {
                parsed = FormatInfo.decode(formatInfoBits1 xor 0x5412, formatInfoBits2 xor 0x5412)
            }
            mInformation = parsed
            if (parsed == null) {
                throw FormatException.getFormatInstance()
            }
            return parsed
        }

    val version: SymbolVersion
        /**
         * Reads version information from one of its two locations within the QR Code.
         *
         * @return the QR Code's version
         * @throws FormatException if the version information is invalid
         */
        get() {
            val cached = mVerson as SymbolVersion?
            if (cached != null) return cached

            val dimension = (bitMatrix as ModuleGrid).dimension
            // Example: dimension 45 gives (45-17)/4 = 7, so the version blocks are read, while 41
            // gives 6 and is returned directly from forNumber.
            val provisionalVersion = (dimension - 17) / 4

            if (provisionalVersion <= 6) {
                return SymbolVersion.forNumber(provisionalVersion)
            }

            // Read top-right version info: 3 wide by 6 tall
            var versionBits = 0
            // The top-right block is read with second argument 5 down to 0 and first argument
            // dimension-9 down to dimension-11, which makes 18 bits.
            val ijMin = dimension - 11
            run {
                var j = 5
                while (j >= 0) {
                    var i = dimension - 9
                    while (i >= ijMin) {
                        versionBits = appendBit(i, j, versionBits)
                        --i
                    }
                    --j
                }
            }

            var theParsedVersion = SymbolVersion.decode(versionBits)
            // A decoded version counts only if number*4+17 equals the dimension; for 45 that
            // requires version 7.
            if (theParsedVersion != null && theParsedVersion.number * 4 + 17 == dimension) {
                mVerson = theParsedVersion
                return theParsedVersion
            }

            // Hmm, failed. Try bottom left: 6 wide by 3 tall
            versionBits = 0
            run {
                var i = 5
                while (i >= 0) {
                    var j = dimension - 9
                    while (j >= ijMin) {
                        versionBits = appendBit(i, j, versionBits)
                        --j
                    }
                    --i
                }
            }

            theParsedVersion = SymbolVersion.decode(versionBits)
            if (theParsedVersion == null || theParsedVersion.number * 4 + 17 != dimension) {
                throw FormatException.getFormatInstance()
            }
            mVerson = theParsedVersion
            return theParsedVersion
        }

    /**
     * Flips every module selected by the data mask of the cached format information.
     */
    fun unmaskModules() {
        if (mInformation as FormatInfo? != null) {
            // The cached maskIndex selects an entry of EnumValues.of(8), and every module of the
            // square is then tested against it.
            val dataMask = EnumValues.of(8)[(mInformation as FormatInfo).maskIndex.toInt()]
            val matrix = bitMatrix as ModuleGrid
            val dimension = matrix.dimension
            for (i in 0 until dimension) {
                for (j in 0 until dimension) {
                    if (MaskPattern.isMasked(dataMask, i, j)) {
                        matrix.flip(j, i)
                    }
                }
            }
        }
    }

    /**
     * Returns the preference string for the stored key, loading it on first use.
     */
    fun readValue(): String? {
        // mirror acts as the loaded flag: the first call reads the key with a null default, and
        // later calls return the cached value, even when it is null.
        if (!mirror) {
            mirror = true
            mVerson = (mInformation as PreferenceStore).preferences().getString(bitMatrix as String?, null)
        }
        return mVerson as String?
    }

    fun writeValue(value: String?) {
        // The value is cached at once without setting mirror, so a later first readValue still
        // reads the store.
        val editor = (mInformation as PreferenceStore).preferences().edit()
        editor.putString(bitMatrix as String?, value)
        editor.apply()
        mVerson = value
    }
}
