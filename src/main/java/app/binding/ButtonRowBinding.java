/*
 * Abstract binding for a row of two buttons, each paired with an icon and a label, that carries a
 * ChannelInfoFragment view model; subclasses receive the model through setViewModel and apply it
 * to the six stored views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.channel.ChannelInfoFragment;

public abstract class ButtonRowBinding extends ViewDataBinding {
	public final Button firstButton;
	public final Button secondButton;
	public final ImageView firstIcon;
	public final ImageView secondIcon;
	public final TextView firstLabel;
	public final TextView secondLabel;
	public ChannelInfoFragment viewModel;

	public ButtonRowBinding(View view, Button first, Button second, ImageView firstIcon, ImageView secondIcon, TextView firstLabel, TextView secondLabel) {
		// No binding component and no observable fields are registered with the base, so only the
		// explicit setter drives updates.
		super(null, view, 0);
		this.firstButton = first;
		this.secondButton = second;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
	}

	public abstract void setViewModel(ChannelInfoFragment viewModel);
}
