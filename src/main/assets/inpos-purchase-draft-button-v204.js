// inpos-purchase-draft-button-v204.js Purchase draft button.
