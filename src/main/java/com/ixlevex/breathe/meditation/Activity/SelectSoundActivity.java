/*
 * Lets the user choose three sounds, a background voice, a phase transition voice and an other
 * voice, each stored through AppPref as a song number. init reads the three stored numbers, finds
 * the matching entries in the static name lists and shows their names. onClick opens soundList
 * with a type code of 1, 2 or 3; tapping a row saves that row's song number under the setting for
 * its type, refreshes the labels through init and closes the dialog. The static int lookups turn a
 * song number into a raw resource id.
 */
package com.ixlevex.breathe.meditation.Activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.breathe.meditation.R;
import com.ixlevex.breathe.meditation.Utils.AppPref;
import com.ixlevex.breathe.meditation.Utils.SimpleDividerItemDecoration;
import com.ixlevex.breathe.meditation.databinding.ActivitySelectSoundBinding;
import com.ixlevex.breathe.meditation.databinding.DialogSongListBinding;
import com.ixlevex.breathe.meditation.databinding.RowSongListBinding;
import com.ixlevex.breathe.meditation.meditation.BaseActivity;
import com.ixlevex.breathe.meditation.model.SongListModel;

import java.util.ArrayList;

public class SelectSoundActivity extends BaseActivity {

    ActivitySelectSoundBinding binding;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_sound);
        setStatusBarGradiant(this);
    }

    @Override
    public void init() {

        // Song numbers are not list positions, because the background list skips 7 and 9: stored 8
        // (Spring) sits at index 7. indexOf therefore searches with a probe model built from the
        // stored value, relying on SongListModel's equals; a stored value with no match gives -1,
        // and the get below would throw.
        int indexBackgroundVoice = getBackgroungSong().indexOf(new SongListModel(AppPref.getBackgroundVoice(this)));
        int indexTransitionVoice = getTransitionSong().indexOf(new SongListModel(AppPref.getTransitionVoice(this)));
        int indexOtherVoice = getOtherSong().indexOf(new SongListModel(AppPref.getOtherVoice(this)));

        // Each getter call builds a fresh list with the same contents, so the index found above is
        // valid for this new copy.
        binding.backgroundVoiceStyleSong.setText(getBackgroungSong().get(indexBackgroundVoice).getName());
        binding.phaseTransitionStyleSong.setText(getTransitionSong().get(indexTransitionVoice).getName());
        binding.otherSoundStyleSong.setText(getOtherSong().get(indexOtherVoice).getName());
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolbar);
        setToolbarBack(true);
    }

    @Override
    public void onClick(View v) {
        // The type code passed on decides which AppPref setter a row tap uses; clicks from any
        // other view id do nothing.
        switch (v.getId()) {
            case R.id.background_voice_style:
                soundList("Background Voice", 1, getBackgroungSong());
                break;
            case R.id.phase_transition_style:
                soundList("Phase Transition Voice", 2, getTransitionSong());
                break;

            case R.id.other_sound_style:
                soundList("Other Voice", 3, getOtherSong());
                break;
        }
    }

    /**
     * Builds a new dialog on every call, showing list in a RecyclerView; type 1 saves the
     * background voice, 2 the transition voice and 3 the other voice, and any other value saves
     * nothing but still refreshes and closes.
     */
    public void soundList(final String title, final int type, final ArrayList<SongListModel> list) {

        DialogSongListBinding soundListBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_song_list, null, false);
        final Dialog dialog = new Dialog(SelectSoundActivity.this);
        soundListBinding.title.setText(title);
        dialog.setContentView(soundListBinding.getRoot());
        // A transparent window background lets only the inflated layout draw its own background,
        // and the width fills the screen while the height follows the content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        soundListBinding.categoryList.addItemDecoration(new SimpleDividerItemDecoration(this));
        soundListBinding.categoryList.setLayoutManager(new LinearLayoutManager(this));
        soundListBinding.categoryList.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                return new CategoryHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_song_list, viewGroup, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
                // onCreateViewHolder only creates CategoryHolder, so this check always passes;
                // each row binds its SongListModel and applies it immediately rather than on the
                // next frame.
                if (holder instanceof CategoryHolder) {
                    ((CategoryHolder) holder).binding.setModel(list.get(i));
                    ((CategoryHolder) holder).binding.executePendingBindings();
                }
            }

            @Override
            public int getItemCount() {
                return list.size();
            }

            // Captures type, list and dialog from soundList, so each holder writes the setting for
            // the list it was built for.
            class CategoryHolder extends RecyclerView.ViewHolder {
                RowSongListBinding binding;

                public CategoryHolder(View itemView) {
                    super(itemView);
                    binding = DataBindingUtil.bind(itemView);

                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // getAdapterPosition gives the row's position at tap time, and its
                            // song number, not the position, is saved: tapping Om, at index 8 of
                            // the background list, stores 10.
                            if (type == 1)
                                AppPref.setBackgroundVoice(SelectSoundActivity.this, list.get(getAdapterPosition()).getSongNumber());

                            if (type == 2)
                                AppPref.setTransitionVoice(SelectSoundActivity.this, list.get(getAdapterPosition()).getSongNumber());

                            if (type == 3)
                                AppPref.setOtherVoice(SelectSoundActivity.this, list.get(getAdapterPosition()).getSongNumber());

                            // init reloads all three labels from AppPref so the new choice shows
                            // before the dialog closes.
                            init();
                            dialog.dismiss();
                        }
                    });

                }
            }
        });
        dialog.show();
    }

    /**
     * Numbers are 0 to 6, 8, 10 and 11; the gaps mean index and number differ from Spring on, and
     * these numbers line up with the cases of the three background lookups.
     */
    public static ArrayList<SongListModel> getBackgroungSong() {
        ArrayList<SongListModel> songsBackgroundList = new ArrayList<>();
        songsBackgroundList.add(new SongListModel("Sunrise", 0));
        songsBackgroundList.add(new SongListModel("Stream", 1));
        songsBackgroundList.add(new SongListModel("Sea", 2));
        songsBackgroundList.add(new SongListModel("Rain", 3));
        songsBackgroundList.add(new SongListModel("Wind", 4));
        songsBackgroundList.add(new SongListModel("Fire", 5));
        songsBackgroundList.add(new SongListModel("Earth", 6));
        songsBackgroundList.add(new SongListModel("Spring", 8));
        songsBackgroundList.add(new SongListModel("Om", 10));
        songsBackgroundList.add(new SongListModel("Mystic", 11));
        return songsBackgroundList;
    }

    /**
     * Numbers run 0 to 9 and equal the list index, matching the cases of getTransitionSong(int).
     */
    public static ArrayList<SongListModel> getTransitionSong() {
        ArrayList<SongListModel> songsTransitionList = new ArrayList<>();
        songsTransitionList.add(new SongListModel("Vibration", 0));
        songsTransitionList.add(new SongListModel("Percussion", 1));
        songsTransitionList.add(new SongListModel("Buddhist Song", 2));
        songsTransitionList.add(new SongListModel("Flute", 3));
        songsTransitionList.add(new SongListModel("Tibetan bowl", 4));
        songsTransitionList.add(new SongListModel("Himalayan bowl", 5));
        songsTransitionList.add(new SongListModel("Bell", 6));
        songsTransitionList.add(new SongListModel("Bubbles", 7));
        songsTransitionList.add(new SongListModel("Close Thunder", 8));
        songsTransitionList.add(new SongListModel("Distant Thunder", 9));

        return songsTransitionList;
    }

    /**
     * Numbers 0 to 6 equal the list index; the int overload of this name maps them to resources.
     */
    public static ArrayList<SongListModel> getOtherSong() {
        ArrayList<SongListModel> songsOtherList = new ArrayList<>();
        songsOtherList.add(new SongListModel("Vibration", 0));
        songsOtherList.add(new SongListModel("Chain", 1));
        songsOtherList.add(new SongListModel("Clear bell", 2));
        songsOtherList.add(new SongListModel("Magic dust", 3));
        songsOtherList.add(new SongListModel("Fanfare", 4));
        songsOtherList.add(new SongListModel("Flute", 5));
        songsOtherList.add(new SongListModel("Bell", 6));

        return songsOtherList;
    }

    /**
     * Cases cover the background numbers 1 to 6, 8, 10 and 11; 0 and any value without a case,
     * such as 7 or 9, fall to default. The exhale, inhale and retain lookups share this shape and
     * differ only in the trailing digit of each resource name, 1, 0 and 2.
     */
    public static int getBackgroundExhaleSong(int value) {

        switch (value) {
            case 1:
                return R.raw.bg11;
            case 2:
                return R.raw.bg21;
            case 3:
                return R.raw.bg31;
            case 4:
                return R.raw.bg41;
            case 5:
                return R.raw.bg51;
            case 6:
                return R.raw.bg61;
            case 8:
                return R.raw.bg81;
            case 10:
                return R.raw.bg101;
            case 11:
                return R.raw.bg111;
            default:
                return R.raw.bg01;
        }

    }

    /**
     * Same cases as getBackgroundExhaleSong; 0 and unmatched values give bg00.
     */
    public static int getBackgroundInhaleSong(int value) {

        switch (value) {
            case 1:
                return R.raw.bg10;
            case 2:
                return R.raw.bg20;
            case 3:
                return R.raw.bg30;
            case 4:
                return R.raw.bg40;
            case 5:
                return R.raw.bg50;
            case 6:
                return R.raw.bg60;
            case 8:
                return R.raw.bg80;
            case 10:
                return R.raw.bg100;
            case 11:
                return R.raw.bg110;
            default:
                return R.raw.bg00;
        }

    }

    /**
     * Same cases again; 0 and unmatched values give bg02.
     */
    public static int getBackgroundRetainSustainSong(int value) {

        switch (value) {
            case 1:
                return R.raw.bg12;
            case 2:
                return R.raw.bg22;
            case 3:
                return R.raw.bg32;
            case 4:
                return R.raw.bg42;
            case 5:
                return R.raw.bg52;
            case 6:
                return R.raw.bg62;
            case 8:
                return R.raw.bg82;
            case 10:
                return R.raw.bg102;
            case 11:
                return R.raw.bg112;
            default:
                return R.raw.bg02;
        }

    }

    /**
     * Song 0 maps to 0, which is never a valid Android resource id, instead of a sound. Numbers 5
     * and 6 reuse resources also returned by getTransitionSong(int), pt30 and pt60, and any value
     * outside 0 to 6 gets pt20.
     */
    public static int getOtherSong(int value) {

        switch (value) {
            case 0:
                return 0;
            case 1:
                return R.raw.ot10;
            case 2:
                return R.raw.ot20;
            case 3:
                return R.raw.ot30;
            case 4:
                return R.raw.ot40;
            case 5:
                return R.raw.pt30;
            case 6:
                return R.raw.pt60;
            default:
                return R.raw.pt20;
        }
    }


    /**
     * Song 0 maps to 0, not a resource; 1 to 9 map to pt10 through pt90, and any other value falls
     * back to pt10, the same as 1.
     */
    public static int getTransitionSong(int value) {

        switch (value) {
            case 0:
                return 0;
            case 1:
                return R.raw.pt10;
            case 2:
                return R.raw.pt20;
            case 3:
                return R.raw.pt30;
            case 4:
                return R.raw.pt40;
            case 5:
                return R.raw.pt50;
            case 6:
                return R.raw.pt60;
            case 7:
                return R.raw.pt70;
            case 8:
                return R.raw.pt80;
            case 9:
                return R.raw.pt90;
            default:
                return R.raw.pt10;
        }

    }
}
