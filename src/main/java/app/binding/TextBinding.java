/*
 * Abstract binding that holds one String text, which subclasses store and bind in setText.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
	public String text;

	public TextBinding(Object component, View view, int fieldCount) {
		super(component, view, fieldCount);
	}

	public abstract void setText(String string);
}
