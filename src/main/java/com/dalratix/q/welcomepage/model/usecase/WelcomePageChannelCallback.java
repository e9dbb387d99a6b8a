/*
 * Binds a WelcomePageUseCase together with an AddChannelResponse and a Channel, so one class can
 * act as either the error or the success callback of a channel-list request. caseIndex 0 forwards
 * a Throwable to onGetChannelListError, and every other index forwards a GetChannelListResponse to
 * onGetChannelListSuccess. Both handlers receive the same response and channel that were captured
 * at construction.
 */
package com.dalratix.q.welcomepage.model.usecase;

import kotlin.jvm.functions.Function1;

import com.dalratix.q.api.entity.api.channel.AddChannelResponse;
import com.dalratix.q.api.entity.api.channel.GetChannelListResponse;
import com.dalratix.q.data.entity.channel.Channel;

public final class WelcomePageChannelCallback implements Function1 {
    public final int caseIndex;
    public final WelcomePageUseCase useCase;
    public final AddChannelResponse response;
    public final Channel channel;

    public WelcomePageChannelCallback(WelcomePageUseCase welcomePageUseCase, AddChannelResponse addChannelResponse, Channel channel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.useCase = welcomePageUseCase;
        this.response = addChannelResponse;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (this.caseIndex) {
            case 0:
                Channel channel = this.channel;
                Throwable throwable = (Throwable) obj;
                result = WelcomePageUseCase.onGetChannelListError(this.useCase, this.response, channel, throwable);
                break;
            // Any index except 0 lands here, so the argument must be a GetChannelListResponse, or
            // the cast throws ClassCastException.
            default:
                Channel channel2 = this.channel;
                GetChannelListResponse channelListResponse = (GetChannelListResponse) obj;
                result = WelcomePageUseCase.onGetChannelListSuccess(this.useCase, this.response, channel2, channelListResponse);
                break;
        }
        return result;
    }
}
