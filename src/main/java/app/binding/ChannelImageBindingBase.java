/*
 * Abstract data-binding base holding one image view and a public ChannelMessage slot, which the
 * subclass in this document sets in setVariable and reads in executeBindings.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dalratix.q.data.entity.channel.ChannelMessage;

public abstract class ChannelImageBindingBase extends ViewDataBinding {

    public ChannelMessage mChannelMessage;
    public final ImageView imageView;

    public ChannelImageBindingBase(View root, ImageView image) {
        super(null, root, 0);
        this.imageView = image;
    }
}
