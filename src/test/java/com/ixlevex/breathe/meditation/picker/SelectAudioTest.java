/*
 * Robolectric tests drive the audio picker activity through both of its tabs, using real files
 * under the file manager's root folder. The gallery test registers an in-memory content provider
 * for the "media" authority and fills its audio table with rows pointing at those files. It then
 * checks which rows the list shows, how size, length and type read, and that picking a row copies
 * the file into the app's media folder. The file manager test switches to the second tab, walks
 * folders by tapping rows and the back button, then picks a file. Rows are found by laying the
 * list out at a fixed size, and a pick is complete once the progress bar hides again.
 */
package com.ixlevex.breathe.meditation.picker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixlevex.breathe.meditation.Activity.SelectAudio;
import com.ixlevex.breathe.meditation.AppTest;
import com.ixlevex.breathe.meditation.Fragment_Parents.FileManagerFragment;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppConstant;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

/** J36 the audio picker, started directly: Gallery (MediaStore music) and File manager tabs. */
public class SelectAudioTest extends AppTest {

    /** The device's MediaStore as the host holds it: an audio table under the "media" authority. */
    public static class MediaProvider extends ContentProvider {
        /**
         * In-memory database made in onCreate; every query and insert goes to its single audio
         * table, whatever the uri.
         */
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Column names follow the MediaStore audio columns, so the picker's own projection,
            // selection and sort order run here as plain SQL.
            db.execSQL("CREATE TABLE audio (_data TEXT, _display_name TEXT, duration INTEGER, _size INTEGER,"
                    + " album_id INTEGER, is_music INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri is ignored and group-by and having are null; projection, selection,
            // arguments and order pass through unchanged.
            return db.query("audio", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            db.insert("audio", null, values);
            // Returns the uri it was given rather than a uri for the new row.
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Delete and update change nothing and report zero rows.
         */
        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Creates the root if it is absent; both tests put their files under it, and the file manager
     * lists it as its top entry.
     */
    private File storage() {
        File root = new File(FileManagerFragment.FILEPATH);
        root.mkdirs();
        return root;
    }

    /**
     * Writes a file of the given number of zero bytes, creating its folder first; only the size
     * matters to the tests.
     */
    private File file(File dir, String name, int bytes) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        Files.write(f.toPath(), new byte[bytes]);
        return f;
    }

    /**
     * The size column is read from the file, so the file must be written before this runs. The
     * insert goes through the app's content resolver to whichever provider holds the "media"
     * authority.
     */
    private void addMusic(File f, String name, long durationMs, int isMusic) {
        ContentValues v = new ContentValues();
        v.put("_data", f.getPath());
        v.put("_display_name", name);
        v.put("duration", durationMs);
        v.put("_size", f.length());
        v.put("album_id", 1);
        v.put("is_music", isMusic);
        app().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, v);
    }

    /** The list's row whose text view (by id) reads text, laid out. */
    private static View row(RecyclerView list, int textId, String text) {
        // Lets pending list updates run, then measures and lays the list out at 1080 by 1920 so it
        // creates child views, which it lacks before layout. Only rows that fit that height are
        // searched, and null comes back when no row's text matches.
        idleFor(100);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (text.equals(((TextView) child.findViewById(textId)).getText().toString())) return child;
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The bar must be visible right after the click, so the copy cannot finish inside the click
     * itself; the bar hiding again is what marks the copy as done.
     */
    private static void pickAndWaitForCopy(SelectAudio picker, View row) {
        View progress = picker.findViewById(R.id.progressBar);
        row.performClick();
        assertEquals(View.VISIBLE, progress.getVisibility());
        waitUntil(() -> progress.getVisibility() == View.GONE);
    }

    @Test
    public void galleryListsDeviceMusicAndPickingCopiesIt() throws Exception {
        // Registered before the activity is built, so the picker's first query reaches this
        // provider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        File music = new File(storage(), "Music");
        // 1536 bytes is 1.5 times 1024, read as "1.5KB"; 125,000 ms is 125 s, read as "2m 05s".
        File song = file(music, "b.mp3", 1536);
        addMusic(song, "b.mp3", 125_000, 1);
        addMusic(file(music, "a.m4a", 10), "a.m4a", 1_000, 1);
        addMusic(file(music, "ring.mp3", 10), "ring.mp3", 1_000, 0);
        addMusic(file(music, "empty.mp3", 10), "empty.mp3", 0, 1);
        addMusic(file(music, "c.ogg", 10), "c.ogg", 1_000, 1);

        SelectAudio picker = Robolectric.buildActivity(SelectAudio.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        // The list fills asynchronously, so its count is checked only after it becomes non-empty.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // Five rows were inserted and only two are listed; the others differ from b.mp3 in
        // is_music, duration or extension.
        assertEquals(2, list.getAdapter().getItemCount());
        View row = row(list, R.id.name, "b.mp3");
        assertNotNull(row);
        assertEquals("1.5KB", text(row, R.id.size));
        assertEquals("2m 05s", text(row, R.id.time));
        // The type reads as the file extension with its dot, upper-cased.
        assertEquals(".MP3", text(row, R.id.type));

        pickAndWaitForCopy(picker, row);
        File copy = new File(AppConstant.getMediaDir(picker), "b.mp3");
        // The copy keeps the source's name and must match it byte for byte.
        assertArrayEquals(Files.readAllBytes(song.toPath()), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void fileManagerWalksFoldersWithBackAndPicksAFile() throws Exception {
        File root = storage();
        File music = new File(root, "Music");
        // 3000 bytes over 1024 is about 2.93, shown as "2.9KB" further down.
        File song = file(music, "song.mp3", 3000);
        file(music, "notes.txt", 5);
        file(new File(music, "Calm"), "rain.aac", 5);

        SelectAudio picker = Robolectric.buildActivity(SelectAudio.class).setup().get();
        ((TabLayout) picker.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting the second tab moves the pager to page 1, where the file manager list lives.
        assertEquals(1, ((ViewPager) picker.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView list = picker.findViewById(R.id.lview1);
        View backBar = picker.findViewById(R.id.backlayout);
        TextView path = picker.findViewById(R.id.path);
        // At the top level the list shows the root path as a row and the back bar is hidden.
        assertEquals(View.GONE, backBar.getVisibility());

        row(list, R.id.pathmain, root.getPath()).performClick();
        assertEquals(View.VISIBLE, backBar.getVisibility());
        row(list, R.id.pathmain, "Music").performClick();
        assertEquals(music.getPath(), path.getText().toString());
        // Music holds song.mp3, notes.txt and the Calm folder but lists two entries; Calm and
        // song.mp3 are both found later, so notes.txt is the one left out.
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, R.id.pathmain, "Calm").performClick();
        assertNotNull(row(list, R.id.pathmain, "rain.aac"));

        // Each back tap climbs one level: Calm to Music, Music to the root, and the root to the
        // top list, where the bar hides again.
        picker.findViewById(R.id.back).performClick();
        assertEquals(music.getPath(), path.getText().toString());
        assertNotNull(row(list, R.id.pathmain, "Calm"));
        picker.findViewById(R.id.back).performClick();
        assertNotNull(row(list, R.id.pathmain, "Music"));
        picker.findViewById(R.id.back).performClick();
        assertEquals(View.GONE, backBar.getVisibility());
        assertNotNull(row(list, R.id.pathmain, root.getPath()));
        // Backing out to the top list leaves the picker open.
        assertFalse(picker.isFinishing());

        row(list, R.id.pathmain, root.getPath()).performClick();
        row(list, R.id.pathmain, "Music").performClick();
        View songRow = row(list, R.id.pathmain, "song.mp3");
        assertEquals("2.9KB", text(songRow, R.id.size));
        pickAndWaitForCopy(picker, songRow);
        // The copied file keeps all 3000 bytes.
        assertTrue(new File(AppConstant.getMediaDir(picker), "song.mp3").length() == 3000);
    }
}
