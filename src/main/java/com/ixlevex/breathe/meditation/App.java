package com.ixlevex.breathe.meditation;

import android.app.Application;

import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;

/**
 * The application. It hands the players their Fetch: the players close it in onDestroy, so a
 * closed one is replaced by a new one.
 */
public class App extends Application {

    private Fetch fetch;

    public Fetch getFetch() {
        if (fetch == null || fetch.isClosed()) {
            fetch = Fetch.Impl.getInstance(new FetchConfiguration.Builder(this)
                    .setDownloadConcurrentLimit(1)
                    .build());
        }
        return fetch;
    }
}
