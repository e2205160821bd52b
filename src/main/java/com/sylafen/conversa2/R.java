package com.sylafen.conversa2;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131034145;
        public static final int blue = 2131034146;
        public static final int blue50 = 2131034147;
        public static final int green = 2131034236;
        public static final int purple_200 = 2131034738;
        public static final int purple_500 = 2131034739;
        public static final int purple_700 = 2131034740;
        public static final int red = 2131034742;
        public static final int teal_200 = 2131034756;
        public static final int teal_700 = 2131034757;
        public static final int white = 2131034761;
        public static final int yellow = 2131034762;

        private color() {}
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131100489;
        public static final int activity_vertical_margin = 2131100490;

        private dimen() {}
    }

    public static final class drawable {
        public static final int bell = 2131165300;
        public static final int bglogin = 2131165301;
        public static final int bgprofil = 2131165302;
        public static final int carousel = 2131165311;
        public static final int conversatxt = 2131165331;
        public static final int graywithblack = 2131165360;
        public static final int home = 2131165361;
        public static final int ic_bank = 2131165362;
        public static final int ic_baseline_account = 2131165363;
        public static final int ic_baseline_account_circle_24 = 2131165364;
        public static final int ic_baseline_app_registration_24 = 2131165365;
        public static final int ic_baseline_app_registration_24_black = 2131165366;
        public static final int ic_baseline_arrow_back_24 = 2131165367;
        public static final int ic_baseline_content_copy_24 = 2131165368;
        public static final int ic_baseline_fact_check_24 = 2131165369;
        public static final int ic_baseline_monetization_on_24 = 2131165370;
        public static final int ic_baseline_person_24 = 2131165371;
        public static final int ic_baseline_phone_android_24 = 2131165372;
        public static final int ic_baseline_subtitles_24 = 2131165373;
        public static final int ic_baseline_warning_amber_24 = 2131165374;
        public static final int ic_launcher_background = 2131165381;
        public static final int ic_launcher_foreground = 2131165382;
        public static final int ic_launcher_round = 2131165383;
        public static final int im3 = 2131165392;
        public static final int logo = 2131165393;
        public static final int masalah = 2131165402;
        public static final int offline = 2131165463;
        public static final int online = 2131165464;
        public static final int roundbgred = 2131165465;
        public static final int roundbgteal = 2131165466;
        public static final int roundbgyellow = 2131165467;
        public static final int slider_layout = 2131165468;
        public static final int sliderloading = 2131165469;
        public static final int star = 2131165470;
        public static final int strokeblack = 2131165471;
        public static final int tri = 2131165476;
        public static final int tsel = 2131165477;
        public static final int tutor = 2131165478;
        public static final int updated = 2131165479;
        public static final int xl = 2131165480;

        private drawable() {}
    }

    public static final class id {
        public static final int atasnama = 2131230808;
        public static final int back = 2131230813;
        public static final int bank = 2131230815;
        public static final int bantuanwa = 2131230816;
        public static final int batalkan = 2131230819;
        public static final int bell = 2131230822;
        public static final int bglogin = 2131230824;
        public static final int biayatext = 2131230825;
        public static final int bottomNavigationView = 2131230828;
        public static final int btnlanjut = 2131230840;
        public static final int btnlanjutwa = 2131230841;
        public static final int caraisat = 2131230853;
        public static final int caratri = 2131230854;
        public static final int caratsel = 2131230855;
        public static final int caraxl = 2131230856;
        public static final int card = 2131230857;
        public static final int checkbox = 2131230867;
        public static final int chipGroup = 2131230869;
        public static final int divider = 2131230921;
        public static final int fl_shadow_container = 2131230966;
        public static final int frame_layout = 2131230973;
        public static final int guide20 = 2131230989;
        public static final int guide60 = 2131230990;
        public static final int guide70 = 2131230991;
        public static final int harusdikirim = 2131230993;
        public static final int home = 2131230999;
        public static final int hubungiadmin = 2131231004;
        public static final int img_on_off = 2131231012;
        public static final int info1 = 2131231017;
        public static final int isatbtn = 2131231021;
        public static final int isatradio = 2131231022;
        public static final int iv_auto_image_slider = 2131231025;
        public static final int iv_gif_container = 2131231026;
        public static final int jumlah = 2131231027;
        public static final int jumlahdikirim = 2131231028;
        public static final int keterangan_wa = 2131231031;
        public static final int kirimviasms = 2131231032;
        public static final int kirimviatelp = 2131231033;
        public static final int konfirmasi = 2131231034;
        public static final int lainnya = 2131231036;
        public static final int lanjut_via_wa = 2131231037;
        public static final int layoutatasnama = 2131231039;
        public static final int layoutbank = 2131231040;
        public static final int layoutjumlah = 2131231041;
        public static final int layoutnorek = 2131231042;
        public static final int layouttotal = 2131231043;
        public static final int linear1 = 2131231052;
        public static final int linearmasalah = 2131231053;
        public static final int linearsalahnorek = 2131231054;
        public static final int logo = 2131231057;
        public static final int myimage = 2131231118;
        public static final int nomor = 2131231133;
        public static final int nomorpengirim = 2131231134;
        public static final int norek = 2131231136;
        public static final int pengumum = 2131231165;
        public static final int perbaiki = 2131231166;
        public static final int peringatan = 2131231168;
        public static final int pilihtukar = 2131231172;
        public static final int pp = 2131231176;
        public static final int privacy = 2131231178;
        public static final int progress_bar = 2131231179;
        public static final int prosesawal = 2131231182;
        public static final int proseskirim = 2131231183;
        public static final int ratetext = 2131231185;
        public static final int salin = 2131231199;
        public static final int salinlayout = 2131231200;
        public static final int signinbutton = 2131231235;
        public static final int slider = 2131231240;
        public static final int star = 2131231258;
        public static final int syaratdanketentuan = 2131231272;
        public static final int tentang = 2131231287;
        public static final int terkirim1 = 2131231288;
        public static final int terkirim2 = 2131231289;
        public static final int text = 2131231290;
        public static final int textatasnama = 2131231300;
        public static final int textbank = 2131231301;
        public static final int textbiaya = 2131231302;
        public static final int textditerima = 2131231303;
        public static final int textjumlahpulsa = 2131231310;
        public static final int textlogo = 2131231311;
        public static final int textnorek = 2131231312;
        public static final int textnoreksalah = 2131231313;
        public static final int textoperator = 2131231314;
        public static final int textstatus = 2131231315;
        public static final int textviewemoney = 2131231316;
        public static final int tos = 2131231332;
        public static final int total = 2131231333;
        public static final int totaltext = 2131231334;
        public static final int tribtn = 2131231344;
        public static final int triradio = 2131231345;
        public static final int tselbtn = 2131231348;
        public static final int tselradio = 2131231349;
        public static final int tukarlagi = 2131231350;
        public static final int tutorial = 2131231351;
        public static final int tv_auto_image_slider = 2131231352;
        public static final int txt_convert = 2131231353;
        public static final int txt_judulrate = 2131231354;
        public static final int txt_on_off = 2131231355;
        public static final int txt_pengumuman = 2131231356;
        public static final int txt_penukaran = 2131231357;
        public static final int txt_rate = 2131231358;
        public static final int txt_username = 2131231359;
        public static final int userCard = 2131231365;
        public static final int webview = 2131231376;
        public static final int xlbtn = 2131231392;
        public static final int xlradio = 2131231393;

        private id() {}
    }

    public static final class layout {
        public static final int activity_convert = 2131427356;
        public static final int activity_convert_diproses = 2131427357;
        public static final int activity_kirim_pulsa = 2131427358;
        public static final int activity_loading = 2131427359;
        public static final int activity_login = 2131427360;
        public static final int activity_main = 2131427361;
        public static final int dropdown = 2131427381;
        public static final int fragment_home = 2131427382;
        public static final int fragment_tutor = 2131427383;
        public static final int image_slider_layout_item = 2131427410;
        public static final int loading = 2131427411;
        public static final int masalah_popup = 2131427416;
        public static final int slider_layout = 2131427481;
        public static final int update_popup = 2131427486;

        private layout() {}
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131558400;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_background = 2131623937;
        public static final int ic_launcher_foreground = 2131623938;
        public static final int ic_launcher_monochrome = 2131623939;

        private mipmap() {}
    }

    public static final class string {
        public static final int action_sign_in = 2131820571;
        public static final int action_sign_in_short = 2131820572;
        public static final int app_name = 2131820574;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131820586;
        public static final int default_web_client_id = 2131820606;
        public static final int firebase_database_url = 2131820618;
        public static final int gcm_defaultSenderId = 2131820715;
        public static final int google_api_key = 2131820716;
        public static final int google_app_id = 2131820717;
        public static final int google_crash_reporting_api_key = 2131820718;
        public static final int google_storage_bucket = 2131820719;
        public static final int hello_blank_fragment = 2131820720;
        public static final int invalid_password = 2131820723;
        public static final int invalid_username = 2131820724;
        public static final int login_failed = 2131820730;
        public static final int project_id = 2131820828;
        public static final int prompt_email = 2131820829;
        public static final int prompt_password = 2131820830;
        public static final int title_activity_login = 2131820834;
        public static final int welcome = 2131820836;

        private string() {}
    }

    public static final class style {
        public static final int Theme_Conversa = 2131886641;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;

        private xml() {}
    }
}
