// Stand-in for the AmneziaWG config library: written from the app's callers.
package org.amnezia.awg.config;

import org.amnezia.awg.config.BadConfigException.Reason;
import org.amnezia.awg.config.BadConfigException.Section;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;

/** The [Interface] section: the local key, addresses, DNS, app split, the AmneziaWG obfuscation keys and scripts. */
public final class Interface {

    private final KeyPair keyPair;
    private final Set<InetNetwork> addresses;
    private final Set<InetAddress> dnsServers;
    private final Set<String> dnsSearchDomains;
    private final Set<String> includedApplications;
    private final Set<String> excludedApplications;
    private final Integer listenPort;
    private final Integer mtu;
    private final Integer junkPacketCount;
    private final Integer junkPacketMinSize;
    private final Integer junkPacketMaxSize;
    private final Integer initPacketJunkSize;
    private final Integer responsePacketJunkSize;
    private final Integer cookieReplyPacketJunkSize;
    private final Integer transportPacketJunkSize;
    private final Long initPacketMagicHeader;
    private final Long responsePacketMagicHeader;
    private final Long underloadPacketMagicHeader;
    private final Long transportPacketMagicHeader;
    private final String[] specialJunk;
    private final List<String> preUp;
    private final List<String> postUp;
    private final List<String> preDown;
    private final List<String> postDown;

    private Interface(Builder b) {
        keyPair = b.keyPair;
        addresses = Collections.unmodifiableSet(new LinkedHashSet<>(b.addresses));
        dnsServers = Collections.unmodifiableSet(new LinkedHashSet<>(b.dnsServers));
        dnsSearchDomains = Collections.unmodifiableSet(new LinkedHashSet<>(b.dnsSearchDomains));
        includedApplications = Collections.unmodifiableSet(new LinkedHashSet<>(b.includedApplications));
        excludedApplications = Collections.unmodifiableSet(new LinkedHashSet<>(b.excludedApplications));
        listenPort = b.listenPort;
        mtu = b.mtu;
        junkPacketCount = b.junkPacketCount;
        junkPacketMinSize = b.junkPacketMinSize;
        junkPacketMaxSize = b.junkPacketMaxSize;
        initPacketJunkSize = b.initPacketJunkSize;
        responsePacketJunkSize = b.responsePacketJunkSize;
        cookieReplyPacketJunkSize = b.cookieReplyPacketJunkSize;
        transportPacketJunkSize = b.transportPacketJunkSize;
        initPacketMagicHeader = b.initPacketMagicHeader;
        responsePacketMagicHeader = b.responsePacketMagicHeader;
        underloadPacketMagicHeader = b.underloadPacketMagicHeader;
        transportPacketMagicHeader = b.transportPacketMagicHeader;
        specialJunk = b.specialJunk.clone();
        preUp = Collections.unmodifiableList(new ArrayList<>(b.preUp));
        postUp = Collections.unmodifiableList(new ArrayList<>(b.postUp));
        preDown = Collections.unmodifiableList(new ArrayList<>(b.preDown));
        postDown = Collections.unmodifiableList(new ArrayList<>(b.postDown));
    }

    public KeyPair getKeyPair() { return keyPair; }
    public Set<InetNetwork> getAddresses() { return addresses; }
    public Set<InetAddress> getDnsServers() { return dnsServers; }
    public Set<String> getDnsSearchDomains() { return dnsSearchDomains; }
    public Set<String> getIncludedApplications() { return includedApplications; }
    public Set<String> getExcludedApplications() { return excludedApplications; }
    public Optional<Integer> getListenPort() { return Optional.ofNullable(listenPort); }
    public Optional<Integer> getMtu() { return Optional.ofNullable(mtu); }
    public Optional<Integer> getJunkPacketCount() { return Optional.ofNullable(junkPacketCount); }
    public Optional<Integer> getJunkPacketMinSize() { return Optional.ofNullable(junkPacketMinSize); }
    public Optional<Integer> getJunkPacketMaxSize() { return Optional.ofNullable(junkPacketMaxSize); }
    public Optional<Integer> getInitPacketJunkSize() { return Optional.ofNullable(initPacketJunkSize); }
    public Optional<Integer> getResponsePacketJunkSize() { return Optional.ofNullable(responsePacketJunkSize); }
    public Optional<Integer> getCookieReplyPacketJunkSize() { return Optional.ofNullable(cookieReplyPacketJunkSize); }
    public Optional<Integer> getTransportPacketJunkSize() { return Optional.ofNullable(transportPacketJunkSize); }
    public Optional<Long> getInitPacketMagicHeader() { return Optional.ofNullable(initPacketMagicHeader); }
    public Optional<Long> getResponsePacketMagicHeader() { return Optional.ofNullable(responsePacketMagicHeader); }
    public Optional<Long> getUnderloadPacketMagicHeader() { return Optional.ofNullable(underloadPacketMagicHeader); }
    public Optional<Long> getTransportPacketMagicHeader() { return Optional.ofNullable(transportPacketMagicHeader); }
    public Optional<String> getSpecialJunkI1() { return Optional.ofNullable(specialJunk[0]); }
    public Optional<String> getSpecialJunkI2() { return Optional.ofNullable(specialJunk[1]); }
    public Optional<String> getSpecialJunkI3() { return Optional.ofNullable(specialJunk[2]); }
    public Optional<String> getSpecialJunkI4() { return Optional.ofNullable(specialJunk[3]); }
    public Optional<String> getSpecialJunkI5() { return Optional.ofNullable(specialJunk[4]); }
    public List<String> getPreUp() { return preUp; }
    public List<String> getPostUp() { return postUp; }
    public List<String> getPreDown() { return preDown; }
    public List<String> getPostDown() { return postDown; }

    void write(StringBuilder sb, boolean includeScripts, boolean wgCompatible) {
        sb.append("[Interface]\n");
        Config.line(sb, "PrivateKey", keyPair.getPrivateKey().toBase64());
        Config.line(sb, "Address", addresses);
        List<String> dns = new ArrayList<>();
        for (InetAddress server : dnsServers) dns.add(InetNetwork.addressText(server));
        dns.addAll(dnsSearchDomains);
        Config.line(sb, "DNS", dns);
        Config.line(sb, "ListenPort", listenPort);
        Config.line(sb, "MTU", mtu);
        Config.line(sb, "IncludedApplications", includedApplications);
        Config.line(sb, "ExcludedApplications", excludedApplications);
        if (!wgCompatible) {
            Config.line(sb, "Jc", junkPacketCount);
            Config.line(sb, "Jmin", junkPacketMinSize);
            Config.line(sb, "Jmax", junkPacketMaxSize);
            Config.line(sb, "S1", initPacketJunkSize);
            Config.line(sb, "S2", responsePacketJunkSize);
            Config.line(sb, "S3", cookieReplyPacketJunkSize);
            Config.line(sb, "S4", transportPacketJunkSize);
            Config.line(sb, "H1", initPacketMagicHeader);
            Config.line(sb, "H2", responsePacketMagicHeader);
            Config.line(sb, "H3", underloadPacketMagicHeader);
            Config.line(sb, "H4", transportPacketMagicHeader);
            for (int i = 0; i < specialJunk.length; i++) Config.line(sb, "I" + (i + 1), specialJunk[i]);
        }
        if (includeScripts) {
            for (String script : preUp) Config.line(sb, "PreUp", script);
            for (String script : postUp) Config.line(sb, "PostUp", script);
            for (String script : preDown) Config.line(sb, "PreDown", script);
            for (String script : postDown) Config.line(sb, "PostDown", script);
        }
    }

    public static final class Builder {
        private KeyPair keyPair;
        private final Set<InetNetwork> addresses = new LinkedHashSet<>();
        private final Set<InetAddress> dnsServers = new LinkedHashSet<>();
        private final Set<String> dnsSearchDomains = new LinkedHashSet<>();
        private final Set<String> includedApplications = new LinkedHashSet<>();
        private final Set<String> excludedApplications = new LinkedHashSet<>();
        private Integer listenPort;
        private Integer mtu;
        private Integer junkPacketCount;
        private Integer junkPacketMinSize;
        private Integer junkPacketMaxSize;
        private Integer initPacketJunkSize;
        private Integer responsePacketJunkSize;
        private Integer cookieReplyPacketJunkSize;
        private Integer transportPacketJunkSize;
        private Long initPacketMagicHeader;
        private Long responsePacketMagicHeader;
        private Long underloadPacketMagicHeader;
        private Long transportPacketMagicHeader;
        private final String[] specialJunk = new String[5];
        private final List<String> preUp = new ArrayList<>();
        private final List<String> postUp = new ArrayList<>();
        private final List<String> preDown = new ArrayList<>();
        private final List<String> postDown = new ArrayList<>();

        public Builder setKeyPair(KeyPair keyPair) { this.keyPair = keyPair; return this; }
        public Builder setAddresses(Collection<InetNetwork> v) { return replace(addresses, v); }
        public Builder setDnsServers(Collection<? extends InetAddress> v) { return replace(dnsServers, v); }
        public Builder setDnsSearchDomains(Collection<String> v) { return replace(dnsSearchDomains, v); }
        public Builder setIncludedApplications(Collection<String> v) { return replace(includedApplications, v); }
        public Builder setExcludedApplications(Collection<String> v) { return replace(excludedApplications, v); }
        /**
         * In this stub the setter takes any int, keeps 0 as 0 and leaves range checks to build(),
         * so ListenPort = 0 is still written out; the wireguard-android Interface.Builder it
         * follows throws BadConfigException here for a port outside 0 to 65535 and stores 0 as no
         * port.
         */
        public Builder setListenPort(int v) { listenPort = v; return this; }
        /**
         * The setter takes any int and keeps 0 as 0, leaving the range check to build();
         * wireguard-android's Interface.Builder throws BadConfigException here for a negative MTU
         * and stores 0 as no MTU, so no MTU line is written.
         */
        public Builder setMtu(int v) { mtu = v; return this; }
        public Builder setJunkPacketCount(int v) { junkPacketCount = v; return this; }
        public Builder setJunkPacketMinSize(int v) { junkPacketMinSize = v; return this; }
        public Builder setJunkPacketMaxSize(int v) { junkPacketMaxSize = v; return this; }
        public Builder setInitPacketJunkSize(int v) { initPacketJunkSize = v; return this; }
        public Builder setResponsePacketJunkSize(int v) { responsePacketJunkSize = v; return this; }
        public Builder setCookieReplyPacketJunkSize(int v) { cookieReplyPacketJunkSize = v; return this; }
        public Builder setTransportPacketJunkSize(int v) { transportPacketJunkSize = v; return this; }
        public Builder setInitPacketMagicHeader(long v) { initPacketMagicHeader = v; return this; }
        public Builder setResponsePacketMagicHeader(long v) { responsePacketMagicHeader = v; return this; }
        public Builder setUnderloadPacketMagicHeader(long v) { underloadPacketMagicHeader = v; return this; }
        public Builder setTransportPacketMagicHeader(long v) { transportPacketMagicHeader = v; return this; }
        public Builder setSpecialJunkI1(String v) { return special(0, v); }
        public Builder setSpecialJunkI2(String v) { return special(1, v); }
        public Builder setSpecialJunkI3(String v) { return special(2, v); }
        public Builder setSpecialJunkI4(String v) { return special(3, v); }
        public Builder setSpecialJunkI5(String v) { return special(4, v); }
        public Builder setPreUp(Collection<String> v) { return replace(preUp, v); }
        public Builder setPostUp(Collection<String> v) { return replace(postUp, v); }
        public Builder setPreDown(Collection<String> v) { return replace(preDown, v); }
        public Builder setPostDown(Collection<String> v) { return replace(postDown, v); }

        /** Reads an I1 value as written in a config: a run of tags such as {@code <b 0x...><r 16>}; blank clears it. */
        public Builder parseSpecialJunkI1(String text) throws BadConfigException { return parseSpecialJunk(0, text); }

        /** As {@link #parseSpecialJunkI1} for I2. */
        public Builder parseSpecialJunkI2(String text) throws BadConfigException { return parseSpecialJunk(1, text); }

        private Builder parseSpecialJunk(int index, String text) throws BadConfigException {
            String value = text.trim();
            if (!value.isEmpty() && !value.matches("(\\s*<[^<>]+>)+")) {
                throw new BadConfigException(Section.INTERFACE, "I" + (index + 1), Reason.INVALID_VALUE, value);
            }
            return special(index, value);
        }

        private Builder special(int index, String value) {
            specialJunk[index] = value == null || value.isBlank() ? null : value;
            return this;
        }

        private <T> Builder replace(Collection<T> target, Collection<? extends T> values) {
            target.clear();
            target.addAll(values);
            return this;
        }

        /** One "key = value" line of an [Interface] section. */
        void parse(String key, String value) throws BadConfigException {
            switch (key.toLowerCase(Locale.ROOT)) {
                case "privatekey": keyPair = new KeyPair(Config.key(Section.INTERFACE, "PrivateKey", value)); break;
                case "address":
                    for (String s : Config.list(value)) addresses.add(Config.network(Section.INTERFACE, "Address", s));
                    break;
                case "dns":
                    for (String s : Config.list(value)) {
                        // An entry that looks like an IP literal is a server; anything else is a search domain.
                        if (s.indexOf(':') >= 0 || s.matches("[\\d.]+")) {
                            dnsServers.add(Config.address(Section.INTERFACE, "DNS", s));
                        } else {
                            dnsSearchDomains.add(s);
                        }
                    }
                    break;
                case "listenport": listenPort = number("ListenPort", value); break;
                case "mtu": mtu = number("MTU", value); break;
                case "includedapplications": includedApplications.addAll(Config.list(value)); break;
                case "excludedapplications": excludedApplications.addAll(Config.list(value)); break;
                case "jc": junkPacketCount = number("Jc", value); break;
                case "jmin": junkPacketMinSize = number("Jmin", value); break;
                case "jmax": junkPacketMaxSize = number("Jmax", value); break;
                case "s1": initPacketJunkSize = number("S1", value); break;
                case "s2": responsePacketJunkSize = number("S2", value); break;
                case "s3": cookieReplyPacketJunkSize = number("S3", value); break;
                case "s4": transportPacketJunkSize = number("S4", value); break;
                case "h1": initPacketMagicHeader = magic("H1", value); break;
                case "h2": responsePacketMagicHeader = magic("H2", value); break;
                case "h3": underloadPacketMagicHeader = magic("H3", value); break;
                case "h4": transportPacketMagicHeader = magic("H4", value); break;
                case "i1": case "i2": case "i3": case "i4": case "i5":
                    parseSpecialJunk(key.charAt(1) - '1', value);
                    break;
                case "preup": preUp.add(value); break;
                case "postup": postUp.add(value); break;
                case "predown": preDown.add(value); break;
                case "postdown": postDown.add(value); break;
                default: throw new BadConfigException(Section.INTERFACE, key, Reason.UNKNOWN_ATTRIBUTE, "");
            }
        }

        private static int number(String location, String value) throws BadConfigException {
            return Config.number(Section.INTERFACE, location, value);
        }

        private static long magic(String location, String value) throws BadConfigException {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException e) {
                throw new BadConfigException(Section.INTERFACE, location, Reason.INVALID_NUMBER, value);
            }
        }

        public Interface build() throws BadConfigException {
            if (keyPair == null) throw new BadConfigException(Section.INTERFACE, "PrivateKey", Reason.MISSING_ATTRIBUTE, "");
            check("ListenPort", listenPort, 65535);
            check("MTU", mtu, 65535);
            check("Jc", junkPacketCount, Integer.MAX_VALUE);
            check("Jmin", junkPacketMinSize, Integer.MAX_VALUE);
            check("Jmax", junkPacketMaxSize, Integer.MAX_VALUE);
            check("S1", initPacketJunkSize, Integer.MAX_VALUE);
            check("S2", responsePacketJunkSize, Integer.MAX_VALUE);
            check("S3", cookieReplyPacketJunkSize, Integer.MAX_VALUE);
            check("S4", transportPacketJunkSize, Integer.MAX_VALUE);
            check("H1", initPacketMagicHeader, 0xFFFFFFFFL);
            check("H2", responsePacketMagicHeader, 0xFFFFFFFFL);
            check("H3", underloadPacketMagicHeader, 0xFFFFFFFFL);
            check("H4", transportPacketMagicHeader, 0xFFFFFFFFL);
            if (junkPacketMinSize != null && junkPacketMaxSize != null && junkPacketMinSize > junkPacketMaxSize) {
                throw new BadConfigException(Section.INTERFACE, "Jmin", Reason.INVALID_VALUE,
                        junkPacketMinSize + " is above Jmax " + junkPacketMaxSize);
            }
            if (!includedApplications.isEmpty() && !excludedApplications.isEmpty()) {
                throw new BadConfigException(Section.INTERFACE, "IncludedApplications", Reason.INVALID_VALUE,
                        "set together with ExcludedApplications");
            }
            return new Interface(this);
        }

        private static void check(String location, Number value, long max) throws BadConfigException {
            if (value != null && (value.longValue() < 0 || value.longValue() > max)) {
                throw new BadConfigException(Section.INTERFACE, location, Reason.INVALID_VALUE, value.toString());
            }
        }
    }
}
