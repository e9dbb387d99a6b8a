/*
 * Loads a stored Channel by id on a fresh background thread and pushes it through a
 * PublishSubject, and forwards channel additions to AddChannelUseCase, whose own result subject is
 * handed out unchanged. The two getChannel overloads pair up: the no-argument one returns the
 * subject and the String one starts the lookup, so callers subscribe first and request second,
 * because a PublishSubject drops items sent before anyone subscribes.
 */
package com.dalratix.q.channel.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.dalratix.q.api.entity.api.channel.AddChannelResult;
import com.dalratix.q.channel.model.usecase.AddChannelUseCase;
import com.dalratix.q.data.entity.channel.Channel;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public final class AddChannelFragmentViewModel extends AndroidViewModel {

    private final AppDatabase appDatabase;
    private final AddChannelUseCase addChannelUseCase;

    /**
     * Emits on the worker thread that ran the lookup, so subscribers that touch views must switch
     * threads themselves.
     */
    private final PublishSubject<Channel> channel;
    private final PublishSubject<AddChannelResult> addChannelResponse;

    public final PublishSubject<Channel> getChannel() {
        return this.channel;
    }

    public final void getChannel(String channelId) {
        // Each call starts its own thread, so two quick calls can finish and emit in either order.
        new Thread(() -> loadChannelById(this, channelId)).start();
    }

    @Inject
    public AddChannelFragmentViewModel(Application application,
                                       AppDatabase appDatabase,
                                       AddChannelUseCase addChannelUseCase) {
        super(application);
        this.appDatabase = appDatabase;
        this.addChannelUseCase = addChannelUseCase;
        PublishSubject<Channel> create = PublishSubject.create();
        this.channel = create;
        // Same subject object the use case exposes, so results of addChannel arrive here without
        // any relay.
        this.addChannelResponse = addChannelUseCase.getAddChannelInfoResponse();
    }

    public final void addChannel(Channel channel) {
        addChannelUseCase.addChannel(channel);
    }

    public final PublishSubject<AddChannelResult> getAddChannelResponse() {
        return this.addChannelResponse;
    }

    // Entry point for the background task started by getChannel(String)
    public static Unit loadChannelById(AddChannelFragmentViewModel model, String channelId) {
        return loadChannelById$lambda_0(model, channelId);
    }

    private static final Unit loadChannelById$lambda_0(AddChannelFragmentViewModel model, String channelId) {
        PublishSubject<Channel> publishSubject = model.channel;
        Channel channel = model.appDatabase.channelTableRepository().getChannel(channelId);
        // The id should match a stored row. When it does not, nothing is emitted.
        if (channel != null) {
            publishSubject.onNext(channel);
        }
        return Unit.INSTANCE;
    }
}
