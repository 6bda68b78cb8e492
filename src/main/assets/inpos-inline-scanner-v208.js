// inpos-inline-scanner-v208.js Inline scanner; MainActivity.onPause stops it with INPOSInlineScannerV201.stop('background').
(function(){if(!window.INPOSInlineScannerV201)window.INPOSInlineScannerV201={stopped:null,stop:function(reason){this.stopped=String(reason||'')}};})();
