package com.norlefen.wgt;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.cyberportalx";
  public static final String FLAVOR = "proPortal";

  public static final String WELRANEX_BUNDLE_HOST_NAME = "ur.network";
  public static final String WELRANEX_BUNDLE_LINK_HOST_NAME = "ur.io";
  public static final String WELRANEX_BUNDLE_MIGRATION_HOST_NAME = "welranex.com";
  public static final String WELRANEX_BUNDLE_ENV_NAME = "main";
  public static final String WELRANEX_BUNDLE_ENV_SECRET = null;
  public static final String WELRANEX_BUNDLE_STORE = null;
  public static final boolean WELRANEX_BUNDLE_NET_EXPOSE_SERVER_HOST_NAMES = true;
  public static final boolean WELRANEX_BUNDLE_NET_EXPOSE_SERVER_IPS = true;
  public static final String WELRANEX_BUNDLE_WALLET = "solana";
  public static final boolean WELRANEX_BUNDLE_SSO_GOOGLE = false;
  public static final String[] LANGUAGES = { "ar","cs","da","de","es","et","fa","fi","fr","hu","in","it","ja","ka","nb_NO","nl","pl","pt_BR","pt_PT","ru","sk","sr","ta","tr","uk","ur","vi","zh_CN","zh_TW","en" };

  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final int VERSION_CODE = 10624;
  public static final String VERSION_NAME = "1.1.6";

  public static final String BUILD_TYPE = "release";
}
