package cloud.garrobex.headers;

/**
 * Marks a class that supplies the client headers (as gRPC metadata) of calls to the backend.
 */
public interface HeaderProvider {
}
