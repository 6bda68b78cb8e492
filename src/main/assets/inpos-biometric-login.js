// inpos-biometric-login.js Fingerprint login through INPOSBiometricNative.
