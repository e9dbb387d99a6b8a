/*
 * Binds a web page toolbar layout to a WebPageFragment and turns its back, next and reload buttons
 * into calls on a WebView. invalidateAll sets bit 2, the only bit executeBindings checks, so the
 * listeners are attached on the first pass. setViewModel only records the fragment for the click
 * handlers. Each click reads the current fragment and acts on the WebView reached through that
 * fragment's own binding, skipping the click while no fragment is set.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.web.WebPageFragment
import callback.ClickHandler
import callback.ClickListener
import com.dalratix.q.R

/**
 * Slot 0 is the root layout, slots 1 to 3 are the tagged buttons and slot 4 is the WebView found
 * through sViewsWithIds.
 */
public class WebNavigationBinding private constructor(
  root: View,
  bindings: Array<Any?>,
) : WebPageBinding(root, bindings[1] as ImageButton, bindings[2] as ImageButton,
    bindings[3] as ImageButton, bindings[4] as WebView), ClickHandler {
  @JvmField
  public var mDirtyFlags: Long = -1

  // callback impls
  @JvmField
  public val mCallback3: ClickListener = ClickListener(3, this, 0)

  /**
   * Source ids: 1 is back, 2 is next and 3 is reload, matching the wiring in executeBindings.
   */
  @JvmField
  public val mCallback1: ClickListener = ClickListener(1, this, 0)

  @JvmField
  public val mCallback2: ClickListener = ClickListener(2, this, 0)

  /**
   * Builds the 6-slot array from root, then delegates to the private constructor.
   */
  public constructor(root: View) : this(root,
      ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds))

  init {
    this.backButton.setTag(null)
    this.nextButton.setTag(null)
    this.reloadButton.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  public override fun setViewModel(viewModel: WebPageFragment?) {
    this.viewModel = viewModel
    synchronized(this) {
      // Bit 1 does not pass the 0x2 check in executeBindings. The handlers read viewModel on
      // click, so no rewiring is needed.
      mDirtyFlags = mDirtyFlags or 1L
    }
    notifyPropertyChanged(9)
    super.requestRebind()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L
    }
    requestRebind()
  }

  public override fun onFieldChange(
    localFieldId: Int,
    obj: Any?,
    fieldId: Int,
  ): Boolean {
    return false
  }

  /**
   * Only variable id 9 is taken, the id setViewModel passes to notifyPropertyChanged; any other id
   * returns false.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    when(variableId) {
      9 -> {
        setViewModel(variable as WebPageFragment?)
      }
      else -> return false
    }
    return true
  }

  public override fun executeBindings(): Unit {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    if((dirtyFlags and 0x2L) != 0L) {
      this.backButton.setOnClickListener(mCallback1)
      this.nextButton.setOnClickListener(mCallback2)
      this.reloadButton.setOnClickListener(mCallback3)
    }
  }

  public override fun _internalCallbackOnClick(
    sourceId: Int,
  ): Unit {
    when(sourceId) {
      // The branches differ only in the WebView call: goBack, goForward or reload.
      1 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
          viewModel.binding!!.let { data ->
            data.webView.goBack()
          }
        }
      }
      2 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
          viewModel.binding!!.let { data ->
            data.webView.goForward()
          }
        }
      }
      3 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
          viewModel.binding!!.let { data ->
            data.webView.reload()
          }
        }
      }
    }
  }

  public companion object {
    @JvmField
    public val sViewsWithIds: SparseIntArray = SparseIntArray()

    // view ids mapped to their binding indexes
    init {
      val viewIdValues: SparseIntArray? = sViewsWithIds
      // layoutWevViewToolbar takes slot 5, the last of the 6 slots passed to mapBindings.
      viewIdValues!!.put(R.id.webView, 4)
      viewIdValues.put(R.id.layoutWevViewToolbar, 5)
    }
  }
}
