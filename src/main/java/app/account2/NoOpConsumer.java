package app.account2;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer
{
	public final int index;

	public NoOpConsumer(ResponseFilter filter, int index) {
		this.index = index;
	}

	// Only checks the type of the emitted value; the value itself is ignored.
	@Override
	public final void accept(Object o) {
		switch (this.index) {
			case 0:
			{
				// A non-null value that is not an x5.k_2 throws ClassCastException; a null value
				// passes.
				x5.k_2 result = (x5.k_2) o;
				return;
			}
			default:
			{
				x5.k_2 result = (x5.k_2) o;
				return;
			}
		}
	}
}
