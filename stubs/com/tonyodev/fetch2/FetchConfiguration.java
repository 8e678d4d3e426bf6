/* Stand-in for Fetch2's FetchConfiguration: how many downloads may run at once. */
package com.tonyodev.fetch2;

import android.content.Context;

public class FetchConfiguration {
    final int concurrentLimit;

    FetchConfiguration(int concurrentLimit) {
        this.concurrentLimit = concurrentLimit;
    }

    public static class Builder {
        private int concurrentLimit = 1;

        /** Nothing is stored on disk here, so the context is not kept. */
        public Builder(Context context) {
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            concurrentLimit = Math.max(1, limit);
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(concurrentLimit);
        }
    }
}
