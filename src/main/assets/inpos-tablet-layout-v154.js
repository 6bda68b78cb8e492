// inpos-tablet-layout-v154.js Tablet layout; reports the bottom bar's top edge for the keyboard strip capture (MainActivity NAV_SNAP_CAPTURE_JS).
(function(){window.inposNavEdgeV1426=function(){var b=document.querySelector('.mobile-bottom');if(!b)return{shown:false,top:0};var r=b.getBoundingClientRect();return{shown:r.height>0&&getComputedStyle(b).display!=='none',top:r.top}};})();
