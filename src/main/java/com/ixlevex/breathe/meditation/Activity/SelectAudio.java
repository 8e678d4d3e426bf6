/*
 * Shows a GalleryFragment and a FileManagerFragment as tabs in a ViewPager, and offers a
 * bottom-sheet audio player and a background file copy. CallMediaPlayer stores the chosen
 * AudioModel, builds the sheet and calls playSong, which creates a MediaPlayer from the model's
 * path when none exists and otherwise toggles pause and resume. While playing, a Timer pushes the
 * player position into the sheet's SeekBar each second, and releasing a drag seeks the player.
 * Completion, sheet dismissal and onDestroy all reach clearMediaPlayer, which releases the player
 * and cancels the Timer. sameFileCopy copies a file on an io thread while the progress bar shows.
 */
package com.ixlevex.breathe.meditation.Activity;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.ixlevex.breathe.meditation.Fragment_Parents.FileManagerFragment;
import com.ixlevex.breathe.meditation.Fragment_Parents.GalleryFragment;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.meditation.BaseActivity;
import com.ixlevex.breathe.meditation.model.AudioModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Also the MediaPlayer completion listener: playSong registers this activity on each new player,
 * so onCompletion closes the sheet and frees the player when a track ends.
 */
public class SelectAudio extends AppCompatActivity implements MediaPlayer.OnCompletionListener {

    Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Null whenever no track is loaded; playSong tests this to choose between building a player
     * and toggling the existing one.
     */
    MediaPlayer mediaPlayer;
    /**
     * Points at the bar of the most recently opened sheet; CallMediaPlayer reassigns it, and the
     * Timer and playSong update it.
     */
    SeekBar seekBar;
    BottomSheetDialog mBottomSheetDialog;
    /**
     * Replaced by every startTimer call and cancelled on pause and in clearMediaPlayer, but never
     * set back to null.
     */
    Timer timer;
    ProgressBar progressBar;
    /**
     * Play/pause button of the current sheet; playSong swaps its drawable between the play and
     * pause icons to match the player state.
     */
    ImageView fab;

    ArrayList<AudioModel> selectedaudio;
    /**
     * Holds the file-copy subscription so onDestroy can dispose it and stop a late result from
     * touching the progress bar.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setToolbar and InIt look up views in it.
        setContentView(R.layout.activity_select_audio);
        BaseActivity.setStatusBarGradiant(this);

        setToolbar();
        InIt();


    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.progressBar);
        setSupportActionBar(toolbar);
        // The title is hidden and the up arrow shown; a tap on the arrow reaches
        // onSupportNavigateUp.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void InIt() {

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        selectedaudio = new ArrayList<>();
    }


    /**
     * Tabs appear in insertion order, so Gallery is position 0 and FileManager position 1;
     * setupWithViewPager reads the tab titles from this adapter.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new GalleryFragment(), "Gallery");
        adapter.addFragment(new FileManagerFragment(), "FileManager");
        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles in two parallel lists, so index i of each describes the same
     * page; addFragment is the only writer and keeps them the same length.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Pages must be added before the adapter is attached, since getCount and getItem read
         * these lists directly.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Set by CallMediaPlayer; playSong reads its path whenever it has to build a new player, so it
     * must be set first.
     */
    AudioModel new_audioModel;

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The sheet's dismiss listener also releases the player, but clearMediaPlayer checks for
        // null, so whichever runs second skips the player steps; a repeated Timer.cancel has no
        // effect.
        if (mBottomSheetDialog != null)
            mBottomSheetDialog.dismiss();

        clearMediaPlayer();
    }

    /**
     * Nulling the field after release is what makes the next playSong call build a fresh player
     * instead of calling into a released one.
     */
    private void clearMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Stops the once-a-second seek bar updates; the field keeps the cancelled Timer.
        if (timer != null)
            timer.cancel();
    }

    /**
     * Every call builds a new sheet and reassigns seekBar and fab, so the player methods act on
     * the latest sheet's views.
     */
    public void CallMediaPlayer(AudioModel model) {
        new_audioModel = model;
        Log.e("TAG", "onClick: FFF" + model.getTime());

        mBottomSheetDialog = new BottomSheetDialog(SelectAudio.this);
        View sheetView = SelectAudio.this.getLayoutInflater().inflate(R.layout.dialog_mediaplayer, null);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.show();

        // Shows the dragged position as m:ss; the seek listener below captures this local view.
        TextView seekBarHint = sheetView.findViewById(R.id.textView);

        TextView sound_name = sheetView.findViewById(R.id.name);
        TextView total_time = sheetView.findViewById(R.id.total_time);

        fab = sheetView.findViewById(R.id.button);
        seekBar = sheetView.findViewById(R.id.seekbar);

        sound_name.setText(model.getName());

        // Closing the sheet by any route frees the player, so playback stops with its controls.
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mediaPlayer != null)
                    clearMediaPlayer();
            }
        });

        try {

            // Playback starts as soon as the sheet opens, without waiting for a tap.
            playSong();
        } catch (Exception e) {
            e.printStackTrace();
        }


        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Later taps reach the toggle branch while a player exists, or rebuild one after
                // completion or a failed load released it.
                playSong();
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
                seekBarHint.setVisibility(View.VISIBLE);

                // Rounds up to whole seconds: progress 65400 gives 65.4 and then 66, which the
                // minute branch prints as 1:06.
                int totalSeconds = (int) Math.ceil(progress / 1000f);


                // Under a minute the text is 0:0s or 0:ss, for example 7 gives 0:07 and 42 gives
                // 0:42; minutes are not zero-padded, so 605 seconds shows 10:05.
                if (totalSeconds < 10) {
                    seekBarHint.setText("0:0" + totalSeconds);
                } else if (totalSeconds >= 10 && totalSeconds < 60) {
                    seekBarHint.setText("0:" + totalSeconds);
                } else if (totalSeconds >= 60) {

                    int minutes = totalSeconds / 60;
                    int seconds = totalSeconds % 60;

                    if (seconds < 10) {
                        seekBarHint.setText(minutes + ":0" + seconds);
                    } else {
                        seekBarHint.setText(minutes + ":" + seconds);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seekBarHint.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the finger lifts, not on each drag step; with no
                // player the bar moves but nothing seeks.
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });

    }

    /**
     * Any exception from setting the source or preparing is caught here. The player is released,
     * so the next tap builds a new one, and the sheet stays open.
     */
    public void playSong() {
        try {
            // An existing player is toggled; only a null one is built and loaded from
            // new_audioModel.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    // Pausing also cancels the Timer so the bar holds its position.
                    mediaPlayer.pause();
                    fab.setImageDrawable(ContextCompat.getDrawable(SelectAudio.this, R.drawable.play));
                    timer.cancel();
                } else {
                    // Resuming starts a fresh Timer, because a cancelled Timer cannot schedule new
                    // tasks.
                    mediaPlayer.start();
                    startTimer();
                    fab.setImageDrawable(ContextCompat.getDrawable(SelectAudio.this, R.drawable.pause));
                }
            } else {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                fab.setImageDrawable(ContextCompat.getDrawable(SelectAudio.this, R.drawable.pause));
                mediaPlayer.setDataSource(new_audioModel.getPath());
                // prepare is synchronous, so the duration read below is already known; the call
                // blocks the UI thread until loading finishes.
                mediaPlayer.prepare();
                mediaPlayer.setVolume(0.5f, 0.5f);
                mediaPlayer.setLooping(false);
                // Using the duration in milliseconds as max keeps bar progress, getCurrentPosition
                // and seekTo in the same unit.
                seekBar.setMax(mediaPlayer.getDuration());
                // Ties the end of the track to onCompletion, which closes the sheet and releases
                // this player.
                mediaPlayer.setOnCompletionListener(this);
                startTimer();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                    }
                });
            }
        } catch (Exception e) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Each call replaces the field with a new Timer ticking at once and then every 1000 ms; the
     * TimerTask runs on the Timer's own thread, so it only forwards to timerTask.
     */
    void startTimer() {
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                timerTask();
            }
        }, 0, 1000);
    }

    private void timerTask() {
        // Views may be touched only on the main thread, hence the hop through runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Rechecked on the main thread because clearMediaPlayer may have nulled the player
                // between the tick and this run; a paused player leaves the bar where it is.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    seekBar.setProgress(mediaPlayer.getCurrentPosition());
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation is routed through the normal back handling.
        onBackPressed();
        return super.onSupportNavigateUp();
    }


    /**
     * Copies source into target on Schedulers.io and hides the progress bar on the main thread
     * once the callable returns; the caller gets no result back.
     */
    public void sameFileCopy(final File source, final File target) {

        // Shown before the copy starts and hidden only in the subscriber below.
        progressBar.setVisibility(View.VISIBLE);

        disposable.add(Observable.fromCallable(() -> {
                    // try-with-resources closes both streams, output then input, whether the copy
                    // succeeds or throws; FileOutputStream creates or truncates target.
                    try (InputStream in = new FileInputStream(source);
                         OutputStream out = new FileOutputStream(target)) {

                        // Copy the bits from input stream to output stream
                        byte[] buf = new byte[1024];
                        int len;
                        // read returns up to 1024 bytes or -1 at the end; writing only len bytes
                        // keeps the final short chunk exact, so a 2500-byte file goes out as 1024,
                        // 1024 and 452.
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }

                        out.flush();

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A failed read or write leaves no partial copy behind.
                        target.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Every path returns false; a value is needed because RxJava 2 rejects a null
                    // from fromCallable, and the subscriber ignores it anyway.
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                            // Runs on the main thread because of observeOn, so the view can be
                            // changed here.
                            progressBar.setVisibility(View.GONE);

                        }
                ));


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and Timer even if a sheet is still open.
        clearMediaPlayer();
        // Disposing drops a copy result that arrives after the activity is gone.
        if (disposable != null)
            disposable.dispose();
    }
}
