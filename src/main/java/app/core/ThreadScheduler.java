/*
 * Abstracts a target thread: isCurrentThread tells whether the caller already runs on it, and
 * newTask wraps an EventDispatcher in a Poster bound to it. LooperThreadScheduler binds to one
 * Looper and builds LooperRequest posters for it.
 */
package app.core;

import android.os.Looper;

/**
 * 线程工具接口
 */
public interface ThreadScheduler {
    /**
     * 判断当前是否处于对应线程
     *
     * @return true代表当前所在线程, false代表不在
     */
    boolean isCurrentThread();

    /**
     * 创建对应任务
     *
     * @param task 任务
     * @return 对应执行的工具
     */
    Poster newTask(EventDispatcher task);


    /**
     * 基于指定 Looper 的实现
     */
    class LooperThreadScheduler implements ThreadScheduler {
        public final Looper looper;

        public LooperThreadScheduler(Looper looper) {
            this.looper = looper;
        }

        @Override
        public Poster newTask(EventDispatcher listener) {
            return new LooperRequest(listener, this.looper, 10);
        }


        @Override
        public boolean isCurrentThread() {
            // myLooper() is null on a thread without a Looper, so this is false there unless the
            // stored looper is also null.
            return this.looper == Looper.myLooper();
        }
    }
}
