/*
 * Connects a login screen to four email-sending use cases. Each send method delegates to its use
 * case, while the constructor subscribes to each use case's response stream and republishes the
 * items into a matching PublishSubject for the UI. A fifth stream, anotherDevice, is the
 * change-email use case's own subject, passed through unchanged; checkToken calls that same use
 * case's getRefreshToken. All four subscriptions live in one CompositeDisposable, which onCleared
 * disposes.
 */
package com.dalratix.q.login.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dalratix.q.api.entity.api.BaseResponse;
import com.dalratix.q.api.entity.api.RefreshResponse;
import com.dalratix.q.login.model.usecase.SendChangeEmailUseCase;
import com.dalratix.q.login.model.usecase.SendCreateAccountEmailUseCase;
import com.dalratix.q.login.model.usecase.SendMagicUseCase;
import com.dalratix.q.login.model.usecase.SendResetPasswordUseCase;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public final class SendEmailFragmentViewModel extends ViewModel {
    private final SendMagicUseCase sendMagicUseCase;

    private final SendCreateAccountEmailUseCase sendCreateAccountEmailUseCase;

    private final SendChangeEmailUseCase sendChangeEmailUseCase;

    private final SendResetPasswordUseCase sendResetPasswordUseCase;

    private final CompositeDisposable compositeDisposable;

    /**
     * None of the four response subjects replays anything, so the UI must subscribe before a
     * response arrives; a response emitted with no observer is dropped.
     */
    private final PublishSubject<BaseResponse> hasMagicLink;

    private final PublishSubject<BaseResponse> hasCreateAccountMail;

    private final PublishSubject<BaseResponse> hasSendEmail;

    private final PublishSubject<BaseResponse> hasSendResetPassword;

    /**
     * This is not a new subject but the instance returned by the change-email use case. Its
     * emissions come straight from the use case, and no subscription or disposable is created for
     * it here.
     */
    private final PublishSubject<RefreshResponse> anotherDevice;

    @Inject
    public SendEmailFragmentViewModel(SendMagicUseCase sendMagicUseCase, SendCreateAccountEmailUseCase sendCreateAccountEmailUseCase, SendChangeEmailUseCase sendChangeEmailUseCase, SendResetPasswordUseCase sendResetPasswordUseCase) {
        this.sendMagicUseCase = sendMagicUseCase;
        this.sendCreateAccountEmailUseCase = sendCreateAccountEmailUseCase;
        this.sendChangeEmailUseCase = sendChangeEmailUseCase;
        this.sendResetPasswordUseCase = sendResetPasswordUseCase;
        this.compositeDisposable = new CompositeDisposable();
        PublishSubject<BaseResponse> create = PublishSubject.create();
        this.hasMagicLink = create;
        PublishSubject<BaseResponse> create2 = PublishSubject.create();
        this.hasCreateAccountMail = create2;
        PublishSubject<BaseResponse> create3 = PublishSubject.create();
        this.hasSendEmail = create3;
        PublishSubject<BaseResponse> create4 = PublishSubject.create();
        this.hasSendResetPassword = create4;
        this.anotherDevice = this.sendChangeEmailUseCase.getPreRefreshTokenResponse();

        // The subscriptions are made in the constructor, before any send method can run. Each
        // pairs one stream with one subject: create-account feeds hasCreateAccountMail,
        // change-email feeds hasSendEmail, magic link feeds hasMagicLink, and reset password feeds
        // hasSendResetPassword.
        Observable<BaseResponse> createAccountEmailResponse = this.sendCreateAccountEmailUseCase.getCreateAccountEmailResponse();
        Disposable subscribe = createAccountEmailResponse.subscribe(response -> this.hasCreateAccountMail.onNext(response));
        DisposableKt.addTo(subscribe, this.compositeDisposable);
        Observable<BaseResponse> emailResponse = this.sendChangeEmailUseCase.getEmailResponse();
        Disposable subscribe2 = emailResponse.subscribe(response -> this.hasSendEmail.onNext(response));
        DisposableKt.addTo(subscribe2, this.compositeDisposable);
        Observable<BaseResponse> magicResponse = this.sendMagicUseCase.getMagicResponse();
        Disposable subscribe3 = magicResponse.subscribe(response -> this.hasMagicLink.onNext(response));
        DisposableKt.addTo(subscribe3, this.compositeDisposable);
        Observable<BaseResponse> resetPasswordResponse = this.sendResetPasswordUseCase.getResetPasswordResponse();
        Disposable subscribe4 = resetPasswordResponse.subscribe(response -> this.hasSendResetPassword.onNext(response));
        DisposableKt.addTo(subscribe4, this.compositeDisposable);
    }

    /**
     * This method exposes no result of its own; anotherDevice, taken from the same use case, is
     * the only stream here tied to it.
     */
    public final void checkToken() {
        this.sendChangeEmailUseCase.getRefreshToken();
    }

    public final PublishSubject<RefreshResponse> getAnotherDevice() {
        return this.anotherDevice;
    }

    public final CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }

    public final PublishSubject<BaseResponse> getHasCreateAccountMail() {
        return this.hasCreateAccountMail;
    }

    public final PublishSubject<BaseResponse> getHasMagicLink() {
        return this.hasMagicLink;
    }

    public final PublishSubject<BaseResponse> getHasSendEmail() {
        return this.hasSendEmail;
    }

    public final PublishSubject<BaseResponse> getHasSendResetPassword() {
        return this.hasSendResetPassword;
    }

    /**
     * sendChangeEmail and sendCreateAccountEmail take the same userId and email pair but go to
     * different use cases. Their response streams feed hasSendEmail and hasCreateAccountMail
     * respectively.
     */
    public final void sendChangeEmail(String userId, String email) {
        this.sendChangeEmailUseCase.sendEmail(userId, email);
    }

    public final void sendCreateAccountEmail(String userId, String email) {
        this.sendCreateAccountEmailUseCase.sendEmail(userId, email);
    }

    public final void sendMagicLikEmail(String email) {
        this.sendMagicUseCase.sendMagic(email);
    }

    public final void sendResetPassword(String email) {
        this.sendResetPasswordUseCase.sendResetPassword(email);
    }

    /**
     * This stops the four forwarding subscriptions, after which the response subjects receive
     * nothing more. anotherDevice holds no subscription here, so this leaves it as it is.
     */
    @Override
    protected void onCleared() {
        compositeDisposable.dispose();
        super.onCleared();
    }
}
