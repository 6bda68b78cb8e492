// inpos-auth-resume-v179.js Auth resume on the login page: MainActivity polls __INPOS_AUTH_RESUME_STATE__ ('stay' ends the splash, 'go' keeps it while the page moves on).
(function(){if(!window.__INPOS_AUTH_RESUME_STATE__)window.__INPOS_AUTH_RESUME_STATE__='stay';})();
