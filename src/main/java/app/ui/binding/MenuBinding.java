/*
 * Abstract data binding for a menu screen. It holds three Groups (account, settings, about),
 * avatar and logo images, nine FrameLayout rows, four Switches and two TextViews, and binds to
 * both a MenuFragment and a MenuViewModel through separate abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.camera2.MenuFragment;

import com.dalratix.q.viewmodel.MenuViewModel;

public abstract class MenuBinding extends ViewDataBinding {
    public final Group accountGroup;
    
    public final Group settingsGroup;
    
    public final Group aboutGroup;
    
    public final ImageView avatarImage;
    
    public final ImageView logoImage;
    
    public final FrameLayout notifyRow;
    
    public final FrameLayout vibrateRow;
    
    public final FrameLayout soundRow;
    
    public final FrameLayout languageRow;
    
    public final FrameLayout privacyRow;
    
    public final FrameLayout helpRow;
    
    public final FrameLayout aboutRow;
    
    public final FrameLayout feedbackRow;
    
    public final FrameLayout logoutRow;
    
    public final Switch notifySwitch;
    
    public final Switch vibrateSwitch;
    
    public final Switch soundSwitch;
    
    public final Switch autoSaveSwitch;
    
    public final TextView versionText;
    
    public final TextView nameText;
    
    /**
     * viewModel holds the MenuFragment and menuViewModel holds the MenuViewModel; the constructor
     * sets neither, so both read null until assigned.
     */
    public MenuFragment viewModel;
    
    public MenuViewModel menuViewModel;
    
    public static final int LAYOUT_ID = 0;
    
    public abstract void setViewModel(MenuFragment menu_fragment);
    
    public abstract void setMenuViewModel(MenuViewModel view_model);
    
    /**
     * Twenty views follow root, including nine FrameLayouts and four Switches in a row. Argument
     * order is the only thing in this constructor that maps each row or switch to its field, so
     * keep it in step with the field list.
     */
    public MenuBinding(View root, Group accountGroup, Group settingsGroup, Group aboutGroup, ImageView avatarImage, ImageView logoImage, FrameLayout notifyRow, FrameLayout vibrateRow, FrameLayout soundRow, FrameLayout languageRow, FrameLayout privacyRow, FrameLayout helpRow, FrameLayout aboutRow, FrameLayout feedbackRow, FrameLayout logoutRow, Switch notifySwitch, Switch vibrateSwitch, Switch soundSwitch, Switch autoSaveSwitch, TextView versionText, TextView nameText) {
        // Declares eight observable local fields to ViewDataBinding, the largest count among these
        // bindings.
        super(null, root, 8);
        this.accountGroup = accountGroup;
        this.settingsGroup = settingsGroup;
        this.aboutGroup = aboutGroup;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.notifyRow = notifyRow;
        this.vibrateRow = vibrateRow;
        this.soundRow = soundRow;
        this.languageRow = languageRow;
        this.privacyRow = privacyRow;
        this.helpRow = helpRow;
        this.aboutRow = aboutRow;
        this.feedbackRow = feedbackRow;
        this.logoutRow = logoutRow;
        this.notifySwitch = notifySwitch;
        this.vibrateSwitch = vibrateSwitch;
        this.soundSwitch = soundSwitch;
        this.autoSaveSwitch = autoSaveSwitch;
        this.versionText = versionText;
        this.nameText = nameText;
    }
}
