// inpos-bridge.js The shell's base script on the app page.
