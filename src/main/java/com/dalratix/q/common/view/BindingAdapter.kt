/*
 * Provides data-binding adapters that let layout XML set an image bitmap or resource, a view's
 * height, spannable text and bottom padding through custom attributes. @JvmStatic turns each
 * companion function into a static method, which is the form data binding calls.
 */
package com.dalratix.q.common.view

import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class BindingAdapter {
    companion object {
        @androidx.databinding.BindingAdapter("imageBitmap")
        @JvmStatic
        fun setBitmapToImageView(imageView: ImageView, bitmap: Bitmap?) {
            imageView.setImageBitmap(bitmap)
        }

        @androidx.databinding.BindingAdapter("imageResource")
        @JvmStatic
        fun setImageResourceToImageView(imageView: ImageView, res: Int) {
            imageView.setImageResource(res)
        }

        @androidx.databinding.BindingAdapter("layoutHeight")
        @JvmStatic
        fun setLayoutHeight(view: View, height: Int) {
            // The params are assigned back to the view so that it lays itself out again; changing
            // the height field alone would not trigger that.
            val param = view.layoutParams
            param.height = height
            view.layoutParams = param
        }

        @androidx.databinding.BindingAdapter("spannableText")
        @JvmStatic
        fun setSpannableText(textView: TextView, spannableText: SpannableStringBuilder?) {
            textView.text = spannableText
        }

        @androidx.databinding.BindingAdapter("bottomPadding")
        @JvmStatic
        fun setPaddingBottom(view: View, id: Int) {
            // An id of 0 means no dimension resource and clears all padding. Otherwise the id
            // resolves to pixels for the bottom, and left, top and right are reset to zero as
            // well.
            if (id == 0)
                view.setPadding(0, 0, 0, 0)
            else
                view.setPadding(0, 0, 0, view.resources.getDimensionPixelSize(id))
        }

    }
}
