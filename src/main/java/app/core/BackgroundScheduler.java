/*
 * A single-thread scheduled executor shared through a holder class. The instance is built when
 * InstanceHolder is first touched, which happens on the first getInstance call.
 */
package app.core;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * 后台单线程调度器
 */
public final class BackgroundScheduler extends ScheduledThreadPoolExecutor {

    /**
     * 单例内部类
     * 持有外部类的实例
     */
    public static final class InstanceHolder {
        public static final BackgroundScheduler INSTANCE = new BackgroundScheduler();

        public static BackgroundScheduler getInstance() {
            return INSTANCE;
        }
    }

    public BackgroundScheduler() {
        // One core thread, so tasks run one at a time; rejected tasks, such as those submitted
        // after shutdown, are dropped without an exception.
        super(1, new DiscardPolicy());// 被拒绝的任务直接丢弃
    }

    public static BackgroundScheduler getInstance() {
        return BackgroundScheduler.InstanceHolder.getInstance();
    }
}
