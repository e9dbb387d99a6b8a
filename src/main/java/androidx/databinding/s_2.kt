/*
 * Implements many unrelated callback interfaces in one class, and the field b, fixed by whichever
 * constructor ran, picks the branch in f, g and v. Instance methods log profile install results,
 * send a Binder request to the SMS retriever service, map API statuses to exceptions, build locale
 * language tags, create ViewModels and place a tab drawable. The companion holds stateless
 * helpers: they decode Base64 and hex into e6.l_2 values, wrap strings and byte arrays the same
 * way, open GET connections, measure tab content bounds, read a style resource and build a feature
 * mask. Apart from the static e, instances keep only b and mask.
 */
package androidx.databinding

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.fasterxml.jackson.core.util.JacksonFeature
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.StatusExceptionMapper
import com.google.android.material.tabs.TabLayout
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.net.HttpURLConnection
import java.net.URL
import java.util.Arrays
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Shared implementation of several callbacks; [b] selects the behaviour where it differs.
 */
open class s_2 : e_2,
    ViewModelProvider.Factory,
    b1.b_2,
    b5.a_2,
    StatusExceptionMapper,
    h3.a_2,
    com.google.android.gms.common.api.internal.m_2,
    l.w_2,
    m0.e_2 {

    /**
     * Mode read by f, g and v; the Byte/Int constructor takes it from the caller, the k3.a_2
     * constructor fixes 24 and the single-Int constructor fixes 13.
     */
    @JvmField
    val b: Int

    /**
     * The Byte argument is not stored; its type only keeps this overload apart from the single-Int
     * one, and mode alone decides behaviour.
     */
    constructor(tag: Byte, mode: Int) {
        this.b = mode
    }

    /** The enabled-feature mask that the Int constructor records. */
    @JvmField
    var mask: Int = 0

    /**
     * The source argument is not read; only mode 24 is recorded.
     */
    constructor(source: k3.a_2?) {
        b = 24
    }

    /**
     * s calls this with an OR of feature masks; mode 13 marks instances built this way.
     */
    constructor(mask: Int) {
        b = 13
        this.mask = mask
    }

    private fun u(value: Int, arg: Any?) {}

    override fun a(progress: Float): Boolean = throw IllegalStateException("not implemented")

    /**
     * Both arguments arrive untyped and are cast to the SMS client and the task source; a wrong
     * type fails with ClassCastException before any Parcel is obtained.
     */
    override fun accept(client: Any?, taskSource: Any?) {
        val smsClient = client as k3.e_2
        val completionSource = taskSource as C3.g_2
        val service = smsClient.w() as k3.d_2
        val callback = k3.f_2(completionSource)
        // Binder call 1 on the SMS retriever service; the callback receives the result.
        val data = Parcel.obtain()
        data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService")
        data.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        // readException rethrows an exception the remote side wrote into the reply, and the
        // finally block returns both parcels to the pool whether the call succeeds or throws.
        try {
            service.g.transact(1, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun b(menu: l.l_2?, closing: Boolean) = Unit

    override fun c(): l1.a_2 = throw IllegalStateException("not implemented")

    override fun d(progress: Float): Boolean = false

    override fun e(context: Context?, name: String?, flag: Boolean): Int =
        h3.c_2.d(context, name, flag)

    /**
     * Mode 28 suppresses all logging; other modes map the code to a name, with 9 and unknown codes
     * giving an empty string.
     */
    override fun f(code: Int, data: Any?) {
        if (b == 28) return

        val str = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Only the failure results carry a throwable worth logging.
        if (code == 6 || code == 7 || code == 8) {
            // For codes 6 to 8, data must be a Throwable or null or the cast throws; e.g. f(7,
            // ioException) logs RESULT_IO_EXCEPTION with its stack trace, while f(1, null) logs
            // nothing.
            Log.e("ProfileInstaller", str, data as Throwable?)
        }
    }

    /**
     * Modes 0 and 1 take the e field of an h1.c_2 or h1.d_2 built from the arguments; every other
     * mode takes the b field of a new v_2.
     */
    override fun g(binding: z_2?, localFieldId: Int, queue: ReferenceQueue<*>?): A_2 {
        val listener = when (b) {
            0 -> h1.c_2(binding, localFieldId, queue).e as A_2
            1 -> h1.d_2(binding, localFieldId, queue).e as A_2
            else -> v_2(binding, localFieldId, queue).b
        }
        return listener
    }

    override fun getException(status: Status): Exception {
        // A non-null f on the status selects the resolvable subclass, so callers can test for
        // ResolvableApiException; otherwise a plain ApiException carries the status.
        return if (status.f != null) {
            ResolvableApiException(status)
        } else {
            ApiException(status)
        }
    }

    override fun h(menu: l.l_2?): Boolean = false

    override fun i(): Float = 1.0f

    override fun isEmpty(): Boolean = true

    override fun j(context: Context?, name: String?): Int = h3.c_2.a(context, name)

    override fun k(): Float = 0f

    override fun l(): String {
        // Locale.getDefault().language may report the legacy codes in, iw and ji, so they are
        // rewritten to id, he and yi; Chinese gets the country appended, e.g. zh with country TW
        // gives zh-TW, and zh with no country gives "zh-" with a trailing hyphen.
        val curLang = Locale.getDefault().language
        return when (curLang) {
            "in" -> "id"
            "iw" -> "he"
            "ji" -> "yi"
            "zh" -> curLang + '-' + Locale.getDefault().country
            else -> curLang
        }
    }

    /**
     * Every create overload funnels into this one, so the extras passed to the others never affect
     * the model that u3.c_2.k builds.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return u3.c_2.k(modelClass) as T
    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        return create(modelClass)
    }

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return create(modelClass.java, extras)
    }

    /**
     * Fills an h3.b_2 from two lookups on versions (j into a, e into b) and sets c to -1, 0 or 1;
     * which lookups run and how c is chosen depends on mode.
     */
    fun v(context: Context?, name: String?, versions: h3.a_2): h3.b_2 {
        when (b) {

            // Mode 21 asks e first and sets c = 1 once it is non-zero, consulting j only when e
            // gives 0; if both give 0, c keeps whatever a new h3.b_2 holds.
            21 -> {
                val installState = h3.b_2()
                installState.b = versions.e(context, name, true)
                if (installState.b != 0) {
                    installState.c = 1
                } else {
                    installState.a = versions.j(context, name)
                    if (installState.a != 0) {
                        installState.c = -1
                    }
                }
                return installState
            }

            // Mode 22 always runs both lookups; e.g. a = 3, b = 5 gives c = 1, a = 5, b = 5 gives
            // -1, and both 0 gives 0.
            22 -> {
                val installState = h3.b_2()
                installState.a = versions.j(context, name)
                installState.b = versions.e(context, name, true)
                val c = if (installState.a == 0 && installState.b == 0) {
                    0
                } else if (installState.a >= installState.b) {
                    -1
                } else {
                    1
                }
                installState.c = c
                return installState
            }

            else -> {
                // Any other mode runs j first and passes false to e when j found a non-zero value,
                // true otherwise, so the flag depends on the first result.
                val installState = h3.b_2()
                installState.a = versions.j(context, name)
                if (installState.a != 0) {
                    installState.b = versions.e(context, name, false)
                } else {
                    installState.b = versions.e(context, name, true)
                }
                // 0 when both values are 0, -1 when a >= b, otherwise 1.
                installState.c = if (installState.a == 0 && installState.b == 0) {
                    0
                } else if (installState.a >= installState.b) {
                    -1
                } else {
                    1
                }
                return installState
            }
        }
    }

    /**
     * The drawable's left and right edges each come from E3.a_2.c with fraction and the matching
     * edges of the start and end bounds, while its top and bottom stay as they are.
     */
    fun w(
        tabs: TabLayout?,
        startTitle: View?,
        endTitle: View?,
        fraction: Float,
        drawable: Drawable
    ) {
        // A null view gives an empty RectF, so that side contributes 0 for both edges.
        val startBounds = m(tabs, startTitle)
        val endBounds = m(tabs, endTitle)

        drawable.setBounds(
            E3.a_2.c(fraction, startBounds.left.toInt(), endBounds.left.toInt()),
            drawable.bounds.top,
            E3.a_2.c(fraction, startBounds.right.toInt(), endBounds.right.toInt()),
            drawable.bounds.bottom
        )
    }

    companion object {
        @JvmField
        var e: s_2? = null

        /** Bounds of the tab's content (at least 24 wide) centred in the tab, or the whole view. */
        @JvmStatic
        fun m(tabs: TabLayout?, tab: View?): RectF {
            if (tab == null) {
                return RectF()
            }

            // tabs must not be null here. When its U flag is false and the view is a g4.j, the
            // rectangle is centred on the view; e.g. left 100, right 300, content width 80 gives
            // centre 200 and edges 160 and 240, with integer halving dropping odd remainders.
            if (!tabs!!.U && tab is g4.j) {
                val tabView = tab as g4.j

                var contentWidth = tabView.getContentWidth()
                var contentHeight = tabView.getContentHeight()
                // Content narrower than the value V3.m_2.e derives from 24 is widened to it;
                // height has no minimum.
                val minWidth = V3.m_2.e(tabView.context, 24).toInt()
                if (contentWidth < minWidth) {
                    contentWidth = minWidth
                }

                val left = (tabView.getLeft() + tabView.getRight()) / 2
                val top = (tabView.getTop() + tabView.getBottom()) / 2
                val contentWidthHalf = contentWidth / 2
                val contentHeightHalf = contentHeight / 2
                return RectF(
                    (left - contentWidthHalf).toFloat(),
                    (top - contentHeightHalf).toFloat(),
                    (left + contentWidthHalf).toFloat(),
                    (top + contentHeightHalf).toFloat()
                )
            } else {
                return RectF(
                    tab.left.toFloat(),
                    tab.top.toFloat(),
                    tab.right.toFloat(),
                    tab.bottom.toFloat()
                )
            }
        }

        @JvmStatic
        fun n(context: Context?, styleResId: Int): s_2 {
            // A styleResId of 0 is rejected through h6.i.d before any attributes are read.
            h6.i.d(styleResId != 0, "Cannot create a CalendarItemStyle with a styleResId of 0")
            val obtainStyledAttributes: TypedArray =
                context!!.obtainStyledAttributes(styleResId, D3.a_2.p)
            val dimensionPixelOffset: Int = obtainStyledAttributes.getDimensionPixelOffset(0, 0)
            val dimensionPixelOffset2: Int = obtainStyledAttributes.getDimensionPixelOffset(2, 0)
            val dimensionPixelOffset3: Int = obtainStyledAttributes.getDimensionPixelOffset(1, 0)
            val dimensionPixelOffset4: Int = obtainStyledAttributes.getDimensionPixelOffset(3, 0)
            // Attribute indices 0, 2, 1, 3 become left, top, right, bottom in that order, each 0
            // when absent.
            val from: Rect = Rect(
                dimensionPixelOffset,
                dimensionPixelOffset2,
                dimensionPixelOffset3,
                dimensionPixelOffset4
            )
            o5.d_2.m(context, obtainStyledAttributes, 4)
            o5.d_2.m(context, obtainStyledAttributes, 9)
            o5.d_2.m(context, obtainStyledAttributes, 7)
            obtainStyledAttributes.getDimensionPixelSize(8, 0)
            c4.k_2.a(
                context,
                obtainStyledAttributes.getResourceId(5, 0),
                obtainStyledAttributes.getResourceId(6, 0),
                c4.a_2(0)
            ).a()
            // Recycling must follow every read from the array, since a recycled TypedArray may not
            // be used again.
            obtainStyledAttributes.recycle()
            // The returned object carries only mode 15; the four edges read above go to h6.i.e one
            // at a time and are not stored on it.
            val style = s_2(0.toByte(), 15)
            h6.i.e(from.left)
            h6.i.e(from.top)
            h6.i.e(from.right)
            h6.i.e(from.bottom)
            return style
        }

        /** Decodes standard or URL-safe Base64; returns null for invalid input. */
        @JvmStatic
        fun o(encoded: String): e6.l_2? {
            // Ignore trailing '=' padding and whitespace.
            var limit = encoded.length
            while (limit > 0) {
                val c = encoded[limit - 1]
                if (c == '=' || c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                    limit--
                } else {
                    break
                }
            }

            // Trimmed length times 6 bits over 8 bounds the output, e.g. three data chars after
            // trimming size 2 bytes; inner whitespace makes the bound larger than needed, which
            // the final copy corrects.
            val out = ByteArray((limit * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0

            var word = 0
            var pos = 0
            // Both alphabets are accepted in one string: '+' and '-' map to 62, '/' and '_' to 63.
            // An '=' before the trimmed end is rejected as an invalid character.
            while (pos < limit) {
                val c = encoded[pos]

                val bits: Int
                when (c) {
                    in 'A'..'Z' -> {
                        bits = c - 'A'
                    }

                    in 'a'..'z' -> {
                        bits = c - 'a' + 26
                    }

                    in '0'..'9' -> {
                        bits = c - '0' + 52
                    }

                    '+', '-' -> {
                        bits = 62
                    }

                    '/', '_' -> {
                        bits = 63
                    }

                    '\n', '\r', ' ', '\t' -> {
                        pos++
                        continue
                    }

                    else -> {
                        return null // Invalid character.
                    }
                }

                // Append this char's 6 bits to the word.
                word = (word shl 6) or bits

                // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
                inCount++
                if (inCount % 4 == 0) {
                    // Only the low 24 bits of word matter; earlier groups shift out past the top
                    // of the Int, and toByte keeps the low 8 bits of each shifted value.
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
                pos++
            }

            // The leftover characters after the last full group decide the tail; 0 leaves nothing
            // more, so empty or all-padding input returns an empty result.
            val lastWordChars = inCount % 4
            when (lastWordChars) {
                1 -> {
                    // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
                    return null
                }

                // With 12 bits in word, shifting left 12 then right 16 keeps the top 8 of them;
                // e.g. 0xABC becomes 0xAB.
                2 -> {
                    // We read 2 chars followed by "==". Emit 1 byte with 8 of those 12 bits.
                    out[outCount++] = ((word shl 12) shr 16).toByte()
                }

                // Shifting 6 more lines the 18 bits up as 24, so the top two bytes hold 16 real
                // bits and the last 2 bits are dropped.
                3 -> {
                    // We read 3 chars, followed by "=". Emit 2 bytes for 16 of those 18 bits.
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }

            // If we sized our out array perfectly, we're done.
            if (outCount == out.size) return e6.l_2(out)

            // Copy the decoded bytes to a new, right-sized array.
            val prefix = Arrays.copyOf(out, outCount)
            return e6.l_2(prefix)
        }

        @JvmStatic
        fun p(hex: String): e6.l_2 {
            // An odd length fails with IllegalArgumentException; an empty string passes and yields
            // an empty result because the range 0..-1 is empty.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            val last = result.size - 1
            for (i in 0..last) {
                // The f6.b_2.a value of the first character fills the high four bits and that of
                // the second is added; values 10 and 3 give 163, stored as byte -93.
                val d1 = f6.b_2.a(hex[i * 2]) shl 4
                val d2 = f6.b_2.a(hex[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return e6.l_2(result)
        }

        /** Wraps the string's bytes and keeps the string itself on the result. */
        @JvmStatic
        fun q(text: String): e6.l_2 {
            // S5.a_2.a supplies the charset that turns text into bytes.
            val data: ByteArray = text.toByteArray(S5.a_2.a)
            val byteString = e6.l_2(data)
            byteString.f = text
            return byteString
        }

        @JvmStatic
        @Throws(IOException::class)
        fun r(url: String): h1.a_2 {
            // The cast needs a connection of HttpURLConnection type, which an http or https URL
            // gives; a malformed URL or failed connect surfaces as an IOException.
            val httpURLConnection: HttpURLConnection =
                URL(url).openConnection() as HttpURLConnection
            httpURLConnection.setRequestMethod("GET")
            httpURLConnection.connect()

            // The connection is handed over still open; this method neither reads from nor
            // disconnects it.
            val result: h1.a_2 = h1.a_2(httpURLConnection)
            return result
        }

        @JvmStatic
        fun s(features: Array<JacksonFeature>): s_2 {
            val len = features.size
            // More than 31 entries are rejected, naming the first entry's class; an empty array
            // skips this check and gives mask 0.
            if (len > 31) {
                val name: String = features[0].javaClass.name
                throw IllegalArgumentException(
                    String.format(
                        "Can not use type `%s` with JacksonFeatureSet: too many entries (%d > 31)",
                        name, features.size
                    )
                )
            }
            // Mask of the features that are enabled by default.
            var bits = 0
            // e.g. masks 1, 2 and 4 where only the first and last are enabled by default give 5.
            for (i in 0..<len) {
                val feature: JacksonFeature = features[i]
                if (feature.enabledByDefault()) {
                    bits = bits or feature.getMask()
                }
            }
            // The single-Int constructor stores bits in mask and sets mode 13.
            return s_2(bits)
        }

        @JvmStatic
        fun t(data: ByteArray): e6.l_2 {
            val size: Int = data.size
            // The array length goes to bytes.H_2.e as the size alongside offset 0 and the full
            // count, and y5.j.C gets the same count with the array.
            bytes.H_2.e(data.size.toLong(), 0L, size.toLong())
            return e6.l_2(y5.j.C(size, data))
        }
    }
}
