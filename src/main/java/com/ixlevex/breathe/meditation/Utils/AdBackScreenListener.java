/*
 * Declares a single no-argument callback, BackScreen, for implementers.
 */
package com.ixlevex.breathe.meditation.Utils;

public interface AdBackScreenListener {
    public void BackScreen();
}
