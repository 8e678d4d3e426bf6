package com.ixlevex.breathe.meditation.model;

/**
 * One selectable sound: the name shown in the list and the number stored in AppPref. Equality
 * depends only on the song number, so a model built from a stored number finds its list entry.
 */
public class SongListModel {

    String name;
    int songNumber;

    public SongListModel(String name, int songNumber) {
        this.name = name;
        this.songNumber = songNumber;
    }

    public SongListModel(int songNumber) {
        this.songNumber = songNumber;
    }

    public String getName() {
        return name;
    }

    public int getSongNumber() {
        return songNumber;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof SongListModel && ((SongListModel) object).songNumber == songNumber;
    }

    @Override
    public int hashCode() {
        return songNumber;
    }
}
