/*
 * Browses device storage for audio files and passes a tapped file to the hosting SelectAudio
 * activity's sameFileCopy, with a destination of the same name in the app's media directory. At
 * start the list holds the primary storage root and, if one is found, a second volume.
 * populateRecyclerViewValues then lists a folder's subdirectories and audio files, rebuilding the
 * shared list field that setAdapter pushes into the FileAdapter. The adapter is given this
 * fragment, and the back button asks it to step back. A MediaPlayer field lives with the view and
 * is renewed in onCompletion.
 */
package com.ixlevex.breathe.meditation.Fragment_Parents;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.breathe.meditation.Activity.SelectAudio;
import com.ixlevex.breathe.meditation.Adapter.FileAdapter;
import com.ixlevex.breathe.meditation.Interface.PathofSelectAudio;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.model.AudioModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileManagerFragment extends Fragment implements MediaPlayer.OnCompletionListener {

    ProgressBar progressbar;
    private static final String TAG = "FileManagerFragment";
    /**
     * Read once when the class loads; it serves as both the path and the display name of the first
     * root entry.
     */
    public static String FILEPATH = Environment.getExternalStorageDirectory().getPath();
    View view;
    public TextView path;
    public MediaPlayer mp;
    public static ArrayList<String> absolutepath;
    public static boolean filterFlag = false;
    RecyclerView lview1;
    ImageView back;
    AudioModel directoryModel;
    ArrayList<AudioModel> directoryModelArrayList;
    FileAdapter fileAdapter;
    String filterByText = "";
    List<AudioModel> tempArrayList;
    LinearLayout backlayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Declares that this fragment takes part in the options menu, so the host sends it menu
        // callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.filemanager_fragment, container, false);
        inIt();
        // onCompletion() releases this player and replaces it, so mp holds an unreleased instance
        // until the view is destroyed.
        mp = new MediaPlayer();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases whichever player mp currently holds, including a replacement created by
        // onCompletion.
        mp.release();
    }

    private void inIt() {
        progressbar = view.findViewById(R.id.progressbar);
        backlayout = view.findViewById(R.id.backlayout);
        lview1 = view.findViewById(R.id.lview1);
        back = view.findViewById(R.id.back);
        path = view.findViewById(R.id.path);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        lview1.setLayoutManager(linearLayoutManager);
        lview1.setItemAnimator(new DefaultItemAnimator());

        // The destination is the media directory plus the source file name, so /music/a.mp3
        // becomes <media dir>/a.mp3. The host activity must be SelectAudio, or the cast throws.
        fileAdapter = new FileAdapter(getActivity(), this, new PathofSelectAudio() {
            @Override
            public void getPath(String filePath) {
                ((SelectAudio)getActivity()).sameFileCopy(new File(filePath), new File(AppConstant.getMediaDir(getActivity()) + "/" + new File(filePath).getName()));
            }
        });

        // Runs only after fileAdapter is created, because it fills that adapter and attaches it.
        populateRecyclerViewValuesFirstTime();

        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                setupBackView();
            }
        });
    }

    void setupBackView(){
        // When goBack returns true, the whole task is moved to the background instead of the
        // activity being finished.
        if(fileAdapter.goBack()){
            getActivity().moveTaskToBack(true);
        }
    }

    public void populateRecyclerViewValuesFirstTime() {
        directoryModelArrayList = new ArrayList<>();

        directoryModel = new AudioModel(FILEPATH, FILEPATH,0L);
        directoryModelArrayList.add(directoryModel);

        String externalPath = getExternalStoragePath();
        if (externalPath != null) {
            directoryModel = new AudioModel(externalPath, externalPath,0L);
            directoryModelArrayList.add(directoryModel);
        }
        // The back bar is hidden because the root list is the top level.
        backlayout.setVisibility(View.GONE);
        setAdapter();
    }

    private void setAdapter() {
        // Puts the current list into the adapter and reattaches it; the progress bar is hidden
        // once a list is shown.
        if (directoryModelArrayList != null) {
            fileAdapter.setListContent(directoryModelArrayList);
            lview1.setAdapter(fileAdapter);
            progressbar.setVisibility(View.GONE);
        }
    }

    public void populateRecyclerViewValues(String fileName) {
        final String mFileName = fileName;
        // All the listing work runs inside runOnUiThread, so the file system is read on the main
        // thread and the list field is only replaced there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The literal "root" hides the back bar; any other value is treated as a folder
                // path to list.
                if (mFileName.equals("root"))
                    backlayout.setVisibility(View.GONE);
                else {
                    backlayout.setVisibility(View.VISIBLE);
                }

                directoryModelArrayList = new ArrayList<>();

                // listFiles returns null for an unreadable path or for a non-directory; the list
                // then stays empty and the view shows nothing.
                File[] listFile = new File(mFileName).listFiles();
                if (listFile != null) {
                    for (int i = 0; i < listFile.length; i++) {
                        if (listFile[i].isDirectory()) {
                            directoryModel = new AudioModel(listFile[i].getPath(), listFile[i].getName(),listFile[i].lastModified());
                            directoryModelArrayList.add(directoryModel);
                        }

                        // Only files ending in .mp3, .m4a or .aac are kept, and the match is
                        // case-sensitive, so .MP3 is skipped. Entries keep the order that
                        // listFiles returns.
                        if(listFile[i].isFile() && (listFile[i].getName().endsWith(".mp3")
                                || listFile[i].getName().endsWith(".m4a") || listFile[i].getName().endsWith(".aac"))) {
                            // Audio files use the longer constructor, which adds a size from
                            // AppConstant.getFileFolderSize and a true flag that directory entries
                            // do not pass.
                            directoryModel = new AudioModel(listFile[i].getPath(), listFile[i].getName(),listFile[i].lastModified(), AppConstant.getFileFolderSize(listFile[i]),true);
                            directoryModelArrayList.add(directoryModel);
                        }
                    }
                }
                setAdapter();
            }
        });
    }

    public static String getExternalStoragePath() {

        String sdCard = Environment.getExternalStorageDirectory().getAbsolutePath();

        // Search the top-level directory of the primary storage for a second, removable volume
        String base = "/";
        // The first non-empty path segment becomes the base. For /storage/emulated/0 the split
        // gives "", storage, emulated, 0, so the base is /storage.
        String[] slices = sdCard.split("/");
        for (String slice : slices) {
            if (slice.trim().length() > 0) {
                base = "/" + slice;
                break;
            }
        }
        File f = new File(base);
        if (f.exists()) {
            File[] list = f.listFiles();
            if (list != null) {
                for (File file : list) {
                    String path = file.getAbsolutePath();
                    // Each entry under the base except the primary path is checked. A path
                    // containing sdcard in any case is returned first; otherwise, on API 21 and
                    // above, a volume the platform reports as removable is returned.
                    if (!path.equals(sdCard)) {
                        if (path.toLowerCase().contains("sdcard")) {
                            return path;
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            // isExternalStorageRemovable throws for a path that is not a known
                            // storage volume; the exception is swallowed so the scan moves on to
                            // the next entry.
                            try {
                                if (Environment.isExternalStorageRemovable(file)) {
                                    return path;
                                }

                            } catch (RuntimeException e) {
                            }
                        }
                    }
                }
            }
        }

        // When nothing matches or the base cannot be listed, the result is null and the root list
        // shows only the primary storage.
        return null;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The parameter shadows the field, so release() acts on the player that finished, not on
        // the field.
        mp.release();
        this.mp = new MediaPlayer();
    }

}
