/*
 * Lists audio tracks from the device media store and passes a tapped track to the hosting
 * SelectAudio activity's sameFileCopy, with a same-named destination in the app media directory.
 * onCreateView starts a scan on an RxJava io thread that fills audioModelArrayList, then builds
 * the adapter over an empty tempAudioList. When the scan ends, a main-thread callback copies the
 * results into tempAudioList, refreshes the adapter and hides the progress bar. The subscription
 * is held in a CompositeDisposable that is disposed in onDestroy.
 */
package com.ixlevex.breathe.meditation.Fragment_Parents;

import android.content.ContentUris;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.breathe.meditation.Activity.SelectAudio;
import com.ixlevex.breathe.meditation.Adapter.GalleryAdapter;
import com.ixlevex.breathe.meditation.Interface.PathofSelectAudio;
import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppConstant;
import com.ixlevex.breathe.meditation.model.AudioModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryFragment extends Fragment implements View.OnClickListener {


    private static final String TAG = "GalleryFragment";
    RecyclerView recyclerView;
    public View view;
    public ProgressBar progressBar;
    private List<AudioModel> tempAudioList;
    private CompositeDisposable disposable = new CompositeDisposable();
    public MediaPlayer mp;
    GalleryAdapter galleryAdapter;
    /**
     * Filled by the background scan and read by the main-thread callback; the two never overlap
     * because the callback runs only after the scan has returned.
     */
    ArrayList<AudioModel> audioModelArrayList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.gallery_fragment, container, false);
        progressBar = view.findViewById(R.id.progressBar);
        recyclerView = view.findViewById(R.id.recycler_view);

        // The field lives as long as the fragment instance, so it is cleared to keep a recreated
        // view from showing tracks from an earlier scan twice.
        audioModelArrayList.clear();
        progressBar.setVisibility(View.VISIBLE);

        // The callable catches scan errors itself and emits false, so the subscriber gets one
        // value either way and never an error.
        disposable.add(Observable
                .fromCallable(() -> {
                    try {
                        scanDeviceForMp3Files();
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The result flag is not checked, so whatever the scan added is shown.
                    // Delivery is posted to the main thread, so this runs after setAdapter below
                    // has created tempAudioList.
                    if (audioModelArrayList != null) {
                        tempAudioList.addAll(audioModelArrayList);
                        galleryAdapter.notifyDataSetChanged();

                        // The toast appears only when the scan added no tracks.
                        if (tempAudioList.size() == 0) {
                            Toast.makeText(getActivity(), "No Audio File Available..!!", Toast.LENGTH_SHORT).show();
                        }
                    }
                    progressBar.setVisibility(View.GONE);
                }));

        mp = new MediaPlayer();

        setAdapter();

        return view;

    }

    private void setAdapter() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The scan results are later added into this same list object, followed by
        // notifyDataSetChanged on the adapter built over it.
        tempAudioList = new ArrayList<>();
        galleryAdapter = new GalleryAdapter(getActivity(), tempAudioList, new PathofSelectAudio() {
        @Override
        public void getPath(String filePath) {

           ((SelectAudio)getActivity()).sameFileCopy(new File(filePath), new File(AppConstant.getMediaDir(getActivity()) + "/" + new File(filePath).getName()));
        }
    });
        recyclerView.setAdapter(galleryAdapter);
    }

    @Override
    public void onClick(View v) {

    }

    private ArrayList<AudioModel> scanDeviceForMp3Files() {

        // The column order fixes the cursor indices read below: 0 path, 1 display name, 2
        // duration, 3 size, 4 album id.
        final String[] items = {MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.ALBUM_ID };

        Cursor cursor = null;
        try {
            Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

            // Only rows flagged as music are returned, sorted by display name in locale order.
            cursor = getActivity().getContentResolver().query(
                    uri, items, MediaStore.Audio.Media.IS_MUSIC + " != 0",
                    null, MediaStore.Audio.Media.DISPLAY_NAME + " COLLATE LOCALIZED ASC");

            if (cursor != null) {
                // On an empty cursor, moveToFirst leaves it past the last row, so the loop body
                // never runs.
                cursor.moveToFirst();
                // The cursor advances before the filter, so rejected rows cannot stall the loop.
                // Only .mp3, .aac, .m4a and .wav files are kept. Rows with zero duration are dropped.
                while (!cursor.isAfterLast()) {

                    // Extract the location, name, duration, size and album art
                    String mp3File = cursor.getString(0);
                    String mp3Name = cursor.getString(1);
                    long time = cursor.getLong(2);
                    long size = cursor.getLong(3);
                    long albumId = cursor.getLong(4);

                    Uri sArtworkUri = Uri.parse("content://media/external/audio/albumart");
                    Uri albumArtUri = ContentUris.withAppendedId(sArtworkUri, albumId);


                    // Move the Pointer
                    cursor.moveToNext();
                    //MP3 CHECK CODE
                    if (mp3File != null
                            && (mp3File.endsWith(".mp3") || mp3File.endsWith(".aac") || mp3File.endsWith(".m4a") || mp3File.endsWith(".wav"))
                            && time != 0){

                        AudioModel musicModel = null;
                        try {
                            musicModel = new AudioModel();
                            musicModel.setPath(mp3File);
                            musicModel.setName(mp3Name);
                            musicModel.setTime(time);
                            musicModel.setSize(size);
                            // The type is the text from the last dot onward; /music/song.m4a gives
                            // .m4a.
                            musicModel.setType(mp3File.substring(mp3File.lastIndexOf(".")));
                            musicModel.setAlbumurl(albumArtUri.toString());

                        } catch (NumberFormatException er) {
                            Log.e(TAG, "fn_video: " + er.getMessage());
                            er.printStackTrace();
                        }

                        //ADD TO ARRAY
                        audioModelArrayList.add(musicModel);
                    }
                }
            }
        } catch (Exception e) {
            // Any query or read error ends the scan, and rows added before it stay in the list.
            Log.e("TAG", e.toString());
        } finally {
            if (cursor != null) {
                // Closed in finally so the cursor is freed on both success and failure.
                cursor.close();
            }
        }
        // The caller ignores this return value and reads the field instead.
        return audioModelArrayList;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player created in onCreateView.
        mp.release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            // Disposing keeps a pending scan result from reaching a fragment that has been
            // destroyed.
            disposable.dispose();
        }
    }


}
