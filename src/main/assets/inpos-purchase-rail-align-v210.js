// inpos-purchase-rail-align-v210.js Purchase rail alignment.
