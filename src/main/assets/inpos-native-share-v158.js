// inpos-native-share-v158.js Native share through INPOSShareNative.
