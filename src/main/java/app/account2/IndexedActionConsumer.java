/*
 * Adapts one stored callback to an RxJava Consumer: each emitted value goes to callback.invoke,
 * and index only chooses the type the callback is cast to. Indexes 0–7 cast to ResponseCallback,
 * 10–11 to ResponseRouter, 12–17 to SyncResultHandler, 20–23 to ResponseDispatcher and 24–27 to
 * ListCallback. Indexes 8–9, 18–19, 28 and every other value cast to CallbackRouter. The index
 * must match the callback's real class, or the cast throws ClassCastException on the first
 * emission.
 */
package app.account2;

import com.dalratix.q.view.custom.CameraPreview;
import com.dalratix.q.view.custom.DecodeAnimationView;

import app.auth.CallbackRouter;
import app.auth.ResponseRouter;
import app.auth.SyncResultHandler;
import app.auth.ResponseDispatcher;

import app.list.ListCallback;

import io.reactivex.functions.Consumer;

public final class IndexedActionConsumer implements Consumer
{
	/**
	 * Shared by every case and never replaced, so one instance always feeds the same callback.
	 */
	public final L5.l_2 callback;
	/**
	 * Fixed at construction; any value above 28 or below 0 takes the default branch, so 29 and -1
	 * both route through CallbackRouter after loading DecodeAnimationView.
	 */
	public final int index;
	
	public IndexedActionConsumer(int index, L5.l_2 callback)
	{
		this.index = index;
		this.callback = callback;
	}
	
	@Override
	public final void accept(Object value)
	{
		switch (this.index) {
			case 0:
				((ResponseCallback) this.callback).invoke(value);
				break;
			case 1:
				((ResponseCallback) this.callback).invoke(value);
				break;
			case 2:
				((ResponseCallback) this.callback).invoke(value);
				break;
			case 3:
				((ResponseCallback) this.callback).invoke(value);
				break;
			case 4:
				((ResponseCallback) this.callback).invoke(value);
				break;
			case 5:
				((ResponseCallback) this.callback).invoke(value);
				break;
			case 6:
				((ResponseCallback) this.callback).invoke(value);
				break;
			case 7:
				((ResponseCallback) this.callback).invoke(value);
				break;
			case 8:
				((CallbackRouter) this.callback).invoke(value);
				break;
			case 9:
				((CallbackRouter) this.callback).invoke(value);
				break;
			case 10:
				((ResponseRouter) this.callback).invoke(value);
				break;
			case 11:
				((ResponseRouter) this.callback).invoke(value);
				break;
			case 12:
				((SyncResultHandler) this.callback).invoke(value);
				break;
			case 13:
				((SyncResultHandler) this.callback).invoke(value);
				break;
			case 14:
				((SyncResultHandler) this.callback).invoke(value);
				break;
			case 15:
				((SyncResultHandler) this.callback).invoke(value);
				break;
			case 16:
				((SyncResultHandler) this.callback).invoke(value);
				break;
			case 17:
				((SyncResultHandler) this.callback).invoke(value);
				break;
			case 18:
				((CallbackRouter) this.callback).invoke(value);
				break;
			case 19:
				((CallbackRouter) this.callback).invoke(value);
				break;
			case 20:
				((ResponseDispatcher) this.callback).invoke(value);
				break;
			case 21:
				((ResponseDispatcher) this.callback).invoke(value);
				break;
			case 22:
				((ResponseDispatcher) this.callback).invoke(value);
				break;
			case 23:
				((ResponseDispatcher) this.callback).invoke(value);
				break;
			case 24:
				((ListCallback) this.callback).invoke(value);
				break;
			case 25:
				((ListCallback) this.callback).invoke(value);
				break;
			case 26:
				((ListCallback) this.callback).invoke(value);
				break;
			case 27:
				((ListCallback) this.callback).invoke(value);
				break;
			// Only index 28 touches CameraPreview; the class load happens before router.invoke, so
			// its static setup has run by the time the value is delivered.
			case 28:
			{
				CallbackRouter router = (CallbackRouter) this.callback;
				// Reading the static field makes sure CameraPreview is initialized.
				int cameraPreviewInit = CameraPreview.clinitTrigger;
				router.invoke(value);
				break;
			}
			default:
			{
				CallbackRouter router = (CallbackRouter) this.callback;
				// Reading the static field makes sure DecodeAnimationView is initialized.
				int decodeAnimationInit = DecodeAnimationView.clinitTrigger;
				router.invoke(value);
				break;
			}
		}
	}
}
