// inpos-online-order-alert-v121.js Online order alerts through INPOSPushNative.
