// inpos-purchase-history-scroll-v194.js Purchase history scrolling.
