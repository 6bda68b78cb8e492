// inpos-offline-state-bridge.js Offline state through the INPOSOfflineState interface.
