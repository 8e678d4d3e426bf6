/*
 * Callback reporting whether a timer started, along with the breath model involved.
 */
package com.ixlevex.breathe.meditation.Interface;

import com.ixlevex.breathe.meditation.model.BreathModel;

public interface OnTimerStartListener {

    public void isTimerCallback(boolean isTimerStart, BreathModel model);
}
