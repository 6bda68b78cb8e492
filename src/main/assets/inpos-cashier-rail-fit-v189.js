// inpos-cashier-rail-fit-v189.js Cashier rail fit (earlier version, still injected).
