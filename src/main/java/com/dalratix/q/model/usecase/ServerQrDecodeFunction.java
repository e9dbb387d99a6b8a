/*
 * Wraps three static ServerQrDecodeUseCase license steps in one single-argument function object.
 * The use case, a Context and an index are fixed at construction; each invoke passes the use case
 * and Context along with its cast argument to the step the index selects.
 */
package com.dalratix.q.model.usecase;

import L5.l_2;

import android.content.Context;

import okhttp3.ResponseBody;

import x5.k_2;

public final class ServerQrDecodeFunction implements l_2 {
    public final Context context;
    public final int index;
    public final ServerQrDecodeUseCase useCase;

    public ServerQrDecodeFunction(ServerQrDecodeUseCase useCase2, Context context, int i) {
        this.index = i;
        this.useCase = useCase2;
        this.context = context;
    }

    @Override // L5.l_2
    public final Object invoke(Object obj) {
        // Index 0 casts the argument to k_2 for checkLicenseTask, 1 casts it to ResponseBody for
        // saveLicenseBody, and any other value casts it to Throwable for onDownloadLicenseError; a
        // mismatched type throws a ClassCastException.
        switch (this.index) {
            case 0:
                return ServerQrDecodeUseCase.checkLicenseTask(this.useCase, this.context, (k_2) obj);
            case 1:
                return ServerQrDecodeUseCase.saveLicenseBody(this.useCase, this.context, (ResponseBody) obj);
            default:
                return ServerQrDecodeUseCase.onDownloadLicenseError(this.useCase, this.context, (Throwable) obj);
        }
    }
}
