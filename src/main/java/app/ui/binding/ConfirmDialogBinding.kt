/*
 * Binds an agreement dialog layout to an AgreementFragment and routes its two button clicks back
 * to that fragment. invalidateAll sets bit 2, which executeBindings needs before it attaches the
 * listeners. setViewModel only sets bit 1, so swapping the fragment triggers a pass that changes
 * no views. Clicks go through _internalCallbackOnClick, which reads the current fragment at click
 * time and ignores the click while none is set.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.agreement.AgreementFragment
import com.dalratix.q.R
import com.dalratix.q.common.view.custom.CommonDialogFragment
import com.dalratix.q.customview.CustomWebView
import callback.ClickHandler
import callback.ClickListener

/**
 * Slot 0 is the root layout and slots 1 and 2 are the tagged buttons; slots 3 to 5 are filled
 * through sViewsWithIds.
 */
public class ConfirmDialogBinding private constructor(
  root: View,
  bindings: Array<Any?>,
) : WebDialogBinding(root, bindings[2] as Button, bindings[1] as Button, bindings[4] as TextView,
    bindings[3] as CustomWebView),
    ClickHandler {
  /**
   * Bit 1 marks a new view model and bit 2 a full rebind; init overwrites the initial -1.
   */
  @JvmField
  public var mDirtyFlags: Long = -1

  // callback impls
  @JvmField
  public val mCallback1: ClickListener = ClickListener(1, this, 0)

  @JvmField
  public val mCallback2: ClickListener = ClickListener(2, this, 0)

  public constructor(root: View) : this(root,
      ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds))

  init {
    this.agreeButton.setTag(null)
    this.disagreeButton.setTag(null)
    (bindings[0] as ConstraintLayout).setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  public override fun setViewModel(viewModel: AgreementFragment?) {
    this.mViewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 1L
    }
    notifyPropertyChanged(2)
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
   * Accepts only variable id 2, the same id setViewModel reports through notifyPropertyChanged.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    when(variableId) {
      2 -> {
        setViewModel(variable as AgreementFragment?)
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
      // agreeButton dispatches callback id 2 and disagreeButton id 1.
      this.agreeButton.setOnClickListener(mCallback2)
      this.disagreeButton.setOnClickListener(mCallback1)
    }
  }

  public override fun _internalCallbackOnClick(
    sourceId: Int,
  ): Unit {
    when(sourceId) {
      // Disagreeing dismisses nothing here; it only stacks an error dialog on the fragment's child
      // manager.
      1 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          // message and button text are string resources
          CommonDialogFragment.Builder(viewModel.activity!!)
            .setMessage(R.string.error_select_disagree)
            .setPositiveButton(R.string.common_ok)
            .showDisplayIcon()
            .show(viewModel.childFragmentManager)
        }
      }
      2 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          // Emits one Unit on scrollEndSubject; whatever subscribes decides what the agree tap
          // does.
          viewModel.scrollEndSubject.onNext(Unit)
        }
      }
    }
  }

  public companion object {
    @JvmField
    public val sViewsWithIds: SparseIntArray = SparseIntArray()

    // view ids mapped to their binding indexes
    init {
      // Slots 3 to 5 follow the root and the two buttons, making the 6 slots passed to
      // mapBindings.
      val viewIdValues: SparseIntArray? = sViewsWithIds
      viewIdValues!!.put(R.id.webView, 3)
      viewIdValues.put(R.id.textWebViewError, 4)
      viewIdValues.put(R.id.layoutAgreementButtons, 5)
    }
  }
}
