/*
 * A deferred call that pushes lock-screen state to a player. It captures a flag, Metadata and
 * AudioLockScreenOptions at construction, and invoke() runs the push later. Kind 0 treats Z as an
 * AudioPlayer and any other kind treats it as an AudioPlaylist. Both branches then call
 * updateLockScreen the same way and return Unit.
 */
package expo.modules.audio;

import kotlin.Unit;

import unnamed.LockScreenPlayer;
import unnamed.NoArgFunction;

public final class a implements NoArgFunction {
    public final int x;
    public final BaseAudioPlayer Z;
    public final boolean y;
    public final Metadata X;
    public final AudioLockScreenOptions Y;

    public a(BaseAudioPlayer player, boolean flag, Metadata metadata, AudioLockScreenOptions lockScreenOptions, int kind) {
        this.x = kind;
        this.Z = player;
        this.y = flag;
        this.X = metadata;
        this.Y = lockScreenOptions;
    }

    @Override
    public final Object invoke() {
        // The kind must match the runtime type of Z, otherwise the cast throws ClassCastException.
        switch (x) {
            case 0: {
                LockScreenPlayer target = (AudioPlayer) Z;
                Metadata metadata = X;
                AudioLockScreenOptions options = Y;
                target.updateLockScreen(y, metadata, options);
                return Unit.INSTANCE;
            }
            default: {
                LockScreenPlayer target = (AudioPlaylist) Z;
                Metadata metadata = X;
                AudioLockScreenOptions options = Y;
                target.updateLockScreen(y, metadata, options);
                return Unit.INSTANCE;
            }
        }
    }
}
