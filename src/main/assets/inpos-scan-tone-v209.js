// inpos-scan-tone-v209.js Scan tone.
