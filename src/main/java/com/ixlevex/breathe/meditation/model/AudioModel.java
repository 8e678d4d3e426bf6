package com.ixlevex.breathe.meditation.model;

/**
 * One entry of the audio picker: a device track from the Gallery tab, or a folder or audio file
 * from the File manager tab. time is the duration in milliseconds and lastmodified a timestamp;
 * both are 0 where the source has none.
 */
public class AudioModel {

    String path;
    String name;
    long time;
    long size;
    String type;
    String albumurl;
    long lastmodified;
    boolean isFile;

    public AudioModel() {
    }

    /**
     * A folder.
     */
    public AudioModel(String path, String name, long lastmodified) {
        this.path = path;
        this.name = name;
        this.lastmodified = lastmodified;
    }

    /**
     * A file, with its size in bytes.
     */
    public AudioModel(String path, String name, long lastmodified, long size, boolean isFile) {
        this(path, name, lastmodified);
        this.size = size;
        this.isFile = isFile;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAlbumurl() {
        return albumurl;
    }

    public void setAlbumurl(String albumurl) {
        this.albumurl = albumurl;
    }

    public long getLastmodified() {
        return lastmodified;
    }
}
