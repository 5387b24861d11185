// Stand-in for the WireGuard config library: written from the app's callers.
package com.wireguard.config;

/**
 * A config text or builder value that was refused: the section it was in, the attribute it was read
 * for (as spelled in the config format, empty when none applies), the reason and the offending text.
 * The message reads e.g. {@code [Interface] Address: invalid value "10.0.0.300/24"}.
 */
public class BadConfigException extends Exception {

    public enum Section {
        CONFIG("Config"),
        INTERFACE("Interface"),
        PEER("Peer");

        private final String name;

        Section(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public enum Reason {
        INVALID_KEY("invalid key"),
        INVALID_NUMBER("invalid number"),
        INVALID_VALUE("invalid value"),
        MISSING_ATTRIBUTE("missing attribute"),
        MISSING_SECTION("missing section"),
        SYNTAX_ERROR("syntax error"),
        UNKNOWN_ATTRIBUTE("unknown attribute"),
        UNKNOWN_SECTION("unknown section");

        private final String description;

        Reason(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }

    private final Section section;
    private final String location;
    private final Reason reason;
    private final CharSequence text;

    public BadConfigException(Section section, String location, Reason reason, CharSequence text) {
        this(section, location, reason, text, null);
    }

    public BadConfigException(Section section, String location, Reason reason, CharSequence text,
                              Throwable cause) {
        super(message(section, location, reason, text, cause), cause);
        this.section = section;
        this.location = location == null ? "" : location;
        this.reason = reason;
        this.text = text == null ? "" : text;
    }

    private static String message(Section section, String location, Reason reason, CharSequence text,
                                  Throwable cause) {
        StringBuilder sb = new StringBuilder("[").append(section.getName()).append("] ");
        if (location != null && !location.isEmpty()) sb.append(location).append(": ");
        sb.append(reason.getDescription());
        if (text != null && text.length() > 0) sb.append(" \"").append(text).append('"');
        if (cause != null && cause.getMessage() != null) sb.append(" (").append(cause.getMessage()).append(')');
        return sb.toString();
    }

    public Section getSection() {
        return section;
    }

    public String getLocation() {
        return location;
    }

    public Reason getReason() {
        return reason;
    }

    public CharSequence getText() {
        return text;
    }
}
