/*
 * Binds one String to a single TextView. setText, or setVariable with id 46, stores the value,
 * sets dirty bit 1 and requests a rebind. executeBindings then copies the latest text into
 * textView. invalidateAll sets bit 2, so the constructor's first pass also writes the text even
 * while it is still null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.BindingTextUtils;

import com.dalratix.q.R;

public final class TextItemBinding extends TextBinding {
	public final TextView textView;
	public long dirtyFlags = -1L;
	public static final SparseIntArray sIncludedViews = new SparseIntArray();

	static {
		// Puts the imageIconLink view in slot 2 of the three-slot array that mapBindings fills;
		// slots 0 and 1 are cast to the root ConstraintLayout and the TextView.
		sIncludedViews.put(R.id.imageIconLink, 2);
	}

	public TextItemBinding(View view) {
		this(view, ViewDataBinding.mapBindings(null, view, 3, null, sIncludedViews));
	}

	private TextItemBinding(View view, Object[] objects) {
		super(null, view, 0);
		ImageView icon = (ImageView) objects[2];
		((ConstraintLayout) objects[0]).setTag(null);
		textView = (TextView) objects[1];
		textView.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void setText(String string) {
		text = string;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(46);
		super.requestRebind();
	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		String value = this.text;
		// Mask 3 covers the text bit and the full-rebind bit, and the value written is the one
		// read after the flags were cleared.
		if ((flags & 3L) != 0L) {
			BindingTextUtils.setText(this.textView, value);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 2 marks a full rebind and replaces the initial -1.
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// 46 is the id that setText notifies under, so both entry points take the same path.
		if (46 == variableId) {
			setText((String) value);
			return true;
		}
		return false;
	}
}
