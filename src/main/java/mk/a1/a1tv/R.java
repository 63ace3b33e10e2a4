package mk.a1.a1tv;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int grey = 0x7f05005d;
        public static final int ic_launcher_background = 0x7f050061;
        public static final int purple_200 = 0x7f050275;
        public static final int purple_500 = 0x7f050276;
        public static final int purple_700 = 0x7f050277;
        public static final int red = 0x7f050278;
        public static final int redA1 = 0x7f050279;
        public static final int redwhite = 0x7f05027a;
        public static final int teal_200 = 0x7f050287;
        public static final int teal_500 = 0x7f050288;
        public static final int teal_700 = 0x7f050289;
        public static final int white = 0x7f05028e;

        private color() {
        }
    }

    public static final class drawable {
        public static final int a1_logo = 0x7f070029;
        public static final int button_border = 0x7f070083;
        public static final int button_gray_line = 0x7f070084;
        public static final int button_red_line = 0x7f070085;
        public static final int edit_text_background = 0x7f070092;
        public static final int gradient = 0x7f07009a;
        public static final int ic_launcher_background = 0x7f0700a1;
        public static final int ic_launcher_foreground = 0x7f0700a2;
        public static final int logo_border = 0x7f0700ab;
        public static final int tarif_background = 0x7f0700f4;

        private drawable() {
        }
    }

    public static final class id {
        public static final int DevUrl = 0x7f080007;
        public static final int DevView = 0x7f080008;
        public static final int StartDev = 0x7f08001a;
        public static final int TarifaList = 0x7f08001d;
        public static final int TarifaListAll = 0x7f08001e;
        public static final int a1 = 0x7f080022;
        public static final int a1img = 0x7f080023;
        public static final int a1tv = 0x7f080024;
        public static final int a2 = 0x7f080025;
        public static final int a2img = 0x7f080026;
        public static final int a2tv = 0x7f080027;
        public static final int a3 = 0x7f080028;
        public static final int a3img = 0x7f080029;
        public static final int a3tv = 0x7f08002a;
        public static final int a4 = 0x7f08002b;
        public static final int a4img = 0x7f08002c;
        public static final int a4tv = 0x7f08002d;
        public static final int boxleftView = 0x7f080082;
        public static final int btnOrientation = 0x7f080083;
        public static final int btnReverseOrientation = 0x7f080084;
        public static final int btnShop = 0x7f080085;
        public static final int btn_reset = 0x7f080086;
        public static final int btn_submit = 0x7f080087;
        public static final int button_view = 0x7f080089;
        public static final int centerView = 0x7f080091;
        public static final int colorleftView = 0x7f0800a1;
        public static final int content = 0x7f0800a7;
        public static final int etContent = 0x7f0800dd;
        public static final int footer_app_form_container = 0x7f080101;
        public static final int head_app_form_container = 0x7f080110;
        public static final int imageView = 0x7f08011d;
        public static final int image_slider = 0x7f08011e;
        public static final int leftView = 0x7f08012f;
        public static final int llMagacin = 0x7f080137;
        public static final int menu_items_popup = 0x7f080153;
        public static final int mini_app_form_container = 0x7f080157;
        public static final int mini_app_root_container = 0x7f080158;
        public static final int modal_confirm = 0x7f080159;
        public static final int modal_confirm_text = 0x7f08015a;
        public static final int modal_deny = 0x7f08015b;
        public static final int modal_deny_text = 0x7f08015c;
        public static final int modal_msg = 0x7f08015d;
        public static final int modal_spacer = 0x7f08015e;
        public static final int modal_title = 0x7f08015f;
        public static final int progress_bar = 0x7f0801ad;
        public static final int refresh = 0x7f0801b4;
        public static final int spinkit = 0x7f0801f2;
        public static final int startCheckDev = 0x7f0801fe;
        public static final int statusServer = 0x7f080204;
        public static final int statusShop = 0x7f080205;
        public static final int statusVersion = 0x7f080206;
        public static final int tvBrand = 0x7f08023f;
        public static final int tvID = 0x7f080240;
        public static final int tvModel = 0x7f080241;
        public static final int view = 0x7f080248;
        public static final int webPDF = 0x7f080252;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_generate_form = 0x7f0b001c;
        public static final int activity_main = 0x7f0b001d;
        public static final int device_dialog_layout = 0x7f0b002f;
        public static final int dialog_layout = 0x7f0b0030;
        public static final int form_buttons_layout = 0x7f0b0033;
        public static final int form_spinner_row = 0x7f0b0034;
        public static final int progress_bar = 0x7f0b0075;
        public static final int table_row_items = 0x7f0b007a;
        public static final int user_items = 0x7f0b007b;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_foreground = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0002;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int sample_json = 0x7f100001;

        private raw() {
        }
    }

    public static final class string {
        public static final int LanguageList = 0x7f110000;
        public static final int ShopList = 0x7f110001;
        public static final int app_name = 0x7f11001e;
        public static final int boxDevice = 0x7f110026;
        public static final int close = 0x7f11002b;
        public static final int colorDevice = 0x7f11002c;
        public static final int gcm_defaultSenderId = 0x7f11003b;
        public static final int google_api_key = 0x7f11003c;
        public static final int google_app_id = 0x7f11003d;
        public static final int google_crash_reporting_api_key = 0x7f11003e;
        public static final int google_storage_bucket = 0x7f11003f;
        public static final int language = 0x7f110043;
        public static final int ok = 0x7f1100a4;
        public static final int project_id = 0x7f1100ac;
        public static final int reset = 0x7f1100ad;
        public static final int shop = 0x7f1100b2;
        public static final int specDevice = 0x7f1100b5;
        public static final int submit = 0x7f1100b7;
        public static final int version = 0x7f1100b8;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_A1TV = 0x7f120233;
        public static final int Theme_DynamicUIFromJson = 0x7f120250;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 0x7f140000;
        public static final int data_extraction_rules = 0x7f140001;
        public static final int network_security_config = 0x7f140002;

        private xml() {
        }
    }
}
