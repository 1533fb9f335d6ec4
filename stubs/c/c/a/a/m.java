// Stand-in for the shrunk thread helper of blankj utilcode (ThreadUtils): hands tasks on to ThreadUtils.
package c.c.a.a;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class m {

    private m() {
    }

    /** A task: {@link #a()} runs off the main thread, {@link #e} gets its result on the main thread. */
    public abstract static class d_2<T> extends ThreadUtils.SimpleTask<T> {

        public abstract T a() throws Throwable;

        public abstract void e(T result);

        /** Failure of {@link #a()}. */
        public void d(Throwable t) {
        }

        @Override
        public T doInBackground() throws Throwable {
            return a();
        }

        @Override
        public void onSuccess(T result) {
            e(result);
        }

        @Override
        public void onFail(Throwable t) {
            d(t);
        }
    }

    /** A task whose result callback is optional. */
    public abstract static class e_2<T> extends d_2<T> {
        @Override
        public void e(T result) {
        }
    }

    public static <T> void b(d_2<T> task) {
        ThreadUtils.executeByCached(task);
    }

    public static <T> void c(d_2<T> task, long delay, TimeUnit unit) {
        ThreadUtils.executeByCachedWithDelay(task, delay, unit);
    }

    /** The pool of the given type (-1 single, -2 cached, -4 io, -8 cpu) or of that many threads. */
    public static ExecutorService d(int type) {
        switch (type) {
            case -1:
                return ThreadUtils.getSinglePool();
            case -2:
                return ThreadUtils.getCachedPool();
            case -4:
                return ThreadUtils.getIoPool();
            case -8:
                return ThreadUtils.getCpuPool();
            default:
                return ThreadUtils.getFixedPool(type);
        }
    }

    public static <T> void a(ExecutorService pool, d_2<T> task, long delay, long period, TimeUnit unit) {
        if (period > 0) {
            ThreadUtils.executeByCustomAtFixRate(pool, task, delay, period, unit);
        } else if (delay > 0) {
            ThreadUtils.executeByCustomWithDelay(pool, task, delay, unit);
        } else {
            ThreadUtils.executeByCustom(pool, task);
        }
    }
}
