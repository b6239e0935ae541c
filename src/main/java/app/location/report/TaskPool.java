/*
 * Runs Task objects on an executor that a subclass supplies, and keeps a map from each submitted,
 * unfinished task to its Future. execute skips a task that is already in the map. It also gives
 * each task a callback that removes the task from the map when it finishes, so the same task can
 * then be submitted again. While executor is null or shut down, execute does nothing.
 */
package app.location.report;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 线程池基类，已提交且未完成的任务不会被重复提交
 */
public abstract class TaskPool {
    /**
     * Keyed by Task equality, so two tasks that are equal count as the same pending task.
     */
    private ConcurrentHashMap<Task, Future<?>> pendingFutures = new ConcurrentHashMap<Task, Future<?>>();
    /**
     * Takes the finished task out of pendingFutures; without it the task would stay in the map and
     * every later execute of it would be skipped.
     */
    protected Task.Callback callback = new Task.Callback() {
        @Override
        public final void onFinished(Task request) {
            TaskPool.this.removeFromQueue(request);
        }
    };
    protected ThreadPoolExecutor executor;

    private synchronized void addToQueue(Task request, Future<?> future) {
        try {
            pendingFutures.put(request, future);
        } catch (Throwable e) {
            com.loc.Logger.log(e, "TPool", "addQueue");
            e.printStackTrace();
        }
    }

    private synchronized boolean isQueued(Task runnable) {
        boolean contain = false;
        try {
            contain = pendingFutures.containsKey(runnable);
        } catch (Throwable e) {
            com.loc.Logger.log(e, "TPool", "contain");
            e.printStackTrace();
        }
        return contain;
    }

    protected final synchronized void removeFromQueue(Task runnable) {
        try {
            pendingFutures.remove(runnable);
        } catch (Throwable e) {
            com.loc.Logger.log(e, "TPool", "removeQueue");
            e.printStackTrace();
        }
    }

    public final Executor getExecutor() {
        return executor;
    }

    /**
     * The order is: check the map, attach the callback, submit, then record the Future; each early
     * return leaves the map unchanged.
     */
    public final void execute(Task request) {
        if (isQueued(request)) {
            return;
        }
        if (executor != null && !executor.isShutdown()) {
            // Set before submit so the running task can already report its completion to this
            // pool.
            request.callback = callback;
            // Holding the pool lock until the put is done makes the callback's removal wait for it.
            synchronized (this) {
                Future<?> future = null;
                try {
                    future = executor.submit(request);
                } catch (RejectedExecutionException e) {
                    com.loc.Logger.log(e, "TPool", "addTask");
                    return;
                }
                if (future == null) {
                    return;
                }
                addToQueue(request, future);
            }
        }
    }
}
