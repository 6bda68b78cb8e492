/*
 * Dismisses the dialog fragment that the dialog module registers under its fixed tag, but only
 * when the module reports being in the foreground. Nothing happens in the background, or when no
 * fragment carries that tag.
 */
package unnamed;

import com.facebook.react.modules.dialog.DialogModule;

public final class DialogDismisser {
   public DialogFragment dialogFragment;
   public final DialogModule dialogModule;
   public final FragmentManager moduleRegistry;

   public DialogDismisser(DialogModule dialogModule, FragmentManager moduleRegistry) {
      this.dialogModule = dialogModule;
      this.moduleRegistry = moduleRegistry;
   }

   public final void dismissIfForeground() {
      if (this.dialogModule.isInForeground) {
         DialogFragment fragment = (DialogFragment)this.moduleRegistry.findFragmentByTag("com.facebook.catalyst.react.dialog.DialogModule");
         // only dismiss a fragment that has reached the resumed state
         if (fragment != null && fragment.mState >= 7) {
            fragment.dismissInternal(false, false);
         }
      }
   }
}
