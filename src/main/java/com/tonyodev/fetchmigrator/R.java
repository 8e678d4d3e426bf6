package com.tonyodev.fetchmigrator;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int fetch_notification_cancel = 2131230866;
        public static final int fetch_notification_pause = 2131230867;
        public static final int fetch_notification_resume = 2131230868;
        public static final int fetch_notification_retry = 2131230869;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886121;
        public static final int fetch_notification_default_channel_id = 2131886198;
        public static final int fetch_notification_default_channel_name = 2131886199;
        public static final int fetch_notification_download_cancel = 2131886200;
        public static final int fetch_notification_download_complete = 2131886201;
        public static final int fetch_notification_download_downloading = 2131886202;
        public static final int fetch_notification_download_eta_hrs = 2131886203;
        public static final int fetch_notification_download_eta_min = 2131886204;
        public static final int fetch_notification_download_eta_sec = 2131886205;
        public static final int fetch_notification_download_failed = 2131886206;
        public static final int fetch_notification_download_pause = 2131886207;
        public static final int fetch_notification_download_paused = 2131886208;
        public static final int fetch_notification_download_resume = 2131886209;
        public static final int fetch_notification_download_retry = 2131886210;
        public static final int fetch_notification_download_starting = 2131886211;

        private string() {
        }
    }
}
