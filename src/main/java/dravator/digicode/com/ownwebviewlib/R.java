package dravator.digicode.com.ownwebviewlib;

public final class R {
    public static final class layout {
        public static final  int activity_tems_web =0x7f03001b;
        public static final  int web_view_layout =0x7f03004a;
    }
    public static final class string {
        public static final  int app_name =0x7f07003e;
    }
    public static final class id {
        public static final  int all =0x7f0d0036;
        public static final  int close_btn =0x7f0d0087;

        public static final  int confirm_btn =0x7f0d0086;
        public static final  int none =0x7f0d0014;
        public static final  int terms_eb_view =0x7f0d0085;
        public static final  int web_view_l =0x7f0d00c6;
    }
    public static final class drawable {
        public static final int confirm_btn = 0x7f020086;
        public static final int xup = 0x7f0200a7;
    }
}
