// inpos-stock-mobile-v183.js Stock on phones.
