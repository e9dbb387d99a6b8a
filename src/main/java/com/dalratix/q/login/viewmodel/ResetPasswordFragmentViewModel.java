/*
 * Relays the outcome of a password reset to the UI. The constructor subscribes to the use case's
 * response stream and forwards every item into the hasResetPassword subject. resetPassword starts
 * the request through that same use case, and onCleared disposes the subscription so forwarding
 * ends with the view model.
 */
package com.dalratix.q.login.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dalratix.q.api.entity.api.BaseResponse;
import com.dalratix.q.login.model.usecase.ResetPasswordUseCase;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public final class ResetPasswordFragmentViewModel extends ViewModel {
    private final ResetPasswordUseCase resetPasswordUseCase;

    private final CompositeDisposable compositeDisposable;

    /**
     * A PublishSubject replays nothing, so an observer must subscribe before the use case emits; a
     * response that arrives with no observer is lost.
     */
    private final PublishSubject<BaseResponse> hasResetPassword;

    @Inject
    public ResetPasswordFragmentViewModel(ResetPasswordUseCase resetPasswordUseCase) {
        this.resetPasswordUseCase = resetPasswordUseCase;
        this.compositeDisposable = new CompositeDisposable();
        PublishSubject<BaseResponse> create = PublishSubject.create();
        this.hasResetPassword = create;
        Observable<BaseResponse> resetPasswordResponse = resetPasswordUseCase.getResetPasswordResponse();
        Disposable subscribe = resetPasswordResponse.subscribe(response -> this.hasResetPassword.onNext(response));
        // The subscription is kept in the composite so onCleared can cancel it. Anything callers
        // add through getCompositeDisposable is cancelled along with it.
        DisposableKt.addTo(subscribe, this.compositeDisposable);
    }

    public final CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }

    public final PublishSubject<BaseResponse> getHasResetPassword() {
        return this.hasResetPassword;
    }

    /**
     * This method returns nothing; the only result channel this class exposes is hasResetPassword.
     */
    public final void resetPassword(String userName, String confirmationCode, String password) {
        this.resetPasswordUseCase.resetPassword(userName, confirmationCode, password);
    }

    @Override
    protected void onCleared() {
        compositeDisposable.dispose();
        super.onCleared();
    }
}
