/*
 * Binds a camera screen layout to a CameraFragment. Pending work is kept as bits in mDirtyFlags:
 * invalidateAll and setViewModel set them under a lock, and executeBindings consumes them to wire
 * four click listeners and set the scope image's visibility. Every click lands in
 * _internalCallbackOnClick, which switches on the listener's id. It reads the current view model
 * at click time and does nothing while none is set.
 */
package app.ui.binding

import android.content.Intent
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import app.camera2.CameraFragment
import app.camera2.NoticeListChildFragment
import com.dalratix.q.R
import com.dalratix.q.extension.qApplication
import com.dalratix.q.view.custom.CameraPreview
import com.dalratix.q.view.custom.CheckableImageView
import com.dalratix.q.view.custom.DecodeAnimationView
import com.dalratix.q.generated.callback.OnClickListener as ClickListener
import com.dalratix.q.generated.callback.OnClickListener.Listener as ClickHandler

/**
 * Slots 0 to 5 are tagged layout views and slots 6 to 12 follow sViewsWithIds, so these casts must
 * match both.
 */
public class CameraFragmentBinding private constructor(
  root: View,
  bindings: Array<Any?>,
) : CameraScanBinding(root, bindings[1] as ImageButton, bindings[2] as ImageButton,
    bindings[5] as ImageButton, bindings[3] as CheckableImageView, bindings[7] as CameraPreview,
    bindings[10] as CheckableImageView, bindings[11] as DecodeAnimationView, bindings[6] as Group,
    bindings[12] as ImageView, bindings[4] as ImageView, bindings[9] as ImageView,
    bindings[0] as ConstraintLayout), ClickHandler {
  /**
   * Bit 2 marks a new view model and bit 4 a full rebind; init replaces the initial -1 through
   * invalidateAll.
   */
  @JvmField
  public var mDirtyFlags: Long = -1

  // callback impls
  @JvmField
  public val mCallback4: ClickListener = ClickListener(this, 4)

  /**
   * The ids select branches of _internalCallbackOnClick: 1 and 2 the album buttons, 3 newsButton
   * and 4 closeSchemeButton.
   */
  @JvmField
  public val mCallback2: ClickListener = ClickListener(this, 2)

  @JvmField
  public val mCallback3: ClickListener = ClickListener(this, 3)

  @JvmField
  public val mCallback1: ClickListener = ClickListener(this, 1)

  public constructor(root: View) : this(root,
      ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds))

  /**
   * Clears the tags mapBindings used to find these views, then invalidateAll sets bit 4 for the
   * first pass.
   */
  init {
    this.albumLeftButton.setTag(null)
    this.albumRightButton.setTag(null)
    this.closeSchemeButton.setTag(null)
    this.newsButton.setTag(null)
    this.scopeImage.setTag(null)
    this.rootLayout.setTag(null)
    setRootTag(root)
    invalidateAll()
  }

  /**
   * Sets bit 2, so the next pass rereads scopeModeFlag without re-attaching the listeners.
   */
  public override fun setViewModel(viewModel: CameraFragment?) {
    this.mViewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 2L
    }
    notifyPropertyChanged(4)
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
      // Replaces any pending bits with 4, which passes both checks in executeBindings.
      mDirtyFlags = 4L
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

  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    when(variableId) {
      25 -> {
        variable as Int?
      }
      4 -> {
        setViewModel(variable as CameraFragment?)
      }
      else -> return false
    }
    return true
  }

  public override fun executeBindings(): Unit {
    // The flags are copied and cleared under the lock, so a change made during the pass sets fresh
    // bits for another pass.
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    // With no view model this stays 0, which is View.VISIBLE, so scopeImage is shown.
    var scopeModeFlag:Int = 0
    val viewModel = mViewModel
    // Example: construction followed by setViewModel gives 6, so the flag is read, the listeners
    // are attached and the visibility is set. A later setViewModel on its own gives 2 and skips
    // the listener block.
    if((dirtyFlags and 0x6L) != 0L && viewModel != null) {
      scopeModeFlag = viewModel.scopeModeFlag
    }
    if((dirtyFlags and 0x4L) != 0L) {
      this.albumLeftButton.setOnClickListener(mCallback1)
      this.albumRightButton.setOnClickListener(mCallback2)
      this.closeSchemeButton.setOnClickListener(mCallback4)
      this.newsButton.setOnClickListener(mCallback3)
    }
    if((dirtyFlags and 0x6L) != 0L) {
      this.scopeImage.setVisibility(scopeModeFlag)
    }
  }

  public override fun _internalCallbackOnClick(
    sourceId: Int,
    callbackArg_0: View?,
  ): Unit {
    when(sourceId) {
      1 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          // Both album buttons start the same picker with request code 200, so the result cannot
          // tell them apart.
          val intent = Intent(Intent.ACTION_PICK)
          intent.type = "image/*"
          viewModel.startActivityForResult(intent, 200)
        }
      }
      2 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          val intent = Intent(Intent.ACTION_PICK)
          intent.type = "image/*"
          viewModel.startActivityForResult(intent, 200)
        }
      }
      3 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          // Clears the news marker and unchecks newsButton before showing the notice list. The
          // uncheck is skipped when binding is null.
          viewModel.viewModel.setHasNewNews(false)
          val binding = viewModel.binding
          if (binding != null) {
            binding.newsButton.setChecked(false)
          }

          // show the notice list in the content frame
          val transaction = viewModel.parentFragmentManager.beginTransaction()
          // Back navigation then returns from the notice list to the previous content of
          // layoutFragment.
          transaction.replace(R.id.layoutFragment, NoticeListChildFragment())
          transaction.addToBackStack(null)
          transaction.commit()
        }
      }
      4 -> {
        val viewModel = mViewModel
        if (viewModel != null) {
          // The URL opens only when it is present and is not the literal "N/A"; applyCameraLayout
          // runs either way.
          val user = viewModel.requireActivity().qApplication.schemeInfoResponse?.schemeInfo
          val url = user?.cancelUrl
          if (url != null && url != "N/A") {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            viewModel.requireActivity().startActivity(intent)
          }

          viewModel.applyCameraLayout()
        }
      }
    }
  }

  public companion object {
    @JvmField
    public val sViewsWithIds: SparseIntArray = SparseIntArray()

    // view ids mapped to their binding indexes
    init {
      // Indexes 6 to 12 follow the tagged views at 0 to 5, filling the 13 slots passed to
      // mapBindings.
      val viewIdValues: SparseIntArray? = sViewsWithIds
      viewIdValues!!.put(R.id.groupCameraScheme, 6)
      viewIdValues.put(R.id.cameraPreview, 7)
      viewIdValues.put(R.id.topBar, 8)
      viewIdValues.put(R.id.imageWaveLogo, 9)
      viewIdValues.put(R.id.checkboxFlash, 10)
      viewIdValues.put(R.id.decodeAnimationView, 11)
      viewIdValues.put(R.id.imageSchemeImage, 12)
    }
  }
}
