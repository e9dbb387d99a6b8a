/*
 * Backs a welcome-page fragment by forwarding its requests to two use cases and a channel table,
 * and exposing each outcome as a PublishSubject the view subscribes to. Three subjects are taken
 * straight from WelcomePageUseCase, so that use case's emissions reach subscribers unchanged. The
 * welcome-page and coupon results are relayed by subscriptions made in the constructor and
 * disposed in onCleared. Channel lookups run on fresh threads and push their result into a
 * subject. A PublishSubject replays nothing, so a view must subscribe before calling the matching
 * trigger method or it misses the result.
 */
package com.dalratix.q.welcomepage.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.AndroidViewModel;

import com.dalratix.q.api.entity.api.BaseResponse;
import com.dalratix.q.api.entity.api.channel.AddChannelResult;
import com.dalratix.q.api.entity.api.channel.GetAddChannelInfoResponse;
import com.dalratix.q.api.entity.api.channel.UseCouponResponse;
import com.dalratix.q.channel.model.usecase.UseCouponUseCase;
import com.dalratix.q.common.TimeUtility;
import com.dalratix.q.data.entity.channel.Channel;
import com.dalratix.q.data.model.repository.db.AppDatabase;
import com.dalratix.q.data.model.repository.db.ChannelTableRepository;
import com.dalratix.q.welcomepage.entity.FirebaseWelcomePage;
import com.dalratix.q.welcomepage.model.usecase.GetWelcomePageUseCase;
import com.dalratix.q.welcomepage.model.usecase.WelcomePageUseCase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;

import javax.inject.Inject;

public final class WelcomePageFragmentViewModel extends AndroidViewModel {

    private final UseCouponUseCase useCouponUseCase;
    private final WelcomePageUseCase welcomePageUseCase;
    private final GetWelcomePageUseCase getWelcomePageUseCase;

    /**
     * These three are shared instances owned by WelcomePageUseCase and assigned in the
     * constructor, not created here.
     */
    private final PublishSubject<GetAddChannelInfoResponse> getAddChannelInfoResponse;
    private final PublishSubject<BaseResponse> getCheckCountryResponse;
    private final PublishSubject<AddChannelResult> addChannelResponse;
    private final PublishSubject<FirebaseWelcomePage> hasWelcomePage;
    private final PublishSubject<Channel> channel;
    private final PublishSubject<UseCouponResponse> hasUseCoupon;

    /**
     * Not final: setHasChannel can swap it, after which hasChannel(String) emits only to the new
     * subject's subscribers.
     */
    private PublishSubject<Boolean> hasChannel;

    private final AppDatabase appDatabase;
    /**
     * Taken from AppDatabase.Companion.getInstance, not from the injected appDatabase; only
     * hasChannel(String) reads it.
     */
    private ChannelTableRepository channelTableRepository;
    private final CompositeDisposable compositeDisposable;

    @Inject
    public WelcomePageFragmentViewModel(Application application,
                                        AppDatabase appDatabase,
                                        WelcomePageUseCase welcomePageUseCase,
                                        UseCouponUseCase useCouponUseCase) {
        super(application);
        this.appDatabase = appDatabase;
        this.welcomePageUseCase = welcomePageUseCase;
        this.useCouponUseCase = useCouponUseCase;
        compositeDisposable = new CompositeDisposable();
        // Built here rather than injected, so this view model alone holds its
        // GetWelcomePageUseCase.
        getWelcomePageUseCase = new GetWelcomePageUseCase();

        channelTableRepository = AppDatabase.Companion.getInstance(application).channelTableRepository();

        hasWelcomePage = PublishSubject.create();
        channel = PublishSubject.create();

        getCheckCountryResponse = welcomePageUseCase.getGetCheckCountryResponse();
        getAddChannelInfoResponse = welcomePageUseCase.getGetAddChannelInfoResponse();
        addChannelResponse = welcomePageUseCase.getAddChannelInfoResponse();
        hasUseCoupon = PublishSubject.create();
        hasChannel = PublishSubject.create();

        // Relays each welcome-page result into hasWelcomePage; the subscription lives until
        // onCleared disposes the composite.
        Disposable welcomeDisposable = getWelcomePageUseCase.getWelcomeResponse().subscribe(
                result -> hasWelcomePage.onNext(result)
        );
        DisposableKt.addTo(welcomeDisposable, compositeDisposable);

        Disposable couponDisposable = useCouponUseCase.getUseCouponResponse().subscribe(
                result -> hasUseCoupon.onNext(result)
        );
        DisposableKt.addTo(couponDisposable, compositeDisposable);
    }

    @Override
    protected void onCleared() {
        // Disposing ends both relay subscriptions, so the use cases stop calling into this cleared
        // view model.
        compositeDisposable.dispose();
        super.onCleared();
    }

    public PublishSubject<AddChannelResult> getAddChannelResponse() {
        return addChannelResponse;
    }

    public PublishSubject<GetAddChannelInfoResponse> getGetAddChannelInfoResponse() {
        return getAddChannelInfoResponse;
    }

    public PublishSubject<BaseResponse> getGetCheckCountryResponse() {
        return getCheckCountryResponse;
    }

    public PublishSubject<Channel> getChannel() {
        return channel;
    }

    // Database access runs off the calling thread
    public void getChannel(String channelId) {
        // Each call starts its own thread, so subscribers to channel receive the result on that
        // thread, and concurrent calls may emit out of call order.
        new Thread(() -> channel.onNext(appDatabase.channelTableRepository().getChannel(channelId))).start();
    }

    public PublishSubject<Boolean> getHasChannel() {
        return hasChannel;
    }

    public void setHasChannel(PublishSubject<Boolean> hasChannel) {
        this.hasChannel = hasChannel;
    }

    public PublishSubject<UseCouponResponse> getHasUseCoupon() {
        return hasUseCoupon;
    }

    public PublishSubject<FirebaseWelcomePage> getHasWelcomePage() {
        return hasWelcomePage;
    }

    public HashMap<String, Long> loadCouponOpen() {
        return useCouponUseCase.loadCouponOpen();
    }

    public void removeCouponStartTime(String couponId) {
        useCouponUseCase.removeCouponStartTime(couponId);
    }

    public void couponStartUseTime(String couponId) {
        // Stores the start time in seconds, as returned by TimeUtility.
        useCouponUseCase.setCouponStartTime(couponId, TimeUtility.Companion.currentTimeSeconds());
    }

    public void checkCountryJapan() {
        welcomePageUseCase.checkCountryJapan();
    }

    public void welcomePageReadLog(String wifiId) {
        welcomePageUseCase.sendWifiReadLog(wifiId);
    }

    public void getAddChannelInfo(String id) {
        welcomePageUseCase.getAddChannelInfo(id);
    }

    public void welcomePage(String welcomeId){
        getWelcomePageUseCase.wifiWelcomePage(welcomeId);
    }

    public void hasChannel(String channelId) {
        // An empty id short-circuits to false without a query; otherwise the result is true only
        // when the table returns a row. For example, "" gives false, and an id with no row also
        // gives false. A null id throws on length() inside the thread.
        new Thread(() -> hasChannel.onNext(channelId.length() > 0 && channelTableRepository.getChannel(channelId) != null)).start();
    }

    public void useCoupon(String channelId,
                          String welcomePageId) {
        // The middle argument is always an empty string; only the channel and welcome-page ids
        // vary.
        useCouponUseCase.useCoupon(channelId, "", welcomePageId);
    }

    public void couponDialog(FragmentManager fragment, int layoutId, int consumeColor,
                             String couponId, String expirationText, String couponCode) {
        // Passes all six arguments unchanged to the use case.
        useCouponUseCase.couponDialog(fragment, layoutId, consumeColor, couponId, expirationText, couponCode);
    }
}
