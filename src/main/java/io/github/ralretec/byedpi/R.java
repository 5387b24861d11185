package io.github.ralretec.byedpi;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int applist_types = 2130903040;
        public static int applist_types_entries = 2130903041;
        public static int byedpi_desync_methods = 2130903043;
        public static int byedpi_desync_methods_entries = 2130903044;
        public static int byedpi_hosts_modes = 2130903045;
        public static int byedpi_hosts_modes_entries = 2130903046;
        public static int byedpi_modes = 2130903047;
        public static int byedpi_modes_entries = 2130903048;
        public static int languages = 2130903056;
        public static int languages_entries = 2130903057;
        public static int themes = 2130903058;
        public static int themes_entries = 2130903059;
    }

    public static final class color {
        private color() {}

        public static int green_active = 2131099746;
        public static int icon_color = 2131099751;
    }

    public static final class drawable {
        private drawable() {}

        public static int baseline_settings_24 = 2131230850;
        public static int ic_add = 2131231104;
        public static int ic_apps = 2131230890;
        public static int ic_arrow_down = 2131230892;
        public static int ic_autorenew = 2131230894;
        public static int ic_battery = 2131230895;
        public static int ic_check = 2131230903;
        public static int ic_code = 2131230906;
        public static int ic_computer = 2131230907;
        public static int ic_edit = 2131231105;
        public static int ic_norlefen_vpn_shield = 2131230908;
        public static int ic_description = 2131230909;
        public static int ic_dns = 2131230910;
        public static int ic_documentation = 2131230911;
        public static int ic_filter_list = 2131230914;
        public static int ic_folder = 2131230918;
        public static int ic_github = 2131230919;
        public static int ic_http = 2131230920;
        public static int ic_info = 2131230921;
        public static int ic_language = 2131230923;
        public static int ic_launcher_monochrome = 2131230926;
        public static int ic_network = 2131230935;
        public static int ic_notification = 2131230936;
        public static int ic_palette = 2131230938;
        public static int ic_pin = 2131230939;
        public static int ic_pinned = 2131230940;
        public static int ic_port = 2131230941;
        public static int ic_power = 2131230942;
        public static int ic_speed = 2131230945;
        public static int ic_telegram = 2131230946;
        public static int ic_terminal = 2131230947;
        public static int ic_toggle = 2131230948;
        public static int ic_tune = 2131230949;
        public static int ic_vpn_key = 2131230951;
        public static int material_alert = 2131230969;
    }

    public static final class id {
        private id() {}

        public static int action_export_settings = 2131361856;
        public static int action_import_settings = 2131361859;
        public static int action_reset_settings = 2131361865;
        public static int action_settings = 2131361867;
        public static int add_list_title = 2131361873;
        public static int add_new_list_button = 2131361874;
        public static int appCheckBox = 2131361891;
        public static int appIcon = 2131361892;
        public static int appName = 2131361893;
        public static int appPackageName = 2131361894;
        public static int bottom_buttons = 2131362624;
        public static int btn_clear = 2131361934;
        public static int btn_paste = 2131361935;
        public static int center_container = 2131362625;
        public static int cmd_buttons_row = 2131362626;
        public static int commandTextView = 2131361961;
        public static int command_name = 2131361962;
        public static int disclaimerTextView = 2131362002;
        public static int domain_lists_button = 2131362627;
        public static int domain_lists_recycler = 2131362004;
        public static int editor_button = 2131362628;
        public static int expandButton = 2131362043;
        public static int expandIcon = 2131362044;
        public static int expandTextView = 2131362045;
        public static int left_container = 2131362629;
        public static int list_checkbox = 2131362127;
        public static int list_content = 2131362128;
        public static int list_count = 2131362129;
        public static int list_name = 2131362131;
        public static int pin_icon = 2131362253;
        public static int progressBar = 2131362262;
        public static int progressLayout = 2131362263;
        public static int progressTextView = 2131362264;
        public static int proxy_address = 2131362630;
        public static int proxy_test_fragment_container = 2131362268;
        public static int recyclerView = 2131362276;
        public static int right_container = 2131362631;
        public static int searchView = 2131362298;
        public static int settings = 2131362314;
        public static int settings_button = 2131362632;
        public static int siteResultTextView = 2131362322;
        public static int siteTextView = 2131362323;
        public static int sitesRecyclerView = 2131362324;
        public static int startStopButton = 2131362352;
        public static int status_button_card = 2131362633;
        public static int status_button_icon = 2131362634;
        public static int status_text = 2131362635;
        public static int strategiesRecyclerView = 2131362359;
        public static int strategyName = 2131362639;
        public static int strategyText = 2131362640;
        public static int strategy_button = 2131362636;
        public static int strategy_button_text = 2131362637;
        public static int test_proxy_button = 2131362638;
        public static int test_settings = 2131362391;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 2131558592;
        public static int activity_proxy_test = 2131558431;
        public static int activity_settings = 2131558432;
        public static int activity_test_settings = 2131558433;
        public static int app_selection_item = 2131558434;
        public static int app_selection_layout = 2131558435;
        public static int cmd_editor_buttons = 2131558436;
        public static int domain_lists = 2131558455;
        public static int fragment_proxy_test = 2131558458;
        public static int history_category = 2131558459;
        public static int history_item = 2131558460;
        public static int item_domain_list = 2131558465;
        public static int item_main_strategy = 2131558593;
        public static int item_site_result = 2131558466;
        public static int item_strategy_result = 2131558467;
        public static int material_switch = 2131558483;
    }

    public static final class menu {
        private menu() {}

        public static int menu_settings = 2131689474;
        public static int menu_test = 2131689475;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_banner = 2131755008;
        public static int ic_launcher = 2131755011;
        public static int ic_launcher_foreground = 2131755012;
        public static int ic_launcher_round = 2131755013;
    }

    public static final class string {
        private string() {}

        public static int about_category = 2131951662;
        public static int action_close = 2131953216;
        public static int app_name = 2131951697;
        public static int applist_setting = 2131951707;
        public static int apps_select = 2131951708;
        public static int autoconnect_settings = 2131951730;
        public static int autohide_settings = 2131951731;
        public static int automation = 2131951733;
        public static int autostart_settings = 2131951734;
        public static int battery_optimization = 2131951744;
        public static int battery_optimization_disabled_summary = 2131951746;
        public static int battery_optimization_summary = 2131951747;
        public static int bye_dpi_proxy_ip_setting = 2131951772;
        public static int byedpi_buffer_size_setting = 2131951773;
        public static int byedpi_category = 2131951774;
        public static int byedpi_default_ttl_setting = 2131951775;
        public static int byedpi_desync = 2131951776;
        public static int byedpi_desync_method_setting = 2131951777;
        public static int byedpi_docs = 2131951778;
        public static int byedpi_domain_mixed_case_setting = 2131951779;
        public static int byedpi_drop_sack_setting = 2131951780;
        public static int byedpi_fake_offset_setting = 2131951781;
        public static int byedpi_fake_ttl_setting = 2131951782;
        public static int byedpi_host_mixed_case_setting = 2131951783;
        public static int byedpi_host_remove_spaces_setting = 2131951784;
        public static int byedpi_hosts_blacklist_setting = 2131951785;
        public static int byedpi_hosts_mode_setting = 2131951786;
        public static int byedpi_hosts_whitelist_setting = 2131951787;
        public static int byedpi_http_connect_setting = 2131951788;
        public static int byedpi_http_connect_summary = 2131951789;
        public static int byedpi_max_connections_setting = 2131951790;
        public static int byedpi_no_domain_setting = 2131951791;
        public static int byedpi_notification_title = 2131951792;
        public static int byedpi_protocols_category = 2131951793;
        public static int byedpi_protocols_hint = 2131951794;
        public static int byedpi_proxy = 2131951795;
        public static int byedpi_proxy_notification_channel_name = 2131951796;
        public static int byedpi_proxy_notification_content = 2131951797;
        public static int byedpi_proxy_port_setting = 2131951798;
        public static int byedpi_readme_link = 2131951799;
        public static int byedpi_split_at_host_setting = 2131951800;
        public static int byedpi_split_position_setting = 2131951801;
        public static int byedpi_tcp_fast_open_setting = 2131951802;
        public static int byedpi_tlsrec_at_sni_setting = 2131951803;
        public static int byedpi_tlsrec_enabled_setting = 2131951804;
        public static int byedpi_tlsrec_position_setting = 2131951805;
        public static int byedpi_udp_fake_count = 2131951806;
        public static int byedpi_version = 2131951807;
        public static int byedpi_vpn_notification_channel_name = 2131951808;
        public static int byedpi_vpn_notification_content = 2131951809;
        public static int cancel = 2131951819;
        public static int close_app = 2131951828;
        public static int cmd_args_clear = 2131951833;
        public static int cmd_args_paste = 2131951834;
        public static int cmd_documentation = 2131951835;
        public static int cmd_history_applied = 2131951836;
        public static int cmd_history_apply = 2131951837;
        public static int cmd_history_clear = 2131953217;
        public static int cmd_history_copy = 2131951838;
        public static int cmd_history_delete = 2131951839;
        public static int cmd_history_delete_all = 2131951840;
        public static int cmd_history_delete_unpinned = 2131951841;
        public static int cmd_history_edit = 2131951842;
        public static int cmd_history_edit_title = 2131953218;
        public static int cmd_history_menu = 2131951843;
        public static int cmd_history_pin = 2131951844;
        public static int cmd_history_pinned = 2131951845;
        public static int cmd_history_rename = 2131951846;
        public static int cmd_history_rename_title = 2131953219;
        public static int cmd_history_title = 2131951847;
        public static int cmd_history_title_summary = 2131951848;
        public static int cmd_history_unpin = 2131951849;
        public static int command_line_arguments = 2131951851;
        public static int command_line_editor = 2131951852;
        public static int copy = 2131951870;
        public static int delete = 2131951898;
        public static int dialog_cancel = 2131953220;
        public static int dialog_close = 2131953221;
        public static int dialog_save = 2131953222;
        public static int edit = 2131953223;
        public static int norlefen_embedded_notify_channel_label = 2131951881;
        public static int dbs_ip_setting = 2131951887;
        public static int desync_http = 2131951903;
        public static int desync_http_category = 2131951904;
        public static int desync_https = 2131951905;
        public static int desync_https_category = 2131951906;
        public static int desync_udp = 2131951907;
        public static int desync_udp_category = 2131951908;
        public static int documentation_link = 2131951945;
        public static int domain_list_add_new = 2131951948;
        public static int domain_list_add_new_summary = 2131951949;
        public static int domain_list_added = 2131951950;
        public static int domain_list_already_exists = 2131951951;
        public static int domain_list_delete = 2131951952;
        public static int domain_list_delete_failed = 2131951953;
        public static int domain_list_deleted = 2131951954;
        public static int domain_list_domains_empty = 2131951955;
        public static int domain_list_domains_hint = 2131951956;
        public static int domain_list_edit = 2131951957;
        public static int domain_list_name_empty = 2131951958;
        public static int domain_list_name_hint = 2131951959;
        public static int domain_list_summary = 2131951960;
        public static int domain_list_update_failed = 2131951961;
        public static int domain_list_updated = 2131951962;
        public static int domain_lists = 2131951963;
        public static int domain_lists_summary = 2131951964;
        public static int export_settings = 2131952030;
        public static int failed_to_start = 2131952039;
        public static int general_category = 2131952054;
        public static int import_settings = 2131952111;
        public static int ipv6_setting = 2131952129;
        public static int lang_settings = 2131952147;
        public static int logs_failed = 2131952183;
        public static int main_btn_list = 2131952273;
        public static int main_btn_test = 2131952274;
        public static int mode_setting = 2131952315;
        public static int notification_title = 2131952418;
        public static int oob_data = 2131952422;
        public static int open_editor = 2131952423;
        public static int permission_category = 2131952440;
        public static int proxy_address = 2131952584;
        public static int proxy_channel_name = 2131952585;
        public static int proxy_down = 2131952587;
        public static int proxy_notification_content = 2131952588;
        public static int proxy_start = 2131952590;
        public static int proxy_stop = 2131952591;
        public static int proxy_up = 2131952592;
        public static int proxytest_delay_desc = 2131952593;
        public static int proxytest_limit_desc = 2131952594;
        public static int proxytest_requests_desc = 2131952595;
        public static int proxytest_timeout_desc = 2131952596;
        public static int reset_settings = 2131952632;
        public static int save = 2131952651;
        public static int save_logs = 2131952655;
        public static int search_apps = 2131952658;
        public static int service_pause_btn = 2131952676;
        public static int service_paused_text = 2131952677;
        public static int service_restart = 2131952678;
        public static int service_start_btn = 2131952680;
        public static int service_stop_btn = 2131952681;
        public static int settings = 2131952685;
        public static int settings_unavailable = 2131952690;
        public static int sni_of_fake_packet = 2131952713;
        public static int source_code_link = 2131952719;
        public static int storage_access = 2131952735;
        public static int storage_access_allowed_summary = 2131952736;
        public static int storage_access_summary = 2131952737;
        public static int summary_test = 2131952739;
        public static int telegram_link = 2131952752;
        public static int test_cmd_apply = 2131952757;
        public static int test_cmd_connect = 2131952758;
        public static int test_cmd_connected = 2131952759;
        public static int test_complete = 2131952760;
        public static int test_complete_info = 2131952761;
        public static int test_crash = 2131952762;
        public static int test_delay = 2131952763;
        public static int test_disclaimer = 2131952764;
        public static int test_expand = 2131952765;
        public static int test_good_cmds = 2131952766;
        public static int test_hide_details = 2131952767;
        public static int test_process = 2131952768;
        public static int test_proxy_error = 2131952769;
        public static int test_requests = 2131952770;
        public static int test_requests_limit = 2131952771;
        public static int test_settings_commands = 2131952772;
        public static int test_settings_domain_empty = 2131952773;
        public static int test_settings_domain_lists = 2131952774;
        public static int test_settings_domains = 2131952775;
        public static int test_settings_fulllog = 2131952776;
        public static int test_settings_logclickable = 2131952777;
        public static int test_settings_sni = 2131952778;
        public static int test_settings_usercommands = 2131952779;
        public static int test_show_details = 2131952780;
        public static int test_start = 2131952781;
        public static int test_stop = 2131952782;
        public static int test_timeout = 2131952783;
        public static int theme_settings = 2131952786;
        public static int title_settings = 2131952789;
        public static int title_test = 2131952790;
        public static int toast_copied = 2131952791;
        public static int toggle_connect = 2131952792;
        public static int ui_editor = 2131952830;
        public static int use_command_line_settings = 2131952867;
        public static int version = 2131952879;
        public static int vpn_channel_name = 2131952884;
        public static int vpn_connect = 2131952885;
        public static int vpn_connected = 2131952886;
        public static int vpn_disconnect = 2131952888;
        public static int vpn_disconnected = 2131952889;
        public static int vpn_notification_content = 2131952895;
        public static int vpn_permission_denied = 2131952900;
    }

    public static final class style {
        private style() {}

        public static int ActionBarTextTheme = 2132017152;
        public static int ActionBarTheme = 2132017153;
        public static int App_Preference_SwitchPreference = 2132017165;
        public static int CircleButton = 2132017456;
        public static int CustomAlertDialog = 2132017457;
        public static int SmallShadowCard = 2132017652;
        public static int TextPrimary = 2132017805;
        public static int TextSummary = 2132017806;
        public static int Theme_ByeDPI = 2132017830;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132148225;
        public static int byedpi_cmd_settings = 2132148226;
        public static int byedpi_ui_settings = 2132148227;
        public static int data_extraction_rules = 2132148228;
        public static int main_settings = 2132148234;
        public static int proxy_test_settings = 2132148239;
    }
}
