package com.fenvetec.consultarprocesosjudiciales;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int azulsta = 2131034141;
        public static final int black = 2131034146;
        public static final int ic_launcher_background = 2131034222;
        public static final int jaiber = 2131034223;
        public static final int purple_200 = 2131034858;
        public static final int purple_500 = 2131034859;
        public static final int purple_700 = 2131034860;
        public static final int teal_200 = 2131034873;
        public static final int teal_700 = 2131034874;
        public static final int white = 2131034877;

        private color() {
        }
    }

    public static final class drawable {
        public static final int corner_button = 2131165335;
        public static final int ic_arrow_back_24 = 2131165343;
        public static final int ic_launcher_background = 2131165348;
        public static final int ic_launcher_foreground = 2131165349;
        public static final int ic_share_24 = 2131165358;
        public static final int logo_apps_splash = 2131165359;
        public static final int splashscreen = 2131165431;

        private drawable() {
        }
    }

    public static final class id {
        public static final int acerca = 2131230768;
        public static final int cedula = 2131230833;
        public static final int compartir = 2131230852;
        public static final int fragmentContainerView = 2131230929;
        public static final int frame_ad = 2131230931;
        public static final int frame_cedula = 2131230932;
        public static final int frame_radicado = 2131230933;
        public static final int guia = 2131230944;
        public static final int privacidad = 2131231079;
        public static final int radicado = 2131231082;
        public static final int regresar = 2131231086;
        public static final int text2 = 2131231185;
        public static final int texto = 2131231200;
        public static final int webvie = 2131231231;
        public static final int webview = 2131231232;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427356;
        public static final int fragment_cedula = 2131427376;
        public static final int fragment_home = 2131427377;
        public static final int fragment_informacion = 2131427378;
        public static final int fragment_radicado = 2131427379;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_superior = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_background = 2131623937;
        public static final int ic_launcher_foreground = 2131623938;
        public static final int ic_launcher_round = 2131623939;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int acerca_de = 2131755035;
        public static final int app_name = 2131755037;
        public static final int banner_adap = 2131755039;
        public static final int btn_cedula = 2131755046;
        public static final int btn_guia = 2131755047;
        public static final int btn_radicado = 2131755048;
        public static final int compartir_txt = 2131755071;
        public static final int disclaimer2_txt = 2131755073;
        public static final int disclaimer_txt = 2131755074;
        public static final int ley_privacidad = 2131755086;
        public static final int regresar_txt = 2131755204;
        public static final int tv_home = 2131755219;

        private string() {
        }
    }

    public static final class style {
        public static final int MyOverflowButtonStyle = 2131820848;
        public static final int Theme_ConsultarProcesosJudiciales = 2131821086;
        public static final int splashtheme = 2131821653;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;
        public static final int network_security_config = 2131951619;

        private xml() {
        }
    }
}
