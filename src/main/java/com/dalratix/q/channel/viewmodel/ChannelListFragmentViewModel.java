/*
 * Backs a channel list screen: a paged LiveData list read from the local database, two background
 * reads that publish either every stored channel id or one channel by id, and server refresh and
 * delete requests forwarded to their use cases. Failed server list responses are filtered out of
 * the list use case's stream and re-emitted on errorChannels through a subscription held in a
 * CompositeDisposable, which onCleared disposes. The delete result subject comes straight from
 * DeleteChannelUseCase; the others are made here and, as PublishSubjects, reach only subscribers
 * attached before each emission.
 */
package com.dalratix.q.channel.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.dalratix.q.api.entity.api.BaseResponse;
import com.dalratix.q.api.entity.api.channel.GetChannelListResponse;
import com.dalratix.q.channel.model.usecase.DeleteChannelUseCase;
import com.dalratix.q.channel.model.usecase.GetChannelListUseCase;
import com.dalratix.q.data.entity.channel.Channel;
import com.dalratix.q.data.model.repository.db.AppDatabase;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kotlin.Unit;

import javax.inject.Inject;

public final class ChannelListFragmentViewModel extends AndroidViewModel {

    private final AppDatabase appDatabase;
    private final GetChannelListUseCase getChannelListUseCase;
    private final DeleteChannelUseCase deleteChannelUseCase;

    private final LiveData<PagedList<Channel>> channelList;
    /**
     * Holds the constructor's subscription to the list use case; it is also exposed by
     * getCompositeDisposable, so outside code may add to it and have it disposed in onCleared.
     */
    private final CompositeDisposable compositeDisposable;
    private final PublishSubject<GetChannelListResponse> errorChannels;
    private final PublishSubject<BaseResponse> onDeleteChannel;

    private final PublishSubject<List<String>> allChannelIds;
    private final PublishSubject<Channel> channelData;

    public final PublishSubject<List<String>> getAllChannelIds() {
        return allChannelIds;
    }

    public final PublishSubject<Channel> getChannelData() {
        return channelData;
    }

    public final void requestAllChannelIds() {
        new Thread(() -> loadAllChannelIds(this)).start();
    }

    public final void getChannelData(String channelId) {
        new Thread(() -> loadChannelData(this, channelId)).start();
    }

    @Inject
    public ChannelListFragmentViewModel(Application application,
                                        GetChannelListUseCase getChannelListUseCase,
                                        AppDatabase appDatabase,
                                        DeleteChannelUseCase deleteChannelUseCase) {
        super(application);
        this.getChannelListUseCase = getChannelListUseCase;
        this.appDatabase = appDatabase;
        this.deleteChannelUseCase = deleteChannelUseCase;

        this.compositeDisposable = new CompositeDisposable();
        // Only responses whose isSuccess() is false pass; a successful response is dropped by this
        // filter.
        Observable<GetChannelListResponse> filter = getChannelListUseCase.getGetChannelListResponse().filter(ChannelListFragmentViewModel::isFailedResponse);
        Disposable subscribe = filter.subscribe(response -> emitErrorChannel(this, response));
        DisposableKt.addTo(subscribe, this.compositeDisposable);

        // Paged channel list backed by the database, 60 items per page
        DataSource.Factory<Integer, Channel> dataSourceFactory = appDatabase.channelTableRepository().getAll();
        // With placeholders off, the list size grows as pages load instead of reporting the full
        // row count up front with nulls for unloaded rows.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(60).setEnablePlaceholders(false).build();
        // Built once here, so getChannelList returns this same LiveData instance for the view
        // model's whole lifetime.
        this.channelList = new LivePagedListBuilder<>(dataSourceFactory, config).build();
        PublishSubject<List<String>> create = PublishSubject.create();
        this.allChannelIds = create;

        this.onDeleteChannel = deleteChannelUseCase.getOnDeleteChannel();
        PublishSubject<GetChannelListResponse> create2 = PublishSubject.create();
        this.errorChannels = create2;
        PublishSubject<Channel> create3 = PublishSubject.create();
        this.channelData = create3;
    }

    public final LiveData<PagedList<Channel>> getChannelList() {
        return this.channelList;
    }

    /**
     * Only starts the request; the outcome arrives through the use case's response stream, where
     * failures are relayed to errorChannels.
     */
    public final void getChannelListFromServer() {
        getChannelListUseCase.getChannelList();
    }

    public final CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }

    public final PublishSubject<GetChannelListResponse> getErrorChannels() {
        return this.errorChannels;
    }

    public final PublishSubject<BaseResponse> getOnDeleteChannel() {
        return this.onDeleteChannel;
    }

    public final void deleteChannels(List<String> channelIds) {
        // A null list is ignored; an empty list is still forwarded as a zero-length array.
        if (channelIds != null) {
            // Passing new String[0] lets toArray allocate an array of exactly the list's size, so
            // three ids give a String[3].
            deleteChannelUseCase.deleteChannels(channelIds.toArray(new String[0]));
        }
    }

    // Entry points for the lambda classes used by this view model
    public static boolean isFailedResponse(GetChannelListResponse response) {
        return _init_$isFailedResponse(response);
    }

    public static Unit loadChannelData(ChannelListFragmentViewModel model, String channelId) {
        return loadChannelData$lambda_2(model, channelId);
    }

    public static Unit emitErrorChannel(ChannelListFragmentViewModel model, GetChannelListResponse response) {
        return _init_$emitErrorChannel(model, response);
    }

    public static Unit loadAllChannelIds(ChannelListFragmentViewModel model) {
        return loadAllChannelIds$lambda_1(model);
    }

    private static final Unit loadAllChannelIds$lambda_1(ChannelListFragmentViewModel model) {
        // Emits the full id list as one item per request, on the worker thread that ran the query.
        model.allChannelIds.onNext(model.appDatabase.channelTableRepository().getAllId());
        return Unit.INSTANCE;
    }

    private static final Unit loadChannelData$lambda_2(ChannelListFragmentViewModel model, String channelId) {
        Channel channel = model.appDatabase.channelTableRepository().getChannel(channelId);
        if (channel != null) {
            model.channelData.onNext(channel);
        }
        return Unit.INSTANCE;
    }

    /**
     * Used as the filter predicate: returns true, and so keeps the item, when the response reports
     * failure.
     */
    private static final boolean _init_$isFailedResponse(GetChannelListResponse it) {
        return !it.isSuccess();
    }

    private static final Unit _init_$emitErrorChannel(ChannelListFragmentViewModel model, GetChannelListResponse it) {
        model.errorChannels.onNext(it);
        return Unit.INSTANCE;
    }

    @Override
    protected void onCleared() {
        // Disposing ends the subscription on the use case stream, whose observer captures this
        // view model and would otherwise stay referenced by that stream.
        compositeDisposable.dispose();
        super.onCleared();
    }
}
