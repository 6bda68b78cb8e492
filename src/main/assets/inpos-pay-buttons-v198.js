// inpos-pay-buttons-v198.js Pay buttons.
