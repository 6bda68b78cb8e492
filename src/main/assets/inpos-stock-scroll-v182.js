// inpos-stock-scroll-v182.js Stock scrolling.
