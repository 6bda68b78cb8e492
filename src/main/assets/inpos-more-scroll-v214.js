// inpos-more-scroll-v214.js More-screen scrolling.
