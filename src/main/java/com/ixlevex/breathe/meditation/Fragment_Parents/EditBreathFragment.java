/*
 * Shows and edits one breathing training: its name, inhale:retain:exhale:sustain ratio, seconds
 * per ratio unit, preparing seconds, level and a duration given either as a minute/second time or
 * as a cycle count. The data flows in one loop. Arguments supply the list of all trainings and the
 * current BreathModel. Clicks open selection dialogs with this fragment as their listener. The
 * callback methods write the new values to DemoDB, copy them into the shared BreathModel and level
 * list, redraw the labels and progress ring, and push the changed list to MainActivity. The views
 * are refreshed through a fixed order: setDefaultBreath, then progressChange.
 */
package com.ixlevex.breathe.meditation.Fragment_Parents;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlevex.breathe.meditation.Activity.MainActivity;
import com.ixlevex.breathe.meditation.Activity.SelectAudio;
import com.ixlevex.breathe.meditation.Activity.SelectSoundActivity;
import com.ixlevex.breathe.meditation.DB.DbConstrains;
import com.ixlevex.breathe.meditation.DB.DemoDB;
import com.ixlevex.breathe.meditation.Dialog.AddBreathTraining;
import com.ixlevex.breathe.meditation.Dialog.LevelDialog;
import com.ixlevex.breathe.meditation.Dialog.TrainingtypeDialog;
import com.ixlevex.breathe.meditation.Interface.EditBreathTraining;
import com.ixlevex.breathe.meditation.Interface.WheelPickerDialogClick;
import com.ixlevex.breathe.meditation.LoopView.CycleWise;
import com.ixlevex.breathe.meditation.LoopView.PreparingCycle;
import com.ixlevex.breathe.meditation.LoopView.RatioBreathCycle;
import com.ixlevex.breathe.meditation.LoopView.SecondPerRatioCycel;
import com.ixlevex.breathe.meditation.LoopView.Second_MinuteCycle;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.Utils.BetterActivityResult;
import com.ixlevex.breathe.meditation.Utils.BreathCalculation;
import com.ixlevex.breathe.meditation.Utils.CircleProgressBar;
import com.ixlevex.breathe.meditation.model.BreathModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The fragment is its own click listener, dialog callback target and EasyPermissions callback, so
 * nearly every edit ends in one of its methods rather than in the dialogs.
 */
public class EditBreathFragment extends Fragment implements EditBreathTraining, View.OnClickListener, WheelPickerDialogClick, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Root of the inflated layout; init looks up every view from it, so it must be assigned in
     * onCreateView before init runs.
     */
    View fragmentView;
    TextView trainingtype, timertypevalue, leveltype, ratiotxt, progressratio, songname, progressbreathPerMinute, toalratioPerSecond, preparingsecond;
    LinearLayout traininglayout, timerlayout, levellayout, ratiolayout, durationlayout, totalratiolayout, preparingLayout, songlayout;

    ImageView changeoperation, timewise, cyclewise;
    /**
     * levelArrayList holds the levels of the current training only, loaded from DemoDB;
     * breathModelArrayList holds every training and is the list handed back to MainActivity after
     * each change.
     */
    ArrayList<BreathModel> levelArrayList, breathModelArrayList;
    FloatingActionButton addbreath;
    DemoDB demoDB;
    CircleProgressBar breahprogressbar;
    /**
     * These hold seconds, not ratio units: setDefaultBreath multiplies each ratio part by
     * seconds-per-ratio, and totalRatio is the length of one full breath cycle in seconds.
     */
    int inhale, retain, exhale, sustain, totalRatio;
    /**
     * Written by both setDefaultBreath and progressChange; the value last shown on screen is the
     * one progressChange computed.
     */
    double breathPerMinute;
    /**
     * The training being edited; setDefaultBreath replaces it with whatever model it is given, so
     * switching, inserting or deleting a training changes this reference.
     */
    BreathModel breathModel;
    private BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    public EditBreathFragment() {
        // Required empty public constructor
    }

    /**
     * Both values go into the arguments under keys read from string resources, and onCreate reads
     * them back with the same keys, so a context is needed here only to resolve those keys.
     */
    public static EditBreathFragment newInstance(Context context, ArrayList<BreathModel> breathModelArrayList, BreathModel breathModel) {
        EditBreathFragment fragment = new EditBreathFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(context.getResources().getString(R.string.MAIN_ARRAYLIST), breathModelArrayList);
        args.putParcelable(context.getResources().getString(R.string.BREATH_MODEL), breathModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment needs arguments from newInstance: init and setupView read breathModel
        // straight away, and without arguments it stays null. The list is copied into a new
        // ArrayList so later add, remove and set calls here work on this fragment's own list.
        if (getArguments() != null) {
            breathModelArrayList = new ArrayList<>();
            breathModelArrayList.addAll(getArguments().<BreathModel>getParcelableArrayList(getActivity().getResources().getString(R.string.MAIN_ARRAYLIST)));
            breathModel = getArguments().getParcelable(getActivity().getResources().getString(R.string.BREATH_MODEL));
        }
    }

    /**
     * Builds the DemoDB helper, binds every view and sets the duration icons; it reads
     * breathModel, so onCreate must have filled it first.
     */
    private void init() {
        demoDB = new DemoDB(getActivity());
        levelArrayList = new ArrayList<>();
        trainingtype = fragmentView.findViewById(R.id.trainingtype);
        timertypevalue = fragmentView.findViewById(R.id.timertypevalue);
        leveltype = fragmentView.findViewById(R.id.leveltype);
        ratiotxt = fragmentView.findViewById(R.id.ratiotxt);
        progressratio = fragmentView.findViewById(R.id.progressratio);
        songname = fragmentView.findViewById(R.id.songname);
        progressbreathPerMinute = fragmentView.findViewById(R
                .id.progressbreathPerMinute);
        toalratioPerSecond = fragmentView.findViewById(R.id.toalratioPerSecond);
        preparingsecond = fragmentView.findViewById(R.id.preparingsecond);
        traininglayout = fragmentView.findViewById(R.id.traininglayout);
        timerlayout = fragmentView.findViewById(R.id.timerlayout);
        levellayout = fragmentView.findViewById(R.id.levellayout);
        ratiolayout = fragmentView.findViewById(R.id.ratiolayout);
        durationlayout = fragmentView.findViewById(R.id.durationlayout);
        totalratiolayout = fragmentView.findViewById(R.id.totalratiolayout);
        preparingLayout = fragmentView.findViewById(R.id.preparingLayout);
        songlayout = fragmentView.findViewById(R.id.songlayout);
        addbreath = fragmentView.findViewById(R.id.addbreath);
        breahprogressbar = fragmentView.findViewById(R.id.breahprogressbar);
        changeoperation = fragmentView.findViewById(R.id.changeoperation);
        timewise = fragmentView.findViewById(R.id.timewise);
        cyclewise = fragmentView.findViewById(R.id.cyclewise);
        setTrainingDurationIcon();
    }

    /**
     * In cycle mode the cyclewise button shows the duration icon and the timewise button the
     * cycles icon, and the reverse in time mode. This matches onClick, where cyclewise opens the
     * dialog for the other mode. Must be called again after any method that flips the timer type.
     */
    private void setTrainingDurationIcon() {
        if (breathModel.getISCycleWise() == DbConstrains.CYCLE_WISE) {
            cyclewise.setImageResource(R.drawable.duration);
            timewise.setImageResource(R.drawable.cycles);
        } else {
            cyclewise.setImageResource(R.drawable.cycles);
            timewise.setImageResource(R.drawable.duration);
        }
    }

    /**
     * The levels are read from DemoDB before setDefaultBreath, because setDefaultBreath shows or
     * hides the level row from levelArrayList's size.
     */
    private void setupView() {
        levelArrayList = demoDB.getTrainingLevelData(breathModel.getTrainingId());
        setDefaultBreath(breathModel, false);
        progressChange(breathModel.getInhale(), breathModel.getRetain(),
                breathModel.getExhale(), breathModel.getSustain(), breathModel.getSecondPerRatio());
        traininglayout.setOnClickListener(this);
        timewise.setOnClickListener(this);
        cyclewise.setOnClickListener(this);
        levellayout.setOnClickListener(this);
        totalratiolayout.setOnClickListener(this);
        preparingLayout.setOnClickListener(this);
        addbreath.setOnClickListener(this);
        changeoperation.setOnClickListener(this);
        ratiolayout.setOnClickListener(this);
        durationlayout.setOnClickListener(this);
        songlayout.setOnClickListener(this);
    }

    /**
     * Fills the labels from the given model and then makes it the current breathModel. Callers
     * that switch trainings must reload levelArrayList before this call, or the level row
     * visibility will reflect the old training.
     */
    private void setDefaultBreath(BreathModel breathDefaultModel, boolean isstopTime) {
        // Zero or one level leaves nothing to choose, so the level row is hidden.
        if (levelArrayList.size() <= 1) {
            levellayout.setVisibility(View.GONE);
        } else {
            levellayout.setVisibility(View.VISIBLE);
        }
        // Default entries hide the update/delete popup button, so only non-default trainings can
        // be renamed or deleted from here.
        if (breathDefaultModel.getIsDefaultTraining() == DbConstrains.DEFAULT_ENTRY) {
            changeoperation.setVisibility(View.GONE);
        } else {
            changeoperation.setVisibility(View.VISIBLE);
        }
        trainingtype.setText(breathDefaultModel.getTrainingName());
        // Example: ratio 4:2:4:2 with 2 seconds per ratio gives inhale 8, retain 4, exhale 8,
        // sustain 4 and totalRatio 24 seconds per cycle.
        inhale = breathDefaultModel.getInhale() * breathDefaultModel.getSecondPerRatio();
        retain = breathDefaultModel.getRetain() * breathDefaultModel.getSecondPerRatio();
        exhale = breathDefaultModel.getExhale() * breathDefaultModel.getSecondPerRatio();
        sustain = breathDefaultModel.getSustain() * breathDefaultModel.getSecondPerRatio();
        totalRatio = inhale + retain + exhale + sustain;
        breathPerMinute = BreathCalculation.getBreathPerMinute(totalRatio);
        // The map's key is the display text and its value the milliseconds, as
        // setupAllLevelDataTimeWise shows; only the key is used here.
        HashMap<String, Long> timerHashMap = BreathCalculation.getTotalMilleSecondsofTimerHashMap(breathDefaultModel.getTrainingMinute(), breathDefaultModel.getTrainingSecond(), totalRatio, breathPerMinute);

        if (breathDefaultModel.getISCycleWise() == DbConstrains.CYCLE_WISE) {
            timertypevalue.setText(breathDefaultModel.getTotalCycle() + " totalCycle");
        } else {
            // The first key from the key set is shown as the time text; no sort order is applied.
            timertypevalue.setText(String.valueOf(timerHashMap.keySet().toArray()[0]));
        }
        leveltype.setText(breathDefaultModel.getLevelName());
        ratiotxt.setText(breathDefaultModel.getInhale() + " : " +
                breathDefaultModel.getRetain() + " : " + breathDefaultModel.getExhale() +
                " : " + breathDefaultModel.getSustain());
        toalratioPerSecond.setText(String.valueOf(breathDefaultModel.getSecondPerRatio()));
        preparingsecond.setText(String.valueOf(breathDefaultModel.getPreparingSecond()));
        // Assigned last, so every label above was read from the argument model, and from here on
        // all edits apply to it.
        breathModel = breathDefaultModel;
    }

    /**
     * Draws the ring from the raw ratio units and the text from seconds. Example: 4:2:4:2 with
     * second = 3 sets the ring to 4:2:4:2 but shows "12 : 6 : 12 : 6", and the breaths-per-minute
     * figure is computed from the 36-second total.
     */
    private void progressChange(int inhaleprog, int retainprog, int exhaleprog, int sustainprog, int second) {
        int totalInhale = inhaleprog * second;
        int totalRetain = retainprog * second;
        int totalExhale = exhaleprog * second;
        int totalSustain = sustainprog * second;

        breathPerMinute = BreathCalculation.getBreathPerMinute(totalInhale + totalRetain + totalExhale + totalSustain);

        // The ring receives unscaled ratio parts, so changing seconds-per-ratio alone leaves its
        // proportions unchanged and only updates the text labels.
        breahprogressbar.setProgressRatio(inhaleprog, retainprog, exhaleprog, sustainprog);
        breahprogressbar.seBackgroundColor(getResources().getColor(R.color.inhalecolorprogress),
                getResources().getColor(R.color.retaincolorprogress),
                getResources().getColor(R.color.exhalecolorprogress),
                getResources().getColor(R.color.sustaibcolorprogress));
        progressratio.setText(totalInhale + " : " + totalRetain + " : " + totalExhale + " : " + totalSustain);
        progressbreathPerMinute.setText("Breath per min : " + (AppConstant.formateDouble(breathPerMinute)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.fragment_edit_breath, container, false);
        // The order matters: init binds the views and creates demoDB, which setupView then uses to
        // load the levels and attach listeners.
        init();
        setupView();

        return fragmentView;
    }

    @Override
    public void onBreathTrainingChangeListener(BreathModel breathModel) {
        getNewLevelData(breathModel);
        setDefaultBreath(breathModel, true);
        progressChange(breathModel.getInhale(), breathModel.getRetain(),
                breathModel.getExhale(), breathModel.getSustain(), breathModel.getSecondPerRatio());
        ((MainActivity) getActivity()).setSelectedBreathPosition(breathModel);
    }

    /**
     * clear and addAll keep the same list object, so any dialog already holding levelArrayList
     * sees the new levels rather than a stale copy.
     */
    public void getNewLevelData(BreathModel breathModel) {
        levelArrayList.clear();
        levelArrayList.addAll(demoDB.getTrainingLevelData(breathModel.getTrainingId()));
    }

    /**
     * Marks the current model as not running; every persisted edit below ends with this call.
     */
    public void setTimerStop() {
        breathModel.setTimerRunning(false);
    }

    @Override
    public void onLevelSelectedListener(BreathModel breathModel) {
        // Only level-specific fields are copied: ratio, level id and name, cycle count and time.
        // Seconds-per-ratio, preparing seconds, training name and timer mode belong to the
        // training and stay as they were. Nothing changes if DemoDB reports no row updated.
        long isLevelSeleted = demoDB.updateLevelSelection(breathModel.getTrainingId(), breathModel.getLevelID());
        if (isLevelSeleted > 0) {
            this.breathModel.setInhale(breathModel.getInhale());
            this.breathModel.setRetain(breathModel.getRetain());
            this.breathModel.setExhale(breathModel.getExhale());
            this.breathModel.setSustain(breathModel.getSustain());
            this.breathModel.setLevelID(breathModel.getLevelID());
            this.breathModel.setTotalCycle(breathModel.getTotalCycle());
            this.breathModel.setTrainingMinute(breathModel.getTrainingMinute());
            this.breathModel.setTrainingSecond(breathModel.getTrainingSecond());
            this.breathModel.setLevelName(breathModel.getLevelName());
            setDefaultBreath(this.breathModel, true);
            progressChange(this.breathModel.getInhale(), this.breathModel.getRetain(),
                    this.breathModel.getExhale(), this.breathModel.getSustain(), this.breathModel.getSecondPerRatio());
        }
    }

    /**
     * Reached only from onPermissionsGranted, once the file permission request succeeds.
     */
    private void openFiles() {
        startActivity(new Intent(getActivity(), SelectAudio.class));
    }


    @Override
    public void onClick(View view) {
        // Views are matched by reference, so each bound view needs its own branch; a view with a
        // listener but no branch does nothing.
        if (traininglayout == view) {
            addEditBreathView(AppConstant.TRAININGTYPE_SELECTION);
        } else if (timewise == view) {

        } else if (cyclewise == view) {
            // The cyclewise button opens the editor for the other mode: the time dialog in cycle
            // mode, the cycle dialog in time mode. The resulting callback rewrites all levels and
            // switches the stored timer type.
            if (breathModel.getISCycleWise() == DbConstrains.CYCLE_WISE) {
                addEditBreathView(AppConstant.TIMER_SELECTION);
            } else {
                addEditBreathView(AppConstant.CYCLE_SELECTION);
            }
        } else if (levellayout == view) {
            addEditBreathView(AppConstant.LEVEL_SELECTION);
        } else if (totalratiolayout == view) {
            addEditBreathView(AppConstant.RATIO_PER_SECOND_SELECTION);
        } else if (preparingLayout == view) {
            addEditBreathView(AppConstant.PREPARING_SECOND_SELECTION);
        } else if (addbreath == view) {
            addEditBreathView(AppConstant.TRAINING_INSERT);
        } else if (changeoperation == view) {
            popupCallBack();
        } else if (ratiolayout == view) {
            addEditBreathView(AppConstant.RATIO_OF_BREATH_SELECTION);
        } else if (durationlayout == view) {
            // Unlike the mode button, the duration row opens the editor for the mode already in
            // use.
            addEditBreathView(AppConstant.BOTH_TRAINING_DURATION);
        } else if (songlayout == view) {
            addEditBreathView(AppConstant.SONG_SELECTION);
        }
    }

    private void popupCallBack() {

        // The popup is anchored to the button it came from; its two entries route back through
        // addEditBreathView, so delete and update use the same dispatch as the other rows.
        PopupMenu popup = new PopupMenu(getActivity(), changeoperation);
        popup.inflate(R.menu.menu_item);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                int itemId = menuItem.getItemId();
                // Returning true marks the click as handled; ids that are not in the two branches
                // return false.
                if (itemId == R.id.btndelete) {
                    addEditBreathView(AppConstant.TRAINING_DELETE);
                    return true;
                } else if (itemId == R.id.btnupdate) {
                    addEditBreathView(AppConstant.TRAINING_UPDATE);
                    return true;
                } else {
                    return false;
                }
            }
        });
        //displaying the popup
        popup.show();
    }

    /**
     * Each branch either builds a dialog with the current values and this fragment as its
     * listener, or starts an activity. The chosen values come back through this fragment's
     * interface methods, which do the database writes.
     */
    private void addEditBreathView(int type) {
        if (type == AppConstant.TRAININGTYPE_SELECTION) {
            new TrainingtypeDialog(getActivity(), breathModelArrayList, this);

        } else if (type == AppConstant.TIMER_SELECTION) {
            new Second_MinuteCycle(getActivity(), this, breathModel.getTrainingMinute(), breathModel.getTrainingSecond(), breathModel.getTrainingMinute());

        } else if (type == AppConstant.CYCLE_SELECTION) {
            new CycleWise(getActivity(), this, breathModel.getTotalCycle());

        } else if (type == AppConstant.LEVEL_SELECTION) {
            new LevelDialog(getActivity(), levelArrayList, this, breathModel.getLevelID());

        } else if (type == AppConstant.RATIO_PER_SECOND_SELECTION) {
            new SecondPerRatioCycel(getActivity(), this, breathModel.getSecondPerRatio());
        } else if (type == AppConstant.PREPARING_SECOND_SELECTION) {
            new PreparingCycle(getActivity(), this, breathModel.getPreparingSecond());
        } else if (type == AppConstant.TRAINING_INSERT) {
            new AddBreathTraining(getActivity(), this, false, "");
        } else if (type == AppConstant.TRAINING_UPDATE) {
            new AddBreathTraining(getActivity(), this, true, breathModel.getTrainingName());
        } else if (type == AppConstant.RATIO_OF_BREATH_SELECTION) {
            // The boolean passed is true for every training that is not a custom entry;
            // getRatioValue also ignores results for such trainings.
            new RatioBreathCycle(getActivity(), this, breathModel.getIsDefaultTraining() != DbConstrains.CUSTOM_ENTRY, breathModel.getInhale(), breathModel.getRetain(), breathModel.getExhale(), breathModel.getSustain());
        } else if (type == AppConstant.TRAINING_DELETE) {
            // Deletion is offered only for custom trainings, and it always goes through the
            // confirmation dialog first.
            if (breathModel.getIsDefaultTraining() == DbConstrains.CUSTOM_ENTRY) {
                deleteDialog();
            }
        } else if (type == AppConstant.BOTH_TRAINING_DURATION) {
            // Picks the duration editor by the stored timer type: cycle count for cycle mode,
            // minute/second otherwise.
            if (breathModel.getISCycleWise() == DbConstrains.CYCLE_WISE) {
                new CycleWise(getActivity(), this, breathModel.getTotalCycle());
            } else {
                new Second_MinuteCycle(getActivity(), this, breathModel.getTrainingMinute(), breathModel.getTrainingSecond(), breathModel.getTrainingMinute());
            }
        } else if (type == AppConstant.SONG_SELECTION) {
            startActivity(new Intent(getContext(), SelectSoundActivity.class));
        }

    }


    /**
     * Runs after the user confirms in deleteDialog. It removes the current training from the
     * database and the list and selects the training just before it in the list.
     */
    private void deleteTraining() {
        // The && chain runs each delete only if the previous one reported more than zero rows. If
        // the training row fails, the task and level rows are not touched and the list stays as it
        // was.
        if (demoDB.deleteTrainingTypeData(breathModel.getTrainingId()) > 0
                && demoDB.deleteTrainingTaskID(breathModel.getTrainingTaskId()) > 0
                && demoDB.detleteLevelSubData(breathModel.getTrainingId(), breathModel.getLevelID()) > 0) {
            // The neighbour is looked up before the current model is removed, so its index is
            // taken from the unchanged list.
            BreathModel breathModel = breathModelArrayList.get(breathModelArrayList.indexOf(this.breathModel) - 1);
            int updateTrainingSelection = demoDB.updateTrainingSelectionAfterDelete(breathModel.getTrainingId());
            demoDB.deleteLogDatafromTrainingType(this.breathModel.getTrainingId());
            if (updateTrainingSelection >= -1) {
                // After the removal the neighbour's index may shift, so the set call looks it up
                // again with indexOf before replacing it.
                breathModelArrayList.remove(this.breathModel);
                breathModel.setTrainingSelected(DbConstrains.TRAINING_SELECTED);
                breathModelArrayList.set(breathModelArrayList.indexOf(breathModel), breathModel);
                getNewLevelData(breathModel);
                setDefaultBreath(breathModel, true);
                progressChange(breathModel.getInhale(), breathModel.getRetain(),
                        breathModel.getExhale(), breathModel.getSustain(), breathModel.getSecondPerRatio());
                ((MainActivity) getActivity()).setArrayList(breathModelArrayList);
                ((MainActivity) getActivity()).setSelectedBreathModel(breathModel);
            }
        }
    }

    @Override
    public void getSecondAndMinuteValue(int minute, int second) {
        setupAllLevelDataTimeWise(minute, second);
        setTimerStop();
        // Without this call the mode buttons would keep the icons of the previous timer type.
        setTrainingDurationIcon();
    }

    @Override
    public void getRatioValue(int inhale, int retain, int exhale, int sustain) {
        // Only custom trainings accept a new ratio, and only the current level's ratio is written
        // to DemoDB.
        if (breathModel.getIsDefaultTraining() == DbConstrains.CUSTOM_ENTRY) {
            long updateRatio = demoDB.updateRatioofBreath(inhale, retain, exhale, sustain, breathModel.getTrainingId(), breathModel.getLevelID());

            if (updateRatio > 0) {
                breathModel.setInhale(inhale);
                breathModel.setRetain(retain);
                breathModel.setExhale(exhale);
                breathModel.setSustain(sustain);
                ratiotxt.setText(breathModel.getInhale() + " : " +
                        breathModel.getRetain() + " : " + breathModel.getExhale() +
                        " : " + breathModel.getSustain());
                progressChange(breathModel.getInhale(), breathModel.getRetain(),
                        breathModel.getExhale(), breathModel.getSustain(), breathModel.getSecondPerRatio());
                // A new ratio changes the cycle length, so the derived value is recomputed for the
                // current level: cycles in time mode, or time in cycle mode.
                if (breathModel.getISCycleWise() == DbConstrains.CYCLE_WISE) {
                    setupSingelLevelDataCycleWise();
                } else {
                    setupSingelLevelDataTimeWise();
                }
                // The level list is read back so that later edits of all levels use the new ratio.
                getNewLevelData(breathModel);
                setTimerStop();
            }
        }
    }

    @Override
    public void secondPerRaito(int secondPerRatio) {
        // Seconds per unit are stored for the training and task, not per level, so every level's
        // time and cycle count are recomputed here.
        long updateSecondPerRatio = demoDB.updateSecondPerRatio(breathModel.getTrainingTaskId(), breathModel.getTrainingId(), secondPerRatio);
        if (updateSecondPerRatio > 0) {
            // Ratio text is unchanged because it shows units; progressChange redraws the seconds
            // text and breaths per minute from the new multiplier.
            breathModel.setSecondPerRatio(secondPerRatio);
            toalratioPerSecond.setText(String.valueOf(breathModel.getSecondPerRatio()));
            progressChange(breathModel.getInhale(), breathModel.getRetain(),
                    breathModel.getExhale(), breathModel.getSustain(), breathModel.getSecondPerRatio());
            if (breathModel.getISCycleWise() == DbConstrains.CYCLE_WISE) {
                setupAllLevelDataCycleWise(breathModel.getTotalCycle());
            } else {
                setupAllLevelDataTimeWise(breathModel.getTrainingMinute(), breathModel.getTrainingSecond());
            }

            setTimerStop();

        }
    }

    @Override
    public void secondForPreparingTime(int second) {
        // Preparing seconds are stored per training and task, so only the model and its label
        // change; durations and cycles do not depend on this value.
        long updatePreparingSeconds = demoDB.updatePreparingSeconds(breathModel.getTrainingTaskId(), breathModel.getTrainingId(), second);
        if (updatePreparingSeconds > 0) {
            breathModel.setPreparingSecond(second);
            preparingsecond.setText(String.valueOf(second));
            setTimerStop();
        }
    }

    @Override
    public void totalCycle(int cycle) {
        // Applies the same cycle count to every level, recomputing each level's time from its own
        // ratio, and switches the training to cycle mode; the icons are then updated to match.
        setupAllLevelDataCycleWise(cycle);
        setTimerStop();
        setTrainingDurationIcon();
    }

    @Override
    public void insertBreathTraining(String trainingName, int inhale, int retain, int exhale, int sustain) {
        // Each ratio part is multiplied by DEFAULUT_RATIO_SECOND, the same seconds-per-ratio value
        // stored for the new task below, so the cycle count saved with the level matches that
        // setting.
        int totalRatio = DbConstrains.DEFAULUT_RATIO_SECOND * inhale + DbConstrains.DEFAULUT_RATIO_SECOND * retain +
                DbConstrains.DEFAULUT_RATIO_SECOND * exhale + DbConstrains.DEFAULUT_RATIO_SECOND * sustain;
        double breathPerMinute = BreathCalculation.getBreathPerMinute(totalRatio);

        long milleSeconds = BreathCalculation.getTotalMilleSecondsofTimer(DbConstrains.DEFAULT_MINUTE, DbConstrains.DEFAULT_SECOND, totalRatio, breathPerMinute);
        int cycles = BreathCalculation.getTotalCycle(milleSeconds, totalRatio);
        // Three rows are created in order: training, then task, then level. Each step runs only if
        // the previous one returned a non-empty id or a positive row id, so a failure stops the
        // insert and leaves the screen and list untouched.
        String trainingId = demoDB.addTrainingTypeDataCustom(trainingName);
        if (!trainingId.isEmpty()) {
            // New custom trainings start in time mode with the default preparing seconds and the
            // built-in system song.
            String trainingTaskId = demoDB.addTrainingTaskData(trainingId, DbConstrains.DEFAULUT_RATIO_SECOND, DbConstrains.DEFAULT_PREPARING_SECOND, DbConstrains.TIME_WISE, DbConstrains.ASSEST_SONGNAME_DEEPHEEL, DbConstrains.IS_SYSTEM_SONG, "");
            if (!trainingTaskId.isEmpty()) {
                // The single level is stored as selected, with the default minute/second and the
                // cycle count computed above from those same defaults.
                long inserLeveltId = demoDB.addLevelSubData(trainingId, String.valueOf(DbConstrains.DEFAULT_CUSTOM_LEVEL), inhale, retain, exhale, sustain, DbConstrains.DEFAULT_MINUTE, DbConstrains.DEFAULT_SECOND, cycles, DbConstrains.LEVEL_SELECTED);
                if (inserLeveltId > 0) {
                    BreathModel breathModel1 = new BreathModel();
                    breathModel1.setTrainingId(trainingId);
                    breathModel1.setLevelID(String.valueOf(DbConstrains.DEFAULT_CUSTOM_LEVEL));
                    breathModel1.setInhale(inhale);
                    breathModel1.setRetain(retain);
                    breathModel1.setExhale(exhale);
                    breathModel1.setSustain(sustain);
                    breathModel1.setTrainingName(trainingName);
                    breathModel1.setPreparingSecond(DbConstrains.DEFAULT_PREPARING_SECOND);
                    breathModel1.setSecondPerRatio(DbConstrains.DEFAULUT_RATIO_SECOND);
                    breathModel1.setTotalCycle(cycles);
                    breathModel1.setTrainingMinute(DbConstrains.DEFAULT_MINUTE);
                    breathModel1.setTrainingSecond(DbConstrains.DEFAULT_SECOND);
                    breathModel1.setIsDefaultTraining(DbConstrains.CUSTOM_ENTRY);
                    breathModel1.setTrainingTaskId(trainingTaskId);
                    breathModel1.setTrainingSelected(DbConstrains.TRAINING_SELECTED);
                    breathModel1.setISCycleWise(DbConstrains.TIME_WISE);
                    breathModel1.setTimerRunning(false);
                    breathModel1.setSongPath(DbConstrains.ASSEST_SONGNAME_DEEPHEEL);
                    breathModel1.setIsDefaultSong(DbConstrains.IS_SYSTEM_SONG);
                    // Levels are reloaded before setDefaultBreath so the level row visibility
                    // reflects the new training, which has one level and therefore hides the row.
                    getNewLevelData(breathModel1);
                    setDefaultBreath(breathModel1, false);
                    progressChange(breathModel1.getInhale(), breathModel1.getRetain(),
                            breathModel1.getExhale(), breathModel1.getSustain(), breathModel1.getSecondPerRatio());
                    // The new model is appended to this fragment's list and also handed to
                    // MainActivity; setDefaultBreath has already made it the current breathModel.
                    breathModelArrayList.add(breathModel1);
                    ((MainActivity) getActivity()).insertBreathModel(breathModel1);
                }

            }
        }
    }

    @Override
    public void getNameofBreathforChangeOperation(String trainingName) {
        // Renames only in the database row for this training id; the model and label change only
        // when DemoDB reports an updated row.
        long updateTaskName = demoDB.updateTrainingName(trainingName, breathModel.getTrainingId());
        if (updateTaskName > 0) {
            breathModel.setTrainingName(trainingName);
            trainingtype.setText(trainingName);
        }
        // indexOf locates the current model inside the list before it is replaced and the list is
        // sent to MainActivity.
        breathModelArrayList.set(breathModelArrayList.indexOf(breathModel), breathModel);
        ((MainActivity) getActivity()).setArrayList(breathModelArrayList);
        setTimerStop();
    }

    private void setupAllLevelDataCycleWise(int cycle) {


        // Every level receives the same cycle count, but each level's time is recomputed from its
        // own ratio, since levels can differ in breath length.
        for (int todatabase = 0; todatabase < levelArrayList.size(); todatabase++) {
            // Seconds per cycle for this level, using the training-wide seconds-per-ratio.
            // Example: ratio 3:1:3:1 with 2 seconds per ratio gives 16 seconds per cycle.
            int totalDuration = (levelArrayList.get(todatabase).getInhale() * breathModel.getSecondPerRatio()) +
                    (levelArrayList.get(todatabase).getRetain() * breathModel.getSecondPerRatio()) +
                    (levelArrayList.get(todatabase).getExhale() * breathModel.getSecondPerRatio()) +
                    (levelArrayList.get(todatabase).getSustain() * breathModel.getSecondPerRatio());

            // BreathCalculation turns the cycle count and the per-cycle length into total
            // milliseconds, which are then split into whole minutes and the remaining seconds.
            long millsecondFromCycle = BreathCalculation.getTotalMilleSeondFromCycle(cycle, totalDuration);
            // If SECONDS_IN_MILLE is 1000, then 150000 ms gives second = 150 % 60 = 30 and minute
            // = 150000 / 60000 = 2.
            long second = (millsecondFromCycle / AppConstant.SECONDS_IN_MILLE) % 60;
            long minute = millsecondFromCycle / (60 * AppConstant.SECONDS_IN_MILLE);
            if (minute < 0) {
                minute = 1;
                second = totalDuration;
            }
            long update = demoDB.updateTimeAndCycle((int) minute, (int) second, cycle, levelArrayList.get(todatabase).getTrainingId(), levelArrayList.get(todatabase).getLevelID());
            if (update > 0) {
                // Level ids are compared ignoring case; only the level currently shown updates the
                // label, the current model and MainActivity's list.
                if (levelArrayList.get(todatabase).getLevelID().equalsIgnoreCase(breathModel.getLevelID())) {
                    timertypevalue.setText(cycle + " cycles");
                    breathModel.setTotalCycle(cycle);
                    breathModel.setTrainingMinute((int) minute);
                    breathModel.setTrainingSecond((int) second);
                    breathModelArrayList.set(breathModelArrayList.indexOf(breathModel), breathModel);
                    ((MainActivity) getActivity()).setArrayList(breathModelArrayList);
                }
                // The in-memory level copies are updated only when the database write succeeded,
                // so the list keeps matching what is stored.
                levelArrayList.get(todatabase).setTrainingMinute((int) minute);
                levelArrayList.get(todatabase).setTrainingSecond((int) second);
                levelArrayList.get(todatabase).setTotalCycle(cycle);
            }
        }
        // After the levels are written, a time-mode training is switched to cycle mode, both in
        // DemoDB and in the model; the model changes only if the database update succeeds.
        if (breathModel.getISCycleWise() == DbConstrains.TIME_WISE) {

            long updateTimerType = demoDB.updateTimerType(breathModel.getTrainingTaskId(), breathModel.getTrainingId(), DbConstrains.CYCLE_WISE);
            if (updateTimerType > 0) {
                breathModel.setISCycleWise(DbConstrains.CYCLE_WISE);
            }
        }
    }

    private void setupAllLevelDataTimeWise(int minute, int second) {
        // The mirror of the cycle-wise update: every level receives the same minute and second,
        // and each level's cycle count is derived from its own breath length.
        for (int todatabase = 0; todatabase < levelArrayList.size(); todatabase++) {
            int totalDuration = (levelArrayList.get(todatabase).getInhale() * breathModel.getSecondPerRatio()) +
                    (levelArrayList.get(todatabase).getRetain() * breathModel.getSecondPerRatio()) +
                    (levelArrayList.get(todatabase).getExhale() * breathModel.getSecondPerRatio()) +
                    (levelArrayList.get(todatabase).getSustain() * breathModel.getSecondPerRatio());
            double bpm = BreathCalculation.getBreathPerMinute(totalDuration);
            // The map holds the display text as key and the timer length in milliseconds as value;
            // the key read below is used to fetch those milliseconds.
            HashMap<String, Long> timerHashMap = BreathCalculation.getTotalMilleSecondsofTimerHashMap(minute, second, totalDuration, bpm);
            String timerText = String.valueOf(timerHashMap.keySet().toArray()[0]);
            long timerMillesecond = timerHashMap.get(timerText);

            // Cycles that fit in the timer for this level. A level with longer breaths gets fewer
            // cycles for the same minute and second.
            int totalCycle = BreathCalculation.getTotalCycle(timerMillesecond, totalDuration);
            long update = demoDB.updateTimeAndCycle(minute, second, totalCycle, levelArrayList.get(todatabase).getTrainingId(), levelArrayList.get(todatabase).getLevelID());
            if (update > 0) {
                // As in the cycle-wise version, only the level currently shown updates the visible
                // text, the current model and MainActivity.
                if (levelArrayList.get(todatabase).getLevelID().equalsIgnoreCase(breathModel.getLevelID())) {
                    timertypevalue.setText(timerText);
                    breathModel.setTotalCycle(totalCycle);
                    breathModel.setTrainingMinute(minute);
                    breathModel.setTrainingSecond(second);
                    breathModelArrayList.set(breathModelArrayList.indexOf(breathModel), breathModel);
                    ((MainActivity) getActivity()).setArrayList(breathModelArrayList);
                }
                levelArrayList.get(todatabase).setTrainingMinute(minute);
                levelArrayList.get(todatabase).setTrainingSecond(second);
                levelArrayList.get(todatabase).setTotalCycle(totalCycle);
            }
        }
        // Switches a cycle-mode training to time mode after the levels are written; the model's
        // timer type changes only if the database update succeeds.
        if (breathModel.getISCycleWise() == DbConstrains.CYCLE_WISE) {

            long updateTimerType = demoDB.updateTimerType(breathModel.getTrainingTaskId(), breathModel.getTrainingId(), DbConstrains.TIME_WISE);
            if (updateTimerType > 0) {
                breathModel.setISCycleWise(DbConstrains.TIME_WISE);
            }
        }
    }

    private void setupSingelLevelDataTimeWise() {
        // Recomputes only the current level, keeping its minute and second and deriving a new
        // cycle count from the changed breath length.
        int totalduration = (breathModel.getInhale() * breathModel.getSecondPerRatio()) + (breathModel.getRetain() * breathModel.getSecondPerRatio()) + (breathModel.getExhale() * breathModel.getSecondPerRatio()) + (breathModel.getSustain() * breathModel.getSecondPerRatio());
        double bpm = BreathCalculation.getBreathPerMinute(totalduration);
        HashMap<String, Long> timerHashMap = BreathCalculation.getTotalMilleSecondsofTimerHashMap(breathModel.getTrainingMinute(), breathModel.getTrainingSecond(), totalduration, bpm);
        String timerText = String.valueOf(timerHashMap.keySet().toArray()[0]);
        int totalCycle = BreathCalculation.getTotalCycle(timerHashMap.get(timerText), totalduration);
        long update = demoDB.updateTimeAndCycle(breathModel.getTrainingMinute(), breathModel.getTrainingSecond(), totalCycle, breathModel.getTrainingId(), breathModel.getLevelID());
        if (update > 0) {
            breathModel.setTrainingMinute(breathModel.getTrainingMinute());
            breathModel.setTrainingSecond(breathModel.getTrainingSecond());
            breathModel.setTotalCycle(totalCycle);
            timertypevalue.setText(timerText);
        }
    }

    private void setupSingelLevelDataCycleWise() {
        // Recomputes only the current level, keeping its cycle count and deriving a new time,
        // split into minutes and seconds as in setupAllLevelDataCycleWise.
        int totalduration = (breathModel.getInhale() * breathModel.getSecondPerRatio()) + (breathModel.getRetain() * breathModel.getSecondPerRatio()) + (breathModel.getExhale() * breathModel.getSecondPerRatio()) + (breathModel.getSustain() * breathModel.getSecondPerRatio());


        long millsecondFromCycle = BreathCalculation.getTotalMilleSeondFromCycle(breathModel.getTotalCycle(), totalduration);
        long second = (millsecondFromCycle / AppConstant.SECONDS_IN_MILLE) % 60;
        long minute = millsecondFromCycle / (60 * AppConstant.SECONDS_IN_MILLE);
        if (minute < 0) {
            minute = 1;
            second = totalduration;
        }
        long update = demoDB.updateTimeAndCycle((int) minute, (int) second, breathModel.getTotalCycle(), breathModel.getTrainingId(), breathModel.getLevelID());
        if (update > 0) {
            breathModel.setTrainingMinute((int) minute);
            breathModel.setTrainingSecond((int) second);
            breathModel.setTotalCycle(breathModel.getTotalCycle());
            timertypevalue.setText(breathModel.getTotalCycle() + " cycles");
            breathModelArrayList.set(breathModelArrayList.indexOf(breathModel), breathModel);
            ((MainActivity) getActivity()).setArrayList(breathModelArrayList);
        }
    }

    /**
     * Builds a confirmation dialog from a custom layout; only the save button runs deleteTraining,
     * and cancel just dismisses.
     */
    private void deleteDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getLayoutInflater().inflate(R.layout.dialog_delete, null);
        builder.setView(view);
        TextView toptext = view.findViewById(R.id.toptext);
        TextView message = view.findViewById(R.id.message);
        LinearLayout cancel = view.findViewById(R.id.cancel);
        LinearLayout save = view.findViewById(R.id.save);
        toptext.setText(getResources().getString(R.string.deleteTrainingType));
        message.setText(getResources().getString(R.string.deleteTrainingTypeMessage));
        final AlertDialog dialog = builder.create();
        dialog.show();
        // The window background is made transparent so only the inflated layout's own background
        // is shown around the content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The deletion runs before the dialog is dismissed, so the screen already shows
                // the neighbouring training when the dialog closes.
                deleteTraining();
                dialog.dismiss();
            }
        });
    }


    /**
     * Thin wrapper over EasyPermissions.hasPermissions with the given context and permission
     * names.
     */
    public boolean isHasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    public void requestPermissions(Context mContext, String message, int requestCode, String... perms) {

        EasyPermissions.requestPermissions(this, message,
                requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding the result lets EasyPermissions sort the permissions into granted and denied
        // and call onPermissionsGranted or onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the file request code leads to an action, opening the audio picker; other request
        // codes are ignored.
        if (requestCode == AppConstant.REQUEST_PERM_FILE) {
            openFiles();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When any of the denied permissions was permanently refused, a dialog pointing to the
        // app's system settings is shown, since the runtime prompt can no longer appear.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }

    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    @Override
    public void onSelectAudioListener(boolean isBreathfile) {

    }
}
