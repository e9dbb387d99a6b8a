/*
 * Lists CameraFragment and MenuFragment as injection targets; each has a
 * MainActivityModule_Contribute class holding its subcomponent.
 */
package com.dalratix.q.di.module;

import com.dalratix.q.view.fragment.top.CameraFragment;
import com.dalratix.q.view.fragment.top.MenuFragment;

/**
 * MainActivity 관련 Module
 */
public abstract class MainActivityModule {

    public abstract CameraFragment contributeCameraFragment();

    public abstract MenuFragment contributeMenuFragment();
}
