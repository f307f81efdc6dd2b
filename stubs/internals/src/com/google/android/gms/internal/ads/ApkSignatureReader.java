// Stand-in for the ads SDK's internal signature reader: readSignerChains(path) gives the signer chains of an APK or JAR.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.security.CodeSigner;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ApkSignatureReader {
    /** Reads every entry (which verifies it) and returns the signers' chains; all entries must share them. */
    public static X509Certificate[][] readSignerChains(String path) throws SignatureNotFoundException, IOException {
        CodeSigner[] signers = null;
        try (JarFile jar = new JarFile(path, true)) {
            byte[] buffer = new byte[8192];
            for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                JarEntry entry = entries.nextElement();
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buffer) != -1) {
                    }
                }
                CodeSigner[] entrySigners = entry.getCodeSigners();
                if (entrySigners == null) {
                    throw new SignatureNotFoundException("No signature for " + entry.getName());
                }
                if (signers == null) {
                    signers = entrySigners;
                } else if (!Arrays.equals(signers, entrySigners)) {
                    throw new SecurityException("Signers differ at " + entry.getName());
                }
            }
        }
        if (signers == null) {
            throw new SignatureNotFoundException("No signed entries in " + path);
        }
        X509Certificate[][] chains = new X509Certificate[signers.length][];
        for (int i = 0; i < signers.length; i++) {
            chains[i] = signers[i].getSignerCertPath().getCertificates().toArray(new X509Certificate[0]);
        }
        return chains;
    }
}
