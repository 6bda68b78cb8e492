// inpos-cashier-rail-fit-v193.js Cashier rail fit.
