/*
 * Callback that hands a chosen audio path string to its listener.
 */
package com.ixlevex.breathe.meditation.Interface;

public interface PathofSelectAudio {
    public void getPath(String path);
}
