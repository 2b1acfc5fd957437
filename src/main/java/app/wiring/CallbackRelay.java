/*
 * Relays results and errors through one object that implements both listener interfaces,
 * forwarding to two separate handlers given at construction. Each dispatch call passes the event
 * unchanged to its handler, with no buffering or filtering.
 */
package app.wiring;

import callbacks.ErrorEvent;
import callbacks.ErrorListener;
import callbacks.Result;
import callbacks.ResultListener;
import handlers.ResultHandler;
import ui.ErrorHandler;

public final class CallbackRelay implements ErrorListener, ResultListener {
	public final ErrorListener listener;
	public final ResultListener resultListener;

	public CallbackRelay(ErrorHandler listener, ResultHandler resultListener) {
		this.listener = listener;
		this.resultListener = resultListener;
	}

	@Override
	public final void dispatchResult(Result result) {
		resultListener.dispatchResult(result);
	}

	@Override
	public final void dispatchError(ErrorEvent error) {
		listener.dispatchError(error);
	}
}
