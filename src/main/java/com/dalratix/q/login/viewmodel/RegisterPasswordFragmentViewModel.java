/*
 * Relays password registration: registerPassword hands the user id, confirmation code and password
 * to the use case. Every response the use case emits, success or failure, is passed unfiltered to
 * hasRegisterPassword as a BaseResponse for the fragment to observe.
 */
package com.dalratix.q.login.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dalratix.q.api.entity.api.BaseResponse;
import com.dalratix.q.api.entity.api.RegisterPasswordResponse;
import com.dalratix.q.login.model.usecase.RegisterPasswordUseCase;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public final class RegisterPasswordFragmentViewModel extends ViewModel {
	private final RegisterPasswordUseCase registerPasswordUseCase;

	private final CompositeDisposable compositeDisposable = new CompositeDisposable();
	/**
	 * A PublishSubject, so a response emitted before the fragment subscribes is lost.
	 */
	private final PublishSubject<BaseResponse> hasRegisterPassword = PublishSubject.create();

	public final CompositeDisposable getCompositeDisposable() { return compositeDisposable; }
	public final PublishSubject<BaseResponse> getHasRegisterPassword() { return hasRegisterPassword; }

	@Inject
	public RegisterPasswordFragmentViewModel(
		RegisterPasswordUseCase registerPasswordUseCase
	) {
		this.registerPasswordUseCase = registerPasswordUseCase;

		DisposableKt.addTo(
			registerPasswordUseCase.getRegisterPasswordResponse()
				.subscribe(this::emitRegisterPassword),
			compositeDisposable);
	}

	private void emitRegisterPassword(RegisterPasswordResponse it) {
		hasRegisterPassword.onNext(it);
	}

	/**
	 * Returns nothing; the outcome arrives later on hasRegisterPassword.
	 */
	public final void registerPassword(String userId, String confirmationCode, String password) {
		registerPasswordUseCase.registerPassword(userId, confirmationCode, password);
	}

	@Override
	protected void onCleared() {
		// Ends the subscription to the use case's response stream so it does not outlive the view
		// model.
		compositeDisposable.dispose();
		super.onCleared();
	}
}
