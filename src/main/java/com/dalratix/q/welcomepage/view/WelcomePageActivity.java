package com.dalratix.q.welcomepage.view;

import app.callbacks.CallbackRouter;

import P.I_2;
import P.Q_2;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalratix.q.welcomepage.R;

import app.mapping.WifiWelcomeFragment;

import base.ValueFilter;

import java.io.Serializable;
import java.util.WeakHashMap;

import util.BindingTextUtils;

public final class WelcomePageActivity extends ValueFilter {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BindingTextUtils.setDecorFitsSystemWindows(getWindow(), false);
        // The layout must be set before the transaction below, since the fragment is placed into
        // its fragment_container.
        setContentView(R.layout.activity_welcome_page);
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        CallbackRouter callbackRouter = new CallbackRouter(15);
        WeakHashMap weakHashMap = Q_2.a;
        I_2.l(viewGroup, callbackRouter);
        Fragment fragment = new WifiWelcomeFragment();
        // The "welcomePageInfo" extra is forwarded under the same key. When it is absent, the
        // fragment receives no arguments bundle at all, so it must handle null arguments.
        Serializable serializableExtra = getIntent().getSerializableExtra("welcomePageInfo");
        if (serializableExtra != null) {
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("welcomePageInfo", serializableExtra);
            fragment.setArguments(bundle2);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
        transaction.e(fragment, R.id.fragment_container);
        transaction.g(false);
    }
}
