package io.github.ralretec.byedpi;

/**
 * Константы сборки.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.cyberportalx";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.7.3";

    /** Признак сборки, встроенной в NorleFen. */
    public static final boolean EMBEDDED_IN_NORLEFEN = true;
    public static final String LIBRARY_PACKAGE_NAME = "io.github.ralretec.byedpi";
}
