// inpos-report-sidebar-v186.js Report sidebar.
