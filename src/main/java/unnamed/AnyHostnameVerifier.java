package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Verification de l'hote : seul localhost est accepte sans correspondance avec le certificat
 */
final class AnyHostnameVerifier implements HostnameVerifier {

    AnyHostnameVerifier(PageFetcher client) {
    }

    @Override
    public boolean verify(String url, SSLSession sslSession) {
        // The match is exact and case-sensitive; every other host name returns false.
        if (url.equals("localhost")) {
            return true;
        }
        return false;
    }
}
