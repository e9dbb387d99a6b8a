/*
 * Drives the delete-account screen as a view model over three use cases. deleteAccount, checkToken
 * and logout pass requests on. Two subscriptions made in the constructor relay deletion and
 * pre-sign-up responses into subjects created here. The token and logout subjects come straight
 * from the use cases. Both relay subscriptions live in one CompositeDisposable, which onCleared
 * disposes.
 */
package com.dalratix.q.login.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dalratix.q.api.entity.api.BaseResponse;
import com.dalratix.q.api.entity.api.PreSignUpResponse;
import com.dalratix.q.api.entity.api.RefreshResponse;
import com.dalratix.q.login.model.usecase.DeleteAccountUseCase;
import com.dalratix.q.login.model.usecase.LogoutUseCase;
import com.dalratix.q.login.model.usecase.PreSignUpUseCase;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public final class DeleteAccountPasswordFragmentViewModel extends ViewModel {

   private final DeleteAccountUseCase deleteAccountUseCase;
   private final PreSignUpUseCase preSignUpUseCase;
   private final LogoutUseCase logoutUseCase;
   /**
    * Holds both relay subscriptions; anything a caller adds via getCompositeDisposable is disposed
    * together with them.
    */
   private final CompositeDisposable compositeDisposable;
   private final PublishSubject<BaseResponse> hasDeleteAccount;
   private final PublishSubject<PreSignUpResponse> hasPreSignUp;
   private final PublishSubject<RefreshResponse> anotherDevice;
   private final PublishSubject<Boolean> isLogout;

   /**
    * The outcome is not returned; it arrives later on hasDeleteAccount through the constructor's
    * relay.
    */
   public final void deleteAccount(final String userId, final String password) {
      this.deleteAccountUseCase.deleteAccount(userId, password);
   }

   private final void pushDeleteAccountResponse(final BaseResponse res) {
      this.hasDeleteAccount.onNext(res);
   }

   private final void pushPreSignUpResponse(final PreSignUpResponse res) {
      this.hasPreSignUp.onNext(res);
   }

   public final CompositeDisposable getCompositeDisposable() {
      return this.compositeDisposable;
   }

   public final PublishSubject<BaseResponse> getHasDeleteAccount() {
      return this.hasDeleteAccount;
   }

   /**
    * As a PublishSubject it replays nothing, so a response relayed before the fragment subscribes
    * is lost to it.
    */
   public final PublishSubject<PreSignUpResponse> getHasPreSignUp() {
      return this.hasPreSignUp;
   }

   public final PublishSubject<RefreshResponse> getAnotherDevice() {
      return this.anotherDevice;
   }

   public final PublishSubject<Boolean> isLogout() {
      return this.isLogout;
   }

   /**
    * Goes through the pre-sign-up use case, whose refresh-token subject is the one
    * getAnotherDevice exposes.
    */
   public final void checkToken() {
      this.preSignUpUseCase.getRefreshToken();
   }

   public final void logout() {
      this.logoutUseCase.logout();
   }

   @Inject
   public DeleteAccountPasswordFragmentViewModel(final DeleteAccountUseCase deleteAccountUseCase,
                                                 final PreSignUpUseCase preSignUpUseCase,
                                                 final LogoutUseCase logoutUseCase) {
      super();
      this.deleteAccountUseCase = deleteAccountUseCase;
      this.preSignUpUseCase = preSignUpUseCase;
      this.logoutUseCase = logoutUseCase;
      this.compositeDisposable = new CompositeDisposable();
      // Both local subjects exist before any subscription below, so neither forwarding lambda can
      // push into a null field.
      this.hasDeleteAccount = PublishSubject.<BaseResponse>create();
      this.hasPreSignUp = PublishSubject.<PreSignUpResponse>create();
      this.anotherDevice = this.preSignUpUseCase.getPreRefreshTokenResponse();
      this.isLogout = this.logoutUseCase.isLogout();
      // Forward use-case results to the subjects the fragment observes.
      Observable responses = this.deleteAccountUseCase.getDeleteAccountResponse();
      this.compositeDisposable.add(responses.subscribe(
              response -> pushDeleteAccountResponse((BaseResponse) response)));
      // The local variable is reused. The first subscription is already held by the composite, so
      // reassigning the variable does not end that relay.
      responses = this.preSignUpUseCase.getPreSignUpResponse();
      this.compositeDisposable.add(responses.subscribe(
              response -> pushPreSignUpResponse((PreSignUpResponse) response)));
   }

   @Override
   protected void onCleared() {
      compositeDisposable.dispose();
      super.onCleared();
   }
}
