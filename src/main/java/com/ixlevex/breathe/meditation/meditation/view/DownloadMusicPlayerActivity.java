/*
 * Plays a meditation track stored in the app's song folder. When the file is not there, it asks
 * the user to download it once through the application's Fetch download manager. init reads the
 * Downloads extra, wires the volume and circular seek bars, shows the favourite state from the
 * Room DAO and calls checkFile. An existing file goes straight to playMusic; a missing one leads
 * through a dialog to startDownload, which saves the track into a temp folder. Fetch listener
 * callbacks, filtered by request id, drive the progress dialog through setProgressView, and
 * onCompleted copies the finished file into the song folder, writes a database record and starts
 * playback. moveSeekBarThread polls the player every 100 ms on handler to move the circular bar
 * and the elapsed-time text.
 */
package com.ixlevex.breathe.meditation.meditation.view;

import android.app.AlertDialog;
import android.content.Context;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixlevex.breathe.meditation.App;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AdGlobal;
import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.databinding.ActivityMediaPlayerBinding;
import com.ixlevex.breathe.meditation.databinding.AlertDialogBinding;
import com.ixlevex.breathe.meditation.databinding.ProgressDialogLayoutBinding;
import com.ixlevex.breathe.meditation.meditation.BaseActivity;
import com.ixlevex.breathe.meditation.meditation.CircularSeekBar;
import com.ixlevex.breathe.meditation.meditation.model.Downloads;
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
 * Implements FetchListener so the shared Fetch instance can report download events here; the
 * listener is registered in onResume and removed in onDestroy.
 */
public class DownloadMusicPlayerActivity extends BaseActivity implements FetchListener  {
    ActivityMediaPlayerBinding binding;

    AudioManager audioManager;
    Context context;
    MediaPlayer mediaPlayer;
    Handler handler;
    /**
     * fileExists is the track's final path in the song folder and the one checkFile tests.
     * fileExists_temp is where Fetch writes the download inside dir_temp, and its contents reach
     * fileExists only when onCompleted copies them.
     */
    File fileExists,fileExists_temp, dir_temp;
    /**
     * progressDialog and bindingProgress are created only in startDownload and stay null until the
     * user agrees to download.
     */
    AlertDialog progressDialog;
    Uri filePath;
    /**
     * Last elapsed time written by moveSeekBarThread, formatted as mm:ss.
     */
    String time;
    /**
     * Built in init from the host and the file name; onCompleted stores it in the new database
     * record.
     */
    String trackImageUrl;
    ProgressDialogLayoutBinding bindingProgress;
    /**
     * stopSeekbar turns true once the track completes and then stops the 100 ms seek-bar polling.
     * isPaused is flipped by the play/pause button (see lnbtn in init).
     */
    boolean stopSeekbar = false, isPaused = false, isDownload = false;
    /**
     * Replaced in init by the "DOWNLOAD" intent extra; every later read of getSname or getDname
     * uses that object.
     */
    Downloads downloads=new Downloads();

    AppDataBase appDataBase;

    /**
     * Taken from the App instance in setBinding, so this screen shares one Fetch with the rest of
     * the application.
     */
    private Fetch fetch;

    /**
     * The one download this screen enqueues. Its id is compared with each reported Download,
     * because a shared Fetch listener receives events for every download it manages.
     */
    private Request request;

    @Override
    public void setBinding() {
        fetch=((App)getApplication()).getFetch();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_media_player);

        AdGlobal.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void init() {
        context = this;
        appDataBase = AppDataBase.getAppDatabase(this);

        File dir = AppConstant.getMeditationSongDir(context);
        dir_temp = AppConstant.getMeditationTempSongDir(context);

        File[] list = dir.listFiles();

        downloads  = getIntent().getParcelableExtra("DOWNLOAD");

        Drawable icon = getResources().getDrawable(R.drawable.ic_volume_up);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The bar runs from 0 to the music stream's maximum and starts at the current volume, so
        // its progress is the stream volume index one to one.
        binding.materialSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        binding.materialSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        binding.materialSeekBar.setThumb(icon);
        binding.materialSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Flag 0 changes the volume without showing the system volume panel.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        try {
            // Created on the main thread, so the handler uses the main looper and
            // moveSeekBarThread can touch views directly.
            handler = new Handler();
            binding.txtTitle.setText(downloads.getSname());

            binding.txtType.setText("Downloads");

            Log.d("filePath", "init-filePath: "+ downloads.getDname());
            trackImageUrl = AppConstant.host + "meditation_images/"+ downloads.getDname();
            // A status of 0 shows the empty btnfav; any other value shows btnfavfull. This matches
            // the 1 and 0 that onClick writes through updateRecord.
            if(appDataBase.downloadDataDao().getstatus( downloads.getDname())== 0){
                binding.btnfav.setVisibility(View.VISIBLE);
                binding.btnfavfull.setVisibility(View.GONE);
            }else {
                binding.btnfavfull.setVisibility(View.VISIBLE);
                binding.btnfav.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            filePath=Uri.parse( downloads.getDname());
            binding.lnbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Taps before playMusic has created a player do nothing.
                        if (mediaPlayer!=null){
                            mediaPlayer.pause();

                            // The player is paused first, then the branch decides.
                            // pausePlayback() leaves it paused and shows the play icon.
                            // resumePlayback() resumes it and shows the pause icon.
                            if (isPaused){
                                resumePlayback();
                            }else {
                                pausePlayback();
                            }

                            // The flag flips after the branch. The first tap sees false, pauses
                            // and sets true; the next tap sees true, resumes and sets false.
                            isPaused =! isPaused;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            try {
                String URI = AppConstant.URI+"meditation_images/";

                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .priority(Priority.HIGH);
                Glide.with(this).load(URI+"2131230939").apply(options).into(binding.bgImage);
                // Final location is the song folder joined with the track's file name; checkFile
                // uses it to choose between playing and downloading.
                fileExists = new File(dir,downloads.getDname());
            } catch (Exception e) {
                e.printStackTrace();
            }

                // Either plays at once or opens the one-time download prompt.
                checkFile(fileExists);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The circular bar's units are milliseconds, because moveSeekBarThread sets its max to the
        // duration and its progress to the current position.
        binding.seekbar.setOnSeekBarChangeListener(new CircularSeekBar.OnCircularSeekBarChangeListener() {
            @Override
            public void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser) {

                try {
                    if (mediaPlayer.isPlaying() || mediaPlayer!=null) {
                        // Only changes flagged fromUser seek the player, using the progress value
                        // as the millisecond offset.
                        if (fromUser) {
                            try {
                                mediaPlayer.seekTo(progress);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (mediaPlayer == null) {
                                try {
                                    Toast.makeText(getApplicationContext(), "Media is not running", Toast.LENGTH_SHORT).show();
                                    binding.seekbar.setProgress(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    // Any exception here disables the circular bar for the rest of this screen.
                    binding.seekbar.setEnabled(false);
                }
            }

            @Override
            public void onStartTrackingTouch(CircularSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(CircularSeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;

            case R.id.btnfav:
                try {
                    if (appDataBase.downloadDataDao().updateRecord(downloads.getDname(),1)!=0) {
                        binding.btnfav.setVisibility(View.GONE);
                        binding.btnfavfull.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.btnfavfull:
                try {
                    if (appDataBase.downloadDataDao().updateRecord(downloads.getDname(),0)!=0) {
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
     * Seeks to the current position, then starts the player. It removes any pending poll before
     * posting a new one, so there is only ever one 100 ms polling chain.
     */
    public void resumePlayback() {
        try {
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.seekTo(mediaPlayer.getCurrentPosition());

                    handler.removeCallbacks(moveSeekBarThread);
                    handler.postDelayed(moveSeekBarThread, 100);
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
     * Polling keeps running while paused, so the bar and time text stay at the frozen position.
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
     * With the file present, playMusic prepares synchronously, so getDuration is valid right
     * after. For example, 125000 ms gives 2 minutes and 125 − 120 = 5 seconds, shown as "02 min,
     * 05 sec". With the file missing, a non-cancelable dialog makes the user pick OK, which
     * downloads, or Cancel, which closes the screen.
     */
    public void checkFile(File fileExists) {
        try {
            if (fileExists.exists()) {
                try {
                    playMusic();

                    int duration = mediaPlayer.getDuration();
                    String hms = String.format("%02d min, %02d sec", TimeUnit.MILLISECONDS.toMinutes(duration),
                            TimeUnit.MILLISECONDS.toSeconds(duration) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
                    );
                    binding.txtDuration.setText(hms);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                try {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    AlertDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog, null, false);
                    builder.setView(binding.getRoot());
                    AlertDialog dialog = builder.create();
                    // The title feature must be removed before show, or the custom layout would
                    // get a title bar.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                    dialog.setTitle(R.string.app_name);
                    dialog.setCancelable(false);
                    binding.alertTitle.setText("Download Audio File Only Once");
                    binding.alertMsg.setText("We need to download the audio file once, before playing. We will save it on your phone, so that you don't have to download next time.");

                    binding.customDialogOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            // Dismissing first keeps this prompt from sitting under the progress
                            // dialog that startDownload opens.
                            startDownload();
                        }
                    });
                    binding.customDialogCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows the progress dialog before enqueuing, so bindingProgress exists before any
     * listener callback for the new request can reach setProgressView.
     */
    public void startDownload() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            bindingProgress = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.progress_dialog_layout, null, false);
            builder.setView(bindingProgress.getRoot());

            progressDialog = builder.create();
            progressDialog.setView(bindingProgress.getRoot());
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Not cancelable, so the dialog closes only through cancelButton, onCompleted or
            // onDestroy.
            progressDialog.setCancelable(false);

            bindingProgress.title.setText(downloads.getSname());
            bindingProgress.title.setSelected(true);
            bindingProgress.numberProgressBar.setMax(100);
            bindingProgress.numberProgressBar.setProgress(0);
            bindingProgress.numberProgressBar.setProgressTextColor(getResources().getColor(R.color.colorPrimary));
            bindingProgress.numberProgressBar.setProgressTextSize(40);

            progressDialog.show();

            bindingProgress.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel removes every download in the shared Fetch, not only this one, waits
                    // one second on the calling thread, then closes the screen.
                    progressDialog.dismiss();

                    fetch.deleteAll();
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    finish();
                }
            });

            // The temp target uses the same file name as the final path, so onCompleted can copy
            // it across unchanged.
            fileExists_temp = new File(dir_temp, downloads.getDname());

            // The download URL is the host, the tracks path and the file name.
            String URI=AppConstant.host+"/meditation_tracks/";
            String uri=URI+ downloads.getDname();

            Log.d("setnotification", "setnotification: "+ uri);
            String temp_fileExists=fileExists_temp.getAbsolutePath();
            // Removes every download the shared Fetch holds before the new request is queued.
            fetch.deleteAll();

            // Fetch computes the request id from the URL and file path; the listener filters
            // compare it with each reported Download's id.
            request=new Request(uri, temp_fileExists);

            request.setPriority(com.tonyodev.fetch2.Priority.HIGH);

            // Both enqueue callbacks are empty, so queue results and errors reach the screen only
            // through the FetchListener methods.
            fetch.enqueue(request, new Func<Request>() {
                @Override
                public void call(@NonNull Request result) {

                }
            }, new Func<com.tonyodev.fetch2.Error>() {
                @Override
                public void call(@NonNull com.tonyodev.fetch2.Error result) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call builds a new MediaPlayer on fileExists. prepare blocks until the file is ready,
     * which lets callers read getDuration right after this returns. If setDataSource throws,
     * prepare then throws too, the second catch absorbs it, and nothing plays.
     */
    public void playMusic() {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(String.valueOf(fileExists));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            mediaPlayer.prepare();
            mediaPlayer.start();

            // On completion the player stops, lnbtn's children are disabled and txtComplete
            // appears once. stopSeekbar then becomes true, so the next poll does not repost
            // itself.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    try {
                        mediaPlayer.stop();
                        if (!stopSeekbar) {
                            try {
                                for (int i = 0; i < binding.lnbtn.getChildCount(); i++) {
                                    View child = binding.lnbtn.getChildAt(i);
                                    child.setEnabled(false);
                                }

                                binding.txtComplete.setVisibility(View.VISIBLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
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
            // Clears any earlier chain before starting the 100 ms polling for the new player.
            handler.removeCallbacks(moveSeekBarThread);
            handler.postDelayed(moveSeekBarThread, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            AlertDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog, null, false);
            builder.setView(binding.getRoot());
            AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            binding.alertTitle.setText(R.string.exit_page);
            binding.alertMsg.setText(R.string.exit_msg);
            dialog.show();
            binding.customDialogOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    if (handler != null) {
                        try {
                            // Polling is removed before release, so the runnable never queries a
                            // released player.
                            handler.removeCallbacks(moveSeekBarThread);
                            try {
                                if (mediaPlayer != null) {
                                    mediaPlayer.release();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The local dialog binding shadows the field, so the activity's
                            // binding is reached through the qualified this.
                            DownloadMusicPlayerActivity.this.binding.seekArcProgressTextView.setText("00:00");
                            finish();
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            try {
                int i = binding.materialSeekBar.getProgress();
                binding.materialSeekBar.setProgress(i + 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            try {
                int j = binding.materialSeekBar.getProgress();
                binding.materialSeekBar.setProgress(j - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads position and duration, sets the bar's max and progress, and writes mm:ss. For example,
     * 75500 ms gives 1 minute and 75 − 60 = 15 seconds, shown as "01:15".
     */
    Runnable moveSeekBarThread = new Runnable() {
        public void run() {
            try {
                if (mediaPlayer != null) {
                    try {
                        int currentPos = mediaPlayer.getCurrentPosition();
                        int duration = mediaPlayer.getDuration();

                        binding.seekbar.setMax(duration);
                        binding.seekbar.setProgress(mediaPlayer.getCurrentPosition());
                        binding.seekbar.getProgress();

                        time = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(currentPos), TimeUnit.MILLISECONDS.toSeconds(currentPos) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentPos)));

                        binding.seekArcProgressTextView.setText(time);

                        // The chain reposts itself until playback completes.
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

    @Override
    public void onCompleted(@NonNull Download download) {
        try {
            Log.d("called","onCompleted");

            try {
                if (!fileExists.exists()) {
                    if (fileExists_temp.exists()){
                        FileUtils.copyFile(fileExists_temp, fileExists);
                        isDownload=true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The track is not in the song folder, so nothing is recorded or played.
                bindingProgress.statusTextView.setText(getStatusString(Status.FAILED));
                return;
            }

            if (progressDialog != null) if (progressDialog.isShowing()) progressDialog.dismiss();

            // The record carries a new unique id, the track name, the file name and trackImageUrl;
            // init's getstatus and onClick's updateRecord later look the track up by file name.
            appDataBase.downloadDataDao().update(new Downloads(AppConstant.getUniqueId(),0,downloads.getSname(), downloads.getDname(), trackImageUrl,0,0));


            playMusic();

            int duration = mediaPlayer.getDuration();
            String hms = String.format("%02d min, %02d sec", TimeUnit.MILLISECONDS.toMinutes(duration),
                    TimeUnit.MILLISECONDS.toSeconds(duration) -
                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
            );
            binding.txtDuration.setText(hms);

        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onProgress( @NonNull final Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        // Only events for this screen's request are shown. Before startDownload runs, both
        // request and bindingProgress are null and events are ignored.
        if (request != null && request.getId() == download.getId()) {

            // ETA and speed text come from AppConstant helpers applied to the raw millisecond and
            // bytes-per-second values.
            bindingProgress.remainingTextView.setText(AppConstant.getETAString(this, etaInMilliSeconds));
            bindingProgress.downloadSpeedTextView.setText(AppConstant.getDownloadSpeedString(this, downloadedBytesPerSecond));
            setProgressView(download);
        }
    }

    @Override
    public void onAdded(@NonNull Download download) {
    }
    @Override
    public void onQueued( @NonNull final Download download, boolean waitingOnNetwork) {
        // Uses the same id filter as onProgress, then refreshes status, progress and the action
        // button.
        if (request != null && request.getId() == download.getId()) {
            setProgressView(download);
        }
    }
    @Override
    public void onWaitingNetwork(@NonNull Download download) {
    }

    @Override
    public void onDownloadBlockUpdated(@NonNull Download download, @NonNull DownloadBlock downloadBlock, int totalBlocks) {
    }

    @Override
    public void onStarted(@NonNull Download download, @NonNull List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {
    }

    @Override
    public void onResumed(@NonNull Download download) {
        if (request != null && request.getId() == download.getId()) {
            setProgressView(download);
        }
    }

    @Override
    public void onPaused(@NonNull Download download) {
        if (request != null && request.getId() == download.getId()) {
            setProgressView(download);
        }
    }

    @Override
    public void onCancelled(@NonNull Download download) {
    }


    @Override
    public void onError(@NonNull final Download download, com.tonyodev.fetch2.Error error, @Nullable Throwable throwable) {

        if (request != null && request.getId() == download.getId()) {
            setProgressView(download);
        }
    }

    @Override
    public void onDeleted(@NonNull Download download) {
    }

    @Override
    public void onRemoved(@NonNull Download download) {
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(fetch==null)
            Log.e("addListener","addListener");
        else {

            if (!fetch.isClosed()) {
                fetch.addListener(this);

                if (request != null) {
                    fetch.getDownload(request.getId(), new Func2<Download>() {
                        @Override
                        public void call(@Nullable final Download download) {
                            if (download!=null)setProgressView(download);
                        }
                    });
                }
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (fetch != null) {
            fetch.isClosed();
        }
    }


    @Override
    public void onDestroy() {

        try {
            if(fetch!=null) {
                fetch.removeListener(this);
                if (!fetch.isClosed()) {
                    Log.d("removeListener","isClosed");
                    fetch.close();
                }
            }
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.release();
                    handler.removeCallbacks(moveSeekBarThread);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Needs request and bindingProgress to be set; every caller checks request first. The library
     * reports a progress of −1 when the total size is unknown, and that is shown as 0. For FAILED,
     * PAUSED, DOWNLOADING and QUEUED the action button is rebound to retry, resume or pause using
     * reqId; COMPLETED only sets isDownload, and other statuses leave the button unchanged.
     */
    private void setProgressView(final Download download) {


        final Status status = download.getStatus();

        final int progress =download.getProgress();
        final int reqId = request.getId();

        bindingProgress.statusTextView.setText(getStatusString(status));

        final int downloadProgress;

        if (progress == -1) {
            downloadProgress = 0;
        } else {
            downloadProgress = progress;
        }

        bindingProgress.numberProgressBar.setProgress(downloadProgress);

        switch (status) {
            case COMPLETED:
                isDownload = true;
                break;
            case FAILED:

                bindingProgress.actionButton.setText(R.string.retry);
                bindingProgress.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fetch.retry(reqId);
                    }
                });
            break;
            case PAUSED:

                bindingProgress.actionButton.setText(R.string.action_resume);
                bindingProgress.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fetch.resume(reqId);
                    }
                });
            break;
            case DOWNLOADING:
            case QUEUED:
                bindingProgress.actionButton.setText(R.string.action_pause);
                bindingProgress.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fetch.pause(reqId);
                    }
                });
                break;
        }

    }


    /**
     * Maps each download status to the text shown in statusTextView; any status not listed gives
     * "Unknown".
     */
    public String getStatusString(Status status) {
        switch (status) {
            case COMPLETED:
                return "Done";
            case DOWNLOADING:
                return "Downloading";
            case FAILED:
                return "Error";
            case PAUSED:
                return "Paused";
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
}
