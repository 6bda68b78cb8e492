// inpos-native-kasir.js Native cashier bridge (bundled copy); MainActivity.injectKasirBridge checks its loaded flag.
(function(){window.__INPOS_NATIVE_KASIR_V1__=true;})();
