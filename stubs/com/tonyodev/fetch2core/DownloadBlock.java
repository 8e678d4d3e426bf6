/* Stand-in for Fetch2's DownloadBlock (fetch2core): a part of a chunked download. This Fetch
   stand-in downloads each file in one piece, so it reports no blocks. */
package com.tonyodev.fetch2core;

public interface DownloadBlock {
}
