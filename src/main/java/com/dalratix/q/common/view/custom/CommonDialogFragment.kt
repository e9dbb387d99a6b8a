/*
 * Implements a reusable modal dialog with a title, a plain or HTML message, positive and negative
 * buttons, an optional remote icon and a loading indicator. Callers configure it through the
 * nested Builder, whose show() packs every setting into the fragment arguments, so the values come
 * back when the fragment is recreated. onCreateDialog reads those arguments back into the public
 * properties, fills the data-binding layout and wires the buttons. Button clicks first dismiss the
 * dialog and then emit on one of two PublishSubjects. A caller has to subscribe to the fragment
 * returned by show() before the user clicks, because a PublishSubject does not replay earlier
 * events.
 */
package com.dalratix.q.common.view.custom

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dalratix.q.common.R
import com.dalratix.q.common.databinding.DialogFragmentCommonBinding
import com.dalratix.q.common.extension.enableHtmlText
import com.squareup.picasso.Picasso
import io.reactivex.subjects.PublishSubject

class CommonDialogFragment : DialogFragment() {
    /**
     * These defaults are overwritten from the arguments in onCreateDialog, so they only hold
     * before the dialog is built.
     */
    var isHtmlMessage: Boolean = false
    var title: String = ""
    var message: String = ""
    var messageGravity: Int = Gravity.CENTER
    var positiveTitle: String = ""
    var negativeTitle: String = ""
    var iconImageUrl: String = ""
    var iconVisibility: Int = View.GONE
    var loadingVisibility: Int = View.GONE

    private var _binding: DialogFragmentCommonBinding? = null

    /**
     * Throws if read before onCreateDialog inflates the binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Each click emits once, after dismiss() has been called, and only to subscribers attached at
     * that moment.
     */
    val onPositiveClickFinished = PublishSubject.create<Unit>()
    val onNegativeClickFinished = PublishSubject.create<Unit>()

    companion object {
        private const val KEY_IS_HTML_MESSAGE = "isHtmlMessage"
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_MESSAGE_GRAVITY = "messageGravity"
        private const val KEY_TITLE_BUTTON_POSITIVE = "titleButtonPositive"
        private const val KEY_TITLE_BUTTON_NEGATIVE = "titleButtonNegative"
        private const val KEY_ICON_IMAGE_URL = "iconImageUrl"
        private const val KEY_ICON_VISIBILITY = "iconVisibility"
        private const val KEY_LOADING_VISIBILITY = "loadingVisibility"

        private const val TAG_FRAGMENT = "commonDialog"
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogFragmentCommonBinding.inflate(LayoutInflater.from(activity))
        // This exposes the fragment to the layout's data-binding expressions, which can then read
        // the properties assigned below.
        binding.dialogFragment = this

        // requireArguments() throws when the fragment was not created through the Builder, and the
        // !! calls fail if a string key is absent; Builder.show() always writes every key.
        title = requireArguments().getString(KEY_TITLE)!!
        message = requireArguments().getString(KEY_MESSAGE)!!
        isHtmlMessage = requireArguments().getBoolean(KEY_IS_HTML_MESSAGE)
        messageGravity = requireArguments().getInt(KEY_MESSAGE_GRAVITY)

        positiveTitle = requireArguments().getString(KEY_TITLE_BUTTON_POSITIVE)!!
        negativeTitle = requireArguments().getString(KEY_TITLE_BUTTON_NEGATIVE)!!

        iconImageUrl = requireArguments().getString(KEY_ICON_IMAGE_URL)!!
        iconVisibility = requireArguments().getInt(KEY_ICON_VISIBILITY)
        loadingVisibility = requireArguments().getInt(KEY_LOADING_VISIBILITY)

        // The message is set directly on the view rather than through binding, so the HTML flag
        // decides how it is rendered.
        if (isHtmlMessage) binding.dialogFragmentCommonMessage.enableHtmlText(message)
        else binding.dialogFragmentCommonMessage.text = message

        binding.onPositiveClick = View.OnClickListener {
            dismiss()
            onPositiveClickFinished.onNext(Unit)
        }

        binding.onNegativeClick = View.OnClickListener {
            dismiss()
            onNegativeClickFinished.onNext(Unit)
        }

        // when the icon is shown on top, the message gets a top margin
        val layoutParams = binding.txtScroll.layoutParams as ConstraintLayout.LayoutParams
        // For example, with showDisplayIcon() the scroll area is pushed down by
        // commonDialogTextMargin pixels; otherwise it sits flush at the top.
        if (iconVisibility == View.VISIBLE) {
            layoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.commonDialogTextMargin)
        } else layoutParams.topMargin = 0

        // load image via Picasso
        if (iconImageUrl.isNotEmpty()) {
            // If there is no context, the size and corner radius fall back to 0.
            val iconSize =
                context?.resources?.getDimensionPixelSize(R.dimen.commonDialogIconImageSize) ?: 0
            val cornerRadius =
                context?.resources?.getDimensionPixelSize(R.dimen.commonPicassoCornerRadius) ?: 0

            // The image is scaled to an iconSize square and then given rounded corners with
            // cornerRadius before it is placed in imageIcon.
            Picasso.get().load(iconImageUrl)
                .resize(iconSize, iconSize)
                .transform(RoundedCornersTransformation(cornerRadius))
                .into(binding.imageIcon)
        }

        val dialog = Dialog(requireActivity())
        dialog.apply {
            // The title feature must be removed before setContentView, or the window may reserve
            // space for a title bar.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            val window = dialog.window
            // With a transparent, full-screen window, only the layout's own shapes are visible,
            // and the layout decides where the card sits on screen.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Shows the fragment under the same tag the Builder uses.
     */
    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, TAG_FRAGMENT)
    }

    /**
     * Gathers settings in private fields, then turns them into fragment arguments in show(). Every
     * setter returns this so calls can be chained.
     */
    class Builder(val context: Context) {
        private var isHtmlMessageBuilder = false
        private var titleBuilder = ""
        private var messageBuilder = ""
        private var messageGravityBuilder: Int = Gravity.CENTER
        private var titlePositiveBuilder = ""
        private var titleNegativeBuilder = ""
        private var iconImageUrlBuilder = ""
        private var iconVisibilityBuilder = View.GONE
        private var loadingVisibilityBuilder = View.GONE

        fun setTitle(title: String): Builder {
            titleBuilder = title
            return this
        }

        fun setMessage(message: String, isHtmlMessage: Boolean = false): Builder {
            messageBuilder = message
            isHtmlMessageBuilder = isHtmlMessage
            return this
        }

        fun setMessageGravity(gravity: Int): Builder {
            messageGravityBuilder = gravity
            return this
        }

        fun setPositiveButton(title: String): Builder {
            titlePositiveBuilder = title
            return this
        }

        fun setNegativeButton(title: String): Builder {
            titleNegativeBuilder = title
            return this
        }

        /**
         * Overloads that take a resource ID resolve the string through the application context and
         * then pass it to the matching String setter.
         */
        fun setTitle(@StringRes titleResourceId: Int): Builder {
            val title = context.applicationContext.resources.getString(titleResourceId)
            return setTitle(title)
        }

        fun setMessage(
            @StringRes messageResourceId: Int,
            isHtmlMessage: Boolean = false
        ): Builder {
            val message = context.applicationContext.resources.getString(messageResourceId)
            return setMessage(message, isHtmlMessage)
        }

        fun setPositiveButton(@StringRes titleResourceId: Int): Builder {
            val title = context.applicationContext.resources.getString(titleResourceId)
            return setPositiveButton(title)
        }

        fun setNegativeButton(@StringRes titleResourceId: Int): Builder {
            val title = context.applicationContext.resources.getString(titleResourceId)
            return setNegativeButton(title)
        }

        fun setIconImageUrl(url: String): Builder {
            iconImageUrlBuilder = url
            return this
        }

        fun showDisplayIcon(): Builder {
            iconVisibilityBuilder = View.VISIBLE
            return this
        }

        fun showDisplayLoading(): Builder {
            loadingVisibilityBuilder = View.VISIBLE
            return this
        }

        /**
         * isCancelable = false stops the back key and outside touches from closing the dialog, so
         * only the two buttons dismiss it. The returned instance is where callers subscribe to the
         * click subjects.
         */
        fun show(fragmentManager: FragmentManager): CommonDialogFragment {
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, titleBuilder)
            bundle.putString(KEY_MESSAGE, messageBuilder)
            bundle.putBoolean(KEY_IS_HTML_MESSAGE, isHtmlMessageBuilder)
            bundle.putInt(KEY_MESSAGE_GRAVITY, messageGravityBuilder)

            bundle.putString(KEY_TITLE_BUTTON_POSITIVE, titlePositiveBuilder)
            bundle.putString(KEY_TITLE_BUTTON_NEGATIVE, titleNegativeBuilder)

            bundle.putString(KEY_ICON_IMAGE_URL, iconImageUrlBuilder)
            bundle.putInt(KEY_ICON_VISIBILITY, iconVisibilityBuilder)
            bundle.putInt(KEY_LOADING_VISIBILITY, loadingVisibilityBuilder)

            val fragment = CommonDialogFragment()
            fragment.arguments = bundle
            fragment.isCancelable = false
            fragment.show(fragmentManager, TAG_FRAGMENT)
            return fragment
        }
    }
}
