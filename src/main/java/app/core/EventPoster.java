/*
 * Each post wraps the event in a PendingPost, queues it and submits this runnable to the bus
 * executor once. Each run takes exactly one queued post and hands it to the bus.
 */
package app.core;

/**
 * Posts events in background.
 *
 */
public class EventPoster implements Runnable, Poster {

    public final PendingPostQueue queue;
    public final EventDispatcher bus;

    public EventPoster(EventDispatcher bus) {
        this.bus = bus;
        queue = new PendingPostQueue();
    }

    @Override
    public void post(EventSubscription subscription, Object event) {
        PendingPost pendingPost = PendingPost.obtain(subscription, event);
        queue.enqueue(pendingPost);
        bus.getExecutor().execute(this);
    }

    @Override
    public void run() {
        PendingPost pendingPost = queue.poll();
        if(pendingPost == null) {
            // This is reached only if the executor runs this more times than posts were queued.
            throw new IllegalStateException("No pending post available");
        }
        bus.invokeSubscriber(pendingPost);
    }
}
