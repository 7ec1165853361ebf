/*
 * Holds a request's method, URL and body in package-visible fields for other classes in the
 * package.
 */
package unnamed;

public final class RequestSpec {

    String method;
    String url;
    String body;

    public RequestSpec(String method, String url, String params, String body) {
        super();
        this.method = method;
        this.url = url;
        this.body = body;
    }
}
