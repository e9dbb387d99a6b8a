/*
 * Relays sign-up results to a fragment as a view model. sendCreateAccountEmail hands the user id
 * and email to the sign-up use case. A subscription made in the constructor forwards each response
 * the use case emits into hasSignUp, which the fragment observes. onCleared disposes that
 * subscription.
 */
package com.dalratix.q.login.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dalratix.q.api.entity.api.SignUpResponse;
import com.dalratix.q.login.model.usecase.SignUpUseCase;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public final class CreateAccountFragmentViewModel extends ViewModel {

   private final SignUpUseCase signUpUseCase;
   private final CompositeDisposable compositeDisposable = new CompositeDisposable();
   private final PublishSubject<SignUpResponse> hasSignUp;

   private final void pushSignUpResponse(final SignUpResponse res) {
      this.hasSignUp.onNext(res);
   }

   public final CompositeDisposable getCompositeDisposable() {
      return this.compositeDisposable;
   }

   public final PublishSubject<SignUpResponse> getHasSignUp() {
      return this.hasSignUp;
   }

   /**
    * Returns nothing; the result reaches the fragment only through hasSignUp.
    */
   public final void sendCreateAccountEmail(final String userId, final String email) {
      this.signUpUseCase.getSignUp(userId, email);
   }

   @Inject
   public CreateAccountFragmentViewModel(final SignUpUseCase signUpUseCase) {
      super();
      this.signUpUseCase = signUpUseCase;
      // Assigned before subscribing, so the forwarding lambda never pushes into a null field.
      PublishSubject<SignUpResponse> subject = PublishSubject.create();
      this.hasSignUp = subject;
      // Forward every sign-up result to the subject the fragment observes.
      Observable signUpResponse = this.signUpUseCase.getSignUpResponse();
      this.compositeDisposable.add(signUpResponse.subscribe(
              response -> pushSignUpResponse((SignUpResponse) response)));
   }

   @Override
   protected void onCleared() {
      // Disposing stops the forwarding, so responses emitted afterwards no longer reach hasSignUp.
      compositeDisposable.dispose();
      super.onCleared();
   }
}
