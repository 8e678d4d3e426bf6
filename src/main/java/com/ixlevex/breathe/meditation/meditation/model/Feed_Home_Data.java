/*
 * Gson fills these read-only fields from JSON keys of the same names. A category's mt_id is the
 * value sent as the id query of the tracks request.
 */
package com.ixlevex.breathe.meditation.meditation.model;

import java.util.List;

/**
 * The categories answer of the meditation server: {"data": [{mt_id, mt_name, banner, bg_image}]}.
 */
public class Feed_Home_Data {

    private List<Datum> data;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {
        private String mt_id;
        private String mt_name;
        private String banner;
        private String bg_image;

        public String getMt_id() {
            return mt_id;
        }

        public String getMt_name() {
            return mt_name;
        }

        public String getBanner() {
            return banner;
        }

        public String getBg_image() {
            return bg_image;
        }
    }
}
