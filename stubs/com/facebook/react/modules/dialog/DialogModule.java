// Stand-in for React Native (com.facebook.react.modules.dialog.DialogModule): only the members the fragments call.
package com.facebook.react.modules.dialog;

/** The module that shows alert dialogs; it tracks whether its host is in the foreground. */
public class DialogModule {
    public boolean isInForeground;
}
