/*
 * Indexes a fixed set of CA certificates by their subject principal, so that the issuer of a
 * certificate can be found. findIssuer narrows the candidates to those whose subject equals the
 * certificate's issuer name. It then returns the first candidate whose public key verifies the
 * certificate's signature, or null if none does. Equality and hashing depend only on the index
 * contents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertIssuerIndex implements IssuerFinder {
    /**
     * The linked map and linked sets keep insertion order, so candidates are tried in the order
     * they were supplied. Certificates that share a subject sit in one set, and certificates that
     * are equal to each other are stored once.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuerToCerts;

    public CertIssuerIndex(X509Certificate... certificates) {
        // A null array is rejected, while an empty array gives an index on which every lookup
        // returns null.
        Intrinsics.checkNotNullParameter(certificates, "caCerts");
        LinkedHashMap<X500Principal, Set<X509Certificate>> linkedHashMap = new LinkedHashMap<>();
        for (X509Certificate certificate : certificates) {
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Set set = linkedHashMap.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, set);
            }
            set.add(certificate);
        }
        this.issuerToCerts = linkedHashMap;
    }

    @Override
    public X509Certificate findIssuer(X509Certificate certificate) {
        // A matching name only narrows the search; the signature check below decides which
        // candidate is the issuer.
        Set<X509Certificate> candidates = this.issuerToCerts.get(certificate.getIssuerX500Principal());
        if (candidates == null) {
            return null;
        }
        Iterator<X509Certificate> it = candidates.iterator();
        X509Certificate next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // Any exception from verify, such as a bad signature or an unsupported key, is treated
            // as "not this issuer", and the loop moves on.
            try {
                certificate.verify(next.getPublicKey());
                break;
            } catch (Exception ignored) {
                // Not signed by this candidate; try the next one.
            }
        }
        // next is null when the loop ran out of candidates; otherwise it is the candidate that
        // verified.
        return next;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this || ((obj instanceof CertIssuerIndex) && Intrinsics.areEqual(((CertIssuerIndex) obj).issuerToCerts, this.issuerToCerts))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.issuerToCerts.hashCode();
    }
}
