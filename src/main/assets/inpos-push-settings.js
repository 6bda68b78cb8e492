// inpos-push-settings.js Push settings through INPOSPushNative.
