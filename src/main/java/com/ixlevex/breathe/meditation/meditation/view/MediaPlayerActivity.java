/*
 * Plays one meditation track from local storage, first downloading it through Fetch if it is not
 * there yet. init reads the track data from the launching intent, wires the volume bar, favourite
 * icons and background image, then checkFile either plays the stored file or asks to download it.
 * The download goes to a temp directory, and the FetchListener callbacks, matched by request id,
 * drive a progress dialog. onCompleted then copies the file into the song directory, records it in
 * the database and starts playback. Playback shares mediaPlayer, handler and the moveSeekBarThread
 * runnable, which polls every 100 ms until stopSeekbar is set. init uses the binding that
 * setBinding creates, so setBinding must run first.
 */
package com.ixlevex.breathe.meditation.meditation.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixlevex.breathe.meditation.Activity.HomeActivity;
import com.ixlevex.breathe.meditation.App;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AdBackScreenListener;
import com.ixlevex.breathe.meditation.Utils.AdGlobal;
import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.Utils.AppPref;
import com.ixlevex.breathe.meditation.databinding.ActivityMediaPlayerBinding;
import com.ixlevex.breathe.meditation.databinding.AlertDialogBinding;
import com.ixlevex.breathe.meditation.databinding.ProgressDialogLayoutBinding;
import com.ixlevex.breathe.meditation.meditation.BaseActivity;
import com.ixlevex.breathe.meditation.meditation.CircularSeekBar;
import com.ixlevex.breathe.meditation.meditation.model.Downloads;
import com.ixlevex.breathe.meditation.meditation.model.Feed_Category_Meditation_Data;
import com.ixlevex.breathe.meditation.room.AppDataBase;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Func;
import com.tonyodev.fetch2core.Func2;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;

/**
 * Implementing FetchListener lets the activity receive download events for the request built in
 * startDownload, once onResume has registered it with fetch.addListener.
 */
public class MediaPlayerActivity extends BaseActivity implements FetchListener {
    ActivityMediaPlayerBinding binding;
    ProgressDialogLayoutBinding bindingProgress;
    Handler handler;
    /**
     * The first four strings come from the intent's "medication" extra, trackImageUrl is stored
     * with the download record, and time holds the last "mm:ss" label the polling runnable built.
     */
    String mp3Name, itemName, bgImage, itemImage, trackImageUrl, time, id;
    Uri filePath;
    /**
     * fileExists is the track's path in the song directory and is what playMusic plays;
     * fileExists_temp is the Fetch target in dir_temp, copied to fileExists when the download
     * completes.
     */
    File fileExists, fileExists_temp, dir_temp;
    MediaPlayer mediaPlayer;
    Context context;
    /**
     * Set to true by the completion listener; after that the polling runnable stops rescheduling
     * and the completion UI is not applied again.
     */
    boolean stopSeekbar = false;
    boolean isPaused = false;
    /**
     * Becomes true once a download finishes in this session, and is sent back to the caller in the
     * result intent when the user leaves through the back dialog.
     */
    boolean isDownload = false;
    AlertDialog progressDialog;
    AppDataBase appDataBase;
    AudioManager audioManager;
    /**
     * The list position the caller passed in, returned unchanged in the result intent so the
     * caller can tell which item was played.
     */
    int pos;
    private Fetch fetch;
    NativeAd nativeAd;
    /**
     * Null until startDownload runs; the listener callbacks check it for null and compare its id,
     * so events for other downloads, or those before a request exists, are ignored.
     */
    private Request request;


    @Override
    public void setBinding() {

        /* ********* Initialize fetch and Remove all previous download request ******************* */

        fetch = ((App) getApplication()).getFetch();
        // This clears every earlier request in the shared Fetch instance. Only the request made by
        // startDownload is then tracked, and the listener callbacks match it by request.getId().
        fetch.deleteAll();

        /* **************** Hides the title bar and makes the window fullscreen ******************** */

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature is requested before setContentView below, as Android requires for
        // window features, and the fullscreen flag hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        /* ****************** Sets the content of the activity ******************************** */
        binding = DataBindingUtil.setContentView(this, R.layout.activity_media_player);

        // Loads a banner ad into the banner views of the layout just inflated, so this must come
        // after setContentView.
        AdGlobal.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

    }

    @Override
    public void init() {

        /* *********************** Instance of AppDataBase ************************ */
        context = this;
        // The database is used to read and toggle the favourite state and to insert a record after
        // a download.
        appDataBase = AppDataBase.getAppDatabase(this);

        File dir = AppConstant.getMeditationSongDir(context);
        // Downloads go to this temp directory first; only a finished file is copied into dir, so a
        // partial download never sits at the path checkFile tests.
        dir_temp = AppConstant.getMeditationTempSongDir(context);
        File[] files = dir.listFiles();

        /* *********************** Get Values from Previous Activity ************************ */
        Feed_Category_Meditation_Data.Datum datum = getIntent().getParcelableExtra("medication");
        // Defaults to 0 when the caller gives no position.
        pos = getIntent().getIntExtra("position", 0);

        // These reads sit outside any try block, so they rely on the "medication" extra being
        // present in the intent.
        itemName = datum.getItemName();
        itemImage = datum.getItemImage();
        mp3Name = datum.getMp3_name();
        bgImage = datum.getBg_image();


        Drawable customThumb = getResources().getDrawable(R.drawable.ic_volume_up);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);


        // The bar's range is the music stream's volume index range, so one step of the bar is one
        // volume step; for example, with a maximum of 15 and a current volume of 7, the thumb
        // starts at 7 of 15.
        binding.materialSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        binding.materialSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        binding.materialSeekBar.setThumb(customThumb);

        binding.materialSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // SeekBar also calls onProgressChanged for setProgress calls made in code, so
                    // the volume keys handled in onKeyDown reach the stream volume through this
                    // line; flag 0 shows no system volume UI.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        /* ************************ Show Values ***************************** */
        try {

            // A Handler made with no looper argument uses the current thread's looper, so
            // moveSeekBarThread runs on the UI thread and may touch the views.
            handler = new Handler();
            binding.txtTitle.setText(itemName);
            // The category label is read from a static field of HomeCategoryFragment, not from the
            // intent.
            binding.txtType.setText(HomeCategoryFragment.categoryName);
            // This URL is not loaded here; onCompleted stores it in the Downloads record for this
            // track.
            trackImageUrl = (AppConstant.host + "meditation_images/" + itemImage);

            // A getstatus result of 0 shows the empty favourite icon, and any other value shows
            // the filled one; the two buttons are always shown one at a time.
            if (appDataBase.downloadDataDao().getstatus(mp3Name) == 0) {
                binding.btnfav.setVisibility(View.VISIBLE);
                binding.btnfavfull.setVisibility(View.GONE);
            } else {
                binding.btnfav.setVisibility(View.GONE);
                binding.btnfavfull.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            filePath = Uri.parse(mp3Name);

            binding.lnbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        if (mediaPlayer != null) {
                            // The player is paused first in both branches; resumePlayback then
                            // restarts it from the paused position, while pausePlayback only
                            // pauses again and swaps the icon.
                            mediaPlayer.pause();

                            if (isPaused) {
                                resumePlayback();

                            } else {
                                pausePlayback();
                            }

                            // isPaused starts false, as playMusic has already started the
                            // track. So the first tap goes to pausePlayback(), and the next tap
                            // goes to resumePlayback(). The flag flips after each tap.
                            isPaused = !isPaused;

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            /************************* Run Glide for Background Image ***************************/
            try {
                String imageUrl = AppConstant.host + "meditation_images/";
                // Every image is cached on disk, and the fitCenter call comes after centerCrop in
                // the chain.
                RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().priority(Priority.HIGH);
                Glide.with(this).load(imageUrl + bgImage)
                        .apply(options)
                        .into(binding.bgImage);

                /********************** Check File if Exists or Not ***********************/

                fileExists = new File(dir, mp3Name);

            } catch (Exception e) {
                e.printStackTrace();
            }



            /*********************** Call checkFile Function for Exists Or Not ************************/


            checkFile(fileExists);

        } catch (Exception e) {
            e.printStackTrace();
        }


        /************************* OnSeekBarChangeListener Listener *********************/

        binding.seekbar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {

            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser) {

                // Runs both for user drags and for the setProgress calls made every 100 ms by the
                // polling runnable.
                try {

                    if (!mediaPlayer.isPlaying() && mediaPlayer == null) {

                        if (mediaPlayer == null) {
                            try {
                                Toast.makeText(getApplicationContext(), "Media is not running", Toast.LENGTH_SHORT).show();
                                binding.seekbar.setProgress(0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (fromUser) {
                        try {
                            // Progress is in milliseconds because the runnable sets the bar's
                            // maximum to the track duration; on a 300000 ms track, dragging
                            // halfway seeks to 150000 ms.
                            mediaPlayer.seekTo(progress);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } catch (Exception e) {

                    // If the player has not been created yet, the isPlaying() call throws, and
                    // this catch disables the seek bar.
                    binding.seekbar.setEnabled(false);
                }
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar circularSeekBar) {

            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekArc) {

            }
        });

    }


    @Override
    public void onClick(View v) {
        // Handles the back and favourite buttons by view id; any other id does nothing.
        switch (v.getId()) {

            case R.id.btnBack:
                onBackPressed();
                break;

            case R.id.btnfav:

                try {
                    // The icons are swapped only when updateRecord returns a nonzero value; with
                    // 0, the screen keeps its current favourite icon.
                    int status = appDataBase.downloadDataDao().updateRecord(mp3Name, 1);
                    if (status != 0) {
                        binding.btnfav.setVisibility(View.GONE);
                        binding.btnfavfull.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.btnfavfull:

                try {
                    // Mirrors the btnfav case, writing 0 for this mp3Name and showing the empty
                    // icon on a nonzero result.
                    int status1 = appDataBase.downloadDataDao().updateRecord(mp3Name, 0);
                    if (status1 != 0) {
                        binding.btnfav.setVisibility(View.VISIBLE);
                        binding.btnfavfull.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * This resumes playback from the current position, restarts the 100 ms seek
     * bar polling and shows the pause icon. The lnbtn listener calls it when isPaused is true.
     */
    public void resumePlayback() {

        try {

            if (mediaPlayer != null) {
                try {
                    mediaPlayer.seekTo(mediaPlayer.getCurrentPosition());
                    // Removing any queued tick before posting keeps a single polling chain; two
                    // chains would update the views twice per interval.
                    handler.removeCallbacks(moveSeekBarThread);
                    handler.postDelayed(moveSeekBarThread, 100); //Looping the thread after 0.1 second
                    mediaPlayer.start();
                    binding.btnPlay.setImageResource(R.drawable.ic_pause);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This pauses playback and shows the play icon. The polling runnable keeps
     * rescheduling while stopSeekbar is false, so the seek bar and time label keep showing the
     * frozen position.
     */
    public void pausePlayback() {
        try {

            if (mediaPlayer != null) {
                try {

                    mediaPlayer.pause();
                    binding.btnPlay.setImageResource(R.drawable.ic_play);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Chooses between playing now and downloading first, based only on whether the file exists in
     * the song directory.
     */
    public void checkFile(File fileExists) {

        try {
            if (fileExists.exists()) {

                try {
                    playMusic();
                    // The duration is read after playMusic has prepared the player synchronously.
                    int mDuration = mediaPlayer.getDuration();

                    // The seconds part is the total seconds minus the whole minutes; for 754000 ms
                    // that is 12 minutes and 754 - 720 = 34 seconds, shown as "12 min, 34 sec".
                    @SuppressLint("DefaultLocale")
                    String mDurationLabel = String.format(
                            "%02d min, %02d sec",
                            TimeUnit.MILLISECONDS.toMinutes(mDuration),
                            TimeUnit.MILLISECONDS.toSeconds(mDuration) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mDuration))
                    );

                    binding.txtDuration.setText(mDurationLabel);

                } catch (Exception e) {
                    e.printStackTrace();

                }
            } else {
                // With no local file there is nothing to play until the user agrees to download
                // it.
                showAskForDownloadDialog();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a modal prompt with two exits: OK starts the download, and Cancel finishes the
     * activity without setting a result.
     */
    public void showAskForDownloadDialog() {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            AlertDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog, null, false);

            builder.setView(binding.getRoot());
            final AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            dialog.setTitle(R.string.app_name);
            // Not cancelable, so back presses and outside taps do not close it; one of the two
            // buttons must be pressed.
            dialog.setCancelable(false);
            binding.alertTitle.setText("Download Audio File Only Once");
            binding.alertMsg.setText("We need to download the audio file once, before playing. We will save it on your phone, so that you don't have to download next time.");

            binding.customDialogOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                    startDownload();
                }
            });
            binding.customDialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    finish();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a new MediaPlayer on the file at fileExists, prepares and starts it, sets the
     * completion handling and starts the seek bar polling. checkFile and onCompleted call it only
     * once the file is in the song directory.
     */
    public void playMusic() {

        try {
            mediaPlayer = new MediaPlayer();
            // String.valueOf on a File gives its path, so the player reads the file straight from
            // the song directory.
            mediaPlayer.setDataSource(String.valueOf(fileExists));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // prepare() is synchronous, so the duration is known as soon as this returns, which is
            // what checkFile and onCompleted rely on.
            mediaPlayer.prepare();
            mediaPlayer.start();

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    try {
                        // The player is stopped, not released, on completion; onBackPressed and
                        // onDestroy release it later.
                        mediaPlayer.stop();

                        // The guard makes the completion UI run once: the play controls inside
                        // lnbtn are disabled and the "complete" text is shown.
                        if (!stopSeekbar) {
                            try {
                                for (int i = 0; i < binding.lnbtn.getChildCount(); i++) {
                                    binding.lnbtn.getChildAt(i).setEnabled(false);
                                }
                                binding.txtComplete.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // After this, the polling runnable makes its last tick and does not post
                        // itself again.
                        stopSeekbar = true;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // As in resumePlayback(), only one polling chain may run. The first tick comes 100 ms
            // after start().
            handler.removeCallbacks(moveSeekBarThread);
            handler.postDelayed(moveSeekBarThread, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tick sets the circular bar's maximum to the duration and its progress to the current
     * position, both in milliseconds, updates the colours and the time label, and posts itself
     * again 100 ms later unless stopSeekbar is set.
     */
    Runnable moveSeekBarThread = new Runnable() {
        public void run() {
            try {
                if (mediaPlayer != null) {
                    try {
                        // The position is read once for the label; at 83500 ms it gives 1 minute
                        // and 83 - 60 = 23 seconds, shown as "01:23".
                        int currentDuration = mediaPlayer.getCurrentPosition();

                        binding.seekbar.setMax(mediaPlayer.getDuration());
                        binding.seekbar.setProgress(mediaPlayer.getCurrentPosition());
                        binding.profileImage.setBorderColor(getResources().getColor(R.color.colorPrimary));
                        binding.seekbar.setCircleProgressColor(getResources().getColor(R.color.white));

                        int pos = binding.seekbar.getProgress();

                        time = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(currentDuration),
                                TimeUnit.MILLISECONDS.toSeconds(currentDuration) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentDuration)));

                        binding.seekArcProgressTextView.setText("" + time);

                        // Ticks keep running while the player is paused, so the label and bar show
                        // the frozen position until playback resumes.
                        if (!stopSeekbar) {
                            handler.postDelayed(this, 100);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Replaces the default back behaviour with a confirmation dialog; only OK leaves the screen,
     * and Cancel just closes the dialog while playback goes on.
     */
    @Override
    public void onBackPressed() {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            AlertDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog, null, false);
            builder.setView(binding.getRoot());

            final AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            binding.alertTitle.setText(R.string.exit_page);
            binding.alertMsg.setText(R.string.exit_msg);
            dialog.setCancelable(false);
            dialog.show();

            binding.customDialogOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    // handler is created in init, so the clean-up and exit steps below only run
                    // when it exists.
                    if (handler != null) {

                        try {
                            handler.removeCallbacks(moveSeekBarThread);

                            try {
                                if (mediaPlayer != null) {
                                    // Releasing the player ends playback before the ad and the
                                    // finish; the runnable was removed just before, so no tick can
                                    // call into the released player.
                                    mediaPlayer.release();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The outer class name is needed because the dialog's local binding
                            // variable hides the activity's binding field.
                            MediaPlayerActivity.this.binding.seekArcProgressTextView.setText("00:00");

                            Intent intent = getIntent();
                            intent.putExtra("position", pos);
                            intent.putExtra("isDownload", isDownload);
                            // The result code is RESULT_CANCELED; the caller gets the position and
                            // the download flag through the extras added to the launching intent.
                            setResult(RESULT_CANCELED, intent);

                            // The activity finishes only when HomeActivity.BackPressedAd calls
                            // BackScreen on the listener.
                            HomeActivity.BackPressedAd(MediaPlayerActivity.this, new AdBackScreenListener() {
                                @Override
                                public void BackScreen() {
                                    finish();
                                }
                            });


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }


                }
            });


            binding.customDialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void BackScreen() {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Volume keys move the on-screen volume bar by one step instead of the system handling them,
     * and the bar's listener sets the stream volume.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {

            try {
                int i = binding.materialSeekBar.getProgress();
                // ProgressBar clamps setProgress to its range, so at the maximum (for example 15
                // of 15) a further press leaves the volume unchanged.
                binding.materialSeekBar.setProgress(i + 1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Returning true consumes the key, so the system does not also change the volume.
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {

            try {
                int i = binding.materialSeekBar.getProgress();
                binding.materialSeekBar.setProgress(i - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }



    /**
     * Shows a non-cancelable progress dialog with an ad slot, then queues one Fetch request that
     * downloads the track into the temp directory. Progress, pause, retry and completion all come
     * back through the FetchListener methods.
     */
    public void startDownload() {


        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            bindingProgress = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.progress_dialog_layout, null, false);
            builder.setView(bindingProgress.getRoot());

            progressDialog = builder.create();
            // The same root view is set on the dialog again after create().
            progressDialog.setView(bindingProgress.getRoot());
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            bindingProgress.title.setText(itemName);
            bindingProgress.title.setSelected(true);
            bindingProgress.numberProgressBar.setMax(100);
            bindingProgress.numberProgressBar.setProgress(0);
            bindingProgress.numberProgressBar.setProgressTextColor(getResources().getColor(R.color.colorPrimary));
            // The bar counts from 0 to 100, matching the percentage that Download.getProgress
            // reports.
            bindingProgress.numberProgressBar.setProgressTextSize(40.0f);

            progressDialog.show();
            refreshAd();

            bindingProgress.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    progressDialog.dismiss();
                    // Cancelling removes every download in the shared Fetch instance, not only
                    // this track, then leaves the screen.
                    fetch.deleteAll();

                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    finish();
                }
            });

            // Downloads are written to the temp directory under the same name that fileExists uses
            // in the song directory.
            fileExists_temp = new File(dir_temp, mp3Name);

            final String url = AppConstant.host + "/meditation_tracks/" + mp3Name;
            final String file = fileExists_temp.getAbsolutePath();

            // Initialise the request
            fetch.deleteAll();
            // The request is kept in a field so that the callbacks and action buttons can match
            // and control it by getId().
            request = new Request(url, file);
            request.setPriority(com.tonyodev.fetch2.Priority.HIGH);

            // Both enqueue callbacks are empty; success and failure are seen through the listener
            // methods instead.
            fetch.enqueue(request, new Func<Request>() {
                @Override
                public void call(Request result) {

                }
            }, new Func<com.tonyodev.fetch2.Error>() {
                @Override
                public void call(com.tonyodev.fetch2.Error result) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /* ************* It will update progress and progress details on DialogBox while Downloading Track in Store ***************** */
    private void setProgressView(final Download download) {

        // Shows the status text and percentage, then rebinds the single action button so that it
        // pauses, resumes or retries this download depending on the current status.
        Status status = download.getStatus();
        int progress = download.getProgress();
        // The id comes from the tracked request, so every button action targets that download
        // whatever Download object was passed in.
        final int id = request.getId();


        bindingProgress.statusTextView.setText(getStatusString(status));

        // Fetch reports -1 while the total size is unknown; the bar shows 0 rather than a negative
        // value.
        if (progress == -1) { // Download progress is undetermined at the moment.
            progress = 0;
        }

        bindingProgress.numberProgressBar.setProgress(progress);

        switch (status) {
            case COMPLETED: {

                // Only the flag is set here; moving the file and starting playback happen in
                // onCompleted.
                isDownload = true;

                break;
            }
            case FAILED: {
                bindingProgress.actionButton.setText(R.string.retry);
                bindingProgress.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A failed download gets a Retry action that asks Fetch to retry the same
                        // id.
                        fetch.retry(id);
                    }
                });

                break;
            }
            case PAUSED: {

                bindingProgress.actionButton.setText(R.string.action_resume);
                bindingProgress.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fetch.resume(id);
                    }
                });

                break;
            }
            case DOWNLOADING:
            // Queued and downloading share the Pause action, so a user can pause before any bytes
            // arrive.
            case QUEUED: {

                bindingProgress.actionButton.setText(R.string.action_pause);
                bindingProgress.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fetch.pause(id);
                    }
                });

                break;
            }
            // Other statuses leave the action button as it was.
            default: {
                break;
            }
        }

    }

    /**
     * Maps a Fetch status to the text shown in the progress dialog; any status not listed here
     * shows "Unknown".
     */
    public String getStatusString(Status status) {
        switch (status) {
            case COMPLETED:
                return "Done";
            case FAILED:
                return "Error";
            case PAUSED:
                return "Paused";
            case DOWNLOADING:
                return "Downloading";
            case QUEUED:
                return "Waiting in Queue";
            case REMOVED:
                return "Removed";
            case NONE:
                return "Not Queued";
            default:
                return "Unknown";
        }
    }

    /**
     * Unlike the other callbacks here, this one does not compare the download id with the
     * request's id.
     */
    @Override
    public void onCompleted(Download download) {

        try {

            Log.d("called", "onCompleted");

            try {
                // The temp file is copied only when the song directory does not have the track
                // yet; if the final file already exists, no copy is made and isDownload is not
                // changed here.
                if (!fileExists.exists() && fileExists_temp.exists()) {
                    FileUtils.copyFile(fileExists_temp, fileExists);
                    isDownload = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The track is not in the song dir, so nothing is recorded or played.
                bindingProgress.statusTextView.setText(getStatusString(Status.FAILED));
                return;
            }

            // The dialog is closed only after a copy that did not throw, so a failed copy leaves
            // it open with the Error status.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // Records the track with a new id from AppConstant.getUniqueId(), its file name, title
            // and image URL, with the remaining numeric fields set to 0.
            appDataBase.downloadDataDao().insert(new Downloads(AppConstant.getUniqueId(), 0, mp3Name, itemName, trackImageUrl, 0, 0));

            // playMusic plays from fileExists, which now holds the copied file; the duration label
            // is built the same way as in checkFile.
            playMusic();
            int mDuration = mediaPlayer.getDuration();

            @SuppressLint("DefaultLocale")
            String mDurationLabel = String.format(
                    "%02d min, %02d sec",
                    TimeUnit.MILLISECONDS.toMinutes(mDuration),
                    TimeUnit.MILLISECONDS.toSeconds(mDuration) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(mDuration))
            );

            binding.txtDuration.setText(mDurationLabel);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }


    }

    @Override
    public void onProgress(Download download, long etaInMilliseconds, long downloadedBytesPerSecond) {
        // The ETA and speed text are filled in only here, since other events carry no rate data.
        if (request != null && request.getId() == download.getId()) {
            bindingProgress.remainingTextView.setText(AppConstant.getETAString(this, etaInMilliseconds));
            bindingProgress.downloadSpeedTextView.setText(AppConstant.getDownloadSpeedString(this, downloadedBytesPerSecond));
            setProgressView(download);
        }
    }

    @Override
    public void onPaused(Download download) {
        if (request != null && request.getId() == download.getId()) {
            setProgressView(download);
        }
    }

    @Override
    public void onAdded(Download download) {

    }

    @Override
    public void onCancelled(Download download) {

    }

    @Override
    public void onDeleted(Download download) {

    }

    @Override
    public void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int i) {

    }


    @Override
    public void onError(Download download, com.tonyodev.fetch2.Error error, Throwable throwable) {
        if (request != null && request.getId() == download.getId()) {
            setProgressView(download);
        }
    }

    /**
     * The listener is added on every resume and removed only in onDestroy; a closed Fetch cannot
     * serve this screen, so the activity finishes.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (fetch != null) {
            if (!fetch.isClosed()) {

                fetch.addListener(this);

                if (request != null) {

                    // Re-reads the tracked download so the dialog shows its current state after
                    // the screen comes back; a null result, such as a removed download, leaves the
                    // dialog as it is.
                    fetch.getDownload(request.getId(), new Func2<Download>() {
                        @Override
                        public void call(Download download) {
                            if (download != null) {
                                setProgressView(download);
                            }
                        }
                    });
                }
            } else {
                finish();
            }
        } else {
            Log.e("addListener", "addListener");
        }


    }

    @Override
    protected void onPause() {
        super.onPause();

        if (fetch != null) {
            fetch.isClosed();
        }
    }

    /**
     * Tears down in a fixed order: the listener is removed before Fetch is closed, the player is
     * released with polling stopped, and the dialog and native ad are dismissed and destroyed
     * before super.onDestroy().
     */
    @Override
    public void onDestroy() {

        try {

            if (fetch != null) {
                fetch.removeListener(this);
                if (!fetch.isClosed()) {
                    Log.d("removeListener", "isClosed");
                    fetch.close();
                }
            }


            if (mediaPlayer != null) {
                try {
                    mediaPlayer.release();
                    // The callbacks are removed only when a player exists; without a player, no
                    // chain was started.
                    handler.removeCallbacks(moveSeekBarThread);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (progressDialog != null && progressDialog.isShowing()) {
                // Dismissing a showing dialog before the activity goes away keeps Android from
                // leaking its window.
                progressDialog.dismiss();
            }

            if (nativeAd != null) {
                nativeAd.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();

    }

    @Override
    public void onQueued(Download download, boolean waitingOnNetwork) {
        // Queued events update the dialog only for the tracked request, as in the other filtered
        // callbacks.
        if (request != null && request.getId() == download.getId()) {
            setProgressView(download);
        }
    }


    @Override
    public void onResumed(Download download) {
        if (request != null && request.getId() == download.getId()) {
            setProgressView(download);
        }
    }

    @Override
    public void onStarted(Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {

    }

    @Override
    public void onWaitingNetwork(Download download) {
    }

    @Override
    public void onRemoved(Download download) {
    }

    @Override
    public void setToolbar() {

    }

    /**
     * Fills the progress dialog's ad card with a large native ad, or hides the card for ad-free
     * users. It is called from startDownload after bindingProgress exists, and it relies on that.
     */
    public void refreshAd() {
        try {
            if (AppPref.getIsAdfree(this)) {
                bindingProgress.cardAdView.setVisibility(View.GONE);
            } else {

                AdLoader.Builder builder = new AdLoader.Builder(this, AdGlobal.AD_Native);
                builder.forNativeAd(

                        new NativeAd.OnNativeAdLoadedListener() {
                            // OnLoadedListener implementation.
                            @Override
                            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                                // You must call destroy on old ads when you are done with them,
                                // otherwise you will have a memory leak.
                                if (isDestroyed()) {
                                    unifiedNativeAd.destroy();
                                    return;
                                }
                                // Only one native ad is kept; the previous one is destroyed before
                                // the field is replaced, and onDestroy destroys the last one.
                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                }
                                nativeAd = unifiedNativeAd;
                                if (nativeAd != null) {

                                    try {
                                        @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater()
                                                .inflate(R.layout.ad_admob_native_large, null);
                                        // AdGlobal.populateLarge fills the inflated ad view from
                                        // the ad, and the card's old children are removed so only
                                        // this ad shows.
                                        AdGlobal.populateLarge(nativeAd, adView);
                                        bindingProgress.cardAdView.removeAllViews();
                                        bindingProgress.cardAdView.addView(adView);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                }
                            }

                        });
                // Video ads start muted, so they do not sound over the track or the download
                // dialog.
                VideoOptions videoOptions = new VideoOptions.Builder()
                        .setStartMuted(true)
                        .build();

                NativeAdOptions adOptions = new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                        .build();

                builder.withNativeAdOptions(adOptions);


                AdLoader adLoader = builder.withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the failure by logging, altering the UI, and so on.
                        bindingProgress.cardAdView.setVisibility(View.GONE);
                    }


                }).build();

                // Loading is asynchronous; the result arrives through the native ad listener or
                // the failure listener above.
                adLoader.loadAd(new AdRequest.Builder().build());


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
