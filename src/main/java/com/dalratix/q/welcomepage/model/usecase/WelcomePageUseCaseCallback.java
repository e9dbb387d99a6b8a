/*
 * Lets one class serve as four callbacks for WelcomePageUseCase. The caseIndex chosen at
 * construction routes the argument to the add-channel-info or the check-country handler. Indices 0
 * and 2 take a Throwable for the error path, and 1 and the default take the response for the
 * success path.
 */
package com.dalratix.q.welcomepage.model.usecase;

import kotlin.jvm.functions.Function1;

import com.dalratix.q.api.entity.api.BaseResponse;
import com.dalratix.q.api.entity.api.channel.GetAddChannelInfoResponse;

public final class WelcomePageUseCaseCallback implements Function1 {
    public final int caseIndex;
    public final WelcomePageUseCase useCase;

    public WelcomePageUseCaseCallback(WelcomePageUseCase welcomePageUseCase, int caseIndex) {
        this.caseIndex = caseIndex;
        this.useCase = welcomePageUseCase;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.caseIndex) {
            case 0:
                result = WelcomePageUseCase.onGetAddChannelInfoError(this.useCase, (Throwable) obj);
                break;
            case 1:
                result = WelcomePageUseCase.onGetAddChannelInfoSuccess(this.useCase, (GetAddChannelInfoResponse) obj);
                break;
            case 2:
                result = WelcomePageUseCase.onCheckCountryError(this.useCase, (Throwable) obj);
                break;
            // Every index above 2, not just 3, reaches this branch and expects a BaseResponse.
            default:
                result = WelcomePageUseCase.onCheckCountrySuccess(this.useCase, (BaseResponse) obj);
                break;
        }
        return result;
    }
}
