package me.dm7.barcodescanner.zxing;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int viewfinder_border = 2131099989;
        public static final int viewfinder_laser = 2131099990;
        public static final int viewfinder_mask = 2131099991;
    }

    public static final class id {
        private id() {
        }

        public static final int camera_preview = 2131296357;
        public static final int view_finder_view = 2131297688;
    }

    public static final class integer {
        private integer() {
        }

        public static final int viewfinder_border_length = 2131361809;
        public static final int viewfinder_border_width = 2131361810;
    }

    public static final class layout {
        private layout() {
        }

        public static final int merge_camera_preview_view_finder = 2131493122;
    }
}
