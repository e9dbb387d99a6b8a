/*
 * Exposes the change-password screen to a fragment as a view model. Requests go out to two use
 * cases: changing the password, checking the token and logging out. Results come back only through
 * subjects. One subject is created here and relays each password-change response. The token and
 * logout subjects are taken from the use cases. The constructor sets up the relay once, and
 * onCleared tears it down.
 */
package com.dalratix.q.login.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dalratix.q.api.entity.api.BaseResponse;
import com.dalratix.q.api.entity.api.RefreshResponse;
import com.dalratix.q.login.model.usecase.LogoutUseCase;
import com.dalratix.q.login.model.usecase.SendChangePasswordUseCase;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public final class ChangePasswordFragmentViewModel extends ViewModel {

   private final SendChangePasswordUseCase sendChangePasswordUseCase;
   private final LogoutUseCase logoutUseCase;
   /**
    * Holds the relay subscription made in the constructor; onCleared disposes it, along with
    * anything a caller added through getCompositeDisposable.
    */
   private final CompositeDisposable compositeDisposable = new CompositeDisposable();
   private final PublishSubject<BaseResponse> hasChangePassword;
   private final PublishSubject<RefreshResponse> anotherDevice;
   private final PublishSubject<Boolean> isLogout;

   /**
    * Returns nothing; the outcome reaches the fragment later on hasChangePassword, through the
    * relay set up in the constructor.
    */
   public final void changePassword(final String accessToken, final String old_password, final
   String new_password) {
      this.sendChangePasswordUseCase.changePassword(accessToken, old_password, new_password);
   }

   private final void pushPasswordChangeResponse(final BaseResponse res) {
      this.hasChangePassword.onNext(res);
   }

   public final CompositeDisposable getCompositeDisposable() {
      return this.compositeDisposable;
   }

   /**
    * As a PublishSubject it replays nothing, so a response relayed before the fragment subscribes
    * is lost to it.
    */
   public final PublishSubject<BaseResponse> getHasChangePassword() {
      return this.hasChangePassword;
   }

   public final PublishSubject<RefreshResponse> getAnotherDevice() {
      return this.anotherDevice;
   }

   public final PublishSubject<Boolean> isLogout() {
      return this.isLogout;
   }

   public final void checkToken() {
      this.sendChangePasswordUseCase.getRefreshToken();
   }

   public final void logout() {
      this.logoutUseCase.logout();
   }

   @Inject
   public ChangePasswordFragmentViewModel(final SendChangePasswordUseCase sendChangePasswordUseCase,
                                          final LogoutUseCase logoutUseCase) {
      super();
      this.sendChangePasswordUseCase = sendChangePasswordUseCase;
      this.logoutUseCase = logoutUseCase;
      // Created before the relay subscribes, so an emission delivered during subscribe already has
      // a subject to land on.
      PublishSubject<BaseResponse> subject = PublishSubject.create();
      this.hasChangePassword = subject;
      // These two are taken from the use cases instead of being created here, so they need no
      // relay of their own.
      this.anotherDevice = this.sendChangePasswordUseCase.getPreRefreshTokenResponse();
      this.isLogout = this.logoutUseCase.isLogout();
      // Forward every password change result to the subject the fragment observes.
      Observable passwordChangeResponse = this.sendChangePasswordUseCase.getPasswordChangeResponse();
      this.compositeDisposable.add(passwordChangeResponse.subscribe(
              response -> pushPasswordChangeResponse((BaseResponse) response)));
   }

   @Override
   protected void onCleared() {
      compositeDisposable.dispose();
      super.onCleared();
   }
}
