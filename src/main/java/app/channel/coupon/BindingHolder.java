/*
 * RecyclerView view holder that pairs a row's view with the generic data binding created for it,
 * exposing that binding for the adapter to fill.
 */
package app.channel.coupon;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public BindingHolder(View view, ViewDataBinding viewDataBinding) {
        super(view);
        this.binding = viewDataBinding;
    }
}
