package com.app.jab.Violet;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Holds the server base address and, once loaded, installs process-wide HTTPS defaults for every
 * HttpsURLConnection.
 */
public class DatabaseHelper {

	private static RequestQueue requestQueue;

	/**
	 * The app's one Volley queue, on the application context: every screen's requests share its
	 * dispatcher threads instead of each request starting threads of its own.
	 */
	public static synchronized RequestQueue requestQueue(Context context) {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(context.getApplicationContext());
		}
		return requestQueue;
	}

	public String getAddress(){
		// Reads R.string.links through MainActivity.context, so MainActivity.context must be set
		// before any call or this throws.
		String address = "https://"+MainActivity.context.getString(R.string.links)+"/";
		return address;
	}
	
	public String getAddress1(){

		String address = "https://"+MainActivity.context.getString(R.string.links)+"/";
		return address;
	}
	
	// Install HTTPS settings on class load
	static {
		initializeHttpsSettings();
	}
	
	// Initialize HTTPS settings
	private static void initializeHttpsSettings() {
		try {
			// Create SSL context with TLS
			SSLContext sslContext = SSLContext.getInstance("TLS");
			
			// Platform trust manager that performs the chain validation
			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trustManagerFactory.init((KeyStore) null);
			// Uses only the first trust manager the platform factory returns; the check below
			// delegates chain validation to it.
			final X509TrustManager defaultTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
			
			// Create trust manager that validates certificates
			TrustManager[] trustManagers = new TrustManager[] {
				new X509TrustManager() {
					@Override
					public X509Certificate[] getAcceptedIssuers() {
						// An empty issuer list only affects client-certificate hints; server
						// validation is unaffected.
						return new X509Certificate[0];
					}
					
					@Override
					public void checkClientTrusted(X509Certificate[] certs, String authType) {
						// Not used for client authentication
					}
					
					@Override
					public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
						if (certs == null || certs.length == 0) {
							// An empty or null chain is rejected before delegation, as an
							// unchecked exception rather than CertificateException.
							throw new IllegalArgumentException("Certificate chain is empty");
						}
						
						// Validate the server certificate chain
						try {
							defaultTrustManager.checkServerTrusted(certs, authType);
						} catch (CertificateException e) {
							System.err.println("Certificate validation failed: " + e.getMessage());
							// Rethrown after logging so the handshake still fails on an untrusted
							// chain.
							throw e;
						}
					}
				}
			};
			
			// Initialize SSL context
			sslContext.init(null, trustManagers, new SecureRandom());
			
			// Set as default SSL socket factory
			HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
			
			// Platform verifier that checks the certificate matches the host
			final HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
			
			// Set hostname verifier
			HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
				@Override
				public boolean verify(String hostname, SSLSession session) {
					// If links holds a path, only the part before the first "/" is compared
					// against the host.
					String expectedHost = MainActivity.context.getString(R.string.links);
					if (expectedHost.contains("/")) {
						expectedHost = expectedHost.substring(0, expectedHost.indexOf("/"));
					}
					
					System.out.println("Hostname verification: " + hostname + " vs " + expectedHost);
					
					// Allow the expected hostname and its variations, if the certificate matches the host
					boolean verified = (hostname.equals(expectedHost) ||
									  hostname.endsWith("." + expectedHost) ||
									  hostname.equals("api.backend.example") ||
									  hostname.endsWith(".backend.example"))
									  && defaultHostnameVerifier.verify(hostname, session);
					
					System.out.println("Hostname verification result: " + verified);
					return verified;
				}
			});
			
		} catch (Exception e) {
			// Any setup failure is only logged, leaving the platform's default socket factory and
			// verifier in place.
			System.err.println("Failed to initialize HTTPS settings: " + e.getMessage());
		}
	}
	
	// Method to check if URL is HTTPS
	public static boolean isSecureUrl(String url) {
		return url != null && url.toLowerCase().startsWith("https://");
	}
	
	// Method to validate secure connection
	public String getSecureAddress() {
		String address = getAddress();
		if (!isSecureUrl(address)) {
			throw new SecurityException("Only HTTPS connections are allowed");
		}
		return address;
	}
	
	public String getSecureAddress1() {
		String address = getAddress1();
		if (!isSecureUrl(address)) {
			throw new SecurityException("Only HTTPS connections are allowed");
		}
		return address;
	}

}
