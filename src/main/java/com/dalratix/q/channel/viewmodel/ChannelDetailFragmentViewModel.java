/*
 * Reads one Channel from the local database on a new background thread and publishes it through a
 * PublishSubject, and passes share requests on to a ShareUseCase that this class constructs itself
 * rather than receiving by injection. The parameterless getChannel returns the subject and the
 * String overload triggers the read, so a subscriber has to be attached before the trigger, as a
 * PublishSubject keeps no past items.
 */
package com.dalratix.q.channel.viewmodel;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.AndroidViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.dalratix.q.common.model.usecase.ShareUseCase;
import com.dalratix.q.data.entity.channel.Channel;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public final class ChannelDetailFragmentViewModel extends AndroidViewModel {
    private final AppDatabase appDatabase;

    private final ShareUseCase shareUseCase;

    private final PublishSubject<Channel> channel;

    public final PublishSubject<Channel> getChannel() {
        return this.channel;
    }

    public final void getChannel(String channelId) {
        // The lookup runs off the calling thread, so the emission arrives on that worker thread,
        // not the main thread.
        new Thread(() -> loadChannelById(this, channelId)).start();
    }

    @Inject
    public ChannelDetailFragmentViewModel(Application application,
                                          AppDatabase appDatabase) {
        super(application);
        this.appDatabase = appDatabase;
        // Created here, so the injected factory only has to supply the application and database.
        this.shareUseCase = new ShareUseCase();
        PublishSubject<Channel> create = PublishSubject.create();
        this.channel = create;
    }

    public final void onShare(AppCompatActivity activity, String value) {
        shareUseCase.onShare(activity, value);
    }

    // Entry point for the background task started by getChannel(String)
    public static Unit loadChannelById(ChannelDetailFragmentViewModel model, String channelId) {
        return loadChannelById$lambda_0(model, channelId);
    }

    private static final Unit loadChannelById$lambda_0(ChannelDetailFragmentViewModel model, String channelId) {
        PublishSubject<Channel> publishSubject = model.channel;
        Channel channel = model.appDatabase.channelTableRepository().getChannel(channelId);
        // A missing row emits nothing.
        if (channel == null) {
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNull(channel);
        publishSubject.onNext(channel);
        return Unit.INSTANCE;
    }
}
