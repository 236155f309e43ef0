package com.ms.engage;

// Static int resource identifiers for Font Awesome icon name strings.
public final class R$string {
    /**
     * Every field here is static but not final, so the compiler does not copy its value into the
     * classes that read it. Each read fetches the current value at run time. A field that nothing
     * has assigned holds the int default of 0, so a 0 read from here means the field was never
     * set, not a real identifier. The fields are public and writable, so an assignment from any
     * class is seen by every later reader.
     */
    public static int fab_fatk_peaks;
    /**
     * Source order carries no meaning for these values, since each field's value comes only from
     * its own assignment. This entry and the one above sit ahead of the alphabetical run that
     * follows, and any of the fields could be reordered or sorted without changing what a reader
     * gets.
     */
    public static int fab_fa_stubber;
    public static int fab_fa_ubuntu;
    public static int fab_fa_linux;
    public static int fab_fa_lyft;
    public static int fab_fa_magento;
    public static int fab_fa_mailchimp;
    public static int fab_fa_mandalorian;
    public static int fab_fa_markdown;
    public static int fab_fa_mastodon;
    public static int fab_fa_maxcdn;
    public static int fab_fa_mdb;
    public static int fab_fa_medapps;
    public static int fab_fa_medium;
    /**
     * fab_fa_medium_m is its own field, not something derived from fab_fa_medium. A name extended
     * by a suffix never falls back to the shorter name's value.
     */
    public static int fab_fa_medium_m;
    public static int fab_fa_medrt;
    public static int fab_fa_meetup;
    public static int fab_fa_megaport;
    public static int fab_fa_mendeley;
    public static int fab_fa_meta;
    public static int fab_fa_microblog;
    public static int fab_fa_microsoft;
    public static int fab_fa_mintbit;
    public static int fab_fa_mix;
    public static int fab_fa_mixcloud;
    public static int fab_fa_mixer;
    public static int fab_fa_mizuni;
    public static int fab_fa_modx;
    public static int fab_fa_monero;
    public static int fab_fa_napster;
    public static int fab_fa_neos;
    public static int fab_fa_nfc_directional;
    public static int fab_fa_nfc_symbol;
    public static int fab_fa_nimblr;
    public static int fab_fa_node;
    public static int fab_fa_node_js;
    public static int fab_fa_npm;
    public static int fab_fa_ns8;
    public static int fab_fa_nutritionix;
    public static int fab_fa_octopus_deploy;
    public static int fab_fa_odnoklassniki;
    public static int fab_fa_odnoklassniki_square;
    public static int fab_fa_odysee;
    public static int fab_fa_old_republic;
    public static int fab_fa_opencart;
    public static int fab_fa_openid;
    public static int fab_fa_opensuse;
    public static int fab_fa_opera;
    public static int fab_fa_optin_monster;
    public static int fab_fa_orcid;
    public static int fab_fa_osi;
    public static int fab_fa_padlet;
    public static int fab_fa_page4;
    public static int fab_fa_pagelines;
    public static int fab_fa_palfed;
    public static int fab_fa_patreon;
    public static int fab_fa_paypal;
    public static int fab_fa_penny_arcade;
    public static int fab_fa_perbyte;
    public static int fab_fa_periscope;
    public static int fab_fa_phabricator;
    public static int fab_fa_phoenix_framework;
    public static int fab_fa_phoenix_squadron;
    public static int fab_fa_php;
    public static int fab_fa_pied_piper;
    public static int fab_fa_pied_piper_alt;
    public static int fab_fa_pied_piper_hat;
    public static int fab_fa_pied_piper_pp;
    public static int fab_fa_pied_piper_square;
    public static int fab_fa_pinterest;
    public static int fab_fa_pinterest_p;
    public static int fab_fa_pinterest_square;
    public static int fab_fa_pix;
    public static int fab_fa_pixiv;
    public static int fab_fa_playstation;
    public static int fab_fa_product_hunt;
    public static int fab_fa_pushed;
    public static int fab_fa_python;
    public static int fab_fa_qq;
    public static int fab_fa_quinscape;
    public static int fab_fa_quora;
    public static int fab_fa_r_project;
    public static int fab_fa_raspberry_pi;
    public static int fab_fa_ravelry;
    public static int fab_fa_react;
    public static int fab_fa_reacteurope;
    public static int fab_fa_readme;
    public static int fab_fa_rebel;
    public static int fab_fa_red_river;
    public static int fab_fa_reddit;
    public static int fab_fa_reddit_alien;
    public static int fab_fa_reddit_square;
    public static int fab_fa_redhat;
    public static int fab_fa_renren;
    public static int fab_fa_replyd;
    public static int fab_fa_researchgate;
    public static int fab_fa_resolving;
    public static int fab_fa_rev;
    public static int fab_fa_rocketchat;
    public static int fab_fa_rockrms;
    public static int fab_fa_rust;
    public static int fab_fa_safari;
    public static int fab_fa_salesforce;
    public static int fab_fa_sass;
    public static int fab_fa_schlix;
    public static int fab_fa_screenpal;
    public static int fab_fa_scribd;
    public static int fab_fa_searchengin;
    public static int fab_fa_sellcast;
    public static int fab_fa_sellsy;
    public static int fab_fa_servicestack;
    public static int fab_fa_shirtsinbulk;
    public static int fab_fa_shoelace;
    public static int fab_fa_shopify;
    public static int fab_fa_shopware;
    public static int fab_fa_signal_messenger;
    public static int fab_fa_simplybuilt;
    public static int fab_fa_sistrix;
    public static int fab_fa_sith;
    public static int fab_fa_sitrox;
    public static int fab_fa_sketch;
    public static int fab_fa_skyatlas;
    public static int fab_fa_skype;
    public static int fab_fa_slack;
    public static int fab_fa_slack_hash;
    public static int fab_fa_slideshare;
    public static int fab_fa_snapchat;
    public static int fab_fa_snapchat_ghost;
    public static int fab_fa_snapchat_square;
    public static int fab_fa_soundcloud;
    public static int fab_fa_sourcetree;
    public static int fab_fa_space_awesome;
    public static int fab_fa_speakap;
    public static int fab_fa_speaker_deck;
    public static int fab_fa_spotify;
    /**
     * The square_ prefixed fields from here on are separate from the fields elsewhere that have
     * the same base name with a _square suffix. Each has its own value, and nothing in this class
     * makes one an alias of the other. Code must read the exact name it expects, and setting one
     * leaves its look-alike unchanged.
     */
    public static int fab_fa_square_behance;
    public static int fab_fa_square_dribbble;
    public static int fab_fa_square_facebook;
    public static int fab_fa_square_font_awesome;
    public static int fab_fa_square_font_awesome_stroke;
    public static int fab_fa_square_git;
    public static int fab_fa_square_github;
    public static int fab_fa_square_gitlab;
    public static int fab_fa_square_google_plus;
    public static int fab_fa_square_hacker_news;
    public static int fab_fa_square_instagram;
    public static int fab_fa_square_js;
    public static int fab_fa_square_lastfm;
    public static int fab_fa_square_letterboxd;
    public static int fab_fa_square_odnoklassniki;
    public static int fab_fa_square_pied_piper;
    public static int fab_fa_square_pinterest;
    public static int fab_fa_square_reddit;
    public static int fab_fa_square_snapchat;
    public static int fab_fa_square_steam;
    public static int fab_fa_square_threads;
    public static int fab_fa_square_tumblr;
    public static int fab_fa_square_twitter;
    public static int fab_fa_square_upwork;
    public static int fab_fa_square_viadeo;
    public static int fab_fa_square_vimeo;
    public static int fab_fa_square_web_awesome;
    public static int fab_fa_square_web_awesome_stroke;
    public static int fab_fa_square_whatsapp;
    public static int fab_fa_square_x_twitter;
    public static int fab_fa_square_xing;
    public static int fab_fa_square_youtube;
    public static int fab_fa_squarespace;
    public static int fab_fa_stack_exchange;
    public static int fab_fa_stack_overflow;
    public static int fab_fa_stackpath;
    public static int fab_fa_staylinked;
    public static int fab_fa_steam;
    public static int fab_fa_steam_square;
    public static int fab_fa_steam_symbol;
    public static int fab_fa_sticker_mule;
    public static int fab_fa_strava;
    public static int fab_fa_stripe;
    public static int fab_fa_stripe_s;
    public static int fab_fa_studiovinari;
    public static int fab_fa_stumbleupon;
    public static int fab_fa_stumbleupon_circle;
    public static int fab_fa_superpowers;
    public static int fab_fa_supple;
    public static int fab_fa_suse;
    public static int fab_fa_swift;
    public static int fab_fa_symfony;
    public static int fab_fa_teamspeak;
    public static int fab_fa_telegram;
    public static int fab_fa_telegram_plane;
    public static int fab_fa_tencent_weibo;
    public static int fab_fa_the_red_yeti;
    public static int fab_fa_themeco;
    public static int fab_fa_themeisle;
    /**
     * This is a separate field from fab_fatk_peaks near the top of the class. Code that reads one
     * never sees an assignment made to the other.
     */
    public static int fab_fa_think_peaks;
    public static int fab_fa_threads;
    public static int fab_fa_tiktok;
    public static int fab_fa_trade_federation;
    public static int fab_fa_trello;
    public static int fab_fa_tripadvisor;
    public static int fab_fa_tumblr;
    public static int fab_fa_tumblr_square;
    public static int fab_fa_twitch;
    public static int fab_fa_twitter;
    public static int fab_fa_twitter_square;
    public static int fab_fa_typo3;
    public static int fab_fa_uber;
    public static int fab_fa_uikit;
    public static int fab_fa_umbraco;
    public static int fab_fa_uncharted;
    public static int fab_fa_uniregistry;
    public static int fab_fa_unity;
    public static int fab_fa_unsplash;
    public static int fab_fa_untappd;
    public static int fab_fa_ups;
    public static int fab_fa_upwork;
    public static int fab_fa_usb;
    public static int fab_fa_usps;
    public static int fab_fa_ussunnah;
    public static int fab_fa_vaadin;
    public static int fab_fa_viacoin;
    public static int fab_fa_viadeo;
    public static int fab_fa_viadeo_square;
    public static int fab_fa_viber;
    public static int fab_fa_vimeo;
    public static int fab_fa_vimeo_square;
    public static int fab_fa_vimeo_v;
    public static int fab_fa_vine;
    public static int fab_fa_vk;
    public static int fab_fa_vnv;
    public static int fab_fa_vuejs;
    public static int fab_fa_watchman_monitoring;
    public static int fab_fa_waze;
    public static int fab_fa_web_awesome;
    public static int fab_fa_webflow;
    public static int fab_fa_weebly;
    public static int fab_fa_weibo;
    public static int fab_fa_weixin;
    public static int fab_fa_whatsapp;
    public static int fab_fa_whatsapp_square;
    public static int fab_fa_whmcs;
    public static int fab_fa_wikipedia_w;
    public static int fab_fa_windows;
    public static int fab_fa_wirsindhandwerk;
    public static int fab_fa_wix;
    public static int fab_fa_wizards_of_the_coast;
    public static int fab_fa_wodu;
    public static int fab_fa_wolf_pack_battalion;
    public static int fab_fa_wordpress;
    public static int fab_fa_wordpress_simple;
    public static int fab_fa_wpbeginner;
    public static int fab_fa_wpexplorer;
    public static int fab_fa_wpforms;
    public static int fab_fa_wpressr;
    public static int fab_fa_x_twitter;
    public static int fab_fa_xbox;
    public static int fab_fa_xing;
    public static int fab_fa_xing_square;
    public static int fab_fa_y_combinator;
    public static int fab_fa_yahoo;
    public static int fab_fa_yammer;
    public static int fab_fa_yandex;
    public static int fab_fa_yandex_international;
    public static int fab_fa_yarn;
    public static int fab_fa_yelp;
    public static int fab_fa_yoast;
    public static int fab_fa_youtube;
    public static int fab_fa_youtube_square;
    public static int fab_fa_zhihu;
    /**
     * The fad_ fields start here and share no storage with the fab_ fields above, even where the
     * part after the prefix matches. fad_fa_0 and fad_fa_00 below differ by a single character but
     * are still two independent fields.
     */
    public static int fad_fa_0;
    public static int fad_fa_00;
    public static int fad_fa_1;
    public static int fad_fa_2;
    public static int fad_fa_3;
    public static int fad_fa_360_degrees;
    public static int fad_fa_4;
    public static int fad_fa_5;
    public static int fad_fa_6;
    public static int fad_fa_7;
    public static int fad_fa_8;
    public static int fad_fa_9;
    public static int fad_fa_a;
    public static int fad_fa_abacus;
    public static int fad_fa_accent_grave;
    public static int fad_fa_acorn;
    public static int fad_fa_ad;
    public static int fad_fa_address_book;
    public static int fad_fa_address_card;
    public static int fad_fa_adjust;
    public static int fad_fa_air_conditioner;
    public static int fad_fa_air_freshener;
    public static int fad_fa_airplay;
    public static int fad_fa_alarm_clock;
    public static int fad_fa_alarm_exclamation;
    public static int fad_fa_alarm_plus;
    public static int fad_fa_alarm_snooze;
    public static int fad_fa_album;
    public static int fad_fa_album_circle_plus;
    public static int fad_fa_album_circle_user;
    public static int fad_fa_album_collection;
    public static int fad_fa_album_collection_circle_plus;
    public static int fad_fa_album_collection_circle_user;
    public static int fad_fa_alicorn;
    public static int fad_fa_alien;
    public static int fad_fa_alien_8bit;
    public static int fad_fa_align_center;
    public static int fad_fa_align_justify;
    public static int fad_fa_align_left;
    public static int fad_fa_align_right;
    public static int fad_fa_align_slash;
    public static int fad_fa_allergies;
    public static int fad_fa_alt;
    public static int fad_fa_ambulance;
    public static int fad_fa_american_sign_language_interpreting;
    public static int fad_fa_amp_guitar;
    public static int fad_fa_ampersand;
    public static int fad_fa_analytics;
    public static int fad_fa_anchor;
    public static int fad_fa_anchor_circle_check;
    public static int fad_fa_anchor_circle_exclamation;
    public static int fad_fa_anchor_circle_xmark;
    public static int fad_fa_anchor_lock;
    public static int fad_fa_angel;
    public static int fad_fa_angle;
    public static int fad_fa_angle_90;
    /**
     * The angle_double_ fields here and the angles_ fields a few entries below are separate sets.
     * Code that switches from one naming to the other reads different fields, which may hold
     * different values.
     */
    public static int fad_fa_angle_double_down;
    public static int fad_fa_angle_double_left;
    public static int fad_fa_angle_double_right;
    public static int fad_fa_angle_double_up;
    public static int fad_fa_angle_down;
    public static int fad_fa_angle_left;
    public static int fad_fa_angle_right;
    public static int fad_fa_angle_up;
    public static int fad_fa_angles_down;
    public static int fad_fa_angles_left;
    public static int fad_fa_angles_right;
    public static int fad_fa_angles_up;
    public static int fad_fa_angry;
    public static int fad_fa_ankh;
    public static int fad_fa_apartment;
    public static int fad_fa_aperture;
    public static int fad_fa_apostrophe;
    public static int fad_fa_apple_alt;
    public static int fad_fa_apple_core;
    public static int fad_fa_apple_crate;
    public static int fad_fa_apple_whole;
    public static int fad_fa_archive;
    public static int fad_fa_archway;
    /**
     * The arrow_alt_circle_ fields are independent of the arrow_circle_ fields that follow later
     * with the same directions. Matching suffixes do not link their values.
     */
    public static int fad_fa_arrow_alt_circle_down;
    public static int fad_fa_arrow_alt_circle_left;
    public static int fad_fa_arrow_alt_circle_right;
    public static int fad_fa_arrow_alt_circle_up;
    public static int fad_fa_arrow_alt_down;
    public static int fad_fa_arrow_alt_from_bottom;
    public static int fad_fa_arrow_alt_from_left;
    public static int fad_fa_arrow_alt_from_right;
    public static int fad_fa_arrow_alt_from_top;
    public static int fad_fa_arrow_alt_left;
    public static int fad_fa_arrow_alt_right;
    public static int fad_fa_arrow_alt_square_down;
    public static int fad_fa_arrow_alt_square_left;
    public static int fad_fa_arrow_alt_square_right;
    public static int fad_fa_arrow_alt_square_up;
    public static int fad_fa_arrow_alt_to_bottom;
    public static int fad_fa_arrow_alt_to_left;
    public static int fad_fa_arrow_alt_to_right;
    public static int fad_fa_arrow_alt_to_top;
    public static int fad_fa_arrow_alt_up;
    public static int fad_fa_arrow_circle_down;
    public static int fad_fa_arrow_circle_left;
    public static int fad_fa_arrow_circle_right;
    public static int fad_fa_arrow_circle_up;
    public static int fad_fa_arrow_down;
    /**
     * The digit and letter suffixes give the order in the name only. fad_fa_arrow_down_1_9 and
     * fad_fa_arrow_down_9_1 are two fields, and so are the a_z and z_a pair below them.
     */
    public static int fad_fa_arrow_down_1_9;
    public static int fad_fa_arrow_down_9_1;
    public static int fad_fa_arrow_down_a_z;
    public static int fad_fa_arrow_down_arrow_up;
    public static int fad_fa_arrow_down_big_small;
    public static int fad_fa_arrow_down_from_dotted_line;
    public static int fad_fa_arrow_down_from_line;
    public static int fad_fa_arrow_down_left;
    public static int fad_fa_arrow_down_left_and_arrow_up_right_to_center;
    public static int fad_fa_arrow_down_long;
    public static int fad_fa_arrow_down_right;
    public static int fad_fa_arrow_down_short_wide;
    public static int fad_fa_arrow_down_small_big;
    public static int fad_fa_arrow_down_square_triangle;
    public static int fad_fa_arrow_down_to_arc;
    public static int fad_fa_arrow_down_to_bracket;
    public static int fad_fa_arrow_down_to_dotted_line;
    public static int fad_fa_arrow_down_to_line;
    public static int fad_fa_arrow_down_to_square;
    public static int fad_fa_arrow_down_triangle_square;
    public static int fad_fa_arrow_down_up_across_line;
    public static int fad_fa_arrow_down_up_lock;
    public static int fad_fa_arrow_down_wide_short;
    public static int fad_fa_arrow_down_z_a;
    public static int fad_fa_arrow_from_bottom;
    public static int fad_fa_arrow_from_left;
    public static int fad_fa_arrow_from_right;
    public static int fad_fa_arrow_from_top;
    public static int fad_fa_arrow_left;
    public static int fad_fa_arrow_left_from_line;
    public static int fad_fa_arrow_left_long;
    public static int fad_fa_arrow_left_long_to_line;
    public static int fad_fa_arrow_left_to_line;
    public static int fad_fa_arrow_pointer;
    public static int fad_fa_arrow_right;
    public static int fad_fa_arrow_right_arrow_left;
    public static int fad_fa_arrow_right_from_arc;
    public static int fad_fa_arrow_right_from_bracket;
    public static int fad_fa_arrow_right_from_line;
    public static int fad_fa_arrow_right_long;
    public static int fad_fa_arrow_right_long_to_line;
    public static int fad_fa_arrow_right_to_arc;
    public static int fad_fa_arrow_right_to_bracket;
    public static int fad_fa_arrow_right_to_city;
    public static int fad_fa_arrow_right_to_line;
    public static int fad_fa_arrow_rotate_left;
    public static int fad_fa_arrow_rotate_right;
    public static int fad_fa_arrow_square_down;
    public static int fad_fa_arrow_square_left;
    public static int fad_fa_arrow_square_right;
    public static int fad_fa_arrow_square_up;
    public static int fad_fa_arrow_to_bottom;
    public static int fad_fa_arrow_to_left;
    public static int fad_fa_arrow_to_right;
    public static int fad_fa_arrow_to_top;
    public static int fad_fa_arrow_trend_down;
    public static int fad_fa_arrow_trend_up;
    public static int fad_fa_arrow_turn_down;
    public static int fad_fa_arrow_turn_down_left;
    public static int fad_fa_arrow_turn_down_right;
    public static int fad_fa_arrow_turn_up;
    public static int fad_fa_arrow_up;
    public static int fad_fa_arrow_up_1_9;
    public static int fad_fa_arrow_up_9_1;
    public static int fad_fa_arrow_up_a_z;
    public static int fad_fa_arrow_up_arrow_down;
    public static int fad_fa_arrow_up_big_small;
    public static int fad_fa_arrow_up_from_arc;
    public static int fad_fa_arrow_up_from_bracket;
    public static int fad_fa_arrow_up_from_dotted_line;
    public static int fad_fa_arrow_up_from_ground_water;
    public static int fad_fa_arrow_up_from_line;
    public static int fad_fa_arrow_up_from_square;
    public static int fad_fa_arrow_up_from_water_pump;
    public static int fad_fa_arrow_up_left;
    public static int fad_fa_arrow_up_left_from_circle;
    public static int fad_fa_arrow_up_long;
    public static int fad_fa_arrow_up_right;
    public static int fad_fa_arrow_up_right_and_arrow_down_left_from_center;
    public static int fad_fa_arrow_up_right_dots;
    public static int fad_fa_arrow_up_right_from_square;
    public static int fad_fa_arrow_up_short_wide;
    public static int fad_fa_arrow_up_small_big;
    public static int fad_fa_arrow_up_square_triangle;
    public static int fad_fa_arrow_up_to_dotted_line;
    public static int fad_fa_arrow_up_to_line;
    public static int fad_fa_arrow_up_triangle_square;
    public static int fad_fa_arrow_up_wide_short;
    public static int fad_fa_arrow_up_z_a;
    public static int fad_fa_arrows;
    public static int fad_fa_arrows_alt;
    public static int fad_fa_arrows_alt_h;
    public static int fad_fa_arrows_alt_v;
    public static int fad_fa_arrows_cross;
    public static int fad_fa_arrows_down_to_line;
    public static int fad_fa_arrows_down_to_people;
    public static int fad_fa_arrows_from_dotted_line;
    public static int fad_fa_arrows_from_line;
    /**
     * fad_fa_arrows_h and the next field, fad_fa_arrows_left_right, are two distinct ints. The
     * same holds for fad_fa_arrows_v and fad_fa_arrows_up_down further down. A value assigned to
     * one of a pair does not carry over to the other.
     */
    public static int fad_fa_arrows_h;
    public static int fad_fa_arrows_left_right;
    public static int fad_fa_arrows_left_right_to_line;
    public static int fad_fa_arrows_maximize;
    public static int fad_fa_arrows_minimize;
    public static int fad_fa_arrows_repeat;
    public static int fad_fa_arrows_repeat_1;
    public static int fad_fa_arrows_retweet;
    public static int fad_fa_arrows_rotate;
    public static int fad_fa_arrows_spin;
    public static int fad_fa_arrows_split_up_and_left;
    public static int fad_fa_arrows_to_circle;
    public static int fad_fa_arrows_to_dot;
    public static int fad_fa_arrows_to_dotted_line;
    public static int fad_fa_arrows_to_eye;
    public static int fad_fa_arrows_to_line;
    public static int fad_fa_arrows_turn_right;
    public static int fad_fa_arrows_turn_to_dots;
    public static int fad_fa_arrows_up_down;
    public static int fad_fa_arrows_up_down_left_right;
    public static int fad_fa_arrows_up_to_line;
    public static int fad_fa_arrows_v;
    public static int fad_fa_assistive_listening_systems;
    public static int fad_fa_asterisk;
    public static int fad_fa_at;
    public static int fad_fa_atlas;
    public static int fad_fa_atom;
    public static int fad_fa_atom_alt;
    public static int fad_fa_atom_simple;
    public static int fad_fa_audio_description;
    public static int fad_fa_audio_description_slash;
    public static int fad_fa_austral_sign;
    public static int fad_fa_avocado;
    public static int fad_fa_award;
    public static int fad_fa_award_simple;
    public static int fad_fa_axe;
    public static int fad_fa_axe_battle;
    public static int fad_fa_b;
    public static int fad_fa_baby;
    public static int fad_fa_baby_carriage;
    public static int fad_fa_backpack;
    public static int fad_fa_backspace;
    public static int fad_fa_backward;
    public static int fad_fa_backward_fast;
    public static int fad_fa_backward_step;
    public static int fad_fa_bacon;
    public static int fad_fa_bacteria;
    public static int fad_fa_bacterium;
    public static int fad_fa_badge;
    public static int fad_fa_badge_check;
    public static int fad_fa_badge_dollar;
    public static int fad_fa_badge_percent;
    public static int fad_fa_badge_sheriff;
    public static int fad_fa_badger_honey;
    public static int fad_fa_badminton;
    /**
     * Removing or renaming any field here breaks classes already compiled against that name. They
     * fail with NoSuchFieldError the first time they touch it, because reads of non-final static
     * fields are resolved by name when the program runs.
     */
    public static int fad_fa_bag_shopping;
}
