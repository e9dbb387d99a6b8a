/*
 * Binds only the time string of a ChannelMessage into a small layout whose image view is found but
 * never written by the bindings. setVariable stores the message and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and writes
 * the time text when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.text.BindingTextUtils;

import com.dalratix.q.R;
import com.dalratix.q.data.entity.channel.ChannelMessage;

public final class ChannelTimeBinding extends ChannelImageBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Four slots: 0 root, 1 time view, and these two id-only views at 2 and 3; slot 3 becomes
        // the inherited imageView.
        sViewsWithIds.put(R.id.iconview, 2);
        sViewsWithIds.put(R.id.image, 3);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final TextView timeView;

    public ChannelTimeBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ChannelTimeBinding(View root, Object[] allBindings) {
        super(root
            , (ImageView) allBindings[3]
            );
        ((ConstraintLayout) allBindings[0]).setTag(null);
        this.timeView = (TextView) allBindings[1];
        this.timeView.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no message set yet, the time view receives null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 7 is handled; other ids return false.
        if (7 == variableId) {
            this.mChannelMessage = (ChannelMessage) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setVariable that arrives
            // concurrently mark a new pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence channelMessageTimeString = null;
        ChannelMessage channelMessage = mChannelMessage;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves the time string null, and that null is still passed to the
                // time view.
                if (channelMessage != null) {
                    // read channelMessage.timeString
                    channelMessageTimeString = channelMessage.getTimeString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingTextUtils.setText(this.timeView, channelMessageTimeString);
        }
    }
}
