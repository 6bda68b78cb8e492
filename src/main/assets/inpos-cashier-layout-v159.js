// inpos-cashier-layout-v159.js Cashier layout.
