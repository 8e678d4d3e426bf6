/*
 * Shows a bottom sheet as soon as it is constructed, either for creating a breath training from a
 * name and four wheel values or, when isupdate is true, for renaming one with only the name field
 * visible. The constructor stores its arguments and calls init, which inflates and shows the
 * sheet; setupView then fills it according to isupdate. The save button checks the name and
 * reports through WheelPickerDialogClick, picking the insert or rename callback by the same flag,
 * then closes the sheet. The close button only dismisses it.
 */
package com.ixlevex.breathe.meditation.Dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import antistatic.spinnerwheel.WheelVerticalView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlevex.breathe.meditation.Interface.WheelPickerDialogClick;
import com.ixlevex.breathe.meditation.LoopView.CustomNumericWheelAdapter;
import com.ixlevex.breathe.meditation.R;

public class AddBreathTraining {
    Context context;
    BottomSheetDialog dialog;

    EditText trainingName;
    CardView close;

    TextView title;

    LinearLayout wheellayout;

    WheelPickerDialogClick wheelPickerDialogClick;

    /**
     * Set once in the constructor and read by both setupView and the save handler, so the layout
     * shown and the callback fired follow the same mode.
     */
    boolean isupdate;

    /**
     * Prefilled into the name field in update mode only; inserting ignores it.
     */
    String name;

    WheelVerticalView wheelPicker;
    WheelVerticalView wheelPicker2;
    WheelVerticalView wheelPicker3;
    WheelVerticalView wheelPicker4;

    LinearLayout save;

    public AddBreathTraining(Context context, WheelPickerDialogClick wheelPickerDialogClick, boolean isupdate, String name) {
        this.context = context;
        this.wheelPickerDialogClick = wheelPickerDialogClick;
        this.isupdate = isupdate;
        this.name = name;
        init();
    }

    private void init() {
        dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        View viewBreathDialog = LayoutInflater.from(context).inflate(R.layout.dialog_add_breath_training, null);
        dialog.setContentView(viewBreathDialog);

        trainingName = viewBreathDialog.findViewById(R.id.trainingName);
        title = viewBreathDialog.findViewById(R.id.title);
        wheellayout = viewBreathDialog.findViewById(R.id.wheellayout);

        close = viewBreathDialog.findViewById(R.id.close);
        wheelPicker = viewBreathDialog.findViewById(R.id.wheelPicker);
        wheelPicker2 = viewBreathDialog.findViewById(R.id.wheelPicker2);
        wheelPicker3 = viewBreathDialog.findViewById(R.id.wheelPicker3);
        wheelPicker4 = viewBreathDialog.findViewById(R.id.wheelPicker4);

        save = viewBreathDialog.findViewById(R.id.save);

        dialog.show();

        setupView();
    }

    private void setupView() {
        if (isupdate) {
            title.setText(context.getResources().getString(R.string.updateTrainingtype));
            trainingName.setText(name);
            wheellayout.setVisibility(View.GONE);
        } else {
            title.setText(context.getResources().getString(R.string.insertTrainingType));
            wheellayout.setVisibility(View.VISIBLE);

            // The first and third wheels get 1 as their lower bound and have 1 added to their
            // index on save. The second and fourth get 0 and send their index unchanged.
            wheelPicker.setViewAdapter(new CustomNumericWheelAdapter(context, 1, 25));
            wheelPicker2.setViewAdapter(new CustomNumericWheelAdapter(context, 0, 25));
            wheelPicker3.setViewAdapter(new CustomNumericWheelAdapter(context, 1, 25));
            wheelPicker4.setViewAdapter(new CustomNumericWheelAdapter(context, 0, 25));

            // If the user does not scroll, save sends 1, 2, 1, 2 (index 0 plus 1, index 2, index 0
            // plus 1, index 2).
            wheelPicker.setCurrentItem(0);
            wheelPicker2.setCurrentItem(2);
            wheelPicker3.setCurrentItem(0);
            wheelPicker4.setCurrentItem(2);
        }

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank or whitespace-only name shows a toast and leaves the sheet open. The
                // trim is used only for this check, so a name such as " Box " is passed on with
                // its spaces.
                if (!trainingName.getText().toString().trim().isEmpty()) {
                    if (!isupdate) {
                        wheelPickerDialogClick.insertBreathTraining(trainingName.getText().toString(),
                                wheelPicker.getCurrentItem() + 1,
                                wheelPicker2.getCurrentItem(),
                                wheelPicker3.getCurrentItem() + 1,
                                wheelPicker4.getCurrentItem());
                    } else {
                        wheelPickerDialogClick.getNameofBreathforChangeOperation(trainingName.getText().toString());
                    }
                    // Runs after either callback, so the sheet closes only when the name passed
                    // the check.
                    dismiss();
                } else {
                    Toast.makeText(context, "Training Name not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Does nothing if the sheet is already gone, for example after the user swiped it away, so
     * repeated calls are harmless.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
