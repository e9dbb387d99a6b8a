/*
 * Binds a product lookup result to the preview screen's views and sends their clicks back into the
 * result fragment. The setters for janInfo, janCode and viewData each OR a bit into mDirtyFlags
 * and request a rebind. executeBindings later takes those bits and refreshes only the views they
 * cover. Group visibility and the two icon images follow janInfo, the taobaoTips text follows
 * janCode, and click listeners are attached only on a full invalidation. Clicks return through
 * handleClick with a flag constant and read viewData at that moment, so a missing fragment or URL
 * simply ends the click.
 */
package app.ui.binding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import app.callback.ClickHandler
import app.callback.ClickListener
import app.qr.result.JanPreviewHandler
import app.qr.result.QrResultJanPreviewFragment
import app.dialog.SelectionDialogFragment
import app.history.ConsumerWrapper
import app.util.BindingTextUtils
import com.dalratix.q.R
import com.dalratix.q.common.view.BindingAdapter
import com.dalratix.q.entity.JanInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class JanPreviewBinding : JanInfoBinding, ClickHandler {
    /**
     * Each listener carries one of the companion flag constants, which is how handleClick tells
     * the six clickable views apart; the trailing 0 is the same for all of them.
     */
    val taobaoClickListener = ClickListener(TAOBAO,  this, 0)
    val amazonClickListener = ClickListener(AMAZON,  this, 0)
    val yahooClickListener = ClickListener(YAHOO,  this, 0)
    val googleClickListener = ClickListener(GOOGLE,  this, 0)
    val rakutenClickListener = ClickListener(RAKUTEN,  this, 0)
    val languageClickListener = ClickListener(LANGUAGE,  this, 0)
    override fun handleClick(flag: Int) {
        when(flag) {
            TAOBAO ->{
                // Nothing happens until a fragment is bound or when the matching URL is null;
                // otherwise the URL is used as a format string with janCode as its argument before
                // it is opened.
                val viewData = this.viewData ?: return
                val taobaoUrl = viewData.binding.janInfo?.taobaoUrl ?: return
                viewData.openUrl(java.lang.String.format(taobaoUrl, viewData.janCode))
            }
            AMAZON ->{
                val viewData = this.viewData ?: return
                val amazonUrl = viewData.binding.janInfo?.amazonUrl ?: return
                viewData.openUrl(java.lang.String.format(amazonUrl, viewData.janCode))
            }
            YAHOO ->{
                val viewData = this.viewData ?: return
                val yahooUrl = viewData.binding.janInfo?.yahooUrl ?: return
                viewData.openUrl(java.lang.String.format(yahooUrl, viewData.janCode))
            }
            GOOGLE ->{
                val viewData = this.viewData ?: return
                val googleUrl = viewData.binding.janInfo?.googleUrl ?: return
                viewData.openUrl(java.lang.String.format(googleUrl, viewData.janCode))
            }
            RAKUTEN ->{
                val viewData = this.viewData ?: return
                val rakutenUrl = viewData.binding.janInfo?.rakutenUrl ?: return
                viewData.openUrl(java.lang.String.format(rakutenUrl, viewData.janCode))
            }
            // Opens a selection dialog with the view model's language list under "list" and the
            // current language under "currentValue".
            LANGUAGE->{
                val viewData = this.viewData ?: return
                val supportLanguage = viewData.viewModel.languageList
                val current = viewData.viewModel.currentJanLanguage
                val commonListDialog = SelectionDialogFragment()
                val bundle = Bundle()
                bundle.putStringArray("list", supportLanguage)
                bundle.putString("currentValue", current)
                commonListDialog.arguments = bundle
                // The chosen value arrives on the dialog's subject and is delivered on the main
                // thread to a JanPreviewHandler built around viewData; the subscription is added
                // to viewData.disposables.
                commonListDialog.subject.observeOn(AndroidSchedulers.mainThread()).subscribe(ConsumerWrapper(16, JanPreviewHandler(viewData, 0))).addTo(viewData.disposables)
                commonListDialog.show(viewData.childFragmentManager, "commonListDialog")
            }
            else -> {

            }
        }

    }

    companion object {
        /**
         * Places five views by id into slots 13 to 18 of the 19-slot array that the constructor
         * requests; the private constructor reads each slot back by that index.
         */
        val viewIdMap = SparseIntArray().apply {
            put(R.id.fullImage, 13)
            put(R.id.janTips6, 14)
            put(R.id.janTips2, 15)
            put(R.id.janTips3, 16)
            put(R.id.janTips5, 17)
            put(R.id.emptyBarrier, 18)
        }

        /**
         * Click flags passed to ClickListener and matched in handleClick; they only need to be
         * distinct from one another.
         */
        val TAOBAO = 5
        val AMAZON = 1
        val YAHOO = 2
        val GOOGLE = 3
        val RAKUTEN = 4
        val LANGUAGE = 6
    }

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before the first pass.
     * The bits are 0x1 for janInfo, 0x2 for janCode, 0x4 for viewData and 0x8 for a full
     * invalidation.
     */
    var mDirtyFlags: Long = -1

    // views
    val taobaoTips: TextView

    /**
     * Collects the layout's views into 19 slots, using viewIdMap for the ones found by id, and
     * hands the array to the private constructor.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 19, null, viewIdMap))

    /**
     * The slot order must match what mapBindings produced: slot 0 is the root ConstraintLayout,
     * slot 1 is taobaoTips, and slots 2 to 12 go to the superclass groups and images.
     */
    private constructor(view: View, objs: Array<Any?>) : super(view, objs[2] as Group, objs[4] as Group, objs[5] as Group, objs[6] as Group, objs[3] as Group,
            objs[7] as ImageView, objs[12] as ImageView, objs[9] as ImageView, objs[10] as ImageView, objs[11] as ImageView, objs[8] as ImageView) {
        val stub0 = objs[18] as Barrier
        val fullImage = objs[13] as TextView
        val janTips2 = objs[15] as TextView
        val janTips3 = objs[16] as TextView
        val janTips5 = objs[17] as TextView
        val janTips6 = objs[14] as TextView
        infoGroup.setTag(null)
        loadingGroup.setTag(null)
        detailGroup.setTag(null)
        shareGroup.setTag(null)
        emptyGroup.setTag(null)
        productImage.setTag(null)
        brandImage.setTag(null)
        ratingImage.setTag(null)
        shareIcon.setTag(null)
        copyIcon.setTag(null)
        closeIcon.setTag(null)
        (objs[0] as ConstraintLayout).setTag(null)
        taobaoTips = objs[1] as TextView
        taobaoTips.setTag(null)
        setRootTag(view)
        // Sets flag 0x8, so the first pass binds everything, including the click listeners.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This replaces the flags rather than ORing into them, because 0x8 alone already
            // selects every block in executeBindings: each of their masks includes it.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Returns true only for the three variable ids this binding owns (26 for janInfo, 46 for
     * janCode, 41 for viewData); any other id gets false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (26 == variableId) {
            setJanInfo(variable as JanInfo?)

            return true
        } else if (46 == variableId) {
            setJanCode(variable as String?)

            return true
        } else if (41 == variableId) {
            setViewData(variable as QrResultJanPreviewFragment?)

            return true
        }

        return false
    }

    override fun setJanInfo(janInfo: JanInfo?) {
        this.janInfo = janInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    /**
     * Marks only 0x4, and executeBindings has no block for it, because handleClick reads viewData
     * when a click happens rather than during binding.
     */
    override fun setViewData(viewData: QrResultJanPreviewFragment?) {
        this.viewData = viewData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(41)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Reads and clears the flags in one locked step, so a setter that runs during this pass
        // marks bits for the next pass instead of having them lost.
        var downdates = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        var rakutenIsNull = false
        var amazonIsNull = false
        var yahooIsNull = false
        var googleIsNull = false
        var taobaoIsNull = false
        var brand = 0
        var rating = 0
        var rakutenStr: String? = null
        var amazonStr: String? = null
        var yahooStr: String? = null
        var googleStr: String? = null
        var taobaoStr: String? = null
        val localJanInfo = janInfo
        val localJanCodeString = janCode

        // Runs when janInfo changed (0x1) or on a full invalidation (0x8). If janInfo is null,
        // every URL stays null and brand and rating stay 0, so all five groups are hidden.
        if (downdates and 0x9 != 0L) {
            if (localJanInfo != null) {
                // read janInfo.rakutenUrl
                rakutenStr = localJanInfo.rakutenUrl
                // read janInfo.amazonUrl
                amazonStr = localJanInfo.amazonUrl
                // read janInfo.yahooUrl
                yahooStr = localJanInfo.yahooUrl
                // read janInfo.googleUrl
                googleStr = localJanInfo.googleUrl
                // read janInfo.taobaoUrl
                taobaoStr = localJanInfo.taobaoUrl
                // read janInfo.yahooResource
                rating = localJanInfo.yahooResource
                // read janInfo.iconResource
                brand = localJanInfo.iconResource
            }
            // is janInfo.rakutenUrl == null
            rakutenIsNull = rakutenStr == null
            // is janInfo.amazonUrl == null
            amazonIsNull = amazonStr == null
            // is janInfo.yahooUrl == null
            yahooIsNull = yahooStr == null
            // is janInfo.googleUrl == null
            googleIsNull = googleStr == null
            // is janInfo.taobaoUrl == null
            taobaoIsNull = taobaoStr == null
            // Also records in the local flag copy which way each URL test went; these bits are not
            // written back to mDirtyFlags.
            if (downdates and 0x9 != 0L) {
                if (rakutenIsNull) {
                    downdates = downdates or 0x80
                } else {
                    downdates = downdates or 0x40
                }
            }
            if (downdates and 0x9 != 0L) {
                if (amazonIsNull) {
                    downdates = downdates or 0x20
                } else {
                    downdates = downdates or 0x10
                }
            }
            if (downdates and 0x9 != 0L) {
                if (yahooIsNull) {
                    downdates = downdates or 0x200
                } else {
                    downdates = downdates or 0x100
                }
            }
            if (downdates and 0x9 != 0L) {
                if (googleIsNull) {
                    downdates = downdates or 0x2000
                } else {
                    downdates = downdates or 0x1000
                }
            }
            if (downdates and 0x9 != 0L) {
                if (taobaoIsNull) {
                    downdates = downdates or 0x800
                } else {
                    downdates = downdates or 0x400
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so each group is hidden when its URL is
            // missing. For example, a null amazonUrl gives infoGroup the value 8.
            val temp_3 = if (rakutenIsNull)  8 else  0
            val temp_5 = if (amazonIsNull) 8 else 0
            val temp_7 = if (yahooIsNull) 8 else 0
            val temp_9 = if (googleIsNull) 8 else 0
            val temp_11 = if (taobaoIsNull) 8 else 0

            infoGroup.setVisibility(temp_5)
            loadingGroup.setVisibility(temp_9)
            detailGroup.setVisibility(temp_3)
            shareGroup.setVisibility(temp_11)
            emptyGroup.setVisibility(temp_7)
            // brand comes from iconResource and rating from yahooResource; both are passed to the
            // adapter as image resource ids.
            BindingAdapter.setImageResourceToImageView(brandImage,brand)
            BindingAdapter.setImageResourceToImageView(closeIcon,rating)
        }
        // Listeners are attached only on a full invalidation; the listener objects are fields, so
        // one attachment lasts across later passes.
        if (downdates and 0x8 != 0L) {
            productImage.setOnClickListener(amazonClickListener)
            brandImage.setOnClickListener(languageClickListener)
            ratingImage.setOnClickListener(googleClickListener)
            shareIcon.setOnClickListener(rakutenClickListener)
            copyIcon.setOnClickListener(taobaoClickListener)
            closeIcon.setOnClickListener(yahooClickListener)
        }
        // Mask 0xa covers janCode (0x2) and full invalidation. For example, after setJanCode alone
        // the flags are 0x2, so the 0x9 block is skipped and only the taobaoTips text changes.
        if (downdates and 0xa != 0L) {
            BindingTextUtils.setText(taobaoTips, localJanCodeString)
        }
    }
    override fun setJanCode(janCode: String?) {
        this.janCode = janCode
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(46)
        super.requestRebind()
    }
}
