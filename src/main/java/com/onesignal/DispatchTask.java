/*
 * Runs one of several jobs chosen by kind, casting its four untyped argument slots to what that
 * job needs. Kind 0 sets up an HTML dialog's WebView. Kind 1 closes a menu level and may act on an
 * item with a submenu. Kinds 2, 3 and the default check a measurement service client and queue a
 * call on it. Kind 3 either answers at once or queues a kind-4 task of this class that bundles an
 * event and hands the bytes back.
 */
package com.onesignal;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.L_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.concurrent.atomic.AtomicReference;

import U0.ServiceCall;
import V2.ServicesAvailability;
import c5.HostedComponent;
import h1.Holder;
import l.CascadingMenu;
import l.MenuEntry;
import l.MenuLevel;
import l.MenuModel;
import y3.AppInfo;
import y3.EventLogger;
import y3.MeasurementEvent;
import y3.MeasurementHost;
import y3.MeasurementService;
import y3.MeasurementUtils;
import y3.ScopedComponent;
import y3.ServiceClient;

/** Runnable whose work is selected by {@code kind}. */
public final class DispatchTask implements Runnable {
    /**
     * Each case in run casts these slots to its own types, so a task built with the wrong objects
     * for its kind fails with a ClassCastException when it runs.
     */
    public final Object arg4;
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public DispatchTask(Object a4, Object a1, Object a2, Object a3, int i) {
        this.kind = i;
        this.arg4 = a4;
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
    }

    /**
     * Unlike the previous constructor, the third parameter goes to arg3 and the fourth to arg2. A
     * call whose third argument is statically a String binds here as the more specific overload,
     * which flips where the last two objects land.
     */
    public DispatchTask(Object a4, Object a1, String str, Object a2, int i) {
        this.kind = i;
        this.arg4 = a4;
        this.arg1 = a1;
        this.arg3 = str;
        this.arg2 = a2;
    }

    /**
     * Always builds a kind-0 task with the manager, activity, content and track state in arg1 to
     * arg4.
     */
    public DispatchTask(HtmlDialogManager manager, Activity activity, String content, TrackState state) {
        this.kind = 0;
        this.arg1 = manager;
        this.arg2 = activity;
        this.arg3 = content;
        this.arg4 = state;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                try {
                    HtmlDialogManager.setUpWebView(
                            (HtmlDialogManager) arg1,
                            (Activity) arg2,
                            (String) arg3,
                            ((TrackState) arg4).cancelled);
                    return;
                } catch (Exception e2) {
                    // Only a failure whose message mentions a missing WebView is logged at level 3
                    // and absorbed; any other exception, including one with a null message, leaves
                    // run.
                    if (e2.getMessage() == null || !e2.getMessage().contains("No WebView installed")) {
                        throw e2;
                    } else {
                        Log2.log(3, "Error setting up WebView: ", e2);
                        return;
                    }
                }
            case 1: {
                CascadingMenu tree = (CascadingMenu) ((Holder) arg4).target;
                MenuEntry mi = (MenuEntry) arg2;
                MenuLevel caller = (MenuLevel) this.arg1;
                // A null caller skips the close; otherwise closingImmediately is true only across
                // the close of the caller's menu.
                if (caller != null) {
                    tree.closingImmediately = true;
                    caller.menu.close(false);
                    tree.closingImmediately = false;
                }
                // The item action runs after the close, and only for an enabled item that has a
                // submenu.
                if (mi.isEnabled() && mi.hasSubMenu()) {
                    ((MenuModel) this.arg3).performItemAction(mi, null, 4);
                }
                return;
            }
            case 2: {
                ServiceClient trackingManager =
                        ((MeasurementHost) ((ScopedComponent) arg4).host).getServiceClient();
                AtomicReference reference = (AtomicReference) arg1;
                String token = (String) arg3;
                String packageId = (String) arg2;
                trackingManager.checkThread();
                trackingManager.checkInitialized();
                AppInfo token2 =
                        trackingManager.buildAppInfo(false);
                // arg3 goes in as the token and arg2 as the package id, with the AtomicReference
                // and fresh app info, as call kind 1.
                ServiceCall
                        task =
                        new ServiceCall(trackingManager, reference, token, packageId, token2, 1);
                trackingManager.runOrQueue(task);
                return;
            }
            case 3: {
                ServiceClient telemetryManager =
                        ((AppMeasurementDynamiteService) arg4)
                                .g.getServiceClient();
                L_2 request = (L_2) arg1;
                MeasurementEvent event = (MeasurementEvent) arg2;
                String str = (String) arg3;
                telemetryManager.checkThread();
                telemetryManager.checkInitialized();
                MeasurementHost component = (MeasurementHost) telemetryManager.host;
                HostedComponent service = component.utils;
                MeasurementHost.checkCreated(service);
                // Any nonzero availability result skips remote bundling: a warning is logged and
                // the request gets an empty byte array at once.
                if (ServicesAvailability.instance.checkAvailability(((MeasurementHost) service.host).context, 12451000) != 0) {
                    EventLogger logger = component.logger;
                    MeasurementHost.checkStarted(logger);
                    logger.warn.log("Not bundling data. Service unavailable or out of date");
                    MeasurementUtils log = component.utils;
                    MeasurementHost.checkCreated(log);
                    log.sendBundle(request, new byte[0]);
                } else {
                    // Resolves to the String overload, so the client is arg4, the event arg1, str
                    // arg3 and the request arg2, as case 4 reads them.
                    DispatchTask bundlerTask =
                            new DispatchTask(telemetryManager, event, str, request, 4);
                    telemetryManager.runOrQueue(bundlerTask);
                }
                return;
            }
            case 4: {
                L_2 dest = (L_2) arg2;
                ServiceClient uploader = (ServiceClient) arg4;
                MeasurementHost component2 = (MeasurementHost) uploader.host;
                byte[] bytes = null;
                // The result is always handed back, also when bundling failed.
                try {
                    MeasurementService source = uploader.service;
                    // This return still passes through finally, so dest receives null bytes; a
                    // RemoteException also leaves bytes null.
                    if (source == null) {
                        EventLogger logger = component2.logger;
                        MeasurementHost.checkStarted(logger);
                        logger.error.log("Discarding data. Failed to send event to service to bundle");
                        return;
                    }
                    bytes = source.bundleEvent((MeasurementEvent) this.arg1, (String) arg3);
                    // Reached only when bundleEvent returns without throwing.
                    uploader.onServiceUsed();
                } catch (RemoteException e) {
                    EventLogger logger = component2.logger;
                    MeasurementHost.checkStarted(logger);
                    logger.error.logException(e, "Failed to send event to the service to bundle");
                } finally {
                    MeasurementUtils log = component2.utils;
                    MeasurementHost.checkCreated(log);
                    log.sendBundle(dest, bytes);
                }
                return;
            }
            // Covers every kind other than 0 to 4: arg3 is the source, arg2 the package id and
            // arg1 the destination, sent with fresh app info as call kind 2.
            default: {
                ServiceClient uploader2 =
                        ((AppMeasurementDynamiteService) arg4)
                                .g.getServiceClient();
                String source = (String) arg3;
                String packageId = (String) arg2;
                uploader2.checkThread();
                uploader2.checkInitialized();
                AppInfo token =
                        uploader2.buildAppInfo(false);
                L_2 dest = (L_2) arg1;
                ServiceCall
                        task =
                        new ServiceCall(
                                uploader2,
                                source,
                                packageId,
                                token,
                                dest,
                                2);
                uploader2.runOrQueue(task);
                return;
            }
        }
    }
}
