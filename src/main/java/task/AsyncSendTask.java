package task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ms.imfusion.ImageCache.bus.AbstractBus;

/**
 * Delivers items on a bus from a background thread, so the sender does not wait for the
 * receivers. Sends are delivered one after another, in the order they were made.
 */
public final class AsyncSendTask {
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();

    public final AbstractBus bus;

    public AsyncSendTask(AbstractBus bus) {
        this.bus = bus;
    }

    public void execute(final Object... items) {
        SENDER.execute(new Runnable() {
            @Override
            public void run() {
                bus.dispatch(items);
            }
        });
    }
}
