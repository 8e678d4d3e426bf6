/* Stand-in for Fetch2's Download: a snapshot of one download handed to listeners and callbacks. */
package com.tonyodev.fetch2;

public interface Download {
    int getId();

    Status getStatus();

    /** Percent done, 0..100, or -1 while the total size is unknown. */
    int getProgress();
}
