package com.android.databinding.library;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int fontProviderPackage = 2130968890;
        public static final int fontWeight = 2130968894;
        public static final int fontProviderAuthority = 2130968886;
        public static final int font = 2130968884;
        public static final int fontProviderFetchStrategy = 2130968888;
        public static final int fontProviderCerts = 2130968887;
        public static final int fontStyle = 2130968892;
        public static final int fontProviderFetchTimeout = 2130968889;
        public static final int fontProviderQuery = 2130968891;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2131099981;
        public static final int notification_icon_bg_color = 2131099982;
        public static final int ripple_material_light = 2131100055;
        public static final int secondary_text_default_material_light = 2131100057;
    }

    public static final class dimen {
        private dimen() {}

        public static final int notification_large_icon_height = 2131165419;
        public static final int compat_control_corner_material = 2131165298;
        public static final int compat_button_padding_vertical_material = 2131165297;
        public static final int notification_action_icon_size = 2131165415;
        public static final int notification_small_icon_background_padding = 2131165425;
        public static final int notification_main_column_padding_top = 2131165421;
        public static final int notification_content_margin_start = 2131165418;
        public static final int compat_button_inset_horizontal_material = 2131165294;
        public static final int notification_large_icon_width = 2131165420;
        public static final int notification_media_narrow_margin = 2131165422;
        public static final int notification_subtext_size = 2131165427;
        public static final int notification_top_pad = 2131165428;
        public static final int notification_right_icon_size = 2131165423;
        public static final int compat_button_padding_horizontal_material = 2131165296;
        public static final int notification_small_icon_size_as_large = 2131165426;
        public static final int notification_right_side_padding_top = 2131165424;
        public static final int compat_button_inset_vertical_material = 2131165295;
        public static final int notification_action_text_size = 2131165416;
        public static final int notification_big_circle_margin = 2131165417;
        public static final int notification_top_pad_large_text = 2131165429;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_icon_background = 2131231266;
        public static final int notification_template_icon_low_bg = 2131231268;
        public static final int notification_bg_normal_pressed = 2131231264;
        public static final int notification_bg = 2131231259;
        public static final int notification_template_icon_bg = 2131231267;
        public static final int notification_tile_bg = 2131231269;
        public static final int notification_action_background = 2131231258;
        public static final int notify_panel_notification_icon_bg = 2131231270;
        public static final int notification_bg_low_normal = 2131231261;
        public static final int notification_bg_low = 2131231260;
        public static final int notification_bg_low_pressed = 2131231262;
        public static final int notification_bg_normal = 2131231263;
    }

    public static final class id {
        private id() {}

        public static final int dataBinding = 2131296459;
        public static final int blocking = 2131296330;
        public static final int notification_background = 2131296785;
        public static final int action_divider = 2131296278;
        public static final int line1 = 2131296634;
        public static final int icon_group = 2131296569;
        public static final int text = 2131296977;
        public static final int action_image = 2131296279;
        public static final int right_side = 2131296851;
        public static final int normal = 2131296783;
        public static final int chronometer = 2131296427;
        public static final int text2 = 2131296979;
        public static final int time = 2131297011;
        public static final int forever = 2131296544;
        public static final int notification_main_column = 2131296786;
        public static final int icon = 2131296568;
        public static final int right_icon = 2131296850;
        public static final int title = 2131297012;
        public static final int info = 2131296592;
        public static final int italic = 2131296601;
        public static final int action_text = 2131296285;
        public static final int actions = 2131296286;
        public static final int notification_main_column_container = 2131296787;
        public static final int action_container = 2131296276;
        public static final int async = 2131296314;
        public static final int line3 = 2131296635;
    }

    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow = 2131689668;
    }

    public static final class style {
        private style() {}

        public static final int Widget_Compat_NotificationActionText = 2131755498;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755309;
        public static final int TextAppearance_Compat_Notification_Time = 2131755312;
        public static final int Widget_Compat_NotificationActionContainer = 2131755497;
        public static final int TextAppearance_Compat_Notification = 2131755306;
        public static final int TextAppearance_Compat_Notification_Title = 2131755314;
        public static final int TextAppearance_Compat_Notification_Info = 2131755307;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_template_custom_big = 2131493048;
        public static final int notification_template_part_time = 2131493054;
        public static final int notification_template_part_chronometer = 2131493053;
        public static final int notification_action_tombstone = 2131493041;
        public static final int notification_template_icon_group = 2131493049;
        public static final int notification_action = 2131493040;
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 2131361812;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamilyFont;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderPackage = 4;
        static {
            FontFamilyFont = new int[]{
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130968884,
                2130968892,
                2130968893,
                2130968894,
                2130969262
            };
        }
        public static final int[] FontFamily = new int[]{
            2130968886,
            2130968887,
            2130968888,
            2130968889,
            2130968890,
            2130968891
        };
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
    }
}
