/*
 * Supplies the user-agent text in one call, with no caching here.
 */
package platforminfo;

/** Names the libraries and versions in use, as one user-agent string. */
public interface UserAgentPublisher {
    String getUserAgent();
}
