/*
 * Receives the values picked in the wheel-picker bottom sheets: minutes and seconds, seconds per
 * ratio unit, the four-part breath ratio, preparing seconds and cycle count, plus training naming
 * and insert requests.
 */
package com.ixlevex.breathe.meditation.Interface;

public interface WheelPickerDialogClick {
    public void getSecondAndMinuteValue(int minute, int second);

    public void secondPerRaito(int second);

    public void getRatioValue(int inhale, int retain_inhale, int exhale, int retain_exhale);

    public void secondForPreparingTime(int second);

    public void totalCycle(int totalCycle);

    public void getNameofBreathforChangeOperation(String trainingName);

    public void insertBreathTraining(String trainingName, int inhale, int retain, int exhale, int sustain);
}
