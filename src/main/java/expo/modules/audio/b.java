/*
 * A deferred call that passes the captured Metadata to b on the player. The player is cast to
 * AudioPlayer for kind 0 and to AudioPlaylist otherwise, and the call returns Unit.
 */
package expo.modules.audio;

import kotlin.Unit;

import unnamed.NoArgFunction;

public final class b implements NoArgFunction {
    public final int x;
    public final BaseAudioPlayer X;
    public final Metadata y;

    public b(BaseAudioPlayer player, Metadata metadata, int kind) {
        this.x = kind;
        this.X = player;
        this.y = metadata;
    }

    @Override
    public final Object invoke() {
        switch (x) {
            case 0:
                ((AudioPlayer) X).b(y);
                return Unit.INSTANCE;
            default:
                ((AudioPlaylist) X).b(y);
                return Unit.INSTANCE;
        }
    }
}
