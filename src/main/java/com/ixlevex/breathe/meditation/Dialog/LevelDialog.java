/*
 * Presents a list of BreathModel entries as a complexity-level picker in a bottom sheet that is
 * shown on construction. It reuses the training-type layout with a new title and icon. setupView
 * then attaches a LevelAdapter built from the given list and levelid. When the adapter reports a
 * choice through LevelSelectedListener, the model is forwarded to
 * EditBreathTraining.onLevelSelectedListener and the sheet closes.
 */
package com.ixlevex.breathe.meditation.Dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlevex.breathe.meditation.Adapter.LevelAdapter;
import com.ixlevex.breathe.meditation.Interface.EditBreathTraining;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.SimpleDividerItemDecoration;
import com.ixlevex.breathe.meditation.model.BreathModel;

import java.util.ArrayList;

public class LevelDialog {
    Context context;
    BottomSheetDialog dialog;

    TextView title;
    ImageView imagetype;

    RecyclerView trainingtypeview;
    LevelAdapter levelAdapter;
    ArrayList<BreathModel> breathModelArrayList;

    EditBreathTraining editBreathTraining;
    String levelid;
    CardView close;

    public LevelDialog(Context context, ArrayList<BreathModel> breathModelArrayList,EditBreathTraining editBreathTraining,String levelid) {
        this.context = context;
        this.breathModelArrayList = breathModelArrayList;
        this.editBreathTraining = editBreathTraining;
        this.levelid=levelid;
        init();
    }

    private void init() {
        dialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        View viewBreathDialog = LayoutInflater.from(context).inflate(R.layout.dialog_trainingtype, null);
        dialog.setContentView(viewBreathDialog);
        trainingtypeview = viewBreathDialog.findViewById(R.id.trainingtypeview);
        imagetype = viewBreathDialog.findViewById(R.id.imagetype);

        title = viewBreathDialog.findViewById(R.id.title);
        // The layout is shared with TrainingtypeDialog, so the title and icon set here are what
        // mark this sheet as the level picker.
        title.setText(context.getResources().getString(R.string.complexitylevel));
        imagetype.setImageDrawable(context.getResources().getDrawable(R.drawable.level));

        close = viewBreathDialog.findViewById(R.id.close);

        dialog.show();

        // setupView is called once per instance, so setAdapter adds the divider decoration only
        // once; each extra call would add another divider.
        setupView();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void setupView() {
        setAdapter();
    }

    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        trainingtypeview.setLayoutManager(layoutManager);
        trainingtypeview.addItemDecoration(new SimpleDividerItemDecoration(context));

        // levelid is handed to the adapter unchanged; this dialog does not read it itself.
        levelAdapter = new LevelAdapter(context, breathModelArrayList, new LevelSelectedListener() {
            @Override
            public void onLevelSelcted(BreathModel breathModel) {
                // The caller is notified first, and the sheet closes after that.
                editBreathTraining.onLevelSelectedListener(breathModel);
                dismiss();
            }
        },levelid);
        trainingtypeview.setAdapter(levelAdapter);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Callback from LevelAdapter to this dialog; the anonymous implementation in setAdapter turns
     * it into an EditBreathTraining call.
     */
    public interface LevelSelectedListener {
        void onLevelSelcted(BreathModel breathModel);
    }
}
