// inpos-help-media-native-v175.js Help chat photos through INPOSHelpMediaNative.
