/*
 * Forwards each value an RxJava stream emits to callback.invoke, casting the callback by index
 * first. Indexes 0–5 cast to ChangePasswordHandler, 6–7 to SignUpHandler, 8–15 to
 * DeleteAccountHandler, 16–22 to LoginDoneCallback, 23–25 to CreateAccountResultHandler and 26–27
 * to PasswordResultHandler. Index 28 and any other value cast to ResponseCallback. Cases within a
 * range behave the same, so the index only has to fall in the range matching the callback's class;
 * otherwise the cast throws ClassCastException when a value arrives.
 */
package app.account2;

import io.reactivex.functions.Consumer;

public final class IndexedConsumer implements Consumer
{
	public final L5.l_2 callback;
	public final int index;

	/**
	 * Takes index first, then callback, the same order as IndexedActionConsumer, but the two map
	 * the same index to different types. For example, 0 means ChangePasswordHandler here but
	 * ResponseCallback there.
	 */
	public IndexedConsumer(int index, L5.l_2 callback) {
		this.index = index;
		this.callback = callback;
	}

	@Override
	public final void accept(Object o)
	{
		switch (this.index) {
			case 0:
				((ChangePasswordHandler) this.callback).invoke(o);
				break;
			case 1:
				((ChangePasswordHandler) this.callback).invoke(o);
				break;
			case 2:
				((ChangePasswordHandler) this.callback).invoke(o);
				break;
			case 3:
				((ChangePasswordHandler) this.callback).invoke(o);
				break;
			case 4:
				((ChangePasswordHandler) this.callback).invoke(o);
				break;
			case 5:
				((ChangePasswordHandler) this.callback).invoke(o);
				break;
			case 6:
				((SignUpHandler) this.callback).invoke(o);
				break;
			case 7:
				((SignUpHandler) this.callback).invoke(o);
				break;
			case 8:
				((DeleteAccountHandler) this.callback).invoke(o);
				break;
			case 9:
				((DeleteAccountHandler) this.callback).invoke(o);
				break;
			case 10:
				((DeleteAccountHandler) this.callback).invoke(o);
				break;
			case 11:
				((DeleteAccountHandler) this.callback).invoke(o);
				break;
			case 12:
				((DeleteAccountHandler) this.callback).invoke(o);
				break;
			case 13:
				((DeleteAccountHandler) this.callback).invoke(o);
				break;
			case 14:
				((DeleteAccountHandler) this.callback).invoke(o);
				break;
			case 15:
				((DeleteAccountHandler) this.callback).invoke(o);
				break;
			case 16:
				((LoginDoneCallback) this.callback).invoke(o);
				break;
			case 17:
				((LoginDoneCallback) this.callback).invoke(o);
				break;
			case 18:
				((LoginDoneCallback) this.callback).invoke(o);
				break;
			case 19:
				((LoginDoneCallback) this.callback).invoke(o);
				break;
			case 20:
				((LoginDoneCallback) this.callback).invoke(o);
				break;
			case 21:
				((LoginDoneCallback) this.callback).invoke(o);
				break;
			case 22:
				((LoginDoneCallback) this.callback).invoke(o);
				break;
			case 23:
				((CreateAccountResultHandler) this.callback).invoke(o);
				break;
			case 24:
				((CreateAccountResultHandler) this.callback).invoke(o);
				break;
			case 25:
				((CreateAccountResultHandler) this.callback).invoke(o);
				break;
			case 26:
				((PasswordResultHandler) this.callback).invoke(o);
				break;
			case 27:
				((PasswordResultHandler) this.callback).invoke(o);
				break;
			case 28:
				((ResponseCallback) this.callback).invoke(o);
				break;
			// Reached for index 29 and up and for any negative index, all of which behave like 28.
			default:
				((ResponseCallback) this.callback).invoke(o);
				break;
		}
	}
}
