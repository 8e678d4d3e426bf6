/*
 * Callback contract through which breath-training edits report audio selection, chosen level and
 * changed training settings.
 */
package com.ixlevex.breathe.meditation.Interface;

import com.ixlevex.breathe.meditation.model.BreathModel;

public interface EditBreathTraining {

    void onSelectAudioListener(boolean isSelect);

    void onLevelSelectedListener(BreathModel model);

    void onBreathTrainingChangeListener(BreathModel breathModel);
}
