/* Stand-in for the union ad SDK's worker (an ad service, not rebuilt): a_3 runs tasks one at a time on a background thread. */
package com.ucweb.union.base.g;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b implements Executor {
    public static final b a_3 = new b();

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    private b() {
    }

    @Override
    public void execute(Runnable task) {
        worker.execute(task);
    }
}
