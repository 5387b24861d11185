package xyz.valnelix.pin_lock_compose;

/** The PIN lock module's R: its ids point into the app's one resource table (pinned in res/values/public.xml). */
public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static int cd_backspace = 0x7f130529;
    }
}
