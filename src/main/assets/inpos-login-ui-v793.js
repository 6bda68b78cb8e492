// inpos-login-ui-v793.js Login page UI.
