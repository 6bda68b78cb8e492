/*
 * Routes many audio-module callbacks through a single Function1: functionId, fixed at
 * construction, picks one branch of invoke, which unpacks its argument and acts on the
 * AudioPlaybackModule. Simple branches take a bare Boolean or AudioSource, and the rest take an
 * Object[] of call arguments read by position. Settings branches write module fields directly, and
 * permission branches pass a promise to PermissionRequests. Playlist branches wrap the work in an
 * action object run through runOnMainThread and return either Unit or that call's result converted
 * to the expected type.
 */
package unnamed;

import android.net.Uri;

import expo.modules.audio.AudioLockScreenOptions;
import expo.modules.audio.AudioMode;
import expo.modules.audio.AudioPlaylist;
import expo.modules.audio.AudioRecorder;
import expo.modules.audio.AudioSource;
import expo.modules.audio.InterruptionMode;
import expo.modules.audio.LoopMode;
import expo.modules.audio.Metadata;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AudioPlaylistActions implements Function1<Object, Object> {

    /**
     * Set once, so every call of invoke on this instance takes the same branch.
     */
    public final int functionId;

    /**
     * Receives every side effect; the branches read and write its fields directly rather than
     * through setters.
     */
    public final AudioPlaybackModule module;

    public AudioPlaylistActions(AudioPlaybackModule module, int functionId) {
        this.functionId = functionId;
        this.module = module;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.functionId) {
            case 0:
                // Unboxing throws NullPointerException for a null argument. Only false calls
                // onDeactivated; true returns Unit and changes nothing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AudioPlaybackModule module0 = this.module;
                if (!booleanValue) {
                    module0.onDeactivated();
                }
                return Unit.INSTANCE;
            case 1:
                AudioSource audioSource = (AudioSource) obj;
                NullChecks.checkParameter("source", audioSource);
                AudioPlaybackModule module1 = this.module;
                // This stays null when the source has no URI, so such a source yields a null
                // result rather than an exception.
                MediaSourceItem item = null;
                String uri = audioSource.getUri();
                if (uri != null) {
                    Uri parsed = Uri.parse(uri);
                    // Local URIs are resolved through the module, while anything else becomes a
                    // media item built straight from the parsed Uri.
                    if (AudioPlaybackModule.isLocalUri(parsed)) {
                        // When there is both a scheme and a path, the string handed to
                        // resolveLocalUri is rebuilt by PathStrings from the path split on "/";
                        // without a scheme, the original string is resolved unchanged.
                        if (parsed.getScheme() != null) {
                            String path = parsed.getPath();
                            if (path != null) {
                                String segment = PathStrings.lastSegment(path, "/");
                                uri = PathStrings.withoutSuffix(segment, ".");
                            }
                        }
                        item = MediaSourceItem.fromUri(module1.resolveLocalUri(uri));
                    } else {
                        item = MediaSourceItem.fromUri(parsed);
                    }
                }
                return item;
            case 2:
                // This follows the same rule as case 0: only false triggers onDeactivated.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                AudioPlaybackModule module2 = this.module;
                if (!booleanValue2) {
                    module2.onDeactivated();
                }
                return Unit.INSTANCE;
            case 3:
                Object[] args3 = (Object[]) obj;
                NullChecks.checkParameter("<destruct>", args3);
                ResultPromise promise = (ResultPromise) args3[0];
                // Index 0 of the argument array is the promise handed to the POST_NOTIFICATIONS
                // request.
                PermissionRequests.ask(this.module.getContext().getPermissions(), promise, "android.permission.POST_NOTIFICATIONS");
                return Unit.INSTANCE;
            case 4:
                Object[] args4 = (Object[]) obj;
                NullChecks.checkParameter("<destruct>", args4);
                ResultPromise promise2 = (ResultPromise) args4[0];
                // Unlike cases 3 and 7, this calls check rather than ask, here for RECORD_AUDIO.
                PermissionRequests.check(this.module.getContext().getPermissions(), promise2, "android.permission.RECORD_AUDIO");
                return Unit.INSTANCE;
            case 5:
                Object[] args5 = (Object[]) obj;
                NullChecks.checkParameter("<destruct>", args5);
                AudioMode audioMode = (AudioMode) args5[0];
                AudioPlaybackModule module5 = this.module;
                // The previous interruption mode is saved before it is overwritten, so the focus
                // comparison further down can tell whether it changed.
                InterruptionMode interruptionMode = module5.interruptionMode;
                module5.playInBackground = audioMode.getShouldPlayInBackground();
                InterruptionMode interruptionMode2 = audioMode.getInterruptionMode();
                // A null interruption mode in the new AudioMode keeps the previous one, so
                // omitting it never clears the setting.
                module5.interruptionMode = interruptionMode2 == null ? interruptionMode : interruptionMode2;
                module5.playsInSilentMode = audioMode.getPlaysInSilentMode();
                Boolean shouldRouteThroughEarpiece = audioMode.getShouldRouteThroughEarpiece();
                // A null earpiece flag counts as false.
                AudioPlaybackModule.applyEarpieceRouting(module5, shouldRouteThroughEarpiece != null ? shouldRouteThroughEarpiece.booleanValue() : false);
                module5.allowsBackgroundRecording = audioMode.getAllowsBackgroundRecording();
                Iterable recorders = module5.recorders.values();
                NullChecks.checkValue("<get-values>(...)", recorders);
                // Pushes the new background-recording flag onto every registered recorder, so
                // recorders that already exist follow the updated mode.
                Iterator it = recorders.iterator();
                while (it.hasNext()) {
                    ((AudioRecorder) it.next()).z0 = module5.allowsBackgroundRecording;
                }
                SuspendBlock block = new PlayerSequenceBlock(module5, null);
                SequenceIterator sequence = new SequenceIterator();
                // The iterator is passed as both arguments to create, and the returned step is
                // stored on it before the loop below starts asking it for values.
                sequence.nextStep = block.create(sequence, sequence);
                while (sequence.hasNext()) {
                    SharedPlayerRef playerRef = (SharedPlayerRef) sequence.next();
                    // getClass only dereferences each player, so a null player raises
                    // NullPointerException and no other state changes here.
                    playerRef.getPlayer().getClass();
                    playerRef.getPlayer().getClass();
                }
                // AudioModeUpdate variant 0 is posted to the main thread only while the module
                // lacks audio focus.
                if (!module5.hasAudioFocus()) {
                    module5.runOnMainThread(new AudioModeUpdate(module5, 0));
                }
                // Focus modes are compared rather than raw interruption modes, so two modes that
                // map to the same focus mode post no update. When the new AudioMode left the mode
                // null, the old and new values are equal and nothing is posted.
                if (!NullChecks.areEqual(AudioPlaybackModule.focusModeFor(interruptionMode), AudioPlaybackModule.focusModeFor(module5.interruptionMode))) {
                    module5.runOnMainThread(new InterruptionModeUpdate(module5, 1));
                }
                return Unit.INSTANCE;
            case 6:
                Object[] args6 = (Object[]) obj;
                NullChecks.checkParameter("<destruct>", args6);
                Boolean bool = (Boolean) args6[0];
                AudioPlaybackModule module6 = this.module;
                // Unboxing a null flag throws NullPointerException. Enabling only stores true,
                // while disabling also posts AudioModeUpdate variant 1 to the main thread.
                module6.audioEnabled = bool.booleanValue();
                if (!module6.audioEnabled) {
                    module6.runOnMainThread(new AudioModeUpdate(module6, 1));
                }
                return Unit.INSTANCE;
            case 7:
                Object[] args7 = (Object[]) obj;
                NullChecks.checkParameter("<destruct>", args7);
                ResultPromise promise3 = (ResultPromise) args7[0];
                PermissionRequests.ask(this.module.getContext().getPermissions(), promise3, "android.permission.RECORD_AUDIO");
                return Unit.INSTANCE;
            case 8:
                Object[] args8 = (Object[]) obj;
                NullChecks.checkParameter("<destruct>", args8);
                // The arguments are the source list, a number converted to double, and a loop
                // mode. The playlist built on the main thread is returned to the caller instead of
                // Unit.
                return (AudioPlaylist) this.module.runOnMainThread(new PlaylistCreation(this.module, (List) args8[0], ((Number) args8[1]).doubleValue(), (LoopMode) args8[2]));
            case 9:
                Object[] args9 = (Object[]) obj;
                NullChecks.checkParameter("<destruct>", args9);
                // intValue truncates toward zero, so an index passed as 2.7 becomes 2.
                this.module.runOnMainThread(new PlaylistIndexAction((AudioPlaylist) args9[0], ((Number) args9[1]).intValue(), 0));
                return Unit.INSTANCE;
            case 10:
                Object[] args10 = (Object[]) obj;
                NullChecks.checkParameter("<destruct>", args10);
                this.module.runOnMainThread(new CapturedAction(4, (AudioPlaylist) args10[0], (AudioSource) args10[1], false));
                return Unit.INSTANCE;
            case 11:
                Object[] args11 = (Object[]) obj;
                NullChecks.checkParameter("<destruct>", args11);
                // The same truncation applies to the integer third argument.
                this.module.runOnMainThread(new PlaylistItemAction((AudioPlaylist) args11[0], (AudioSource) args11[1], ((Number) args11[2]).intValue()));
                return Unit.INSTANCE;
            case 12:
                Object[] args12 = (Object[]) obj;
                NullChecks.checkParameter("<destruct>", args12);
                this.module.runOnMainThread(new PlaylistItemAction((AudioPlaylist) args12[0], ((Number) args12[1]).intValue(), this.module, 1));
                return Unit.INSTANCE;
            case 13:
                Object[] args13 = (Object[]) obj;
                NullChecks.checkParameter("<destruct>", args13);
                // Cases 13, 15, 18 and 19 share PlaylistModuleAction and differ only by the
                // trailing code 3, 1, 4 or 2. Case 15 passes the module before the playlist.
                this.module.runOnMainThread(new PlaylistModuleAction((AudioPlaylist) args13[0], this.module, 3));
                return Unit.INSTANCE;
            case 14:
                Object[] args14 = (Object[]) obj;
                NullChecks.checkParameter("<destruct>", args14);
                // The arguments are, in order, the playlist, a Boolean flag, metadata and
                // lock-screen options; unboxing throws on a null flag.
                this.module.runOnMainThread(new expo.modules.audio.a((AudioPlaylist) args14[0], ((Boolean) args14[1]).booleanValue(), (Metadata) args14[2], (AudioLockScreenOptions) args14[3], 1));
                return Unit.INSTANCE;
            case 15:
                Object[] args15 = (Object[]) obj;
                NullChecks.checkParameter("<destruct>", args15);
                this.module.runOnMainThread(new PlaylistModuleAction(this.module, (AudioPlaylist) args15[0], 1));
                return Unit.INSTANCE;
            case 16:
                Object[] args16 = (Object[]) obj;
                NullChecks.checkParameter("<destruct>", args16);
                this.module.runOnMainThread(new expo.modules.audio.b((AudioPlaylist) args16[0], (Metadata) args16[1], 1));
                return Unit.INSTANCE;
            case 17:
                Object[] args17 = (Object[]) obj;
                NullChecks.checkParameter("<destruct>", args17);
                // Cases 17, 20 and 21 discard whatever runOnMainThread returns and always hand
                // back Unit.
                this.module.runOnMainThread(new PlaylistQuery((AudioPlaylist) args17[0], 9));
                return Unit.INSTANCE;
            case 18:
                Object[] args18 = (Object[]) obj;
                NullChecks.checkParameter("<destruct>", args18);
                this.module.runOnMainThread(new PlaylistModuleAction((AudioPlaylist) args18[0], this.module, 4));
                return Unit.INSTANCE;
            case 19:
                Object[] args19 = (Object[]) obj;
                NullChecks.checkParameter("<destruct>", args19);
                this.module.runOnMainThread(new PlaylistModuleAction((AudioPlaylist) args19[0], this.module, 2));
                return Unit.INSTANCE;
            case 20:
                Object[] args20 = (Object[]) obj;
                NullChecks.checkParameter("<destruct>", args20);
                this.module.runOnMainThread(new PlaylistQuery((AudioPlaylist) args20[0], 6));
                return Unit.INSTANCE;
            case 21:
                Object[] args21 = (Object[]) obj;
                NullChecks.checkParameter("<destruct>", args21);
                this.module.runOnMainThread(new PlaylistQuery((AudioPlaylist) args21[0], 7));
                return Unit.INSTANCE;
            case 22:
                Object[] args22 = (Object[]) obj;
                NullChecks.checkParameter("it", args22);
                // Getter cases label the argument "it" and return the query result converted
                // through Number: code 2 as double, codes 3 and 4 as float, and codes 8 and 10 as
                // int. A null result throws NullPointerException.
                return ((Number) this.module.runOnMainThread(new PlaylistQuery((AudioPlaylist) args22[0], 2))).doubleValue();
            case 23:
                Object[] args23 = (Object[]) obj;
                NullChecks.checkParameter("it", args23);
                return ((Number) this.module.runOnMainThread(new PlaylistQuery((AudioPlaylist) args23[0], 3))).floatValue();
            case 24:
                Object[] args24 = (Object[]) obj;
                NullChecks.checkParameter("it", args24);
                return ((Number) this.module.runOnMainThread(new PlaylistQuery((AudioPlaylist) args24[0], 4))).floatValue();
            case 25:
                Object[] args25 = (Object[]) obj;
                NullChecks.checkParameter("it", args25);
                // Code 5 returns the Map as the query produced it, since the cast does not copy
                // it.
                return (Map) this.module.runOnMainThread(new PlaylistQuery((AudioPlaylist) args25[0], 5));
            case 26:
                Object[] args26 = (Object[]) obj;
                NullChecks.checkParameter("it", args26);
                return ((Number) this.module.runOnMainThread(new PlaylistQuery((AudioPlaylist) args26[0], 8))).intValue();
            case 27:
                Object[] args27 = (Object[]) obj;
                NullChecks.checkParameter("it", args27);
                return ((Number) this.module.runOnMainThread(new PlaylistQuery((AudioPlaylist) args27[0], 10))).intValue();
            case 28:
                Object[] args28 = (Object[]) obj;
                NullChecks.checkParameter("it", args28);
                Boolean bool2 = (Boolean) this.module.runOnMainThread(new PlaylistQuery((AudioPlaylist) args28[0], 11));
                // getClass forces a NullPointerException if the query returned null, so this
                // Boolean getter never returns null.
                bool2.getClass();
                return bool2;
            // Every functionId not listed above, including negative values and values above 28,
            // lands here and runs query code 12.
            default:
                Object[] args29 = (Object[]) obj;
                NullChecks.checkParameter("it", args29);
                Boolean bool3 = (Boolean) this.module.runOnMainThread(new PlaylistQuery((AudioPlaylist) args29[0], 12));
                bool3.getClass();
                return bool3;
        }
    }
}
