// The offline shell: shows whether a saved state is on the device (INPOSOfflineState) and goes
// back to the web cashier on "Coba lagi".
(function () {
  var saved = document.getElementById('saved');
  try {
    var state = window.INPOSOfflineState && window.INPOSOfflineState.getState();
    saved.textContent = state ? 'Data offline tersedia.' : 'Belum ada data offline.';
  } catch (e) {
    saved.textContent = '';
  }
  document.getElementById('retry').addEventListener('click', function () {
    location.replace('https://app.kasir.example/');
  });
})();
