/*
 * Wraps four static ParseMapQrUseCase parsers in one two-argument function object. The use case
 * and an index are fixed at construction, and each invoke casts its arguments to a Uri and a
 * MapInfo and sends them to the parser that index selects.
 */
package com.dalratix.q.model.usecase;

import L5.p_2;

import android.net.Uri;

import com.dalratix.q.entity.MapInfo;

public final class ParseMapQrFunction implements p_2 {
    public final int index;
    public final ParseMapQrUseCase useCase;

    public ParseMapQrFunction(ParseMapQrUseCase useCase2, int i) {
        this.index = i;
        this.useCase = useCase2;
    }

    @Override // L5.p_2
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 calls parseAppleMapAppUrl, 1 calls parseAppleGoogleMapUrl and 2 calls
        // parseGeoUrl; any other value, such as 3 or -1, falls to parseGoogleMapUrl. Arguments of
        // the wrong type throw a ClassCastException.
        switch (this.index) {
            case 0:
                return ParseMapQrUseCase.parseAppleMapAppUrl(this.useCase, (Uri) obj, (MapInfo) obj2);
            case 1:
                return ParseMapQrUseCase.parseAppleGoogleMapUrl(this.useCase, (Uri) obj, (MapInfo) obj2);
            case 2:
                return ParseMapQrUseCase.parseGeoUrl(this.useCase, (Uri) obj, (MapInfo) obj2);
            default:
                return ParseMapQrUseCase.parseGoogleMapUrl(this.useCase, (Uri) obj, (MapInfo) obj2);
        }
    }
}
