package com.ixlevex.breathe.meditation.model;

/**
 * One intro page: title, message and the drawable resource id of its picture.
 */
public class StartScreenModel {

    String title;
    String msg;
    int imageResId;

    public StartScreenModel(String title, String msg, int imageResId) {
        this.title = title;
        this.msg = msg;
        this.imageResId = imageResId;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * A drawable resource id.
     */
    public int getImageResId() {
        return imageResId;
    }
}
