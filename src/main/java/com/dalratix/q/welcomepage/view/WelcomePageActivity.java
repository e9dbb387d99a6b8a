/*
 * Hosts a WelcomePageFragment in a full-window layout. onCreate turns off system-window fitting
 * and pads the content root by the system bar insets. It then forwards the optional
 * welcomePageInfo intent extra to a new fragment and places that fragment in the layout container.
 */
package com.dalratix.q.welcomepage.view;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.dalratix.q.welcomepage.R;
import com.dalratix.q.welcomepage.view.fragment.WelcomePageFragment;

import base.BaseActivity;

import java.io.Serializable;

public final class WelcomePageActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // The layout must be set before the transaction below, since the fragment is placed into
        // its layoutWelcomePageFragment.
        setContentView(R.layout.activity_welcome_page);
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        // With decor fitting disabled, the content would draw under the status and navigation
        // bars; padding by their insets keeps it clear, and returning the insets unchanged lets
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(viewGroup, (insetView, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            insetView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        Fragment fragment = new WelcomePageFragment();
        Serializable serializableExtra = getIntent().getSerializableExtra("welcomePageInfo");
        // Without the extra, the fragment gets no arguments bundle at all, not an empty one.
        if (serializableExtra != null) {
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("welcomePageInfo", serializableExtra);
            fragment.setArguments(bundle2);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layoutWelcomePageFragment, fragment)
                .commit();
    }
}
