package ai.fenribex.gptsummary.base_lib;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int fade_in = 2130772016;
        public static final int fade_out = 2130772017;
        public static final int item_animation_fall_down = 2130772023;
        public static final int layout_animation_fall_down = 2130772024;
        public static final int slider_anim = 2130772047;
    }

    public static final class attr {
        public static final int idIconChecked = 2130969475;
        public static final int idIconUnchecked = 2130969476;
        public static final int infiniteOrientation = 2130969508;
        public static final int isCheckedFirst = 2130969512;
        public static final int itemBottomMargin = 2130969516;
        public static final int itemLeftMargin = 2130969523;
        public static final int itemRightMargin = 2130969526;
        public static final int itemTopMargin = 2130969542;
        public static final int scrollLayoutType = 2130970047;
    }

    public static final class color {
        public static final int colorNoNetBg = 2131099744;
        public static final int colorSnackErrorBg = 2131099749;
        public static final int colorSnackSuccessBg = 2131099750;
        public static final int color_1C1B1F = 2131099768;
        public static final int color_22313F = 2131099770;
        public static final int color_373A43 = 2131099779;
        public static final int color_605D62 = 2131099795;
        public static final int color_C4C4C4 = 2131099818;
        public static final int color_FF8254 = 2131099841;
        public static final int color_white = 2131099849;
        public static final int snackbar_color_err = 2131100235;
    }

    public static final class dimen {
        public static final int common_margin = 2131166098;
        public static final int common_margin_divided = 2131166099;
        public static final int common_margin_doubled = 2131166100;
        public static final int common_margin_small = 2131166101;
        public static final int default_padding = 2131166117;
        public static final int default_text_size = 2131166119;
        public static final int double_padding = 2131166170;
        public static final int ic_size = 2131166300;
        public static final int input_height = 2131166313;
        public static final int small_padding = 2131166613;
        public static final int text_size_14 = 2131166636;
        public static final int text_size_16 = 2131166638;
        public static final int text_view_size_1 = 2131166652;
        public static final int trible_padding = 2131166677;
        public static final int vertical_content_margin_doubled = 2131166682;
    }

    public static final class drawable {
        public static final int bg_button_back_to_home = 2131231028;
        public static final int bg_button_retry = 2131231029;
        public static final int bg_popup_no_internet = 2131231054;
        public static final int bg_text_box_search = 2131231068;
        public static final int ic_close = 2131231280;
        public static final int ic_hint = 2131231313;
        public static final int ic_home = 2131231314;
        public static final int ic_magnifying_glass_text_box = 2131231324;
        public static final int ic_no_internet = 2131231341;
        public static final int ic_no_network = 2131231342;
        public static final int ic_retry = 2131231363;
        public static final int ic_send_text = 2131231370;
        public static final int rounded_medium_corner_bg = 2131231628;
    }

    public static final class font {
        public static final int metropolis_regular = 2131296268;
        public static final int metropolis_thin = 2131296270;
        public static final int rubik_semibold = 2131296282;
    }

    public static final class id {
        public static final int content = 2131362185;
        public static final int editText = 2131362283;
        public static final int grid = 2131362488;
        public static final int horizontal = 2131362525;
        public static final int ic_hint = 2131362571;
        public static final int ic_send = 2131362580;
        public static final int img_glass = 2131362608;
        public static final int infiniteScrollImage = 2131362617;
        public static final int list = 2131362678;
        public static final int progressBar = 2131363027;
        public static final int textView = 2131363222;
        public static final int vertical = 2131363352;
    }

    public static final class integer {
        public static final int ripple_duration = 2131427368;
    }

    public static final class layout {
        public static final int activity_no_network = 2131558437;
        public static final int item_infinite_scroll_grid_horizontal = 2131558622;
        public static final int item_infinite_scroll_list_horizontal = 2131558623;
        public static final int progress_dialog = 2131558781;
        public static final int view_text_box_search = 2131558861;
        public static final int view_text_box_search_in_chat = 2131558862;
    }

    public static final class string {
        public static final int back_to_home = 2131951746;
        public static final int banner_ads_id_default = 2131951747;
        public static final int cancelled = 2131951763;
        public static final int days_trial = 2131951836;
        public static final int descr_trial = 2131951848;
        public static final int english = 2131951886;
        public static final int error_common = 2131951888;
        public static final int french = 2131951905;
        public static final int half_year_name = 2131952068;
        public static final int half_year_unit = 2131952069;
        public static final int hindi = 2131952071;
        public static final int italian = 2131952089;
        public static final int language = 2131952094;
        public static final int lifetime = 2131952096;
        public static final int lifetime_trial = 2131952099;
        public static final int max_ads_sdk_key = 2131952130;
        public static final int mob_ads_app_id = 2131952155;
        public static final int month = 2131952156;
        public static final int monthly = 2131952157;
        public static final int monthly_trial = 2131952159;
        public static final int native_ads_id = 2131952197;
        public static final int network_is_unavailable = 2131952204;
        public static final int no_connection = 2131952208;
        public static final int per_half_year = 2131952249;
        public static final int per_lifetime = 2131952250;
        public static final int per_month = 2131952251;
        public static final int per_week = 2131952253;
        public static final int per_year = 2131952254;
        public static final int permission_camera_required_text = 2131952256;
        public static final int permission_storage_required_text = 2131952257;
        public static final int please_connect_to_the_internet_in_order_to_use_our_application = 2131952260;
        public static final int polish = 2131952262;
        public static final int purchased = 2131952271;
        public static final int russian = 2131952296;
        public static final int subscribed = 2131952351;
        public static final int text_day = 2131952375;
        public static final int text_days = 2131952376;
        public static final int text_month = 2131952387;
        public static final int text_months = 2131952390;
        public static final int text_week = 2131952405;
        public static final int text_weeks = 2131952408;
        public static final int text_year = 2131952409;
        public static final int text_years = 2131952412;
        public static final int try_again = 2131952440;
        public static final int turkish = 2131952593;
        public static final int week = 2131952609;
        public static final int weekly = 2131952610;
        public static final int weekly_trial = 2131952614;
        public static final int year = 2131952619;
        public static final int yearly = 2131952620;
        public static final int yearly_trial = 2131952621;
    }

    public static final class style {
        public static final int IconSmallNativeAdsShapeCrop = 2132017438;
        public static final int ImageBannerInfinite = 2132017439;
        public static final int RubikSemibold = 2132017578;
        public static final int TextMetropolisRegular = 2132017763;
        public static final int TextMetropolisThin = 2132017765;
    }

    public static final class styleable {
        public static final int InfiniteAutoScrollRecyclerView_infiniteOrientation = 0;
        public static final int InfiniteAutoScrollRecyclerView_itemBottomMargin = 1;
        public static final int InfiniteAutoScrollRecyclerView_itemLeftMargin = 2;
        public static final int InfiniteAutoScrollRecyclerView_itemRightMargin = 3;
        public static final int InfiniteAutoScrollRecyclerView_itemTopMargin = 4;
        public static final int InfiniteAutoScrollRecyclerView_scrollLayoutType = 5;
        public static final int ToggleImageView_idIconChecked = 0;
        public static final int ToggleImageView_idIconUnchecked = 1;
        public static final int ToggleImageView_isCheckedFirst = 2;
        public static final int[] InfiniteAutoScrollRecyclerView = {R.attr.infiniteOrientation, R.attr.itemBottomMargin, R.attr.itemLeftMargin, R.attr.itemRightMargin, R.attr.itemTopMargin, R.attr.scrollLayoutType};
        public static final int[] ToggleImageView = {R.attr.idIconChecked, R.attr.idIconUnchecked, R.attr.isCheckedFirst};
    }
}
