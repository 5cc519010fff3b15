package uk.co.senab.photoview;

public final class R {
    private R() {
    }

	public static final class dimen {
        public static final int activity_horizontal_margin = 2131165259;

        private dimen() {
        }

        public static final int activity_vertical_margin = 2131165260;
    }

	public static final class string {
        private string() {
        }

        public static final int hello_world = 2131689570;
    }
}
