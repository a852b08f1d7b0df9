package cloud.garrobex.headers;

import core.AppOptions;

import heartbeat.HeartbeatInfo;

import providers.Provider;

import rpc.Headers;

import useragent.UserAgentInfo;

/**
 * Holds the client header keys plus the heartbeat, user-agent and app option sources.
 */
public class ApiClientHeaders implements HeaderProvider {

    private static final Headers.Key<String> LOG_TYPE_KEY =
            Headers.Key.of("x-firebase-client-log-type", Headers.STRING_MARSHALLER);
    private static final Headers.Key<String> CLIENT_KEY =
            Headers.Key.of("x-firebase-client", Headers.STRING_MARSHALLER);
    private static final Headers.Key<String> GMP_ID_KEY =
            Headers.Key.of("x-firebase-gmpid", Headers.STRING_MARSHALLER);

    private final Provider<HeartbeatInfo> heartbeatProvider;
    private final Provider<UserAgentInfo> userAgentProvider;
    private final AppOptions appInfo;

    public ApiClientHeaders(Provider<HeartbeatInfo> heartbeatProvider,
                            Provider<UserAgentInfo> userAgentProvider,
                            AppOptions appInfo) {
        // The sources are stored as given; nothing is read from them at construction.
        this.heartbeatProvider = heartbeatProvider;
        this.userAgentProvider = userAgentProvider;
        this.appInfo = appInfo;
    }
}
