package com.ixlevex.breathe.meditation.model;

/**
 * One intro page: title, message and the drawable resource id of its picture.
 */
public class StartScreenModel {

    String title;
    String msg;
    int imageName;

    public StartScreenModel(String title, String msg, int imageName) {
        this.title = title;
        this.msg = msg;
        this.imageName = imageName;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * A drawable resource id, despite the name.
     */
    public int getImageName() {
        return imageName;
    }
}
