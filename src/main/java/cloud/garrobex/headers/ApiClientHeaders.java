/*
 * Holds three ASCII gRPC metadata keys for the client log type, client and gmpid headers. It also
 * keeps a heartbeat provider, a user-agent provider and the app's options, which the constructor
 * stores.
 */
package cloud.garrobex.headers;

import com.google.firebase.FirebaseOptions;

import com.google.firebase.heartbeatinfo.HeartBeatInfo;

import com.google.firebase.inject.Provider;

import io.grpc.Metadata;

import com.google.firebase.platforminfo.UserAgentPublisher;

public class ApiClientHeaders implements HeaderProvider {

    /**
     * Keys built with ASCII_STRING_MARSHALLER carry text values, and gRPC rejects such a key if
     * its name ends in -bin.
     */
    private static final Metadata.Key<String> LOG_TYPE_KEY =
            Metadata.Key.of("x-firebase-client-log-type", Metadata.ASCII_STRING_MARSHALLER);
    private static final Metadata.Key<String> CLIENT_KEY =
            Metadata.Key.of("x-firebase-client", Metadata.ASCII_STRING_MARSHALLER);
    private static final Metadata.Key<String> GMP_ID_KEY =
            Metadata.Key.of("x-firebase-gmpid", Metadata.ASCII_STRING_MARSHALLER);

    private final Provider<HeartBeatInfo> heartbeatProvider;
    private final Provider<UserAgentPublisher> userAgentProvider;
    private final FirebaseOptions appInfo;

    /**
     * Stores all three references as given, with no null checks.
     */
    public ApiClientHeaders(Provider<HeartBeatInfo> heartbeatProvider,
                            Provider<UserAgentPublisher> userAgentProvider,
                            FirebaseOptions appInfo) {
        this.heartbeatProvider = heartbeatProvider;
        this.userAgentProvider = userAgentProvider;
        this.appInfo = appInfo;
    }
}
