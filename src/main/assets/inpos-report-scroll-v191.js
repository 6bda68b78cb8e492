// inpos-report-scroll-v191.js Report scrolling.
