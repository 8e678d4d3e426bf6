/*
 * Callback interface with two outcomes: onOk carrying a boolean flag, or onCancel.
 */
package com.ixlevex.breathe.meditation.Utils;

public interface TwoButtonDialogListener {
    void onOk(boolean isYesBtnPress);

    void onCancel();
}
