/* Stand-in for Fetch2's Fetch: a download manager. Create one with
   Fetch.Impl.getInstance(new FetchConfiguration.Builder(context).setDownloadConcurrentLimit(n).build()).
   Each call makes a new instance; a closed instance refuses further work. */
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Func;
import com.tonyodev.fetch2core.Func2;

public interface Fetch {
    boolean isClosed();

    /** Queues the request. func gets the request, or func2 the error, on the main thread. */
    Fetch enqueue(Request request, Func<Request> func, Func<Error> func2);

    Fetch pause(int id);

    Fetch resume(int id);

    Fetch retry(int id);

    /** Stops and forgets every download and deletes its file. */
    Fetch deleteAll();

    /** Answers on the main thread with the download, or null if there is none with this id. */
    Fetch getDownload(int id, Func2<Download> func2);

    Fetch addListener(FetchListener listener);

    Fetch removeListener(FetchListener listener);

    void close();

    final class Impl {
        private Impl() {
        }

        public static Fetch getInstance(FetchConfiguration configuration) {
            return new FetchImpl(configuration.concurrentLimit);
        }
    }
}
