/*
 * Runs one breathing session inside a parent training fragment. It starts with a preparation
 * countdown, then repeats cycles of inhale, retain, exhale and sustain phases, each shown as a
 * label, a per-phase seconds count and two progress rings. The BreathModel from the fragment
 * arguments supplies the phase ratios, session length and preparing seconds, and it is pushed back
 * to the parent whenever its running flag or saved remaining time changes. Clicks toggle between
 * starting the preparation timer and pausing; the preparation timer hands off to BreathTimer,
 * whose ticks drive getBreathTime, which switches looping background sounds and fades their
 * volume. The last finished cycle ends in stopTimer, which records a report row and restores the
 * idle display.
 */
package com.ixlevex.breathe.meditation.Fragment_Child;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixlevex.breathe.meditation.Activity.HomeActivity;
import com.ixlevex.breathe.meditation.Activity.SelectSoundActivity;
import com.ixlevex.breathe.meditation.DB.DbConstrains;
import com.ixlevex.breathe.meditation.DB.DemoDB;
import com.ixlevex.breathe.meditation.Fragment_Parents.Parents_TrainingFragment;
import com.ixlevex.breathe.meditation.Interface.OnTimerStartListener;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AdBackScreenListener;
import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.Utils.AppPref;
import com.ixlevex.breathe.meditation.Utils.BreathCalculation;
import com.ixlevex.breathe.meditation.Utils.CircleProgressBar;
import com.ixlevex.breathe.meditation.Utils.LoopMediaPlayer;
import com.ixlevex.breathe.meditation.databinding.AlertDialogBinding;
import com.ixlevex.breathe.meditation.model.BreathModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The parent fragment must be a Parents_TrainingFragment that also implements
 * OnTimerStartListener, since init casts it to the first and onAttachToParentFragment casts it to
 * the second.
 */
public class Child_TrainingFragment extends Fragment implements View.OnClickListener {
    /**
     * Length of one full cycle in milliseconds: the sum of the four phase seconds times
     * SECONDS_IN_MILLE.
     */
    long BREATHMILLESECONDS = 0;
    /**
     * Length of the whole session in milliseconds; it is the 100 percent reference for
     * timerProgressbar and is recomputed on each stop.
     */
    long TIMERMILLESECONDS = 0;
    double breathPerMinute;
    View fragmentView;
    /**
     * Phase lengths in seconds, each a model ratio multiplied by the model's seconds per ratio;
     * totalRatio is their sum, so ratios 4, 4, 4, 0 with 2 seconds per ratio give a 24 second
     * cycle.
     */
    int inhale, exhale, retain, sustain, totalRatio;
    FrameLayout startTimer;
    CircleProgressBar timerProgressbar, breahprogressbar;
    CountDownTimer countDownTimer;
    TextView breathtype, breathtime, totalTime;
    /**
     * Cycles finished in the current session; the session ends when this reaches totalCycle in
     * both time-wise and cycle-wise mode, since BreathTimer.onFinish compares only these two.
     */
    int completedCycle = 0, totalCycle;
    OnTimerStartListener onTimerStartListener;
    /**
     * True between a start click and the next pause or stop; it chooses which branch startTimer
     * takes.
     */
    boolean isplay = false;
    private BreathModel breathModel;
    ImageView play, stop;
    BreathTimer breathCountdown;
    Timer timerbreath;
    /**
     * totalTimeget is the live session time left, lowered 10 ms per breath tick; remainTotalTime
     * is its value at the start of the current cycle, so a pause or a saved state goes back to
     * that cycle boundary.
     */
    long totalTimeget = 0, remainTotalTime = 0;
    Parents_TrainingFragment parentFrag;
    DemoDB demoDB;
    /**
     * Current background volume, reset to 0.005 at phase starts and then faded by
     * setupSongvolumeTimerWise.
     */
    float volume = 0, speed;
    AudioTrack audioTrack;
    LoopMediaPlayer mediaPlayer;
    /**
     * While false, the next createMediaPlayer call replaces the looping background player; it is
     * cleared at phase starts, cycle ends, pause and stop so each phase gets its own sound.
     */
    boolean isMediaPlayerRunning = false;

    /**
     * Cached players for the transition cue and the end cue, created lazily on first use.
     */
    MediaPlayer onPointMediaPlayer, onStopMediaPlayer;
    Vibrator vibrator, stopVibrator;
    SoundPool soundPool;
    List<String> songlist;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is read and the listener bound only when arguments exist; getTotalTimeforTimer
        // reads breathModel without a null check, so the arguments must carry the BREATH_MODEL
        // entry.
        if (getArguments() != null) {
            breathModel = getArguments().getParcelable(getActivity().getResources().getString(R.string.BREATH_MODEL));
            onAttachToParentFragment(getParentFragment());
        }
    }

    public BreathModel getBreathModel() {
        return breathModel;
    }

    /**
     * Binds the parent as the OnTimerStartListener that enableParentsPager and disabelParentsPager
     * notify; a parent of another type makes creation fail with a ClassCastException.
     */
    public void onAttachToParentFragment(Fragment fragment) {
        try {
            onTimerStartListener = (OnTimerStartListener) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString()
                    + " must implement OnPlayerSelectionSetListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_child__training, container, false);
        // init must run before setupView, because getTotalTimeforTimer writes to the views that
        // init looks up.
        init();
        setupView();
        return fragmentView;
    }

    private void init() {
        songlist = new ArrayList<>();
        demoDB = new DemoDB(getActivity());
        parentFrag = (Parents_TrainingFragment) getParentFragment();
        breathtype = fragmentView.findViewById(R.id.breathtype);
        breathtime = fragmentView.findViewById(R.id.breathtime);
        totalTime = fragmentView.findViewById(R.id.totalTime);
        play = fragmentView.findViewById(R.id.play);
        stop = fragmentView.findViewById(R.id.stop);
        startTimer = fragmentView.findViewById(R.id.startTimer);
        breahprogressbar = fragmentView.findViewById(R.id.breahprogressbar);
        timerProgressbar = fragmentView.findViewById(R.id.timerProgressbar);
    }

    private void setupView() {
        startTimer.setOnClickListener(this);
        stop.setOnClickListener(this);
        play.setOnClickListener(this);
        getTotalTimeforTimer();
    }

    public void stopVisiblity(boolean isstop) {
        if (isstop) {
            stop.setVisibility(View.VISIBLE);
        } else {
            stop.setVisibility(View.GONE);

        }
    }

    /**
     * Derives the phase and cycle lengths, then chooses between a fresh session and one restored
     * from the model. When the model says a timer was running, the remaining session time and
     * cycle count saved by setupRemainingTimer are reused, the stop button stays visible and the
     * listener is notified with false. isplay stays false, so the next click starts a new
     * preparation. In both cases totalTimeget and remainTotalTime start equal to
     * TIMERMILLESECONDS.
     */
    private void getTotalTimeforTimer() {

        inhale = breathModel.getInhale() * breathModel.getSecondPerRatio();
        retain = breathModel.getRetain() * breathModel.getSecondPerRatio();
        exhale = breathModel.getExhale() * breathModel.getSecondPerRatio();
        sustain = breathModel.getSustain() * breathModel.getSecondPerRatio();
        totalRatio = inhale + retain + exhale + sustain;
        breathPerMinute = BreathCalculation.getBreathPerMinute(totalRatio);
        BREATHMILLESECONDS = totalRatio * AppConstant.SECONDS_IN_MILLE;

        if (!breathModel.isTimerRunning()) {
            stopVisiblity(false);
            // Any mode other than cycle-wise takes its session length from the training minutes
            // and seconds.
            if (breathModel.getISCycleWise() != DbConstrains.CYCLE_WISE) {
                TIMERMILLESECONDS = BreathCalculation.getTotalMilleSecondsofTimer(breathModel.getTrainingMinute(), breathModel.getTrainingSecond(), totalRatio, breathPerMinute);
            } else {
                TIMERMILLESECONDS = BreathCalculation.getTotalMilleSeondFromCycle(breathModel.getTotalCycle(), totalRatio);
            }
            breathtype.setText(getResources().getString(R.string.paush));
            totalCycle = breathModel.getTotalCycle();
            totalTimeget = remainTotalTime = TIMERMILLESECONDS;
            setDefaultTimer(false);
        } else {

            stopVisiblity(true);
            disabelParentsPager();
            // This preparation label is replaced at once by the pause label from
            // setDefaultTimer(true).
            breathtype.setText(getResources().getString(R.string.preparation));
            TIMERMILLESECONDS = breathModel.getAfterRunningTotalMilleseconds();
            totalCycle = breathModel.getAfterRunningTotalCycle();
            totalTimeget = remainTotalTime = TIMERMILLESECONDS;
            setDefaultTimer(true);
        }
        // Both rings work in percent; the breath ring is split into four coloured arcs in
        // proportion to the phase seconds.
        breahprogressbar.setMax(100);
        timerProgressbar.setMax(100);
        breahprogressbar.seBackgroundColor(
                getResources().getColor(R.color.inhalecolorbg),
                getResources().getColor(R.color.retaincolorbg),
                getResources().getColor(R.color.exhalecolorbg),
                getResources().getColor(R.color.sustaincolorbg)
        );
        breahprogressbar.setProgressColor(
                getResources().getColor(R.color.inhalecolorprogress),
                getResources().getColor(R.color.retaincolorprogress),
                getResources().getColor(R.color.exhalecolorprogress),
                getResources().getColor(R.color.sustaibcolorprogress)
        );
        breahprogressbar.setProgressRatio(inhale, retain, exhale, sustain);
    }

    public String getTimeFromMilleseconds(long millesecond) {
        // The seconds are rounded up before splitting into minutes and seconds. For example,
        // 90,500 ms gives 1 and 31, and 59,500 ms gives 1 and 0.
        long seconds = (long) Math.ceil((double) millesecond / AppConstant.SECONDS_IN_MILLE);
        return AppConstant.setFormattedTime(seconds / 60) + " "+ AppConstant.setFormattedTime(seconds % 60);
    }

    @Override
    public void onClick(View view) {
        // The play icon and the whole startTimer frame both toggle between start and pause.
        switch (view.getId()) {
            case R.id.play:
                startTimer();
                break;
            case R.id.startTimer:
                startTimer();
                break;
            case R.id.stop:
                stopTimer();
                break;
        }
    }

    /**
     * isPaush selects the label: the pause text for a session stopped midway, the training name
     * for an idle one. Both show the preparing seconds, and the total shows remaining time for
     * time-wise sessions or remaining cycles otherwise.
     */
    private void setDefaultTimer(boolean isPaush) {
        if (isPaush) {
            breathtype.setText(getResources().getString(R.string.paush));
            breathtime.setText(String.valueOf(breathModel.getPreparingSecond()));
        } else {
            breathtime.setText(String.valueOf(breathModel.getPreparingSecond()));
            breathtype.setText(breathModel.getTrainingName());
        }
        if (breathModel.getISCycleWise() == DbConstrains.TIME_WISE) {
            totalTime.setText(getTimeFromMilleseconds(remainTotalTime));
        } else {
            totalTime.setText(String.valueOf(totalCycle - completedCycle));
        }
    }


    /**
     * Starting marks the model running and begins the preparation countdown. Pausing cancels every
     * timer and sound, so a later start runs the preparation again and then replays the
     * interrupted cycle from its beginning, because paushTimer rewinds totalTimeget to
     * remainTotalTime.
     */
    private void startTimer() {
        if (!isplay) {
            stopVisiblity(true);
            disabelParentsPager();
            startPreparation();
            play.setImageResource(R.drawable.pause);
            isplay = true;
        } else {
            paushTimer();
            play.setImageResource(R.drawable.play);
            isplay = false;
            paushMediaPlayer();
        }
    }

    /**
     * Marks the model idle and pushes it to the parent only if it was running; the listener is
     * told true on every call.
     */
    private void enableParentsPager() {
        if (breathModel.isTimerRunning()) {
            breathModel.setTimerRunning(false);
            parentFrag.setBreathModel(breathModel);
        }

        onTimerStartListener.isTimerCallback(true, breathModel);

    }

    /**
     * Mirror of enableParentsPager: it sets the running flag, pushes the model only on change, and
     * tells the listener false.
     */
    private void disabelParentsPager() {
        if (!breathModel.isTimerRunning()) {
            breathModel.setTimerRunning(true);
            parentFrag.setBreathModel(breathModel);
        }
        onTimerStartListener.isTimerCallback(false, breathModel);

    }


    private void paushTimer() {
        cancelTimer();
        setDefaultTimer(true);
        // Rewinds to the session time at the start of the current cycle, since the breath timer
        // restarts a whole cycle on resume.
        totalTimeget = remainTotalTime;
        breahprogressbar.setProgress(0);
        // Example: with 180 s of a 240 s session left at the cycle start, progress is 100 -
        // 180*100/240 = 25.
        timerProgressbar.setProgress((int) (100 - ((totalTimeget * 100) / TIMERMILLESECONDS)));
    }

    /**
     * Either timer may still be null here, for example before the first start, hence the checks;
     * all sounds and vibrations stop as well.
     */
    private void cancelTimer() {
        if (breathCountdown != null) {
            breathCountdown.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.stopMediaPlayer();
    }

    /**
     * Ends the session. It saves a report when at least one cycle finished, resets the counters
     * and session length to their starting values, clears both rings, plays the end cue and
     * returns the display and parent to idle. It is reached from the stop button and from
     * BreathTimer.onFinish after the last cycle.
     */
    private void stopTimer() {
        // Must run before completedCycle is reset, because addReoprtData reads it.
        addReoprtData();
        isplay = false;
        completedCycle = 0;
        if (breathModel.getISCycleWise() != DbConstrains.CYCLE_WISE) {
            TIMERMILLESECONDS = BreathCalculation.getTotalMilleSecondsofTimer(breathModel.getTrainingMinute(), breathModel.getTrainingSecond(), totalRatio, breathPerMinute);
        } else {
            TIMERMILLESECONDS = BreathCalculation.getTotalMilleSeondFromCycle(breathModel.getTotalCycle(), totalRatio);
        }
        totalTimeget = TIMERMILLESECONDS;
        remainTotalTime = TIMERMILLESECONDS;
        totalCycle = breathModel.getTotalCycle();
        breahprogressbar.setProgress(0);
        timerProgressbar.setProgress(0);
        cancelTimer();
        this.onStopPlayer();
        setDefaultTimer(false);
        enableParentsPager();
        play.setImageResource(R.drawable.play);
        stopVisiblity(false);
    }

    private void startPreparation() {
        // Preparation ticks once a second; its onFinish starts the first breath cycle.
        long milleSeconds = breathModel.getPreparingSecond() * AppConstant.SECONDS_IN_MILLE;
        countDownTimer = new PreparationTimer(milleSeconds, AppConstant.SECONDS_IN_MILLE);
        this.breathtype.setText(this.getResources().getString(R.string.preparation));
        countDownTimer.start();
    }

    /**
     * Plays the transition cue for the inhale start and creates the cycle timer, whose constructor
     * schedules it at once; BreathTimer.onFinish calls this again for each later cycle.
     */
    private void startBreathTimer() {
        this.onPointPlayer();
        breathCountdown = new BreathTimer(BREATHMILLESECONDS, AppConstant.TIMER_INTERTVAL);
        this.breathtype.setText(this.getResources().getString(R.string.inhale));

    }

    /**
     * millis is the time left in the cycle, counting down from BREATHMILLESECONDS, and the phases
     * fill it from the top in the order inhale, retain, exhale, sustain. Each branch compares
     * millis with the cycle time left once that phase and all earlier ones are over; the
     * difference is the time left in the phase, returned as whole seconds rounded up. Example for
     * phases 4, 0, 4, 0 in an 8 s cycle: at 7.5 s left, inhale shows 4; at exactly 4 s left, the
     * empty retain range is skipped and exhale shows 4.
     */
    public String getBreathTime(long millis) {

        if (millis > BREATHMILLESECONDS - (inhale * AppConstant.SECONDS_IN_MILLE)) {
            breathtype.setText(getResources().getString(R.string.inhale));

            long milliseconds = millis - (BREATHMILLESECONDS - (inhale * AppConstant.SECONDS_IN_MILLE));
            double second = (double) milliseconds / AppConstant.SECONDS_IN_MILLE;
            // The inhale sound starts only when no background player is flagged running, which
            // onFinish, pause and stop ensure before a cycle begins.
            if (!isMediaPlayerRunning) {
                volume = .005f;
                speed = .05f;
                startMediaPlayerBrething(SelectSoundActivity.getBackgroundInhaleSong(AppPref.getBackgroundVoice(getContext())));
            }
            setupSongvolumeTimerWise((long) Math.ceil(second), milliseconds, AppConstant.IS_INHALE, inhale * AppConstant.SECONDS_IN_MILLE, millis);
            return AppConstant.setFormattedTime((long) Math.ceil(second));
        } else if (millis > BREATHMILLESECONDS - ((inhale * AppConstant.SECONDS_IN_MILLE) + (retain * AppConstant.SECONDS_IN_MILLE))) {
            breathtype.setText(getResources().getString(R.string.retain));
            double milliseconds = millis - (BREATHMILLESECONDS - ((inhale * AppConstant.SECONDS_IN_MILLE) + (retain * AppConstant.SECONDS_IN_MILLE)));
            double retainSec = (double) (millis - (BREATHMILLESECONDS - ((inhale * AppConstant.SECONDS_IN_MILLE) + (retain * AppConstant.SECONDS_IN_MILLE)))) / AppConstant.SECONDS_IN_MILLE;
            // Matches only on the tick where the time left in the phase equals the full phase
            // length, that is, its first tick. It plays the cue, restarts the fade from 0.005 and
            // clears the flag so the next call creates this phase's sound.
            if (retainSec == retain) {
                this.onPointPlayer();
                volume = .005f;
                speed = .02f;
                isMediaPlayerRunning = false;
            }
            startMediaPlayerBrething(SelectSoundActivity.getBackgroundRetainSustainSong(AppPref.getBackgroundVoice(getContext())));
            this.setupSongvolumeTimerWise((long) Math.ceil(retainSec), (long) milliseconds, AppConstant.IS_RETAIN, retain * AppConstant.SECONDS_IN_MILLE, millis);
            return AppConstant.setFormattedTime((long) Math.ceil(retainSec));
        } else if (millis > BREATHMILLESECONDS - ((inhale * AppConstant.SECONDS_IN_MILLE) + (retain *
                AppConstant.SECONDS_IN_MILLE) + (exhale * AppConstant.SECONDS_IN_MILLE))) {
            breathtype.setText(getResources().getString(R.string.exhale));
            long milliseconds = millis - (BREATHMILLESECONDS - ((inhale * AppConstant.SECONDS_IN_MILLE) + (retain * AppConstant.SECONDS_IN_MILLE) + (exhale * AppConstant.SECONDS_IN_MILLE)));
            double second = (double) milliseconds / AppConstant.SECONDS_IN_MILLE;
            if (second == exhale) {
                volume = .005f;
                speed = .02f;
                this.onPointPlayer();
                isMediaPlayerRunning = false;
            }
            startMediaPlayerBrething(SelectSoundActivity.getBackgroundExhaleSong(AppPref.getBackgroundVoice(getContext())));
            this.setupSongvolumeTimerWise((long) Math.ceil(second), milliseconds, AppConstant.IS_EXHALE, exhale * AppConstant.SECONDS_IN_MILLE, millis);
            return AppConstant.setFormattedTime((long) Math.ceil(second));
        } else if (millis > BREATHMILLESECONDS - ((inhale * AppConstant.SECONDS_IN_MILLE) +
                (retain * AppConstant.SECONDS_IN_MILLE) + (exhale * AppConstant.SECONDS_IN_MILLE) + (sustain * AppConstant.SECONDS_IN_MILLE))) {
            breathtype.setText(getResources().getString(R.string.sustain));
            long milliseconds = millis - (BREATHMILLESECONDS - ((inhale * AppConstant.SECONDS_IN_MILLE) + (retain * AppConstant.SECONDS_IN_MILLE) + (exhale * AppConstant.SECONDS_IN_MILLE) + (sustain * AppConstant.SECONDS_IN_MILLE)));
            double second = (double) milliseconds / AppConstant.SECONDS_IN_MILLE;
            if (second == sustain) {
                this.onPointPlayer();
                volume = .005f;
                speed = .02f;
                isMediaPlayerRunning = false;
            }
            startMediaPlayerBrething(SelectSoundActivity.getBackgroundRetainSustainSong(AppPref.getBackgroundVoice(getContext())));
            this.setupSongvolumeTimerWise((long) Math.ceil(second), milliseconds, AppConstant.IS_SUSTAIN, sustain * AppConstant.SECONDS_IN_MILLE, millis);
            return AppConstant.setFormattedTime((long) Math.ceil(second));
        }
        // Reached when millis is zero or below, which leaves the seconds text empty on the final
        // tick.
        return "";
    }

    public class PreparationTimer extends CountDownTimer {

        public PreparationTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millis) {

            // Integer division truncates, so with 2.9 s left the label shows 2.
            breathtime.setText(String.valueOf((millis / AppConstant.SECONDS_IN_MILLE)));
        }

        @Override
        public void onFinish() {
            Child_TrainingFragment.this.startBreathTimer();
        }
    }

    /**
     * A fixed-rate java.util.Timer that counts one cycle down on the UI thread. status stops ticks
     * already queued after cancel, and timerbreath is the fragment-level field, so cancel stops
     * the timer of the most recently created instance.
     */
    public class BreathTimer {
        boolean status;
        long millisInFuture, countdownInterval;


        public BreathTimer(long millisInFuture, long countDownInterval) {
            super();
            this.millisInFuture = millisInFuture;
            this.countdownInterval = countDownInterval;
            this.status = true;
            this.Initialize();
        }


        public void cancel() {
            this.status = false;
            if (timerbreath != null) {
                timerbreath.cancel();
            }
        }


        /**
         * Schedules a tick every countdownInterval with no delay. Each tick first refreshes the
         * total label from the values before the step. It then removes a fixed 10 ms from both the
         * cycle and session counters, regardless of countdownInterval, and updates the phase text
         * and both rings. When the cycle time reaches zero, the timer cancels itself and calls
         * onFinish.
         */
        public void Initialize() {
            timerbreath = new Timer();
            timerbreath.scheduleAtFixedRate(new TimerTask() {

                public void run() {

                    // Timer tasks run on a background thread, so every view update is posted to
                    // the activity's UI thread.
                    getActivity().runOnUiThread(new Runnable() {

                        public void run() {

                            if (status) {
                                if (millisInFuture <= 0) {
                                    if (timerbreath != null) {
                                        status = false;
                                        timerbreath.cancel();
                                    }
                                    // call to initialize the next timer
                                    BreathTimer.this.onFinish();
                                } else {
                                    if (breathModel.getISCycleWise() == DbConstrains.TIME_WISE) {
                                        Child_TrainingFragment.this.totalTime.setText(getTimeFromMilleseconds(Child_TrainingFragment.this.totalTimeget));
                                    } else {
                                        Child_TrainingFragment.this.totalTime.setText(String.valueOf(totalCycle-completedCycle));
                                    }
                                    // decrement the millis
                                    millisInFuture -= 10;
                                    totalTimeget -= 10;
                                    // update the ui
                                    breathtime.setText(getBreathTime(millisInFuture));
                                    // Example: with 2 s left of an 8 s cycle, the ring shows 100 -
                                    // 25 = 75 percent.
                                    breahprogressbar.setProgress((int) (100 - ((millisInFuture * 100) / BREATHMILLESECONDS)));
                                    timerProgressbar.setProgress((int) (100 - ((totalTimeget * 100) / TIMERMILLESECONDS)));

                                }
                            }
                        }
                    });
                }
            }, 0, countdownInterval);
        }

        /**
         * Clearing the flag lets the next inhale create a fresh background sound. Another cycle
         * starts only while completedCycle stays below totalCycle; remainTotalTime first moves to
         * the new cycle boundary so that a pause or save resumes from there.
         */
        public void onFinish() {
            isMediaPlayerRunning=false;
            completedCycle++;
            if (completedCycle < totalCycle) {
                remainTotalTime = totalTimeget;
                startBreathTimer();
            } else {
                stopTimer();
            }
        }


    }


    @Override
    public void onDestroy() {
        // A running session is saved before teardown so that a recreated fragment restores the
        // remaining time and cycles through getTotalTimeforTimer.
        if (breathModel.isTimerRunning()) {
            cancelTimer();
            setupRemainingTimer();
        }
        if (onStopMediaPlayer != null) {
            onStopMediaPlayer.release();
            onStopMediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("onHiddenChanged", "onPause: ");
    }

    /**
     * While a session runs, a non-cancelable dialog asks for confirmation. Confirming stops timers
     * and sounds, saves the remaining state to the parent, and finishes the parent fragment's
     * activity from the BackScreen callback passed to HomeActivity.BackPressedAd. When nothing
     * runs, it goes straight to that call. Exceptions from finish are printed and swallowed.
     */
    public void stopTimerOnBack() {
        if (breathModel.isTimerRunning()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            AlertDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.alert_dialog, null, false);
            builder.setView(dialogBinding.getRoot());
            final AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogBinding.alertTitle.setText(R.string.exit_page);
            dialogBinding.alertMsg.setText("Are you sure to leave " + breathModel.getTrainingName() + " session?");
            dialog.setCancelable(false);
            dialog.show();
            dialogBinding.customDialogOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    cancelTimer();
                    setupRemainingTimer();
                    HomeActivity.BackPressedAd(getActivity(), new AdBackScreenListener() {
                        @Override
                        public void BackScreen() {
                            try {
                                getParentFragment().getActivity().finish();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    });

                }
            });
            dialogBinding.customDialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            HomeActivity.BackPressedAd(getActivity(), new AdBackScreenListener() {
                @Override
                public void BackScreen() {
                    try {
                        getParentFragment().getActivity().finish();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Stores the session time at the start of the current cycle and the cycles still left, so a
     * restore replays the interrupted cycle.
     */
    private void setupRemainingTimer() {

        breathModel.setAfterRunningTotalMilleseconds(remainTotalTime);
        breathModel.setAfterRunningTotalCycle(totalCycle - completedCycle);

        parentFrag.setBreathModel(breathModel);

    }

    /**
     * Writes nothing when no cycle finished; otherwise the row holds the model's raw ratios,
     * seconds per ratio and the completed cycle count.
     */
    public void addReoprtData() {
        if (completedCycle != 0) {
            demoDB.addReportData(breathModel.getTrainingId(), breathModel.getInhale(), breathModel.getRetain(), breathModel.getExhale(), breathModel.getSustain(),
                    breathModel.getSecondPerRatio(), completedCycle);
        }
    }

    /**
     * Does nothing while a background player is flagged running, so repeated calls within a phase
     * keep the current sound. Otherwise it stops and releases the old player before creating the
     * new looping one at the current volume.
     */
    void createMediaPlayer(int soundId) {
        if (!isMediaPlayerRunning) {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            mediaPlayer = LoopMediaPlayer.create(getActivity(), soundId);
            Log.i("createMediaPlayer", "createMediaPlayer: " + volume);
            mediaPlayer.setVolume(volume, volume);
            isMediaPlayerRunning = true;
        }
    }

    /**
     * A transition preference of 0 means a 100 ms vibration; any other value picks the sound
     * played at half volume. The player is created once and reused until stopMediaPlayer releases
     * it. Exceptions are printed and ignored, so a cue failure does not interrupt the timer.
     */
    private void onPointPlayer() {
        try {


            if (AppPref.getTransitionVoice(getContext()) == 0) {
                vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(100);
            } else {
                if (onPointMediaPlayer == null) {
                    onPointMediaPlayer = MediaPlayer.create(getActivity(), SelectSoundActivity.getTransitionSong(AppPref.getTransitionVoice(getContext())));
                }
                onPointMediaPlayer.start();
                onPointMediaPlayer.setVolume(0.5f, 0.5f);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Same scheme as onPointPlayer, with its own preference and a 500 ms vibration; this player is
     * released only in onDestroy.
     */
    private void onStopPlayer() {
        try {

            if (AppPref.getOtherVoice(getContext()) == 0) {
                stopVibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                stopVibrator.vibrate(500);
            } else {
                if (onStopMediaPlayer == null) {
                    onStopMediaPlayer = MediaPlayer.create(getActivity(), SelectSoundActivity.getOtherSong(AppPref.getOtherVoice(getContext())));

                }
                onStopMediaPlayer.start();
                onStopMediaPlayer.setVolume(0.5f, 0.5f);
            }


        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    void startMediaPlayerBrething(int soundId) {

        createMediaPlayer(soundId);
    }

    /**
     * Clearing the flag makes the next phase call create a new background player instead of
     * resuming this one.
     */
    void paushMediaPlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (onPointMediaPlayer != null && onPointMediaPlayer.isPlaying()) {
            onPointMediaPlayer.pause();
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
        if (stopVibrator != null) {
            stopVibrator.cancel();
        }
        isMediaPlayerRunning = false;

    }

    /**
     * Releases and nulls both players so later calls recreate them; the end-cue player is kept.
     */
    void stopMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            isMediaPlayerRunning = false;
        }
        if (onPointMediaPlayer != null) {
            onPointMediaPlayer.stop();
            onPointMediaPlayer.release();
            onPointMediaPlayer = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
        if (stopVibrator != null) {
            stopVibrator.cancel();
        }

    }

    // Fades the background sound in during the first second of a phase and out during its last second
    void setupSongvolumeTimerWise(long seconds, long millseonds, int breathIs, long breathMilleseconds, long totalMillis) {
        // millseonds is the time left in the phase, so the first second is where it exceeds the
        // phase length minus one second. Each call there adds 0.01, so about 100 calls take the
        // volume from 0.005 to 1. The middle holds it at 1, and each call in the last second
        // subtracts 0.01.
        if (mediaPlayer.isPlaying()) {
            if (millseonds > breathMilleseconds - AppConstant.SECONDS_IN_MILLE) {
                volume += 0.01f;
            } else if (millseonds <= AppConstant.SECONDS_IN_MILLE) {
                volume -= 0.01f;
            } else {
                volume = 1;
            }
            mediaPlayer.setVolume(volume, volume);
        }
    }


}
