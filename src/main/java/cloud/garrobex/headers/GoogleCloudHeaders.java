/*
 * Declares three gRPC ASCII header keys and holds one process-wide client version string.
 */
package cloud.garrobex.headers;

import io.grpc.Metadata;

public class GoogleCloudHeaders {

    private static final Metadata.Key<String> API_CLIENT_KEY =
            Metadata.Key.of("x-goog-api-client", Metadata.ASCII_STRING_MARSHALLER);

    private static final Metadata.Key<String> RESOURCE_PREFIX_KEY =
            Metadata.Key.of("google-cloud-resource-prefix", Metadata.ASCII_STRING_MARSHALLER);

    private static final Metadata.Key<String> REQUEST_PARAMS_KEY =
            Metadata.Key.of("x-goog-request-params", Metadata.ASCII_STRING_MARSHALLER);

    /**
     * volatile, so a value set on one thread is seen by later reads on any other thread.
     */
    private static volatile String clientVersion = "gl-java/";

    /**
     * Replaces the whole value, null included; nothing is appended to the default.
     */
    static public void setClientVersion(String clientVersion) {
        GoogleCloudHeaders.clientVersion = clientVersion;
    }
}
