/*
 * Runnable whose type picks the action: type 0 times out a form loader's pending load, and any
 * other type performs a pending task.
 */
package app.wiring;

import util.PendingTask;

public final class TaskRunner implements Runnable {
	public final int type;
	public final Object target;

	public TaskRunner(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (type) {
			case 0 -> {
				// Fail the pending load, if any, with a timeout error.
				ErrorDetails error = new ErrorDetails(4, "Web view timed out.");
				// getAndSet(null) claims the callback atomically, so it is notified at most once.
				CallbackRelay callback = ((FormLoader) target).pendingCallback.getAndSet(null);
				if (callback != null) {
					callback.dispatchResult(error.toResult());
				}
			}
			default -> {
				PendingTask task = (PendingTask) target;
				task.perform();
			}
		}
	}
}
