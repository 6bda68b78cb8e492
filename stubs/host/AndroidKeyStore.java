// Stand-in for the phone's key store hardware behind the "AndroidKeyStore" JCA provider, which
// Robolectric lacks: a JCA provider of that name with a KeyStore, a KeyPairGenerator for EC keys
// and a KeyGenerator for AES keys, each made from a KeyGenParameterSpec as the app asks. The keys
// are ordinary JDK keys kept in memory under their alias for the life of the process; the key
// store enforces no purposes and no user authentication. The start (host.Launcher.start) and the
// tests install it.
package host;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Registers one provider named AndroidKeyStore whose store and whose EC and AES generators share
 * the static alias maps, so a key made by a generator can then be read back through
 * KeyStore.getInstance(NAME) until it is deleted.
 */
public final class AndroidKeyStore extends Provider {
    public static final String NAME = "AndroidKeyStore";
    /** alias -> KeyPair or SecretKey. */
    private static final Map<String, Object> KEYS = new ConcurrentHashMap<>();
    private static final Map<String, Date> CREATED = new ConcurrentHashMap<>();

    private AndroidKeyStore() {
        super(NAME, "1.0", "stand-in for the Android key store");
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store();
            }
        });
        putService(new Service(this, "KeyPairGenerator", "EC", EcGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new EcGenerator();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", AesGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new AesGenerator();
            }
        });
    }

    /**
     * Registers the provider, once per class loader: a provider of the name from another
     * Robolectric sandbox gives way, since it knows another KeyGenParameterSpec class.
     */
    public static synchronized void install() {
        Provider present = Security.getProvider(NAME);
        if (present != null && present.getClass() == AndroidKeyStore.class) return;
        if (present != null) Security.removeProvider(NAME);
        Security.addProvider(new AndroidKeyStore());
    }

    private static void keep(String alias, Object key) {
        KEYS.put(alias, key);
        CREATED.put(alias, new Date());
    }

    private static KeyGenParameterSpec spec(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyGenParameterSpec)) {
            throw new InvalidAlgorithmParameterException("AndroidKeyStore keys are made from a KeyGenParameterSpec");
        }
        return (KeyGenParameterSpec) params;
    }

    /** A provider other than this one that makes plain keys of the algorithm. */
    private static Provider plain(String type) {
        for (Provider provider : Security.getProviders(type)) {
            if (!NAME.equals(provider.getName())) return provider;
        }
        throw new IllegalStateException("no provider for " + type);
    }

    /** The self-made certificate that carries a key pair's public key, as the key store hands it out. */
    static final class KeyCertificate extends Certificate {
        private final PublicKey publicKey;

        KeyCertificate(PublicKey publicKey) {
            super("X.509");
            this.publicKey = publicKey;
        }

        @Override
        public byte[] getEncoded() throws CertificateEncodingException {
            // Android hands out an X.509 certificate whose getEncoded gives its encoded bytes;
            // this stub's certificate throws here and in both verify methods, so only getPublicKey
            // is usable.
            throw new CertificateEncodingException("the stand-in's certificate holds only the public key");
        }

        @Override
        public void verify(PublicKey key) {
            throw new UnsupportedOperationException("the stand-in's certificate is not signed");
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
            throw new UnsupportedOperationException("the stand-in's certificate is not signed");
        }

        @Override
        public String toString() {
            return "AndroidKeyStore certificate of " + publicKey.getAlgorithm() + " key";
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Object key = KEYS.get(alias);
            if (key instanceof KeyPair) return ((KeyPair) key).getPrivate();
            return (Key) key;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            return certificate == null ? null : new Certificate[] {certificate};
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Object key = KEYS.get(alias);
            return key instanceof KeyPair ? new KeyCertificate(((KeyPair) key).getPublic()) : null;
        }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            Object key = KEYS.get(alias);
            if (key instanceof KeyPair) {
                return new KeyStore.PrivateKeyEntry(((KeyPair) key).getPrivate(), engineGetCertificateChain(alias));
            }
            if (key instanceof SecretKey) return new KeyStore.SecretKeyEntry((SecretKey) key);
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return CREATED.get(alias);
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            // Unlike Android, which imports a key given with a KeyProtection through setEntry,
            // this stub refuses to set any key or certificate, so only keys made by its own
            // generators are ever stored.
            throw new KeyStoreException("the stand-in only keeps keys it generated");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("the stand-in only keeps keys it generated");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("the stand-in only keeps keys it generated");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
            CREATED.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            for (Map.Entry<String, Object> entry : KEYS.entrySet()) {
                if (entry.getValue() instanceof KeyPair && ((KeyPair) entry.getValue()).getPublic().equals(cert.getPublicKey())) {
                    return entry.getKey();
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the Android key store cannot be written out");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) throw new IllegalArgumentException("the Android key store loads from no stream");
        }
    }

    public static final class EcGenerator extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new IllegalArgumentException("AndroidKeyStore keys are made from a KeyGenParameterSpec");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            this.spec = spec(params);
            this.random = random;
        }

        @Override
        public KeyPair generateKeyPair() {
            if (spec == null) throw new IllegalStateException("not initialized");
            try {
                java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("EC", plain("KeyPairGenerator.EC"));
                AlgorithmParameterSpec curve = spec.getAlgorithmParameterSpec();
                // With no curve in the spec, any key size other than 384 or 521 gives secp256r1
                // here, so a requested size of 224 yields a P-256 key, where Android would make a
                // P-224 key.
                if (curve == null) curve = new ECGenParameterSpec(spec.getKeySize() == 384 ? "secp384r1" : spec.getKeySize() == 521 ? "secp521r1" : "secp256r1");
                generator.initialize(curve, random == null ? new SecureRandom() : random);
                KeyPair pair = generator.generateKeyPair();
                keep(spec.getKeystoreAlias(), pair);
                return pair;
            } catch (java.security.GeneralSecurityException error) {
                throw new IllegalStateException(error);
            }
        }
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random;

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("AndroidKeyStore keys are made from a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            KeyGenParameterSpec given = spec(params);
            // An unset key size gives 256-bit AES keys here, unlike Android, whose default AES key
            // size is 128 bits.
            int size = given.getKeySize() == -1 ? 256 : given.getKeySize();
            if (size != 128 && size != 192 && size != 256) throw new InvalidAlgorithmParameterException("AES key size " + size);
            this.spec = given;
            this.random = random;
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("AndroidKeyStore keys are made from a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) throw new IllegalStateException("not initialized");
            byte[] bytes = new byte[(spec.getKeySize() == -1 ? 256 : spec.getKeySize()) / 8];
            (random == null ? new SecureRandom() : random).nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            keep(spec.getKeystoreAlias(), key);
            return key;
        }
    }
}
