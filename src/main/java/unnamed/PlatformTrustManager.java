/*
 * An X509TrustManager that passes client and server chain checks to the platform's default trust
 * manager. That manager is obtained again from a new TrustManagerFactory on every check. The
 * PageFetcher constructor argument is not used.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * X509TrustManager : verification deleguee au gestionnaire par defaut de la plateforme
 */
final class PlatformTrustManager implements X509TrustManager {

    PlatformTrustManager(PageFetcher client) {
    }

    // gestionnaire de confiance par defaut (magasin de certificats du systeme)
    private static X509TrustManager platformTrustManager() throws CertificateException {
        // Calling init with a null KeyStore makes the factory use the default system certificate
        // store. The loop returns the first X509TrustManager it finds.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Factory errors surface as CertificateException, so the chain being checked is
            // rejected.
            throw new CertificateException(e);
        }
        // Thrown only if the factory offers no X509TrustManager at all.
        throw new CertificateException("no X509TrustManager");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        // The platform manager's result, or its exception, is returned to the caller as it is.
        platformTrustManager().checkClientTrusted(certs, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        // A server chain passes only when the platform default manager accepts it for the given
        // authType.
        platformTrustManager().checkServerTrusted(certs, authType);
    }
}
