/*
 * Gson fills these fields from the JSON by field name, so mp3_name and bg_image must keep those
 * exact spellings. The classes expose getters only. Datum is Parcelable: its Parcel constructor
 * reads the five strings in the same order writeToParcel writes them, so both must change
 * together.
 */
package com.ixlevex.breathe.meditation.meditation.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The tracks answer of the meditation server:
 * {"data": [{itemId, itemName, itemImage, mp3_name, bg_image}]}. A track travels to the player as
 * the extra "medication".
 */
public class Feed_Category_Meditation_Data {

    /**
     * Stays null when the answer has no data key, because Gson leaves fields that are absent
     * unset.
     */
    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum implements Parcelable {
        private String itemId;
        private String itemName;
        private String itemImage;
        private String mp3_name;
        private String bg_image;

        /**
         * Only unparcelling builds a Datum through this constructor. Gson creates the Datum
         * objects that come from the network without calling it.
         */
        protected Datum(Parcel in) {
            itemId = in.readString();
            itemName = in.readString();
            itemImage = in.readString();
            mp3_name = in.readString();
            bg_image = in.readString();
        }

        public static final Creator<Datum> CREATOR = new Creator<Datum>() {
            @Override
            public Datum createFromParcel(Parcel in) {
                return new Datum(in);
            }

            @Override
            public Datum[] newArray(int size) {
                return new Datum[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(itemId);
            dest.writeString(itemName);
            dest.writeString(itemImage);
            dest.writeString(mp3_name);
            dest.writeString(bg_image);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemImage() {
            return itemImage;
        }

        public String getMp3_name() {
            return mp3_name;
        }

        public String getBg_image() {
            return bg_image;
        }
    }
}
