/*
 * Drives the meditation music screens end to end under Robolectric: from Home's Relax card through
 * category lists, track grids, download dialogs and players, against a local HTTP server on the
 * port named by the system property meditation.port. The field music holds the current music
 * screen, and sound holds the last MediaPlayer the shadow created, set by a listener installed
 * before each test. Helpers lay out RecyclerViews to reach their rows, open the activity a screen
 * started last, and hand a finished player's result back to music. openRelax must run before
 * openCategory, tapTrack or leave, since those use music. Downloaded files and their rows in the
 * app's Room database are checked directly.
 */
package com.ixlevex.breathe.meditation.meditation.music;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ixlevex.breathe.meditation.AppTest;
import com.ixlevex.breathe.meditation.Activity.HomeActivity;
import com.ixlevex.breathe.meditation.Activity.InAppPurchaseActivity;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppPref;
import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.meditation.CircularSeekBar;
import com.ixlevex.breathe.meditation.meditation.model.Downloads;
import com.ixlevex.breathe.meditation.meditation.view.DownloadActivity;
import com.ixlevex.breathe.meditation.meditation.view.DownloadMusicPlayerActivity;
import com.ixlevex.breathe.meditation.meditation.view.FavouriteActivity;
import com.ixlevex.breathe.meditation.meditation.view.HomeCategoryFragment;
import com.ixlevex.breathe.meditation.meditation.view.MediaPlayerActivity;
import com.ixlevex.breathe.meditation.meditation.view.MeditationMusicActivity;
import com.ixlevex.breathe.meditation.room.AppDataBase;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;

import meditationserver.MeditationServer;

/**
 * Meditation music from Home's Relax card, against the server stand-in: categories, a category's
 * tracks, download and play, the player, favourites, downloads, the free user's cap (J28–J35).
 */
public class MeditationMusicTest extends AppTest {
    /**
     * Local copies of the served tracks: downloads are compared with these files byte for byte or
     * by length, and their names seed knownMedia.
     */
    static final File CONTENT = new File("stubs/meditationserver/content/meditation_tracks");
    /**
     * Integer.getInteger returns null when the property is unset, and unboxing that to int fails
     * as the class loads, so the test run must pass meditation.port.
     */
    static final int PORT = Integer.getInteger("meditation.port");
    MeditationMusicActivity music;
    /**
     * Tests set this to null before an action, so a later non-null value proves that a new player
     * was made.
     */
    MediaPlayer sound;

    /** The host knows the length of every downloaded track (the shadow plays nothing itself). */
    @Before
    public void knownMedia() {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sound = player);
        // Each file name is registered at its path in the app's song folder, where a download
        // lands, with a 60 000 ms duration and no preparation delay; that length yields the
        // player's 01 min, 00 sec and the 30 000 ms midpoint further down.
        for (String mp3 : CONTENT.list()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(new File(songDir(), mp3).getPath()),
                    new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
    }

    File songDir() {
        return AppConstant.getMeditationSongDir(app());
    }

    List<Downloads> rows() {
        return AppDataBase.getAppDatabase(app()).downloadDataDao().getAll();
    }

    RecyclerView openRelax() {
        HomeActivity home = startHome();
        home.findViewById(R.id.relax).performClick();
        music = follow(home, MeditationMusicActivity.class);
        RecyclerView list = music.findViewById(R.id.homeList);
        // The categories arrive after the screen opens, so the wait runs until the adapter has
        // items.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    RecyclerView openCategory(RecyclerView categories, int position) {
        row(categories, position).findViewById(R.id.imgCatImage).performClick();
        // The short idle lets the category fragment be added before it is looked up by its
        // class-name tag.
        idleFor(10);
        HomeCategoryFragment fragment = (HomeCategoryFragment) music.getSupportFragmentManager()
                .findFragmentByTag(HomeCategoryFragment.class.getName());
        RecyclerView grid = fragment.getView().findViewById(R.id.categoryRecyclerView);
        waitUntil(() -> grid.getAdapter().getItemCount() > 0);
        return grid;
    }

    static View row(RecyclerView list, int position) {
        // Measuring and laying out by hand at 1080 by 6000 px makes the RecyclerView bind rows
        // now; findViewHolderForAdapterPosition returns null for a position not laid out, and
        // reading itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int icon(RecyclerView grid, int position) {
        // The button's background resource shows the track's state: download_icon while the file
        // is not on disk, play_icon once it is.
        return shadowOf(row(grid, position).findViewById(R.id.play_image).getBackground()).getCreatedFromResId();
    }

    /** Starts the activity that the given one started last, keeping its lifecycle in hand. */
    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> expected) {
        // getNextStartedActivity also removes the intent from the queue, so each started activity
        // is opened once; the assertion fails if another class was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so the activity is ready to use.
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Taps a track of the grid: the player it opens. */
    ActivityController<MediaPlayerActivity> tapTrack(RecyclerView grid, int position) {
        row(grid, position).findViewById(R.id.select_item).performClick();
        return open(music, MediaPlayerActivity.class);
    }

    /** Taps a track not yet on disk and downloads it: the player, playing it. */
    ActivityController<MediaPlayerActivity> downloadTrack(RecyclerView grid, int position) {
        sound = null;
        ActivityController<MediaPlayerActivity> player = tapTrack(grid, position);
        // OK on the download confirmation starts the download.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_ok).performClick();
        // Waits past the download until a new player exists and is playing.
        waitUntil(() -> sound != null && sound.isPlaying());
        return player;
    }

    /** The player's back arrow, then OK: the result goes back to the grid, and the player ends. */
    void leave(ActivityController<? extends Activity> player) {
        player.get().findViewById(R.id.btnBack).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Exit", text(confirm.getWindow().getDecorView(), R.id.alert_title));
        confirm.findViewById(R.id.custom_dialog_ok).performClick();
        assertTrue(player.get().isFinishing());
        // The player's own launch intent is passed so the result reaches music under the request
        // code it was started with; the grid's icons change only after this.
        shadowOf(music).receiveResult(player.getIntent(), shadowOf(player.get()).getResultCode(),
                shadowOf(player.get()).getResultIntent());
        // Finishing alone does not run the pause, stop and destroy callbacks here, so they are
        // driven by hand.
        player.pause().stop().destroy();
    }

    @Test
    public void categoriesThenTrackDownloadsOnceAndPlays() throws Exception {
        RecyclerView categories = openRelax();
        // The title sits in a custom toolbar text view, and the toolbar's own title stays null.
        assertEquals("Relax", music.binding.toolbarText.getText().toString());
        assertNull(music.binding.toolbar.getTitle());
        assertEquals(3, categories.getAdapter().getItemCount());
        assertEquals("Sleep", text(row(categories, 1), R.id.txtCatTitle));
        ImageView banner = row(categories, 1).findViewById(R.id.imgCatImage);
        // The banner starts as banner_default and changes once its image loads, so the wait ends
        // when row 1's drawable comes from another resource.
        waitUntil(() -> row(categories, 1) != null
                && shadowOf(banner.getDrawable()).getCreatedFromResId() != R.drawable.banner_default);

        RecyclerView grid = openCategory(categories, 0);
        assertEquals("Calm", music.binding.toolbarText.getText().toString());
        // The grid lies over the categories: its background hides them.
        assertEquals(PixelFormat.OPAQUE, ((View) grid.getParent()).getBackground().getOpacity());
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Soft Waves", text(row(grid, 1), R.id.item_title));
        // Track 1 is not on disk yet, so its button shows the download icon.
        assertEquals(R.drawable.download_icon, icon(grid, 1));

        ActivityController<MediaPlayerActivity> player = tapTrack(grid, 1);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Download Audio File Only Once", text(ask.getWindow().getDecorView(), R.id.alert_title));
        // OK on this confirmation starts the download, and the progress dialog that replaces it is
        // titled with the track name.
        ask.findViewById(R.id.custom_dialog_ok).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertEquals("Soft Waves", text(progress.getWindow().getDecorView(), R.id.title));
        File song = new File(songDir(), "soft_waves.mp3");
        // The download is over when the file is in the song folder and the progress dialog has
        // closed.
        waitUntil(() -> song.exists() && !progress.isShowing());
        assertArrayEquals(Files.readAllBytes(new File(CONTENT, "soft_waves.mp3").toPath()), Files.readAllBytes(song.toPath()));
        // A copy also stays in the temp song folder.
        assertTrue(new File(AppConstant.getMeditationTempSongDir(app()), "soft_waves.mp3").exists());
        List<Downloads> rows = rows();
        assertEquals(1, rows.size());
        assertEquals("soft_waves.mp3", rows.get(0).getDname());
        assertEquals("Soft Waves", rows.get(0).getSname());
        assertTrue(rows.get(0).getImageurl().endsWith("meditation_images/soft_waves.png"));
        assertEquals(0, rows.get(0).getFav());
        assertTrue(sound.isPlaying());
        assertEquals(View.VISIBLE, player.get().findViewById(R.id.btnfav).getVisibility());

        leave(player);
        // The returned result marks only track 1 as downloaded; track 0 keeps its download icon.
        assertEquals(R.drawable.play_icon, icon(grid, 1));
        assertEquals(R.drawable.download_icon, icon(grid, 0));

        // A track already on disk plays at once: the count of shown dialogs does not change.
        int dialogs = ShadowDialog.getShownDialogs().size();
        player = tapTrack(grid, 1);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(sound.isPlaying());
        leave(player);
        // Playing the track again adds no second row.
        assertEquals(1, rows().size());

        // Back pops the category fragment and shows the Relax list again.
        music.onBackPressed();
        idleFor(10);
        assertEquals("Relax", music.binding.toolbarText.getText().toString());
        assertNull(music.getSupportFragmentManager().findFragmentByTag(HomeCategoryFragment.class.getName()));
    }

    @Test
    public void serverDownShowsNoInternetAndRetryLoadsCategories() throws Exception {
        // With the server stopped the category request fails; the outer finally restarts it
        // however the test ends.
        MeditationServer.stop();
        try {
            HomeActivity home = startHome();
            home.findViewById(R.id.relax).performClick();
            music = follow(home, MeditationMusicActivity.class);
            // The snackbar's action view appearing shows that the failure has been handled.
            waitUntil(() -> music.findViewById(com.google.android.material.R.id.snackbar_action) != null);
            assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
            assertEquals("No Internet Connection", text(music.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text));
            RecyclerView list = music.findViewById(R.id.homeList);
            assertNull(list.getAdapter());

            // A server that answers with an error status and no body gets the same prompt.
            HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
            failing.createContext("/", exchange -> {
                exchange.sendResponseHeaders(503, -1);
                exchange.close();
            });
            failing.start();
            try {
                music.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
                // The progress view hides once the failed request is over.
                waitUntil(() -> music.findViewById(R.id.relProgress).getVisibility() == View.GONE);
            } finally {
                // Stopped before the outer finally starts the real server on the same port.
                failing.stop(0);
            }
            idleFor(1000);
            assertEquals("No Internet Connection", text(music.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text));
            assertNull(list.getAdapter());
        } finally {
            MeditationServer.start(PORT);
        }
        TextView action = music.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("RETRY", action.getText().toString());
        // With the real server back, RETRY loads all three categories and hides the progress view.
        action.performClick();
        RecyclerView list = music.findViewById(R.id.homeList);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, music.findViewById(R.id.relProgress).getVisibility());
    }

    @Test
    public void recreateKeepsOneHomeAndBackStillLeavesTheCategory() {
        HomeActivity home = startHome();
        home.findViewById(R.id.relax).performClick();
        ActivityController<MeditationMusicActivity> controller = open(home, MeditationMusicActivity.class);
        music = controller.get();
        RecyclerView list = music.findViewById(R.id.homeList);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        openCategory(list, 0);

        // recreate destroys the activity and builds a new one from its saved state, so music must
        // be read again from the controller.
        controller.recreate();
        music = controller.get();
        idleFor(10);
        // The restored home and category, and no second home over them.
        assertEquals(2, ((ViewGroup) music.findViewById(R.id.frame_container)).getChildCount());
        // The activity's static fragment field and the fragment found by tag are the same object
        // after the recreate.
        assertSame(music.getSupportFragmentManager().findFragmentByTag(HomeCategoryFragment.class.getName()),
                MeditationMusicActivity.fragment);
        // Back pops the category instead of finishing the activity, leaving one child in the
        // container.
        music.onBackPressed();
        idleFor(10);
        assertFalse(music.isFinishing());
        assertEquals("Relax", music.binding.toolbarText.getText().toString());
        assertEquals(1, ((ViewGroup) music.findViewById(R.id.frame_container)).getChildCount());
    }

    /**
     * A server on the port that sends a quarter of a 4000-byte file, the second quarter after 0.6 s
     * (so Fetch reports a rate), then a byte every 0.1 s until the client hangs up. Not kept alive:
     * the JDK would hand the rest of a kept-alive response to its cleaner thread, which can hold
     * the stream for the whole drip while Fetch's worker waits to close it.
     */
    static ServerSocket slowServer() throws IOException {
        ServerSocket server = new ServerSocket();
        // Lets the port be bound again right after the real server has let go of it.
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT));
        Thread thread = new Thread(() -> {
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                // Reads the request head up to its blank line; if the client hangs up early,
                // readLine returns null and the resulting exception ends the thread in the catch
                // below.
                while (!in.readLine().isEmpty()) {
                    // the request's head
                }
                OutputStream out = socket.getOutputStream();
                // Only 2000 of the promised 4000 bytes come at once; the other 2000 drip at 10
                // bytes a second, which would take 200 s, so within the test the download stays
                // between 50 and 100 percent.
                out.write("HTTP/1.1 200 OK\r\nContent-Length: 4000\r\nConnection: close\r\n\r\n".getBytes());
                out.write(new byte[1000]);
                out.flush();
                Thread.sleep(600);
                out.write(new byte[1000]);
                out.flush();
                // Writing fails once the client closes the connection, and that is the only way
                // out of this loop.
                while (true) {
                    Thread.sleep(100);
                    out.write(0);
                    out.flush();
                }
            } catch (Exception ignored) {
                // the client hung up
            }
        });
        // As a daemon the thread does not keep the JVM alive if the drip is still running when the
        // tests end.
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    @Test
    public void progressDialogCancelRetryPauseResume() throws Exception {
        RecyclerView grid = openCategory(openRelax(), 0);
        // Category 0, track 0 is expected to be saved under this name.
        File song = new File(songDir(), "gentle_rain.mp3");
        // With the server stopped, the first download attempt fails.
        MeditationServer.stop();
        try {
            ActivityController<MediaPlayerActivity> player = tapTrack(grid, 0);
            ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_ok).performClick();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // A failed request shows Error with a Retry action in the progress dialog.
            waitUntil(() -> text(dialog, R.id.status_TextView).equals("Error"));
            assertEquals("Retry", text(dialog, R.id.actionButton));
            // Cancel closes the dialog and finishes the player too.
            dialog.findViewById(R.id.cancel_button).performClick();
            assertTrue(player.get().isFinishing());
            player.pause().stop().destroy();

            player = tapTrack(grid, 0);
            ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_ok).performClick();
            View progress = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            waitUntil(() -> text(progress, R.id.actionButton).equals("Retry"));
            // The slow server holds the real server's port during the retry and is closed when the
            // block ends, before the resume.
            try (ServerSocket slow = slowServer()) {
                progress.findViewById(R.id.actionButton).performClick();
                waitUntil(() -> !text(progress, R.id.downloadSpeedTextView).isEmpty());
                assertEquals("Downloading", text(progress, R.id.status_TextView));
                int percent = ((NumberProgressBar) progress.findViewById(R.id.number_progress_bar)).getProgress();
                // The first 1000 of 4000 bytes make 25 percent and the second 1000 make 50, so any
                // reading here falls strictly between 0 and 100.
                assertTrue(percent > 0 && percent < 100);
                assertTrue(text(progress, R.id.remaining_TextView).matches(".*\\d.*"));
                assertEquals("Pause", text(progress, R.id.actionButton));
                // The same button now pauses the transfer, and the status follows with Paused.
                progress.findViewById(R.id.actionButton).performClick();
                waitUntil(() -> text(progress, R.id.status_TextView).equals("Paused"));
            }
            assertEquals("Resume", text(progress, R.id.actionButton));
            MeditationServer.start(PORT);
            // Resume against the real server finishes the file: it has the source's full length,
            // and there is still a single row.
            progress.findViewById(R.id.actionButton).performClick();
            waitUntil(song::exists);
            waitUntil(() -> sound != null && sound.isPlaying());
            assertEquals(new File(CONTENT, "gentle_rain.mp3").length(), song.length());
            assertEquals(1, rows().size());
        } finally {
            MeditationServer.start(PORT);
        }
    }

    @Test
    public void playerControlsAndLeaving() throws Exception {
        RecyclerView grid = openCategory(openRelax(), 1);
        // Copying the file in first puts the track on disk, so the tap plays it at once with no
        // download dialog.
        Files.copy(new File(CONTENT, "deep_rest.mp3").toPath(), new File(songDir(), "deep_rest.mp3").toPath());
        ActivityController<MediaPlayerActivity> controller = tapTrack(grid, 1);
        MediaPlayerActivity player = controller.get();
        assertTrue(sound.isPlaying());
        // The 60 000 ms registered in knownMedia shows as 01 min, 00 sec, and the type is the name
        // of category 1.
        assertEquals("01 min, 00 sec", text(player.getWindow().getDecorView(), R.id.txtDuration));
        assertEquals("Deep Rest", text(player.getWindow().getDecorView(), R.id.txtTitle));
        assertEquals("Sleep", text(player.getWindow().getDecorView(), R.id.txtType));
        idleFor(2500);
        // 2.5 s of playback shows as 00:02, since the part of a second is dropped.
        assertEquals("00:02", text(player.getWindow().getDecorView(), R.id.seekArcProgressTextView));

        assertEquals(R.drawable.ic_pause, shadowOf(((ImageView) player.findViewById(R.id.btn_play)).getDrawable()).getCreatedFromResId());
        // lnbtn toggles between pause and play and swaps the icon each time.
        View button = player.findViewById(R.id.lnbtn);
        button.performClick();
        assertFalse(sound.isPlaying());
        assertEquals(R.drawable.ic_play, shadowOf(((ImageView) player.findViewById(R.id.btn_play)).getDrawable()).getCreatedFromResId());
        button.performClick();
        assertTrue(sound.isPlaying());
        assertEquals(R.drawable.ic_pause, shadowOf(((ImageView) player.findViewById(R.id.btn_play)).getDrawable()).getCreatedFromResId());

        CircularSeekBar ring = player.findViewById(R.id.seekbar);
        // A touch 8 dp above the ring's bottom on its vertical centre line seeks to half the
        // track: 30 000 of the 60 000 ms.
        float bottom = ring.getHeight() - 8 * player.getResources().getDisplayMetrics().density;
        ring.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, ring.getWidth() / 2f, bottom, 0));
        ring.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, ring.getWidth() / 2f, bottom, 0));
        idleFor(0);
        assertEquals(30_000, sound.getCurrentPosition());

        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        SeekBar volume = player.findViewById(R.id.materialSeekBar);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volume.getMax());
        int level = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Volume up raises the music stream by one step, and the seek bar follows it.
        player.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(level + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(level + 1, volume.getProgress());

        // From 30 000 ms, another 31 s runs past the 60 000 ms end, so the completion text shows
        // and play is disabled.
        idleFor(31_000);
        assertEquals(View.VISIBLE, player.findViewById(R.id.txtComplete).getVisibility());
        assertFalse(player.findViewById(R.id.btn_play).isEnabled());

        player.onBackPressed();
        // Cancel in the exit dialog keeps the player open.
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_cancel).performClick();
        assertFalse(player.isFinishing());
        leave(controller);
        Intent result = shadowOf(player).getResultIntent();
        // With the default set to -1, and to true for isDownload, a missing extra fails these
        // checks.
        assertEquals(1, result.getIntExtra("position", -1));
        assertFalse(result.getBooleanExtra("isDownload", true));
    }

    @Test
    public void heartMarksFavouriteAndFavouritesListsIt() {
        RecyclerView grid = openCategory(openRelax(), 0);
        // Before any download the favourites screen shows its empty text.
        shadowOf(music).clickMenuItem(R.id.actionFavourite);
        FavouriteActivity none = follow(music, FavouriteActivity.class);
        assertEquals(View.VISIBLE, none.findViewById(R.id.txtnofav).getVisibility());

        ActivityController<MediaPlayerActivity> player = downloadTrack(grid, 0);
        // The heart swaps to the filled one and sets fav to 1 in the only row there is so far.
        player.get().findViewById(R.id.btnfav).performClick();
        assertEquals(View.VISIBLE, player.get().findViewById(R.id.btnfavfull).getVisibility());
        assertEquals(View.GONE, player.get().findViewById(R.id.btnfav).getVisibility());
        assertEquals(1, rows().get(0).getFav());
        leave(player);
        // A second download that is not marked shows that favourites lists only marked tracks.
        leave(downloadTrack(grid, 1));

        player = tapTrack(grid, 0);
        // Reopening track 0 restores the filled heart from the stored flag.
        assertEquals(View.VISIBLE, player.get().findViewById(R.id.btnfavfull).getVisibility());
        leave(player);
        shadowOf(music).clickMenuItem(R.id.actionFavourite);
        FavouriteActivity favourites = follow(music, FavouriteActivity.class);
        assertEquals(View.GONE, favourites.findViewById(R.id.txtnofav).getVisibility());
        RecyclerView list = favourites.findViewById(R.id.favouriteListrv);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Gentle Rain", text(row(list, 0), R.id.favlist_item_text));

        player = tapTrack(grid, 0);
        // Unmarking clears the flag, leaving no favourites in the database.
        player.get().findViewById(R.id.btnfavfull).performClick();
        assertEquals(View.VISIBLE, player.get().findViewById(R.id.btnfav).getVisibility());
        assertEquals(0, AppDataBase.getAppDatabase(app()).downloadDataDao().loadfav().size());
    }

    @Test
    public void downloadsPlayRedownloadAndDeleteRefreshesGrid() {
        RecyclerView grid = openCategory(openRelax(), 0);
        leave(downloadTrack(grid, 0));
        File song = new File(songDir(), "gentle_rain.mp3");
        assertEquals(R.drawable.play_icon, icon(grid, 0));

        shadowOf(music).clickMenuItem(R.id.actionDownloads);
        ActivityController<DownloadActivity> downloads = open(music, DownloadActivity.class);
        RecyclerView list = downloads.get().findViewById(R.id.recyclerview);
        assertEquals("Gentle Rain", text(row(list, 0), R.id.txtdownload));
        sound = null;
        // A tap on the downloads row plays the file in the downloads screen's own player.
        row(list, 0).performClick();
        ActivityController<DownloadMusicPlayerActivity> player = open(downloads.get(), DownloadMusicPlayerActivity.class);
        assertTrue(sound.isPlaying());
        assertEquals("Gentle Rain", text(player.get().getWindow().getDecorView(), R.id.txtTitle));
        player.get().findViewById(R.id.btnBack).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_ok).performClick();
        assertTrue(player.get().isFinishing());
        player.pause().stop().destroy();

        // The file is deleted by hand while its row stays, so the next tap offers the download
        // again.
        assertTrue(song.delete());
        sound = null;
        row(list, 0).performClick();
        player = open(downloads.get(), DownloadMusicPlayerActivity.class);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Download Audio File Only Once", text(ask.getWindow().getDecorView(), R.id.alert_title));
        ask.findViewById(R.id.custom_dialog_ok).performClick();
        waitUntil(() -> sound != null && sound.isPlaying());
        assertTrue(song.exists());
        // The repeat download reuses the existing row instead of adding one.
        assertEquals(1, rows().size());
        player.pause().stop().destroy();

        // A long press asks before deleting; confirming removes the file and the row and shows the
        // empty text.
        row(list, 0).performLongClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(0);
        assertFalse(song.exists());
        assertEquals(0, rows().size());
        assertEquals(View.VISIBLE, downloads.get().findViewById(R.id.txtnofav).getVisibility());
        // The downloads screen's result carries isSongDelete, and handing it to music turns the
        // grid's icon back to download.
        Intent result = shadowOf(downloads.get()).getResultIntent();
        assertTrue(result.getBooleanExtra("isSongDelete", false));
        shadowOf(music).receiveResult(downloads.getIntent(), Activity.RESULT_OK, result);
        assertEquals(R.drawable.download_icon, icon(grid, 0));
    }

    @Test
    public void freeUserWithSixDownloadsGetsUnlockDialog() throws Exception {
        RecyclerView grid = openCategory(openRelax(), 2);
        // Five empty mp3 files are put in the song folder.
        for (int i = 0; i < 5; i++) {
            assertTrue(new File(songDir(), "other" + i + ".mp3").createNewFile());
        }
        // With five files the free user still gets the player.
        tapTrack(grid, 0);
        // A sixth file reaches the cap.
        assertTrue(new File(songDir(), "other5.mp3").createNewFile());

        // Clears the player started above, so the loop starts with no started activities queued.
        shadowOf(music).clearNextStartedActivities();
        // Each tap on the capped track shows the unlock dialog, and each of the three buttons
        // closes it; the check at the top of each pass shows the previous button started nothing,
        // so only llUnlock, the last, starts an activity.
        for (int button : new int[] {R.id.fabClose, R.id.llWatch, R.id.llUnlock}) {
            assertNull(shadowOf(music).peekNextStartedActivity());
            row(grid, 0).findViewById(R.id.select_item).performClick();
            Dialog unlock = ShadowDialog.getLatestDialog();
            assertTrue(unlock.isShowing());
            assertNotNull(unlock.findViewById(R.id.llUnlock));
            unlock.findViewById(button).performClick();
            assertFalse(unlock.isShowing());
        }
        // The unlock button has opened the purchase screen.
        Intent purchase = shadowOf(music).getNextStartedActivity();
        assertEquals(InAppPurchaseActivity.class.getName(), purchase.getComponent().getClassName());

        // A track already on disk still plays despite the cap.
        Files.copy(new File(CONTENT, "clear_mind.mp3").toPath(), new File(songDir(), "clear_mind.mp3").toPath());
        tapTrack(grid, 1);
        assertTrue(sound.isPlaying());

        // The ad-free preference is set while all six files stay on disk.
        AppPref.setIsAdfree(app(), true);
        tapTrack(grid, 0); // no cap: the player opens
    }
}
