/*
 * Abstract binding for a screen with a floating action button, a RecyclerView and an empty-state
 * text view; it carries the ChannelListFragment view model that subclasses receive through
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.channel.ChannelListFragment;

public abstract class FabListBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;
	public final FloatingActionButton fab;
	public final RecyclerView recyclerView;
	public final TextView emptyView;
	public ChannelListFragment viewModel;

	static {
		DEFAULT_VALUE = 0;
	}

	public FabListBinding(View view, FloatingActionButton fab, RecyclerView recyclerView, TextView emptyView) {
		// No binding component and no observable fields are passed to the base.
		super(null, view, 0);
		this.fab = fab;
		this.recyclerView = recyclerView;
		this.emptyView = emptyView;
	}

	public abstract void setViewModel(ChannelListFragment viewModel);
}
