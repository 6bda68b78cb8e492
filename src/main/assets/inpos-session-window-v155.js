// inpos-session-window-v155.js Session window (login and app pages).
