/*
 * Abstract data-binding base for a message row that exposes an image, a container, two text views
 * and a public ChannelMessage slot; the subclass finds these views in the layout and passes them
 * in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalratix.q.data.entity.channel.ChannelMessage;

public abstract class ChannelMessageBaseBinding extends ViewDataBinding {

    public ChannelMessage mChannelMessage;
    public final ImageView imageView;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView subtitleText;

    public ChannelMessageBaseBinding(View root
        , ImageView image
        , ConstraintLayout container
        , TextView titleText
        , TextView subtitleText
        ) {
        // A null binding component and zero observed local fields register no observable fields,
        // so updates arrive only through the subclass's setVariable and dirty flags.
        super(null, root, 0);
        this.imageView = image;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
