// inpos-checkout-width-v212.js Checkout width.
