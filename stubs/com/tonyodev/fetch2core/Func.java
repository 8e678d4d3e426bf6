/* Stand-in for Fetch2's Func (fetch2core): a callback that receives one non-null result. */
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
