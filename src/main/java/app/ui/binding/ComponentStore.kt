/*
 * Holds five untyped slots whose meaning depends on the constructor used. They take five given
 * values; four LinkedHashMaps plus one more object; or, from a Drawable.Callback, a FontKey, two
 * HashMaps, the view's AssetManager and the ".ttf" suffix. updateValue expects the map form: it
 * stores the value in the first map and pushes it to any StateHolder under the same key in the
 * third or fourth map.
 */
package app.ui.binding

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import app.flow.NullMarker
import app.flow.StateHolder
import app.flow.StateHolderImpl
import app.font.FontKey
import app.log.DebugLog
import com.dalratix.q.api.model.interfaces.QApi
import com.dalratix.q.common.model.repository.AppPreferenceRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import java.util.LinkedHashMap

class ComponentStore {
        val first: Any?
        val second: Any?
        val third: Any?
        val fourth: Any?
        val fifth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Fills the slots in order with the context, the API, AppPreferenceRepository, a new
     * PublishSubject and a new CompositeDisposable.
     */
    constructor(context: Context, qApi: QApi): this(context, qApi, AppPreferenceRepository, PublishSubject.create<Any>(), CompositeDisposable())
    constructor(initialState: Map<*, *>) {
        // Copies initialState, so later updateValue writes never reach the caller's map.
        first = LinkedHashMap<Any?, Any?>(initialState)
        second = LinkedHashMap<Any?, Any?>()
        third = LinkedHashMap<Any?, Any?>()
        fourth = LinkedHashMap<Any?, Any?>()
        fifth = androidx.activity.d_2(this, 1)
    }

    constructor(callback: Drawable.Callback?) {
        first = FontKey()
        second = HashMap<Any?, Any?>()
        third = HashMap<Any?, Any?>()
        fifth = ".ttf"
        // Only a View host supplies a context for reading assets. Any other callback, or null,
        // leaves the assets slot null after a warning.
        if (callback !is View) {
            DebugLog.warning("LottieDrawable must be inside of a view for images to work.")
            fourth = null
            return
        }
        fourth = callback.context.assets
    }

    fun updateValue(value: Any?, key: String) {
        val NULL_OBJECT = NullMarker.NULL
        (first as LinkedHashMap<String, Any?>)[key] = value
        val valueCallback = (third as LinkedHashMap<String, Any?>)[key] as StateHolder?
        if (valueCallback != null) {
            (valueCallback as StateHolderImpl).updateState(null, value ?: NULL_OBJECT)
        }
        val fontAssetDelegate = (fourth as LinkedHashMap<String, Any?>)[key] as StateHolder?
        if (fontAssetDelegate != null) {
            (fontAssetDelegate as StateHolderImpl).updateState(null, value ?: NULL_OBJECT)
        }
    }


}
