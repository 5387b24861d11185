package com.norlefen.wgt;

/** Application resource IDs: layouts, strings, drawables. */
public final class R {

    private R() {}

    public static final class array {
        private array() {}

        public static int dns_strategy_labels = 0x7f03000c;

        public static int dns_strategy_values = 0x7f03000d;

        public static int verbosity_levels = 0x7f030014;

        public static int verbosity_values = 0x7f030015;
    }

    public static final class attr {
        private attr() {}

        public static int theme_accent = 0x7f04055e;

        public static int theme_accent_dark = 0x7f04055f;

        public static int theme_background_app = 0x7f040560;

        public static int theme_background_card = 0x7f040561;

        public static int theme_bottom_bar_bg = 0x7f040562;

        public static int theme_btn_base = 0x7f040563;

        public static int theme_btn_highlight = 0x7f040564;

        public static int theme_btn_shadow = 0x7f040565;

        public static int theme_card_fill = 0x7f040566;

        public static int theme_icon_tint = 0x7f040567;

        public static int theme_log_background = 0x7f040568;

        public static int theme_log_overlay_center = 0x7f040569;

        public static int theme_log_overlay_end = 0x7f04056a;

        public static int theme_log_overlay_start = 0x7f04056b;

        public static int theme_log_text = 0x7f04056c;

        public static int theme_ripple = 0x7f04056d;

        public static int theme_text_primary = 0x7f04056e;

        public static int theme_text_secondary = 0x7f04056f;
    }

    public static final class bool {
        private bool() {}

        public static int qs_tile_enabled = 0x7f050007;
    }

    public static final class color {
        private color() {}

        public static int background = 0x7f06001d;

        public static int background_light = 0x7f060020;

        public static int black = 0x7f060024;

        public static int divider = 0x7f06005d;

        public static int ic_channel_background = 0x7f060065;

        public static int ic_launcher_background = 0x7f060066;

        public static int log_background = 0x7f060068;

        public static int log_text = 0x7f060069;

        public static int on_surface = 0x7f0603a5;

        public static int on_surface_muted = 0x7f0603a6;

        public static int outline_app = 0x7f0603a7;

        public static int portal_accent = 0x7f0603a8;

        public static int portal_accent_dark = 0x7f0603a9;

        public static int portal_pref_ripple = 0x7f0603aa;

        public static int primary = 0x7f0603ac;

        public static int primary_dark = 0x7f0603ad;

        public static int secondary_surface = 0x7f0603bc;

        public static int surface = 0x7f0603c1;

        public static int text_primary = 0x7f0603c8;

        public static int text_secondary = 0x7f0603c9;

        public static int white = 0x7f0603ce;

        public static int widget_accent = 0x7f0603cf;

        public static int widget_bg = 0x7f0603d0;

        public static int widget_bg_connected = 0x7f0603d1;
    }

    public static final class dimen {
        private dimen() {}

        public static int portal_pref_card_margin_h = 0x7f070400;

        public static int portal_pref_card_margin_v = 0x7f070401;

        public static int portal_pref_card_radius = 0x7f070402;

        public static int portal_pref_category_padding_h = 0x7f070403;
    }

    public static final class drawable {
        private drawable() {}

        public static int auto_pause = 0x7f08007d;

        public static int auto_play = 0x7f08007e;

        public static int avalanche = 0x7f08007f;

        public static int bg_btn_glass = 0x7f080083;

        public static int bg_btn_glass_focused = 0x7f080084;

        public static int bg_btn_glass_selector = 0x7f080085;

        public static int bg_btn_glass_stop = 0x7f080086;

        public static int bg_btn_glass_stop_focused = 0x7f080087;

        public static int bg_btn_glass_stop_selector = 0x7f080088;

        public static int bg_log_overlay = 0x7f080089;

        public static int bg_region_card = 0x7f08008a;

        public static int bg_region_card_selected = 0x7f08008b;

        public static int bg_region_selector = 0x7f08008c;

        public static int bg_region_selector_tv = 0x7f08008d;

        public static int bitcoin_cash = 0x7f08008e;

        public static int btc = 0x7f08008f;

        public static int btn_round_start = 0x7f080098;

        public static int btn_round_stop = 0x7f080099;

        public static int norlefen_logo_watermark = 0x7f08009c;

        public static int database = 0x7f08009d;

        public static int ecash = 0x7f0800a3;

        public static int eth = 0x7f0800a4;

        public static int github = 0x7f0800a7;

        public static int globe = 0x7f0800a8;

        public static int host = 0x7f0800a9;

        public static int ic_channel_background = 0x7f0800b6;

        public static int ic_flag_asia = 0x7f0800c3;

        public static int ic_flag_eu = 0x7f0800c4;

        public static int ic_flag_us = 0x7f0800c5;

        public static int ic_github = 0x7f0800c7;

        public static int ic_launcher_background = 0x7f0800cc;

        public static int ic_launcher_foreground = 0x7f0800cd;

        public static int ic_notification = 0x7f0800d8;

        public static int ic_notification_vpn = 0x7f0800d9;

        public static int ic_settings_gear = 0x7f0800e0;

        public static int ic_telegram = 0x7f0800e2;

        public static int ic_tv_banner = 0x7f0800e6;

        public static int item_background = 0x7f0800e9;

        public static int kofi = 0x7f0800ea;

        public static int liberapay = 0x7f0800eb;

        public static int ltc = 0x7f0800ec;

        public static int matrix = 0x7f080104;

        public static int polygon = 0x7f080138;

        public static int proxy = 0x7f08013a;

        public static int resource_package = 0x7f080140;

        public static int sdk = 0x7f080141;

        public static int solana = 0x7f080142;

        public static int stellar = 0x7f080143;

        public static int telegram = 0x7f080144;

        public static int tron = 0x7f080148;

        public static int tv_banner = 0x7f080149;

        public static int vpn_off = 0x7f08014a;

        public static int vpn_on = 0x7f08014b;

        public static int xmr = 0x7f08014c;

        public static int zcash = 0x7f08014d;
    }

    public static final class font {
        private font() {}

        public static int inter = 0x7f090000;
    }

    public static final class id {
        private id() {}

        public static int action_clear_all = 0x7f0a003b;

        public static int action_export_json = 0x7f0a003f;

        public static int action_import_json = 0x7f0a0042;

        public static int action_select_all = 0x7f0a004a;

        public static int action_show_system = 0x7f0a004c;

        public static int appCheck = 0x7f0a0062;

        public static int appIcon = 0x7f0a0064;

        public static int appName = 0x7f0a0065;

        public static int appPkg = 0x7f0a0067;

        public static int btnAdvanced = 0x7f0a0081;

        public static int btnAutostart = 0x7f0a0082;

        public static int btnCheckUpdate = 0x7f0a0083;

        public static int btnDnsAdguard = 0x7f0a0084;

        public static int btnDnsCloudflare = 0x7f0a0085;

        public static int btnDnsGoogle = 0x7f0a0086;

        public static int btnLinkKiberportal = 0x7f0a0087;

        public static int btnLinkMixKiberportal = 0x7f0a0088;

        public static int btnReset = 0x7f0a0089;

        public static int btnSave = 0x7f0a008a;

        public static int btnSelectApps = 0x7f0a008b;

        public static int btnSupportProject = 0x7f0a008c;

        public static int btnWhitelistPreset = 0x7f0a008d;

        public static int editPin = 0x7f0a00e4;

        public static int editPin1 = 0x7f0a00e5;

        public static int editPin2 = 0x7f0a00e6;

        public static int etApiAddress = 0x7f0a00f1;

        public static int etAutoWifiSsid = 0x7f0a00f2;

        public static int etBindAddress = 0x7f0a00f3;

        public static int etBootstrapDns = 0x7f0a00f4;

        public static int etCmdPreview = 0x7f0a00f5;

        public static int etDns = 0x7f0a00f6;

        public static int etFakeSni = 0x7f0a00f7;

        public static int etTestUrl = 0x7f0a00f8;

        public static int etUpstreamProxy = 0x7f0a00f9;

        public static int ivHelpCmdArgs = 0x7f0a013d;

        public static int ivHelpDnsStrategy = 0x7f0a013e;

        public static int ivHelpManualMode = 0x7f0a013f;

        public static int ivHelpProxyOnly = 0x7f0a0140;

        public static int ivHelpSocksMode = 0x7f0a0141;

        public static int ivHelpUpstreamProxyAuto = 0x7f0a0142;

        public static int rbAM = 0x7f0a01df;

        public static int rbAS = 0x7f0a01e0;

        public static int rbAuto = 0x7f0a01e1;

        public static int rbEU = 0x7f0a01e2;

        public static int spDnsStrategy = 0x7f0a021f;

        public static int swAutoReconnect = 0x7f0a023c;

        public static int swAutoStartBoot = 0x7f0a023d;

        public static int swAutoWifi = 0x7f0a023e;

        public static int swKillSwitch = 0x7f0a023f;

        public static int swManualMode = 0x7f0a0240;

        public static int swPinProtection = 0x7f0a0241;

        public static int swProxyOnly = 0x7f0a0242;

        public static int swSocksMode = 0x7f0a0243;

        public static int swUpstreamProxyAuto = 0x7f0a0244;

        public static int tilApiAddress = 0x7f0a0268;

        public static int tilBindAddress = 0x7f0a0269;

        public static int tilBootstrapDns = 0x7f0a026a;

        public static int tilCmdPreview = 0x7f0a026b;

        public static int tilFakeSni = 0x7f0a026c;

        public static int tilTestUrl = 0x7f0a026d;

        public static int tilUpstreamProxy = 0x7f0a026e;

        public static int toolbar = 0x7f0a0275;

        public static int tvVersion = 0x7f0a0287;

        public static int widgetPing = 0x7f0a029a;

        public static int widgetRegion = 0x7f0a029b;

        public static int widgetRoot = 0x7f0a029c;

        public static int widgetStatus = 0x7f0a029d;

        public static int widgetTime = 0x7f0a029e;

        public static int widgetTrafficIn = 0x7f0a029f;

        public static int widgetTrafficOut = 0x7f0a02a0;
    }

    public static final class layout {
        private layout() {}

        public static int activity_advanced_settings = 0x7f0d001c;

        public static int activity_autostart_settings = 0x7f0d001d;

        public static int activity_main_settings = 0x7f0d001e;

        public static int dialog_pin_setup = 0x7f0d0035;

        public static int dialog_pin_verify = 0x7f0d0036;

        public static int item_app = 0x7f0d0040;

        public static int portal_widget_compact = 0x7f0d0080;

        public static int portal_widget_large = 0x7f0d0081;

        public static int portal_widget_medium = 0x7f0d0082;

        public static int preference_portal_category = 0x7f0d008d;

        public static int preference_portal_row = 0x7f0d008e;
    }

    public static final class menu {
        private menu() {}

        public static int advanced_settings_menu = 0x7f0f0000;

        public static int menu_app_selection = 0x7f0f0001;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_channel = 0x7f100001;

        public static int ic_channel_foreground = 0x7f100002;

        public static int ic_launcher = 0x7f100003;

        public static int ic_launcher_foreground = 0x7f100004;

        public static int ic_launcher_round = 0x7f100005;
    }

    public static final class string {
        private string() {}

        public static int AdvSettings_API_description = 0x7f130000;

        public static int AdvSettings_Debug = 0x7f130001;

        public static int AdvSettings_HideTraffic = 0x7f130002;

        public static int AdvSettings_cmd_preview_override = 0x7f130003;

        public static int AdvSettings_dns = 0x7f130004;

        public static int AdvSettings_localnetwork = 0x7f130005;

        public static int ClearLogs = 0x7f130006;

        public static int CopyLogs = 0x7f130007;

        public static int DNS_for_VPN = 0x7f130008;

        public static int Logs_description = 0x7f130009;

        public static int SaveLogs = 0x7f13000a;

        public static int ServerAM = 0x7f13000b;

        public static int ServerAS = 0x7f13000c;

        public static int ServerEU = 0x7f13000d;

        public static int _continue = 0x7f13000e;

        public static int _default = 0x7f13000f;

        public static int _false = 0x7f130010;

        public static int _true = 0x7f130011;

        public static int about = 0x7f13002d;

        public static int about_section = 0x7f13002f;

        public static int active = 0x7f130030;

        public static int active_network = 0x7f130031;

        public static int active_tunnel_update_failed = 0x7f130032;

        public static int add_from_clipboard = 0x7f130033;

        public static int add_from_qr = 0x7f130034;

        public static int add_from_url = 0x7f130035;

        public static int add_peer = 0x7f130036;

        public static int add_tunnel = 0x7f130037;

        public static int add_tunnels_text = 0x7f130038;

        public static int add_wifi_name = 0x7f130039;

        public static int addresses = 0x7f13003a;

        public static int advanced_settings = 0x7f13003b;

        public static int advanced_settings_title = 0x7f13003c;

        public static int all = 0x7f13003d;

        public static int all_permissions_granted = 0x7f13003e;

        public static int all_services_disabled = 0x7f13003f;

        public static int allow = 0x7f130040;

        public static int allow_lan_traffic = 0x7f130041;

        public static int allow_screenshots_and_recording = 0x7f130042;

        public static int allowed_ips = 0x7f130043;

        public static int already_donated = 0x7f130044;

        public static int already_donated_description = 0x7f130045;

        public static int always_on_message = 0x7f130046;

        public static int always_on_message2 = 0x7f130047;

        public static int always_on_vpn_support = 0x7f130048;

        public static int amnezia = 0x7f130049;

        public static int amoled = 0x7f13004a;

        public static int android_integrations = 0x7f13004b;

        public static int anime = 0x7f13004f;

        public static int aovpn_description = 0x7f130050;

        public static int app_name = 0x7f130051;

        public static int app_permission_description = 0x7f130052;

        public static int app_permission_title = 0x7f130053;

        public static int app_selection = 0x7f130054;

        public static int app_selection_saved = 0x7f130055;

        public static int app_selector_btn = 0x7f130056;

        public static int app_selector_desc = 0x7f130057;

        public static int appearance = 0x7f13005a;

        public static int attempts_per_interval = 0x7f13005d;

        public static int auth_error = 0x7f13005e;

        public static int auto = 0x7f13005f;

        public static int auto_tunnel = 0x7f130060;

        public static int auto_tunnel_channel_description = 0x7f130061;

        public static int auto_tunnel_channel_id = 0x7f130062;

        public static int auto_tunnel_channel_name = 0x7f130063;

        public static int auto_tunnel_description = 0x7f130064;

        public static int auto_tunnel_main_vpn_connect = 0x7f130065;

        public static int auto_tunnel_main_vpn_dpi = 0x7f130066;

        public static int auto_tunnel_main_vpn_mobile_dialog_title = 0x7f130067;

        public static int auto_tunnel_main_vpn_on_mobile = 0x7f130068;

        public static int auto_tunnel_main_vpn_on_wifi = 0x7f130069;

        public static int auto_tunnel_main_vpn_tor = 0x7f13006a;

        public static int auto_tunnel_main_vpn_use_app = 0x7f13006b;

        public static int auto_tunnel_main_vpn_wg = 0x7f13006c;

        public static int auto_tunnel_main_vpn_wifi_dialog_title = 0x7f13006d;

        public static int auto_tunnel_not_running = 0x7f13006e;

        public static int auto_tunnel_running = 0x7f13006f;

        public static int auto_tunnel_title = 0x7f130070;

        public static int auto_tunneling = 0x7f130071;

        public static int automatic = 0x7f130074;

        public static int avalanche = 0x7f130077;

        public static int avalanche_address = 0x7f130078;

        public static int back = 0x7f130079;

        public static int backend_mode = 0x7f13007a;

        public static int backup_and_restore = 0x7f13007b;

        public static int backup_application = 0x7f13007c;

        public static int backup_failed = 0x7f13007d;

        public static int backup_success = 0x7f13007e;

        public static int base64_key = 0x7f13007f;

        public static int battery_optimization_description = 0x7f130081;

        public static int battery_optimization_title = 0x7f130084;

        public static int bitcoin = 0x7f130087;

        public static int bitcoin_address = 0x7f130088;

        public static int bitcoin_cash = 0x7f130089;

        public static int bitcoin_cash_address = 0x7f13008a;

        public static int bootstrap_dns_dialog_title = 0x7f13008b;

        public static int bounce_failed_template = 0x7f130091;

        public static int btn_check_update = 0x7f130092;

        public static int btn_connecting = 0x7f130093;

        public static int btn_reset_defaults = 0x7f130094;

        public static int btn_save = 0x7f130095;

        public static int btn_settings_advanced = 0x7f130096;

        public static int btn_start = 0x7f130097;

        public static int btn_stop = 0x7f130098;

        public static int btn_stopping = 0x7f130099;

        public static int btn_test_latency = 0x7f13009a;

        public static int btn_whitelist_preset = 0x7f13009b;

        public static int byedpi_notification_title = 0x7f1300b0;

        public static int byedpi_proxy_notification_channel_name = 0x7f1300b4;

        public static int byedpi_proxy_notification_content = 0x7f1300b5;

        public static int byedpi_vpn_notification_channel_name = 0x7f1300c0;

        public static int byedpi_vpn_notification_content = 0x7f1300c1;

        public static int bypass_lan_for_kill_switch = 0x7f1300c2;

        public static int camera_permission_required = 0x7f1300ca;

        public static int cancel = 0x7f1300cb;

        public static int change_country_location = 0x7f1300cd;

        public static int check_for_update = 0x7f1300d1;

        public static int checking_for_update = 0x7f1300d2;

        public static int cloudtips = 0x7f1300d7;

        public static int cloudtips_url = 0x7f1300d8;

        public static int comma_separated = 0x7f1300ea;

        public static int config_changes_saved = 0x7f1300ed;

        public static int config_error = 0x7f1300ee;

        public static int config_error_template = 0x7f1300ef;

        public static int configuration = 0x7f1300f0;

        public static int conn_log_main_service_started = 0x7f1300f2;

        public static int conn_log_notifications_pending = 0x7f1300f3;

        public static int conn_log_vpn_permission_pending = 0x7f1300f4;

        public static int conn_log_vpn_service_starting = 0x7f1300f5;

        public static int conn_log_vpn_tun_interface_fail = 0x7f1300f6;

        public static int conn_log_vpn_tun_interface_up = 0x7f1300f7;

        public static int conn_log_vpn_tun_no_device = 0x7f1300f8;

        public static int connect = 0x7f1300f9;

        public static int connection_time = 0x7f1300fa;

        public static int contact = 0x7f1300fb;

        public static int continue_text = 0x7f1300fc;

        public static int cookie_packet_junk_size = 0x7f1300fd;

        public static int copy = 0x7f1300fe;

        public static int copy_from = 0x7f1300ff;

        public static int copy_public_key = 0x7f130100;

        public static int create_import = 0x7f130101;

        public static int create_pin = 0x7f130102;

        public static int current_dns_address = 0x7f130103;

        public static int current_server = 0x7f130104;

        public static int current_server_unknown = 0x7f130105;

        public static int current_template = 0x7f130106;

        public static int custom_dns = 0x7f130107;

        public static int custom_dns_address = 0x7f130108;

        public static int dalink = 0x7f13010a;

        public static int dalink_url = 0x7f13010b;

        public static int dark = 0x7f13010c;

        public static int darker = 0x7f13010d;

        public static int db_name = 0x7f13010e;

        public static int ddns_auto_update = 0x7f130110;

        public static int ddns_auto_update_description = 0x7f130111;

        public static int ddns_success_message = 0x7f130112;

        public static int debounce_delay = 0x7f130113;

        public static int debounce_description = 0x7f130114;

        public static int defaults_to_template = 0x7f130118;

        public static int delete = 0x7f13011a;

        public static int delete_active_message = 0x7f13011b;

        public static int delete_logs = 0x7f13011c;

        public static int delete_tunnel = 0x7f13011d;

        public static int delete_tunnel_message = 0x7f13011e;

        public static int dev_name = 0x7f130125;

        public static int dialog_clear_bootstrap_msg = 0x7f130126;

        public static int dialog_clear_bootstrap_title = 0x7f130127;

        public static int disable_permission_reminders = 0x7f130128;

        public static int disable_permission_reminders_description = 0x7f130129;

        public static int disable_reminder = 0x7f13012a;

        public static int disable_vpn = 0x7f13012b;

        public static int disabled = 0x7f13012c;

        public static int display_detailed_ping_stats = 0x7f13012d;

        public static int display_theme = 0x7f13012e;

        public static int dns_field_label = 0x7f13012f;

        public static int dns_hint = 0x7f130130;

        public static int dns_preset_adguard = 0x7f130131;

        public static int dns_preset_cloudflare = 0x7f130132;

        public static int dns_preset_google = 0x7f130133;

        public static int dns_protocol = 0x7f130134;

        public static int dns_provider = 0x7f130135;

        public static int dns_provider_adguard = 0x7f130136;

        public static int dns_provider_astracat = 0x7f130137;

        public static int dns_provider_cloudflare = 0x7f130138;

        public static int dns_provider_cloudflare_gateway = 0x7f130139;

        public static int dns_provider_cloudflare_secondary = 0x7f13013a;

        public static int dns_provider_comss = 0x7f13013b;

        public static int dns_provider_geohide = 0x7f13013c;

        public static int dns_provider_google_primary = 0x7f13013d;

        public static int dns_provider_google_secondary = 0x7f13013e;

        public static int dns_provider_mafioznik = 0x7f13013f;

        public static int dns_provider_malw_link = 0x7f130140;

        public static int dns_provider_quad9 = 0x7f130141;

        public static int dns_provider_xbox_dns = 0x7f130142;

        public static int dns_resolve_error = 0x7f130143;

        public static int dns_servers = 0x7f130144;

        public static int dns_settings = 0x7f130145;

        public static int docs_description = 0x7f130146;

        public static int docs_url = 0x7f130147;

        public static int docs_wildcards = 0x7f130148;

        public static int doh = 0x7f13014a;

        public static int doh_description = 0x7f13014b;

        public static int donate = 0x7f13015d;

        public static int donate_title = 0x7f13015e;

        public static int donation_closing = 0x7f13015f;

        public static int donation_dev_message = 0x7f130160;

        public static int donation_prompt_link = 0x7f130161;

        public static int donation_prompt_prefix = 0x7f130162;

        public static int donation_prompt_suffix = 0x7f130163;

        public static int donation_signoff = 0x7f130164;

        public static int donation_thanks_intro = 0x7f130165;

        public static int done = 0x7f130166;

        public static int dont_show_again = 0x7f130167;

        public static int download = 0x7f130168;

        public static int download_and_install = 0x7f130169;

        public static int download_apk_in_browser = 0x7f13016a;

        public static int drag_handle = 0x7f13016b;

        public static int dropdown = 0x7f13016c;

        public static int dual_stack = 0x7f13016e;

        public static int dual_stack_description = 0x7f13016f;

        public static int dynamic = 0x7f130170;

        public static int ecash = 0x7f130171;

        public static int ecash_address = 0x7f130172;

        public static int edit_tunnel = 0x7f130173;

        public static int email_chooser = 0x7f130174;

        public static int email_description = 0x7f130175;

        public static int email_subject = 0x7f130176;

        public static int empty_tunnels_expand_cd = 0x7f130177;

        public static int empty_tunnels_line1 = 0x7f130178;

        public static int empty_tunnels_line2 = 0x7f130179;

        public static int empty_tunnels_line3 = 0x7f13017a;

        public static int empty_tunnels_line4 = 0x7f13017b;

        public static int empty_tunnels_line5 = 0x7f13017c;

        public static int enable_amnezia_compatibility = 0x7f13017d;

        public static int enable_app_lock = 0x7f13017e;

        public static int enable_ipv6 = 0x7f13017f;

        public static int enable_ipv6_description = 0x7f130180;

        public static int enable_remote_app_control = 0x7f130181;

        public static int enable_vpn = 0x7f130182;

        public static int enabled_app_shortcuts = 0x7f130183;

        public static int endpoint = 0x7f130184;

        public static int enter_config_url = 0x7f130185;

        public static int enter_dns_address = 0x7f130186;

        public static int enter_pin = 0x7f130187;

        public static int err_invalid_format = 0x7f130188;

        public static int err_required = 0x7f130189;

        public static int error_download_failed = 0x7f13018b;

        public static int error_file_extension = 0x7f13018c;

        public static int error_no_file_explorer = 0x7f13018e;

        public static int error_open_link = 0x7f13018f;

        public static int error_root_denied = 0x7f130190;

        public static int error_ssid_exists = 0x7f130191;

        public static int error_tunnel_name = 0x7f130192;

        public static int ethereum = 0x7f130193;

        public static int ethereum_address = 0x7f130194;

        public static int ethernet = 0x7f130195;

        public static int ethernet_tunnel = 0x7f130196;

        public static int example_import_url = 0x7f130197;

        public static int exclude = 0x7f130198;

        public static int exclude_lan = 0x7f130199;

        public static int expiremental_template = 0x7f13019b;

        public static int export_failed = 0x7f13019c;

        public static int export_logs = 0x7f13019d;

        public static int export_success = 0x7f13019f;

        public static int export_tunnels_amnezia = 0x7f1301a0;

        public static int export_tunnels_wireguard = 0x7f1301a1;

        public static int fdroid_url = 0x7f1301a8;

        public static int fix = 0x7f1301b3;

        public static int flavor_template = 0x7f1301b4;

        public static int general = 0x7f1301b5;

        public static int generate_warp = 0x7f1301b7;

        public static int getting_started_guide = 0x7f1301bb;

        public static int github_link_text = 0x7f1301bc;

        public static int github_sponsors_url = 0x7f1301bd;

        public static int github_url = 0x7f1301be;

        public static int global_dns_servers = 0x7f1301bf;

        public static int global_split_tunneling = 0x7f1301c0;

        public static int google_donation_message = 0x7f1301c1;

        public static int grant_battery_optimization = 0x7f1301c2;

        public static int grant_location_permission = 0x7f1301c3;

        public static int grant_notification_permission = 0x7f1301c4;

        public static int grant_permissions = 0x7f1301c5;

        public static int grant_permissions_description = 0x7f1301c6;

        public static int grant_vpn_permission = 0x7f1301c7;

        public static int h1 = 0x7f1301c8;

        public static int h2 = 0x7f1301c9;

        public static int h3 = 0x7f1301ca;

        public static int h4 = 0x7f1301cb;

        public static int hacker = 0x7f1301cc;

        public static int handshake = 0x7f1301cd;

        public static int help_api_address = 0x7f1301ce;

        public static int help_bind_address = 0x7f1301cf;

        public static int help_bootstrap_dns = 0x7f1301d0;

        public static int help_cmd_args = 0x7f1301d1;

        public static int help_fake_sni = 0x7f1301d2;

        public static int help_manual_mode = 0x7f1301d3;

        public static int help_mode_title = 0x7f1301d4;

        public static int help_proxy_only = 0x7f1301d5;

        public static int help_socks_mode = 0x7f1301d6;

        public static int help_test_url = 0x7f1301d7;

        public static int help_translate = 0x7f1301d8;

        public static int help_tun_dns_strategy = 0x7f1301d9;

        public static int help_upstream_proxy = 0x7f1301da;

        public static int help_upstream_proxy_auto = 0x7f1301db;

        public static int help_verbosity = 0x7f1301dc;

        public static int hide = 0x7f1301dd;

        public static int hide_amnezia_properties = 0x7f1301de;

        public static int hide_scripts = 0x7f1301e0;

        public static int hint_template = 0x7f1301e1;

        public static int home_realtime_dash = 0x7f1301e2;

        public static int home_realtime_label_connect = 0x7f1301e3;

        public static int home_realtime_label_dpi = 0x7f1301e4;

        public static int home_realtime_label_wg = 0x7f1301e5;

        public static int home_realtime_strip_a11y = 0x7f1301e6;

        public static int http_bind_address = 0x7f1301e7;

        public static int http_proxy = 0x7f1301e8;

        public static int i1 = 0x7f1301e9;

        public static int i2 = 0x7f1301ea;

        public static int i3 = 0x7f1301eb;

        public static int i4 = 0x7f1301ec;

        public static int i5 = 0x7f1301ed;

        public static int import_url_description = 0x7f1301f0;

        public static int inactive = 0x7f1301f2;

        public static int include = 0x7f1301f3;

        public static int include_lan = 0x7f1301f4;

        public static int incorrect_pin = 0x7f1301f5;

        public static int info = 0x7f1301f7;

        public static int init_packet_junk_size = 0x7f1301f8;

        public static int init_packet_magic_header = 0x7f1301f9;

        public static int install_update_failed = 0x7f1301fa;

        public static int install_updated_permission = 0x7f1301fb;

        public static int interface_ = 0x7f1301fc;

        public static int invalid_key = 0x7f1301fd;

        public static int invalid_number = 0x7f1301fe;

        public static int invalid_value = 0x7f1301ff;

        public static int ip_or_hostname = 0x7f130200;

        public static int jc = 0x7f130203;

        public static int jitter_template = 0x7f130204;

        public static int jmax = 0x7f130205;

        public static int jmin = 0x7f130206;

        public static int join_matrix = 0x7f130207;

        public static int join_telegram = 0x7f130208;

        public static int junk_packet_count = 0x7f130209;

        public static int junk_packet_maximum_size = 0x7f13020a;

        public static int junk_packet_minimum_size = 0x7f13020b;

        public static int kernel = 0x7f13020c;

        public static int kernel_name_dots = 0x7f13020d;

        public static int kernel_name_error = 0x7f13020e;

        public static int kernel_name_special_characters = 0x7f13020f;

        public static int kernel_wireguard_unsupported = 0x7f130210;

        public static int kill_switch = 0x7f130211;

        public static int kofi_url = 0x7f130212;

        public static int language = 0x7f130214;

        public static int latency_template = 0x7f130215;

        public static int latest_installed = 0x7f130216;

        public static int launch_app_settings = 0x7f130217;

        public static int learn_more = 0x7f130218;

        public static int legacy = 0x7f130219;

        public static int legacy_api_description = 0x7f13021a;

        public static int liberapay_url = 0x7f13021b;

        public static int licenses = 0x7f130225;

        public static int light = 0x7f130226;

        public static int listen_port = 0x7f130227;

        public static int litecoin = 0x7f130228;

        public static int litecoin_address = 0x7f130229;

        public static int loading_statistics = 0x7f13022a;

        public static int local_logging = 0x7f13022b;

        public static int local_logging_summary = 0x7f13022c;

        public static int location_justification = 0x7f13022d;

        public static int location_permission_description = 0x7f13022e;

        public static int location_permission_title = 0x7f13022f;

        public static int location_permissions = 0x7f130230;

        public static int location_permissions_missing = 0x7f130231;

        public static int location_services_not_detected = 0x7f130232;

        public static int lockdown = 0x7f130233;

        public static int lockdown_settings = 0x7f130234;

        public static int locked_down = 0x7f130235;

        public static int logs = 0x7f130236;

        public static int logs_title = 0x7f130238;

        public static int main_screen_buttons = 0x7f130293;

        public static int main_startup_hint_upstream_auto = 0x7f130294;

        public static int mapped = 0x7f130295;

        public static int matrix_url = 0x7f1302ac;

        public static int metered_tunnel = 0x7f1302ae;

        public static int mimic_dns = 0x7f1302af;

        public static int mimic_quic = 0x7f1302b0;

        public static int mimic_sip = 0x7f1302b1;

        public static int missing_attribute = 0x7f1302b2;

        public static int missing_section = 0x7f1302b3;

        public static int mix_norlefen_support = 0x7f1302b4;

        public static int mix_norlefen_url = 0x7f1302b5;

        public static int mobile_data = 0x7f1302b6;

        public static int mobile_tunnel = 0x7f1302b7;

        public static int mode = 0x7f1302b8;

        public static int mode_blacklist = 0x7f1302b9;

        public static int mode_disabled_template = 0x7f1302ba;

        public static int mode_title = 0x7f1302bc;

        public static int mode_whitelist = 0x7f1302bd;

        public static int mode_whitelist_disallowed = 0x7f1302be;

        public static int monero = 0x7f1302bf;

        public static int monero_address = 0x7f1302c0;

        public static int monitoring = 0x7f1302c1;

        public static int monitoring_state_changes = 0x7f1302c2;

        public static int move_down = 0x7f1302c3;

        public static int move_up = 0x7f1302c4;

        public static int mtu = 0x7f130307;

        public static int multiple = 0x7f130308;

        public static int my_email = 0x7f130309;

        public static int name = 0x7f13030a;

        public static int native_kill_switch = 0x7f13030b;

        public static int network_name = 0x7f13030f;

        public static int networks = 0x7f130310;

        public static int never = 0x7f130311;

        public static int new_tunnel = 0x7f130312;

        public static int no_browser_detected = 0x7f130313;

        public static int no_email_detected = 0x7f130314;

        public static int no_network = 0x7f130315;

        public static int no_tunnels = 0x7f130316;

        public static int nothing_here_yet = 0x7f130319;

        public static int notification_action_stop = 0x7f13031a;

        public static int notification_channel = 0x7f13031b;

        public static int notification_mode_proxy_http_no_vpn = 0x7f13031c;

        public static int notification_mode_proxy_socks_no_vpn = 0x7f13031d;

        public static int notification_mode_vpn_http = 0x7f13031e;

        public static int notification_mode_vpn_socks = 0x7f13031f;

        public static int notification_permission_description = 0x7f130320;

        public static int notification_permission_title = 0x7f130321;

        public static int notification_title = 0x7f130322;

        public static int notifications = 0x7f130323;

        public static int okay = 0x7f130324;

        public static int only_template = 0x7f130325;

        public static int open_issue = 0x7f130328;

        public static int open_settings = 0x7f130329;

        public static int optional = 0x7f13032a;

        public static int options = 0x7f13032b;

        public static int other = 0x7f13032c;

        public static int packet_loss_template = 0x7f13032d;

        public static int packets_sent_template = 0x7f13032e;

        public static int password = 0x7f13032f;

        public static int password_no_spaces = 0x7f130330;

        public static int pause = 0x7f130336;

        public static int peer = 0x7f130337;

        public static int permission_required = 0x7f130339;

        public static int permissions_required_description = 0x7f13033a;

        public static int permissions_required_title = 0x7f13033b;

        public static int permissions_warning = 0x7f13033c;

        public static int persistent_keepalive = 0x7f13033d;

        public static int pin_confirm_title = 0x7f13033e;

        public static int pin_created = 0x7f13033f;

        public static int pin_dialog_title = 0x7f130340;

        public static int pin_error_wrong = 0x7f130341;

        public static int pin_setup_title = 0x7f130342;

        public static int ping = 0x7f130343;

        public static int ping_failed = 0x7f130344;

        public static int ping_measuring = 0x7f130345;

        public static int ping_monitor = 0x7f130346;

        public static int ping_ms = 0x7f130347;

        public static int ping_success_template = 0x7f130348;

        public static int ping_target = 0x7f130349;

        public static int ping_target_description = 0x7f13034a;

        public static int ping_target_template = 0x7f13034b;

        public static int ping_timeout = 0x7f13034c;

        public static int pinger_bounce_recovery = 0x7f13034d;

        public static int pinger_bounce_successful = 0x7f13034e;

        public static int pink = 0x7f13034f;

        public static int polygon = 0x7f130350;

        public static int polygon_address = 0x7f130351;

        public static int portal_advanced_saved = 0x7f130352;

        public static int portal_api_preset_help = 0x7f130353;

        public static int portal_autostart_settings = 0x7f130354;

        public static int portal_connecting_hint = 0x7f130355;

        public static int portal_dialog_reset_message = 0x7f130356;

        public static int portal_dialog_reset_title = 0x7f130357;

        public static int portal_dpi_domain_lists_description = 0x7f130648;

        public static int portal_dpi_home_hint = 0x7f130358;

        public static int portal_dpi_home_section_title = 0x7f130359;

        public static int portal_dpi_mode_label = 0x7f13035a;

        public static int portal_dpi_mode_proxy = 0x7f13035b;

        public static int portal_dpi_mode_vpn = 0x7f13035c;

        public static int portal_dpi_open_editor = 0x7f13035d;

        public static int portal_dpi_open_editor_desc = 0x7f13035e;

        public static int portal_dpi_open_settings = 0x7f13035f;

        public static int portal_dpi_open_test = 0x7f130360;

        public static int portal_dpi_settings_group = 0x7f130361;

        public static int portal_dpi_settings_menu_summary = 0x7f130362;

        public static int portal_dpi_settings_menu_title = 0x7f130363;

        public static int portal_expand_regions_cd = 0x7f130364;

        public static int portal_full_settings = 0x7f130365;

        public static int portal_home_section_title = 0x7f130366;

        public static int portal_json_export = 0x7f130367;

        public static int portal_json_import = 0x7f130368;

        public static int portal_json_loaded = 0x7f130369;

        public static int portal_json_saved = 0x7f13036a;

        public static int portal_json_section = 0x7f13036b;

        public static int portal_region_auto_resolved = 0x7f13036c;

        public static int portal_settings_dns_summary = 0x7f13036d;

        public static int portal_settings_split_tunnel_summary = 0x7f13036e;

        public static int portal_settings_unified_summary = 0x7f13036f;

        public static int portal_stat_fake_sni = 0x7f130370;

        public static int portal_stat_listen = 0x7f130371;

        public static int portal_stat_region_value = 0x7f130372;

        public static int portal_stat_traffic = 0x7f130373;

        public static int portal_stat_uptime = 0x7f130374;

        public static int portal_tor_connecting_hint = 0x7f130375;

        public static int portal_tor_exit_best_available = 0x7f130376;

        public static int portal_tor_exit_loading = 0x7f130377;

        public static int portal_tor_exit_selection_summary = 0x7f130378;

        public static int portal_tor_exit_selection_title = 0x7f130379;

        public static int portal_tor_fixed_ip_summary = 0x7f13037a;

        public static int portal_tor_fixed_ip_title = 0x7f13037b;

        public static int portal_tor_home_section_title = 0x7f13037c;

        public static int portal_tor_not_installed = 0x7f13037d;

        public static int portal_tor_open_app = 0x7f13037e;

        public static int portal_tor_open_app_description = 0x7f13037f;

        public static int portal_tor_running_hint = 0x7f130380;

        public static int portal_tor_session_duration = 0x7f130381;

        public static int portal_tor_setting_kill_switch_summary = 0x7f130382;

        public static int portal_tor_setting_mobile_data_all = 0x7f130383;

        public static int portal_tor_setting_mobile_data_title = 0x7f130384;

        public static int portal_tor_setting_mobile_data_wifi_only = 0x7f130385;

        public static int portal_tor_setting_provide_mode_always = 0x7f130386;

        public static int portal_tor_setting_provide_mode_auto = 0x7f130387;

        public static int portal_tor_setting_provide_mode_title = 0x7f130388;

        public static int portal_tor_setting_show_icon_summary = 0x7f130389;

        public static int portal_tor_start = 0x7f13038a;

        public static int portal_tor_stop = 0x7f13038b;

        public static int portal_tor_strong_anonymization_summary = 0x7f13038c;

        public static int portal_tor_strong_anonymization_title = 0x7f13038d;

        public static int portal_tor_traffic_profile_auto = 0x7f13038e;

        public static int portal_tor_traffic_profile_quality = 0x7f13038f;

        public static int portal_tor_traffic_profile_speed = 0x7f130390;

        public static int portal_tor_traffic_profile_title = 0x7f130391;

        public static int portal_update_available = 0x7f130392;

        public static int portal_upstream_scheme = 0x7f130393;

        public static int portal_url_must_http = 0x7f130394;

        public static int ports_must_differ = 0x7f130395;

        public static int post_down = 0x7f130396;

        public static int post_up = 0x7f130397;

        public static int pre_down = 0x7f130398;

        public static int pre_up = 0x7f130399;

        public static int pref_api_address = 0x7f13039a;

        public static int pref_api_address_hint = 0x7f13039b;

        public static int pref_auto_reconnect = 0x7f13039c;

        public static int pref_auto_reconnect_summary = 0x7f13039d;

        public static int pref_auto_start_boot = 0x7f13039e;

        public static int pref_auto_start_boot_summary = 0x7f13039f;

        public static int pref_auto_wifi = 0x7f1303a0;

        public static int pref_auto_wifi_ssid = 0x7f1303a1;

        public static int pref_auto_wifi_ssid_hint = 0x7f1303a2;

        public static int pref_auto_wifi_summary = 0x7f1303a3;

        public static int pref_autostart_menu = 0x7f1303a4;

        public static int pref_bind_address = 0x7f1303a5;

        public static int pref_bind_address_hint = 0x7f1303a6;

        public static int pref_bootstrap_dns = 0x7f1303a7;

        public static int pref_bootstrap_dns_hint = 0x7f1303a8;

        public static int pref_cmd_args = 0x7f1303a9;

        public static int pref_fake_sni = 0x7f1303aa;

        public static int pref_fake_sni_hint = 0x7f1303ab;

        public static int pref_kill_switch = 0x7f1303ac;

        public static int pref_kill_switch_summary = 0x7f1303ad;

        public static int pref_manual_mode = 0x7f1303ae;

        public static int pref_pin_protection = 0x7f1303af;

        public static int pref_pin_protection_summary = 0x7f1303b0;

        public static int pref_proxy_only = 0x7f1303b1;

        public static int pref_socks_mode = 0x7f1303b2;

        public static int pref_test_url = 0x7f1303b3;

        public static int pref_test_url_hint = 0x7f1303b4;

        public static int pref_tun_dns_strategy = 0x7f1303b5;

        public static int pref_upstream_proxy = 0x7f1303b6;

        public static int pref_upstream_proxy_auto = 0x7f1303b7;

        public static int pref_upstream_proxy_hint = 0x7f1303b8;

        public static int pref_verbosity = 0x7f1303b9;

        public static int prefer_ipv6_resolution = 0x7f1303ba;

        public static int preferred_tunnel = 0x7f1303bc;

        public static int preferred_tunnel_label = 0x7f1303bd;

        public static int preshared_key = 0x7f1303be;

        public static int preview_upstream_auto_proxy = 0x7f1303bf;

        public static int primary_tunnel = 0x7f1303c0;

        public static int primary_tunnel_description = 0x7f130649;

        public static int privacy_policy = 0x7f1303c1;

        public static int privacy_policy_url = 0x7f1303c2;

        public static int private_key = 0x7f1303c3;

        public static int prominent_background_location_message = 0x7f1303c4;

        public static int prominent_background_location_title = 0x7f1303c5;

        public static int provider = 0x7f1303c6;

        public static int proxy = 0x7f1303c7;

        public static int proxy_credentials = 0x7f1303ca;

        public static int proxy_settings = 0x7f1303cd;

        public static int public_key = 0x7f1303d5;

        public static int qs_tile_autostart = 0x7f1303d6;

        public static int qs_tile_connect = 0x7f1303d7;

        public static int qs_tile_dpi = 0x7f1303d8;

        public static int qs_tile_wg = 0x7f1303d9;

        public static int quick_actions = 0x7f1303da;

        public static int quick_tile_portal = 0x7f1303db;

        public static int quick_tile_portal_and_tunnel = 0x7f1303dc;

        public static int quick_vpn_mode_both = 0x7f1303dd;

        public static int quick_vpn_mode_last_wireguard = 0x7f1303de;

        public static int quick_vpn_mode_portal = 0x7f1303df;

        public static int quick_vpn_toggle_description = 0x7f1303e0;

        public static int quick_vpn_toggle_title = 0x7f1303e1;

        public static int random = 0x7f1303e4;

        public static int range_hint = 0x7f1303e6;

        public static int reachable_template = 0x7f1303e8;

        public static int read_failed = 0x7f1303e9;

        public static int recommended_template = 0x7f1303ea;

        public static int refresh_country_list = 0x7f1303eb;

        public static int refreshing_country_list = 0x7f1303ec;

        public static int region_am = 0x7f1303ed;

        public static int region_as = 0x7f1303ee;

        public static int region_auto = 0x7f1303ef;

        public static int region_auto_hint = 0x7f1303f0;

        public static int region_eu = 0x7f1303f1;

        public static int region_title = 0x7f1303f2;

        public static int release_notes = 0x7f1303f3;

        public static int reliability = 0x7f1303f4;

        public static int remote_key = 0x7f1303f5;

        public static int remote_key_template = 0x7f1303f6;

        public static int remove_amnezia_compatibility = 0x7f1303f7;

        public static int resources = 0x7f1303f9;

        public static int response_packet_junk_size = 0x7f1303fa;

        public static int response_packet_magic_header = 0x7f1303fb;

        public static int restart_at_boot = 0x7f1303fc;

        public static int restart_message_template = 0x7f1303fd;

        public static int restarting_app = 0x7f1303fe;

        public static int restore_application = 0x7f1303ff;

        public static int restore_failed = 0x7f130400;

        public static int restore_success = 0x7f130401;

        public static int review = 0x7f130402;

        public static int root = 0x7f130403;

        public static int root_accepted = 0x7f130404;

        public static int root_required_template = 0x7f130405;

        public static int rotate_keys = 0x7f130406;

        public static int s1 = 0x7f130407;

        public static int s2 = 0x7f130408;

        public static int s3 = 0x7f130409;

        public static int s4 = 0x7f13040a;

        public static int save = 0x7f13040b;

        public static int save_changes = 0x7f13040c;

        public static int save_log_empty = 0x7f13040d;

        public static int save_log_success = 0x7f13040e;

        public static int search = 0x7f130411;

        public static int seconds = 0x7f130417;

        public static int security_type = 0x7f130418;

        public static int see_the = 0x7f130419;

        public static int select = 0x7f13041a;

        public static int select_all = 0x7f13041b;

        public static int select_country = 0x7f13041c;

        public static int select_dns = 0x7f13041d;

        public static int select_dns_protocol = 0x7f13041e;

        public static int select_endpoint = 0x7f13041f;

        public static int select_i1_packet = 0x7f130420;

        public static int select_junk_packet = 0x7f130421;

        public static int selected = 0x7f130422;

        public static int server_port = 0x7f130423;

        public static int service_pause_btn = 0x7f130424;

        public static int service_running_error = 0x7f130427;

        public static int service_stop_btn = 0x7f130429;

        public static int set_custom_ping_target = 0x7f13042a;

        public static int set_ping_target = 0x7f13042b;

        public static int set_primary_tunnel = 0x7f13042c;

        public static int settings = 0x7f13042d;

        public static int settings_behavior = 0x7f13042e;

        public static int settings_section_portal = 0x7f13042f;

        public static int settings_section_security = 0x7f130430;

        public static int settings_title = 0x7f130431;

        public static int shizuku = 0x7f130433;

        public static int shizuku_not_detected = 0x7f130434;

        public static int show_amnezia_properties = 0x7f130435;

        public static int show_country_select_button = 0x7f130436;

        public static int show_country_select_button_description = 0x7f130437;

        public static int show_icon_when_connected = 0x7f130438;

        public static int show_password = 0x7f130439;

        public static int show_portal_dpi_home_section = 0x7f13043a;

        public static int show_portal_dpi_home_section_description = 0x7f13043b;

        public static int show_portal_home_section = 0x7f13043c;

        public static int show_portal_home_section_description = 0x7f13043d;

        public static int show_qr = 0x7f13043e;

        public static int show_scripts = 0x7f13043f;

        public static int show_troubleshoot_button = 0x7f130440;

        public static int show_troubleshoot_button_description = 0x7f130441;

        public static int show_vpn_button_on_main_screen = 0x7f130442;

        public static int show_warp_button_on_main_screen = 0x7f130443;

        public static int skip = 0x7f130446;

        public static int skip_permissions = 0x7f130447;

        public static int socks_5_bind_address = 0x7f13044a;

        public static int socks_5_proxy = 0x7f13044b;

        public static int solana = 0x7f13044c;

        public static int solana_address = 0x7f13044d;

        public static int sort = 0x7f13044e;

        public static int special_junk_packet = 0x7f130450;

        public static int splt_tunneling = 0x7f130451;

        public static int start = 0x7f130452;

        public static int start_auto = 0x7f130453;

        public static int statistics = 0x7f130457;

        public static int stellar = 0x7f130459;

        public static int stellar_address = 0x7f13045a;

        public static int stop = 0x7f13045b;

        public static int stop_auto = 0x7f13045c;

        public static int stop_on_internet_loss = 0x7f13045d;

        public static int stop_on_no_internet = 0x7f13045e;

        public static int support = 0x7f130464;

        public static int support_dialog_thanks = 0x7f130465;

        public static int support_dialog_title = 0x7f130466;

        public static int support_option_cloudtips = 0x7f130467;

        public static int support_option_dalink = 0x7f130468;

        public static int support_option_tribute = 0x7f130469;

        public static int support_project_text = 0x7f13046a;

        public static int support_telegram_url = 0x7f13046b;

        public static int syntax_error = 0x7f13046d;

        public static int system = 0x7f13046e;

        public static int telegram_link_text = 0x7f130471;

        public static int telegram_link_text_mix = 0x7f130472;

        public static int telegram_url = 0x7f130473;

        public static int text_too_large_for_qr = 0x7f130490;

        public static int thank_you = 0x7f130491;

        public static int tile_label = 0x7f130493;

        public static int timeout_all_attempts = 0x7f130494;

        public static int total_installs = 0x7f13049b;

        public static int total_warp_generations = 0x7f13049c;

        public static int traffic_in = 0x7f13049d;

        public static int traffic_out = 0x7f13049e;

        public static int translation = 0x7f13049f;

        public static int translation_url = 0x7f1304a0;

        public static int transport_packet_junk_size = 0x7f1304a1;

        public static int transport_packet_magic_header = 0x7f1304a2;

        public static int tribute = 0x7f1304a3;

        public static int tribute_url = 0x7f1304a4;

        public static int tron = 0x7f1304a5;

        public static int tron_address = 0x7f1304a6;

        public static int troubleshoot_not_working = 0x7f1304a7;

        public static int troubleshoot_settings = 0x7f1304a8;

        public static int trusted_ssid_value_description = 0x7f1304a9;

        public static int trusted_wifi_names = 0x7f1304aa;

        public static int tunnel = 0x7f1304ab;

        public static int tunnel_boot_description = 0x7f1304ac;

        public static int tunnel_control = 0x7f1304ad;

        public static int tunnel_error_template = 0x7f1304ae;

        public static int tunnel_item_description = 0x7f1304af;

        public static int tunnel_mapping = 0x7f1304b0;

        public static int tunnel_mapping_description = 0x7f1304b1;

        public static int tunnel_mobile_data = 0x7f1304b2;

        public static int tunnel_monitoring = 0x7f1304b3;

        public static int tunnel_name = 0x7f1304b4;

        public static int tunnel_name_taken = 0x7f1304b5;

        public static int tunnel_on_ethernet = 0x7f1304b6;

        public static int tunnel_on_wifi = 0x7f1304b7;

        public static int tunnel_ping_interval = 0x7f1304b8;

        public static int tunnel_running = 0x7f1304b9;

        public static int tunnel_running_name_message = 0x7f1304ba;

        public static int tunnel_starting = 0x7f1304bb;

        public static int tunnels = 0x7f1304bc;

        public static int turn_off = 0x7f1304bd;

        public static int unavailable_in_mode = 0x7f1304bf;

        public static int underload_packet_magic_header = 0x7f1304c0;

        public static int unified_vpn_channel_description = 0x7f1304c1;

        public static int unified_vpn_channel_id = 0x7f1304c2;

        public static int unified_vpn_channel_name = 0x7f1304c3;

        public static int unified_vpn_group_key = 0x7f1304c4;

        public static int unified_vpn_line_portal_connect = 0x7f1304c5;

        public static int unified_vpn_line_portal_connect_proxy = 0x7f1304c6;

        public static int unified_vpn_line_portal_connect_vpn = 0x7f1304c7;

        public static int unified_vpn_line_portal_dpi_proxy = 0x7f1304c8;

        public static int unified_vpn_line_portal_dpi_vpn = 0x7f1304c9;

        public static int unified_vpn_line_wireguard = 0x7f1304ca;

        public static int unified_vpn_notification_brand = 0x7f1304cb;

        public static int unified_vpn_portal_connect_paused = 0x7f1304cc;

        public static int unknown = 0x7f1304cd;

        public static int unknown_attribute = 0x7f1304ce;

        public static int unknown_error = 0x7f1304cf;

        public static int unknown_section = 0x7f1304d0;

        public static int unsure_how = 0x7f1304d1;

        public static int update_available = 0x7f1304d2;

        public static int update_cancel = 0x7f1304d3;

        public static int update_check_failed = 0x7f1304d4;

        public static int update_check_unsupported = 0x7f1304d5;

        public static int update_checking = 0x7f1304d6;

        public static int update_download_error = 0x7f1304d7;

        public static int update_download_failed = 0x7f1304d8;

        public static int update_download_title = 0x7f1304d9;

        public static int update_downloading = 0x7f1304da;

        public static int update_error = 0x7f1304db;

        public static int update_install = 0x7f1304dc;

        public static int update_install_ready = 0x7f1304dd;

        public static int update_latest = 0x7f1304de;

        public static int uptime = 0x7f1304df;

        public static int use_android_recommended = 0x7f1304e0;

        public static int use_root_shell_for_wifi = 0x7f1304e8;

        public static int use_shell_via_shizuku = 0x7f1304ea;

        public static int use_wildcards = 0x7f1304eb;

        public static int username = 0x7f1304ec;

        public static int version_template = 0x7f1304f0;

        public static int vpn = 0x7f1304f1;

        public static int vpn_channel_description = 0x7f1304f2;

        public static int vpn_channel_id = 0x7f1304f3;

        public static int vpn_channel_name = 0x7f1304f4;

        public static int vpn_denied_dialog_title = 0x7f1304f7;

        public static int vpn_disconnected = 0x7f1304f9;

        public static int vpn_error_notification_title = 0x7f1304fa;

        public static int vpn_notification_action_disconnect = 0x7f1304fb;

        public static int vpn_notification_action_pause = 0x7f1304fc;

        public static int vpn_notification_action_resume = 0x7f1304fd;

        public static int vpn_notification_active = 0x7f1304fe;

        public static int vpn_notification_paused = 0x7f130500;

        public static int vpn_notification_traffic_line = 0x7f130501;

        public static int vpn_off = 0x7f130502;

        public static int vpn_on = 0x7f130503;

        public static int vpn_permission_description = 0x7f130505;

        public static int vpn_permission_title = 0x7f130506;

        public static int vpn_settings = 0x7f130507;

        public static int warning = 0x7f130508;

        public static int warp_cooldown_timer = 0x7f130509;

        public static int warp_cooldown_timer_seconds = 0x7f13050a;

        public static int warp_generation_attempt = 0x7f13050b;

        public static int warp_generation_cooldown = 0x7f13050c;

        public static int warp_generation_error = 0x7f13050d;

        public static int warp_generation_failed = 0x7f13050e;

        public static int warp_generation_failed_cooldown = 0x7f13050f;

        public static int warp_generation_started = 0x7f130510;

        public static int warp_generation_success = 0x7f130511;

        public static int warp_generation_timer = 0x7f130512;

        public static int warp_generation_timer_seconds = 0x7f130513;

        public static int website = 0x7f130514;

        public static int website_url = 0x7f130515;

        public static int whitelist_preset_guide = 0x7f130516;

        public static int whitelist_preset_guide_title = 0x7f130517;

        public static int whitelist_preset_hint = 0x7f130518;

        public static int whitelist_preset_toast = 0x7f130519;

        public static int widget_compact_label = 0x7f13051a;

        public static int widget_large_desc = 0x7f13051b;

        public static int widget_large_label = 0x7f13051c;

        public static int widget_medium_desc = 0x7f13051d;

        public static int widget_medium_label = 0x7f13051e;

        public static int widget_status_connected = 0x7f13051f;

        public static int widget_status_disconnected = 0x7f130520;

        public static int wifi = 0x7f130521;

        public static int wifi_detection_method = 0x7f130522;

        public static int wifi_settings = 0x7f130523;

        public static int wildcards_active = 0x7f130524;

        public static int wireguard = 0x7f130525;

        public static int yes = 0x7f130526;

        public static int zcash = 0x7f130527;

        public static int zcash_address = 0x7f130528;

        public static int tor_settings_open_error = 0x7f13052a;
    }

    public static final class style {
        private style() {}

        public static int PreferenceFragment_Portal = 0x7f14017f;

        public static int PreferenceSummaryTextStyle_Portal = 0x7f140183;

        public static int Preference_Portal_Category = 0x7f14016c;

        public static int Preference_Portal_CheckBox = 0x7f14016d;

        public static int Preference_Portal_Dialog = 0x7f14016e;

        public static int Preference_Portal_DropDown = 0x7f14016f;

        public static int Preference_Portal_EditText = 0x7f140170;

        public static int Preference_Portal_Material = 0x7f140171;

        public static int Preference_Portal_PreferenceScreen = 0x7f140172;

        public static int Preference_Portal_SwitchCompat = 0x7f140173;

        public static int TextAppearance_Portal_ActionBar_Title = 0x7f140288;

        public static int TextAppearance_Portal_PreferenceCategory = 0x7f140289;

        public static int ThemeOverlay_PortalDpiEmbed_MaterialAlertDialog = 0x7f140380;

        public static int ThemeOverlay_PortalPreference = 0x7f140381;

        public static int ThemeOverlay_Toolbar = 0x7f140382;

        public static int Theme_App_Start = 0x7f14028f;

        public static int Theme_PortalConnect = 0x7f1402fa;

        public static int Theme_PortalDpiEmbed_Amoled = 0x7f1402fb;

        public static int Theme_PortalDpiEmbed_Anime = 0x7f1402fc;

        public static int Theme_PortalDpiEmbed_Dark = 0x7f1402fd;

        public static int Theme_PortalDpiEmbed_Darker = 0x7f1402fe;

        public static int Theme_PortalDpiEmbed_DynamicDark = 0x7f1402ff;

        public static int Theme_PortalDpiEmbed_DynamicLight = 0x7f140300;

        public static int Theme_PortalDpiEmbed_Hacker = 0x7f140301;

        public static int Theme_PortalDpiEmbed_Light = 0x7f140302;

        public static int Theme_PortalDpiEmbed_Pink = 0x7f140303;

        public static int Theme_WireguardAutoTunnel = 0x7f140307;

        public static int Widget_Portal_ActionBar = 0x7f140521;

        public static int Widget_Portal_Button_DnsChip = 0x7f140522;

        public static int Widget_Portal_Button_OutlinedAccent = 0x7f140523;

        public static int Widget_Portal_Button_Primary = 0x7f140524;

        public static int Widget_Portal_SettingsCard = 0x7f140525;

        public static int Widget_Portal_SettingsRow = 0x7f140526;

        public static int Widget_Portal_SettingsSectionLabel = 0x7f140527;

        public static int Widget_Portal_TextInput = 0x7f140528;
    }

    public static final class xml {
        private xml() {}

        public static int _generated_res_locale_config = 0x7f160000;

        public static int backup_rules = 0x7f160001;

        public static int data_extraction_rules = 0x7f160004;

        public static int file_paths = 0x7f160005;

        public static int network_security_config = 0x7f16000b;

        public static int portal_widget_compact_info = 0x7f16000c;

        public static int portal_widget_large_info = 0x7f16000d;

        public static int portal_widget_medium_info = 0x7f16000e;
    }
}
