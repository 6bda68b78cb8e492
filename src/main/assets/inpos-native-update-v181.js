// inpos-native-update-v181.js Update check from the page: inposCheckUpdate() sends 'check' to INPOSUpdateNative.
(function(){window.inposCheckUpdate=function(){try{window.INPOSUpdateNative&&window.INPOSUpdateNative.postMessage('check');return true}catch(e){return false}};})();
