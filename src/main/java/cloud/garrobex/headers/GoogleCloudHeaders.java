package cloud.garrobex.headers;

import rpc.Headers;

public class GoogleCloudHeaders {

    private static final Headers.Key<String> API_CLIENT_KEY =
            Headers.Key.of("x-goog-api-client", Headers.STRING_MARSHALLER);

    private static final Headers.Key<String> RESOURCE_PREFIX_KEY =
            Headers.Key.of("google-cloud-resource-prefix", Headers.STRING_MARSHALLER);

    private static final Headers.Key<String> REQUEST_PARAMS_KEY =
            Headers.Key.of("x-goog-request-params", Headers.STRING_MARSHALLER);

    /**
     * Volatile so that a version set on one thread is visible to others. It starts as the bare
     * prefix.
     */
    private static volatile String clientVersion = "gl-java/";

    /**
     * Replaces the whole value, prefix included.
     */
    static public void setClientVersion(String clientVersion) {
        GoogleCloudHeaders.clientVersion = clientVersion;
    }
}
