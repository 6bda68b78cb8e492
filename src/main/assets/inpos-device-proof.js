// inpos-device-proof.js Device key proof through INPOSDeviceKeyNative.
