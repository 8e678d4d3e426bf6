/* Stand-in for Fetch2's Error: why a download or an enqueue failed. */
package com.tonyodev.fetch2;

public enum Error {
    UNKNOWN, UNKNOWN_HOST, CONNECTION_TIMED_OUT, REQUEST_NOT_SUCCESSFUL, REQUEST_ALREADY_EXIST
}
