// Stand-in for the WireGuard config library: written from the app's callers.
package com.wireguard.config;

import com.wireguard.config.BadConfigException.Reason;
import com.wireguard.config.BadConfigException.Section;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;

/** The [Interface] section: the local key, addresses, DNS, app split and scripts. */
public final class Interface {

    private final KeyPair keyPair;
    private final Set<InetNetwork> addresses;
    private final Set<InetAddress> dnsServers;
    private final Set<String> dnsSearchDomains;
    private final Set<String> includedApplications;
    private final Set<String> excludedApplications;
    private final Integer listenPort;
    private final Integer mtu;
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
    public List<String> getPreUp() { return preUp; }
    public List<String> getPostUp() { return postUp; }
    public List<String> getPreDown() { return preDown; }
    public List<String> getPostDown() { return postDown; }

    void write(StringBuilder sb, boolean includeScripts) {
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
        public Builder setListenPort(int v) { listenPort = v; return this; }
        public Builder setMtu(int v) { mtu = v; return this; }
        public Builder setPreUp(Collection<String> v) { return replace(preUp, v); }
        public Builder setPostUp(Collection<String> v) { return replace(postUp, v); }
        public Builder setPreDown(Collection<String> v) { return replace(preDown, v); }
        public Builder setPostDown(Collection<String> v) { return replace(postDown, v); }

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
                case "listenport": listenPort = Config.number(Section.INTERFACE, "ListenPort", value); break;
                case "mtu": mtu = Config.number(Section.INTERFACE, "MTU", value); break;
                case "includedapplications": includedApplications.addAll(Config.list(value)); break;
                case "excludedapplications": excludedApplications.addAll(Config.list(value)); break;
                case "preup": preUp.add(value); break;
                case "postup": postUp.add(value); break;
                case "predown": preDown.add(value); break;
                case "postdown": postDown.add(value); break;
                default: throw new BadConfigException(Section.INTERFACE, key, Reason.UNKNOWN_ATTRIBUTE, "");
            }
        }

        public Interface build() throws BadConfigException {
            if (keyPair == null) throw new BadConfigException(Section.INTERFACE, "PrivateKey", Reason.MISSING_ATTRIBUTE, "");
            check("ListenPort", listenPort);
            check("MTU", mtu);
            if (!includedApplications.isEmpty() && !excludedApplications.isEmpty()) {
                throw new BadConfigException(Section.INTERFACE, "IncludedApplications", Reason.INVALID_VALUE,
                        "set together with ExcludedApplications");
            }
            return new Interface(this);
        }

        private static void check(String location, Integer value) throws BadConfigException {
            if (value != null && (value < 0 || value > 65535)) {
                throw new BadConfigException(Section.INTERFACE, location, Reason.INVALID_VALUE, value.toString());
            }
        }
    }
}
