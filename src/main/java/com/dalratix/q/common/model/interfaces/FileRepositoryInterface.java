package com.dalratix.q.common.model.interfaces;

import android.graphics.Bitmap;

import activity.ActionBarProvider;

import entries.EntryList;

import enums.ViewFinder;

public interface FileRepositoryInterface {

    enum Result {
        SUCCESS, WRITE_FAILED, PERMISSION_DENIED;

        /**
         * Built once at class initialisation from values(), in declaration order.
         */
        private static final EntryList $ENTRIES = ViewFinder.entriesOf(values());

        public static EntryList getEntries() {
            return $ENTRIES;
        }
    }

    Result saveImage(ActionBarProvider actionBarProvider, Bitmap bitmap);

}
