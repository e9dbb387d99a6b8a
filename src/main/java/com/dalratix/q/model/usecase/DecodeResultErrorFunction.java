/*
 * Adapts two ServerQrDecodeUseCase error handlers to a one-argument Function1. The use case and
 * DecodeResult are captured at construction, and each invoke passes them along with the incoming
 * Throwable to the handler chosen by index.
 */
package com.dalratix.q.model.usecase;

import kotlin.jvm.functions.Function1;

import com.dalratix.q.entity.decode.DecodeResult;

public final class DecodeResultErrorFunction implements Function1 {
    public final int index;
    public final DecodeResult result;
    public final ServerQrDecodeUseCase useCase;

    public DecodeResultErrorFunction(ServerQrDecodeUseCase useCase2, DecodeResult decodeResult, int i) {
        this.index = i;
        this.useCase = useCase2;
        this.result = decodeResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 calls onDecodeError; any other value, such as 1, calls onResultError. The
        // argument is cast to Throwable, so any other type throws a ClassCastException.
        switch (this.index) {
            case 0:
                return ServerQrDecodeUseCase.onDecodeError(this.useCase, this.result, (Throwable) obj);
            default:
                return ServerQrDecodeUseCase.onResultError(this.useCase, this.result, (Throwable) obj);
        }
    }
}
