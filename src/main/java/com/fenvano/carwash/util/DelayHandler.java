/*
 * Wraps each posted Runnable in a TaskNode inserted after a sentinel head, then hands the node's
 * ScheduledTask token to a Handler. The node holds the Runnable strongly, while the token holds
 * only weak references. When the token runs, it unlinks its node and then runs the Runnable if it
 * is still reachable. removeCallbacks finds the node by identity, unlinks it and removes the token
 * from the Handler. One shared ReentrantLock serializes all list changes.
 */
package com.fenvano.carwash.util;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 *
 * Provides delayed callbacks in a responsive manner
 * with no side effects on instance release.
 *
 * Timed callbacks and all related resources are retained
 * as long as this instance is alive.
 * Once this instance is released, pending timed callbacks are no longer run.
 *
 * See {@link #post(Runnable)} and {@link #postDelayed(Runnable, long)} methods.
 */
public class DelayHandler {

    private static class CallbackHandler extends Handler {

        private final WeakReference<Callback> callbackRef;

        CallbackHandler(){
            callbackRef = null;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (null == callbackRef) {
                return;
            }
            Callback callback = callbackRef.get();
            if (null == callback) {
                return;
            }
            callback.handleMessage(msg);
        }
    }

    /**
     * One lock is shared by the head and by every node this instance creates. Reentrancy matters
     * because removeTask calls unlink while it already holds the lock.
     */
    private Lock lock = new ReentrantLock();

    @VisibleForTesting
    final TaskNode taskList = new TaskNode(lock, null);

    private final Handler.Callback callback = null;

    private final CallbackHandler handler;

    {
        // Handler's no-argument constructor binds to the current thread's Looper. The instance
        // must therefore be created on a thread with a Looper, and tasks run on that thread.
        this.handler = new CallbackHandler();
    }

    public final boolean post(@NonNull Runnable r) {
        // The node is linked before the token is posted, so a run that starts immediately already
        // finds its node in the list to unlink.
        return handler.post(wrapTask(r));
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(wrapTask(r), delayMillis);
    }

    public final void removeCallbacks(Runnable r) {
        // Nodes go right after the head, so the list is newest-first. The search meets the most
        // recent posting of r first and cancels only that one; if r was posted twice, the older
        // posting stays scheduled.
        ScheduledTask token = taskList.removeTask(r);
        if (token != null) {
            handler.removeCallbacks(token);
        }
    }

    private ScheduledTask wrapTask(@NonNull Runnable r) {
        // @NonNull is only an annotation and enforces nothing at runtime, so null is rejected
        // explicitly here.
        if (r == null) {
            throw new NullPointerException("Runnable can't be null");
        }

        TaskNode onePostalNode = new TaskNode(lock, r);

        // Linking the node keeps it strongly reachable from this instance. That in turn keeps r
        // alive while the queued token refers to it only weakly.
        taskList.insertAfter(onePostalNode);

        return onePostalNode.token;
    }


    /**
     *
     * Elements of a concurrent double linked list.
     *
     * Each node is strongly linked to its previous node (if there's any).
     * Traversing strong references from first node's next,
     * the entire list is constructed.
     *
     */
    static class TaskNode {

        @Nullable
        TaskNode next, prev;

        /* Proxies Runnable#run to container list
         * and disconnect itself from the list.
         */
        @NonNull
        final ScheduledTask token;

        /* Lock shared by all nodes of the list that created this node. */
        @NonNull
        Lock lock;

        @NonNull
        final Runnable runnable;

        public TaskNode(@NonNull Lock lock, @NonNull Runnable task) {
            this.runnable = task;
            this.lock = lock;

            // The node refers strongly to the token, but the token refers back to the node and the
            // task only through weak references. Therefore the Handler's queue holding the token
            // does not keep either of them alive.
            this.token = new ScheduledTask(new WeakReference<>(task), new WeakReference<>(this));
        }

        /**
         * Unlinks this node from scheduled list.
         *
         * @return scheduled delayed task for post-removing hook
         */
        public ScheduledTask unlink() {
            lock.lock();
            try {
                /* Connect this node's prev and next. */
                if (prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    next.prev = prev;
                }
                // Clearing both links makes a second unlink harmless and leaves the node
                // unreachable from the list.
                prev = next = null;
            } finally {
                lock.unlock();
            }
            return token;
        }

        /**
         * Inserts given node directly after this node
         */
        public void insertAfter(@NonNull TaskNode otherNode) {
            lock.lock();
            try {
                // For example, with head -> A, inserting B gives head -> B -> A, with A.prev = B
                // and B.prev = head.
                if (next != null) {
                    next.prev = otherNode;
                }
                otherNode.next = next;
                next = otherNode;
                otherNode.prev = this;
            } finally {
                lock.unlock();
            }
        }

        /** Finds tasks, which the wrapper contains, returns and unlinks its node. */
        @Nullable
        public ScheduledTask removeTask(Runnable runnable) {
            lock.lock();
            try {
                TaskNode node = next;
                while (node != null) {
                    if (node.runnable == runnable) {
                        // unlink takes the same lock again, which the reentrant lock allows
                        // because the current thread already owns it.
                        return node.unlink();
                    } else {
                        node = node.next;
                    }
                }
            } finally {
                lock.unlock();
            }
            return null;
        }
    }

    /** Holds weak references to the task and its node to prevent memory leaks,
     * also used as the token of the pending callback. */
    static class ScheduledTask implements Runnable {

        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<TaskNode> nodeRef;

        ScheduledTask(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            // Both references are resolved into locals first. The Runnable therefore stays
            // reachable for this run even after unlink drops the node's strong reference to it.
            Runnable resolvedRunnable   = runnableRef.get();
            TaskNode resolvedPostTask = nodeRef.get();

            /* If execution is not canceled, unlink it. */
            if (resolvedPostTask != null) {
                // Unlinking before running drops the list's strong references as soon as the task
                // fires. If removeCallbacks already unlinked the node, this call only clears links
                // that are already null.
                resolvedPostTask.unlink();
            }
            /* Run the task anyway if it wasn't garbage collected,
             * no matter if it was unlinked before or not. */
            if (resolvedRunnable != null) {
                resolvedRunnable.run();
            }
        }
    }
}
