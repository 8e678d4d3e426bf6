/*
 * A Room row of the table downloadData, keyed by did, that also moves between screens as a
 * Parcelable. The Parcel constructor reads did, dname, sname, imageurl and fav in exactly the
 * order writeToParcel writes them. A field added to one must therefore be added to the other at
 * the same position. The seven-argument constructor keeps only these five fields.
 */
package com.ixlevex.breathe.meditation.meditation.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A downloaded track: dname is the file name of the mp3 in the song folder, sname its title, fav
 * 1 when it is a favourite. Travels as the extra "DOWNLOAD".
 */
@Entity(tableName = "downloadData")
public class Downloads implements Parcelable {
    @PrimaryKey
    @NonNull
    String did="";
    String dname;
    String sname;
    String imageurl;
    int fav;

    public Downloads() {
    }

    /**
     * The two unnamed ints of the callers (always 0 there) have no column.
     */
    public Downloads(@NonNull String did, int id, String dname, String sname, String imageurl, int status, int fav) {
        this.did = did;
        this.dname = dname;
        this.sname = sname;
        this.imageurl = imageurl;
        this.fav = fav;
    }

    protected Downloads(Parcel in) {
        // Reads in writeToParcel's order. A Parcel carries no field names, so a mismatch would put
        // each string into the wrong field.
        did = in.readString();
        dname = in.readString();
        sname = in.readString();
        imageurl = in.readString();
        fav = in.readInt();
    }

    public static final Creator<Downloads> CREATOR = new Creator<Downloads>() {
        @Override
        public Downloads createFromParcel(Parcel in) {
            return new Downloads(in);
        }

        @Override
        public Downloads[] newArray(int size) {
            return new Downloads[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(did);
        dest.writeString(dname);
        dest.writeString(sname);
        dest.writeString(imageurl);
        dest.writeInt(fav);
    }

    @NonNull
    public String getDid() {
        return did;
    }

    public void setDid(@NonNull String did) {
        this.did = did;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public int getFav() {
        return fav;
    }

    public void setFav(int fav) {
        this.fav = fav;
    }
}
