package com.dalratix.q.di.module;

import app.camera2.CameraFragment;
import app.camera2.MenuFragment;

/**
 * MainActivity 관련 Module
 */
public abstract class MainActivityModule {

    /**
     * Each method is paired with a MainActivityModule_Contribute class that declares the
     * fragment's subcomponent.
     */
    public abstract CameraFragment contributeCameraFragment();

    public abstract MenuFragment contributeMenuFragment();
}
