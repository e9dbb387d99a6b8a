/*
 * Drives the login screen: it starts either a password sign-in or a code-based login, and after a
 * successful response it records the account's channels and tags, requests three backups for the
 * user and restores them once all have arrived. Each use-case response stream is split by success:
 * failures go straight to hasSignedIn or hasLoginMagic, while a success flows through a handler,
 * the backup requests and the zip into a restore. The restore's Boolean result is reported on one
 * of two restore subjects, chosen by loginMode. All subscriptions live in compositeDisposable
 * until onCleared.
 */
package com.dalratix.q.login.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dalratix.q.login.model.RestoreData;

import com.dalratix.q.api.entity.api.BackupHistoryResponse;
import com.dalratix.q.api.entity.api.BackupSettingResponse;
import com.dalratix.q.api.entity.api.ChannelId;
import com.dalratix.q.api.entity.api.LoginMagicResponse;
import com.dalratix.q.api.entity.api.SignInResponse;
import com.dalratix.q.api.entity.api.TagIds;
import com.dalratix.q.api.entity.api.UserInfo;
import com.dalratix.q.data.entity.channel.ChannelTag;
import com.dalratix.q.login.model.usecase.LoginMagicUseCase;
import com.dalratix.q.login.model.usecase.RestoreBackupUseCase;
import com.dalratix.q.login.model.usecase.SignInUseCase;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public final class LoginFragmentViewModel extends ViewModel {
	/**
	 * Values for loginMode; emitRestoreDataResult treats any value other than MODE_LOGIN as the
	 * code-based path.
	 */
	private static final int MODE_LOGIN = 0;
	private static final int MODE_LOGIN_MAGIC = 1;

	private final SignInUseCase signInUseCase;
	private final LoginMagicUseCase loginMagicUseCase;
	private final RestoreBackupUseCase restoreBackupUseCase;

	private final CompositeDisposable compositeDisposable = new CompositeDisposable();
	/**
	 * These are PublishSubjects, so they replay nothing, and a fragment that subscribes after an
	 * emission misses it.
	 */
	private final PublishSubject<SignInResponse> hasSignedIn = PublishSubject.create();
	private final PublishSubject<LoginMagicResponse> hasLoginMagic = PublishSubject.create();
	private final PublishSubject<Boolean> hasLoginRestoreData = PublishSubject.create();
	private final PublishSubject<Boolean> hasLoginMagicRestoreData = PublishSubject.create();
	private final PublishSubject<Boolean> oneSignalScribe = PublishSubject.create();

	/**
	 * Set by signIn or loginMagic before the request starts and read only when a restore result
	 * arrives, so if a second login begins before the first restore reports, that result goes to
	 * the later login's subject.
	 */
	private int loginMode = 0;
	/**
	 * Holds successful user records from both login paths; each item waits in the zip for its
	 * three backup responses.
	 */
	private final PublishSubject<UserInfo> signedInData = PublishSubject.create();

	/**
	 * Exposed so callers can add their own subscriptions, which onCleared then disposes with the
	 * rest.
	 */
	public final CompositeDisposable getCompositeDisposable() { return compositeDisposable; }
	public final PublishSubject<SignInResponse> getHasSignedIn() { return hasSignedIn; }
	public final PublishSubject<LoginMagicResponse> getHasLoginMagic() { return hasLoginMagic; }
	public final PublishSubject<Boolean> getHasLoginRestoreData() { return hasLoginRestoreData; }
	public final PublishSubject<Boolean> getHasLoginMagicRestoreData() { return hasLoginMagicRestoreData; }
	public final PublishSubject<Boolean> getOneSignalScribe() { return oneSignalScribe; }

	@Inject
	public LoginFragmentViewModel(
		SignInUseCase signInUseCase,
		LoginMagicUseCase loginMagicUseCase,
		RestoreBackupUseCase restoreBackupUseCase
	) {
		this.signInUseCase = signInUseCase;
		this.loginMagicUseCase = loginMagicUseCase;
		this.restoreBackupUseCase = restoreBackupUseCase;

		// The two filters on each stream are opposite, so each response they receive takes either
		// the success path or the failure relay; a success is never emitted on hasSignedIn or
		// hasLoginMagic.
		DisposableKt.addTo(signInUseCase.getSignInResponse().filter(response -> response.isSuccess()).subscribe(this::handleSignIn), compositeDisposable);
		DisposableKt.addTo(signInUseCase.getSignInResponse().filter(response -> !response.isSuccess()).subscribe(this::emitSignInFailure), compositeDisposable);
		DisposableKt.addTo(loginMagicUseCase.getLoginMagicResponse().filter(response -> response.isSuccess()).subscribe(this::handleLoginMagic), compositeDisposable);
		DisposableKt.addTo(loginMagicUseCase.getLoginMagicResponse().filter(response -> !response.isSuccess()).subscribe(this::emitLoginMagicFailure), compositeDisposable);
		// Zip pairs items by position: the nth signed-in user goes with the nth make-history,
		// read-history and setting responses. Emission order across the four streams does not
		// matter, only the count. If one backup stream skips a login, every later login is paired
		// with the wrong responses. The restore writes the database, which Room refuses on the main
		// thread, so it runs on an I/O thread.
		DisposableKt.addTo(Observable.zip(
			signedInData,
			restoreBackupUseCase.getRestoreBackupMakeHistoryResponse(),
			restoreBackupUseCase.getRestoreBackupReadHistoryResponse(),
			restoreBackupUseCase.getRestoreBackupSettingResponse(),
			(UserInfo t1, BackupHistoryResponse t2, BackupHistoryResponse t3, BackupSettingResponse t4) ->
				new RestoreData(t1, t2, t3, t4)
		).observeOn(Schedulers.io()).subscribe(this::restoreData), compositeDisposable);
		// The restore result is routed by loginMode as it stands when the result arrives, not by
		// which login started the restore.
		DisposableKt.addTo(restoreBackupUseCase.getRestoreDataResponse().subscribe(this::emitRestoreDataResult), compositeDisposable);
	}

	/**
	 * Relays a failed response unchanged to the subject the fragment observes.
	 */
	private void emitLoginMagicFailure(LoginMagicResponse it) {
		hasLoginMagic.onNext(it);
	}

	private void emitSignInFailure(SignInResponse it) {
		hasSignedIn.onNext(it);
	}

	/**
	 * Records the account's channels and tags, picks the navigation type, then starts the backup
	 * requests and feeds the user to the restore zip. feedList gets one single-entry map per
	 * channel id, with the value "1", and one per tag, with its click time as text, so a key found
	 * in both maps yields two entries.
	 */
	private void handleSignIn(SignInResponse it) {
		ArrayList<HashMap<String, String>> feedList = new ArrayList<>();
		Map<String, ChannelId> map = it.getSignIn().getChannelIds();
		if (map != null) {
			if (!map.isEmpty()) {
				for (Map.Entry<String, ChannelId> entry : map.entrySet()) {
					HashMap<String, String> mockFeedMap = new HashMap<>();
					mockFeedMap.put(entry.getKey(), "1");
					feedList.add(mockFeedMap);
				}
			}
		}
		Map<String, TagIds> t = it.getSignIn().getTagIds();
		if (t != null) {
			if (!t.isEmpty()) {
				for (Map.Entry<String, TagIds> entry : t.entrySet()) {
					String key = entry.getKey();
					TagIds value = entry.getValue();
					HashMap<String, String> mockFeedMap = new HashMap<>();
					mockFeedMap.put(key, String.valueOf(value.getTagClickTime()));
					feedList.add(mockFeedMap);

					// Each tag is also saved as a ChannelTag with its int click time widened to
					// long; for example, tag "t" with 42 becomes ChannelTag("t", 42L).
					int clickTime = value.getTagClickTime();
					signInUseCase.addChannelId(
						new ChannelTag(
							key,
							(long) clickTime
						)
					);
				}
			}
		}
		// With no channels and no tags, the navigation type is left untouched and oneSignalScribe
		// gets false before the backup requests go out; otherwise it gets true after them.
		if (feedList.isEmpty()) {
			oneSignalScribe.onNext(false);
			restoreBackUpData(
				it.getSignIn().getUserId(),
				it.getSignIn().getReadLogBackup(),
				it.getSignIn().getCreateLogBackup(),
				it.getSignIn().getSettingsBackup()
			);
			signedInData.onNext(it.getSignIn());
		} else {
			// Navigation type 1 is set unless feedList holds a single entry keyed by the fixed
			// key: one channel "a" sets it, one entry under the fixed key does not, and two
			// entries under any keys always set it.
			if (feedList.size() == 1) {
				if (!feedList.get(0).containsKey("1190rw83pflwgs44")) {
					signInUseCase.setDisplayNavigationType(1);
				}
			} else {
				signInUseCase.setDisplayNavigationType(1);
			}
			restoreBackUpData(
				it.getSignIn().getUserId(),
				it.getSignIn().getReadLogBackup(),
				it.getSignIn().getCreateLogBackup(),
				it.getSignIn().getSettingsBackup()
			);
			oneSignalScribe.onNext(true);
			// Emitted after the three backup requests are issued, so the zip can pair this user
			// with the next response from each backup stream.
			signedInData.onNext(it.getSignIn());
		}
	}

	/**
	 * Reports the restore's Boolean result on the subject of the most recently started login mode.
	 */
	private void emitRestoreDataResult(Boolean it) {
		if (loginMode == MODE_LOGIN)
			hasLoginRestoreData.onNext(it);
		else
			hasLoginMagicRestoreData.onNext(it);
	}

	/**
	 * Runs on an I/O thread because of the observeOn in the constructor.
	 */
	private void restoreData(RestoreData it) {
		restoreBackupUseCase.restore(it);
	}

	/**
	 * Applies the same steps as handleSignIn to getLoginMagic(), and also stores tags and sets the
	 * navigation type through signInUseCase. Its user joins the same signedInData stream, so both
	 * login paths share one zip order.
	 */
	private void handleLoginMagic(LoginMagicResponse it) {
		ArrayList<HashMap<String, String>> feedList = new ArrayList<>();
		Map<String, ChannelId> map = it.getLoginMagic().getChannelIds();
		if (map != null) {
			if (!map.isEmpty()) {
				for (Map.Entry<String, ChannelId> entry : map.entrySet()) {
					HashMap<String, String> mockFeedMap = new HashMap<>();
					mockFeedMap.put(entry.getKey(), "1");
					feedList.add(mockFeedMap);
				}
			}
		}
		Map<String, TagIds> t = it.getLoginMagic().getTagIds();
		if (t != null) {
			if (!t.isEmpty()) {
				for (Map.Entry<String, TagIds> entry : t.entrySet()) {
					String key = entry.getKey();
					TagIds value = entry.getValue();
					HashMap<String, String> mockFeedMap = new HashMap<>();
					mockFeedMap.put(key, String.valueOf(value.getTagClickTime()));
					feedList.add(mockFeedMap);

					int clickTime = value.getTagClickTime();
					signInUseCase.addChannelId(
						new ChannelTag(
							key,
							(long) clickTime
						)
					);
				}
			}
		}
		if (feedList.isEmpty()) {
			oneSignalScribe.onNext(false);
			restoreBackUpData(
				it.getLoginMagic().getUserId(),
				it.getLoginMagic().getReadLogBackup(),
				it.getLoginMagic().getCreateLogBackup(),
				it.getLoginMagic().getSettingsBackup()
			);
			signedInData.onNext(it.getLoginMagic());
		} else {
			if (feedList.size() == 1) {
				if (!feedList.get(0).containsKey("1190rw83pflwgs44")) {
					signInUseCase.setDisplayNavigationType(1);
				}
			} else {
				signInUseCase.setDisplayNavigationType(1);
			}
			restoreBackUpData(
				it.getLoginMagic().getUserId(),
				it.getLoginMagic().getReadLogBackup(),
				it.getLoginMagic().getCreateLogBackup(),
				it.getLoginMagic().getSettingsBackup()
			);
			oneSignalScribe.onNext(true);
			signedInData.onNext(it.getLoginMagic());
		}
	}

	/**
	 * Sets the mode first so a later restore result goes to hasLoginMagicRestoreData; the response
	 * comes back through getLoginMagicResponse, not as a return value.
	 */
	public final void loginMagic(String userName, String loginCode) {
		loginMode = MODE_LOGIN_MAGIC;

		loginMagicUseCase.loginMagic(userName, loginCode);
	}

	/**
	 * Sets the mode first so a later restore result goes to hasLoginRestoreData.
	 */
	public final void signIn(String email, String password) {
		loginMode = MODE_LOGIN;

		signInUseCase.signIn(email, password);
	}

	/**
	 * The create-log value goes to the make-history request and the read-log value goes to the
	 * read-history request, not in parameter order.
	 */
	private void restoreBackUpData(String userId, int readLogBackup, int createLogBackup, int settingsBackup) {
		restoreBackupUseCase.restoreBackupMakeHistory(userId, createLogBackup);
		restoreBackupUseCase.restoreBackupReadHistory(userId, readLogBackup);
		restoreBackupUseCase.restoreBackupSetting(userId, settingsBackup);
	}

	@Override
	protected void onCleared() {
		// Disposes every subscription to the use-case streams so none outlives the view model.
		compositeDisposable.dispose();
		super.onCleared();
	}
}
