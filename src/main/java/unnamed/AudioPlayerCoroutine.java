/*
 * One suspend-lambda class serves three actions on a BaseAudioPlayer, chosen by kind. Kind 0 calls
 * r0 and kind 1 calls s0(null). Any other value calls s0(null) only when A0 is true.
 */
package unnamed;

import expo.modules.audio.BaseAudioPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioPlayerCoroutine extends pb6 implements Function2 {
    public final int kind;
    public final BaseAudioPlayer player;

    public AudioPlayerCoroutine(BaseAudioPlayer baseAudioPlayer, l01 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.player = baseAudioPlayer;
    }

    @Override
    public final l01 create(Object obj, l01 completion) {
        // The copy keeps kind and player, so it runs the same action; the first argument is not
        // stored.
        switch (kind) {
            case 0:
                return new AudioPlayerCoroutine(player, completion, 0);
            case 1:
                return new AudioPlayerCoroutine(player, completion, 1);
            default:
                return new AudioPlayerCoroutine(player, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The argument is cast by kind, then a fresh copy is built and run at once with Unit.
        switch (kind) {
            case 0:
                return ((AudioPlayerCoroutine) create((z21) obj, (l01) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AudioPlayerCoroutine) create((nb2) obj, (l01) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AudioPlayerCoroutine) create((Unit) obj, (l01) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // No branch suspends, so each one finishes in a single call and returns Unit after dx8.b
        // handles the incoming result.
        int kind = this.kind;
        BaseAudioPlayer player = this.player;
        switch (kind) {
            case 0:
                dx8.b(result);
                player.r0();
                return Unit.INSTANCE;
            case 1:
                dx8.b(result);
                player.s0(null);
                return Unit.INSTANCE;
            default:
                dx8.b(result);
                if (player.A0) {
                    player.s0(null);
                }
                return Unit.INSTANCE;
        }
    }
}
