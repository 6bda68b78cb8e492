// inpos-tablet-edit-popup-v213.js Tablet edit popup.
