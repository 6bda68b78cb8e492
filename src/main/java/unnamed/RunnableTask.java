/*
 * Runnable that does one of two jobs, chosen by kind. Kind 0 opens a biometric prompt for the
 * login bridge. Kind 1 runs a predefined custom command from a media session controller. The
 * fields first, second, third, extra and extraTwo are untyped slots whose meaning depends on which
 * constructor ran, and run casts them back.
 */
package unnamed;

import id.inpos.kasir.MainActivity;

import javax.crypto.Cipher;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int requestId;
    public final Object extra;
    public final Object extraTwo;

    /**
     * Kind 1: extra holds the MediaSessionHolder and extraTwo the EventSource, which is used as
     * the dispatch sequence.
     */
    public RunnableTask(SessionBridge bridge, SessionItem item, ControllerCommand command, MediaSessionHolder extra, int requestId, EventSource eventSource) {
        this.kind = 1;
        this.first = bridge;
        this.second = item;
        this.third = command;
        this.extra = extra;
        this.requestId = requestId;
        this.extraTwo = eventSource;
    }

    /**
     * Kind 0: extra holds the prompt title and extraTwo the Cipher handed to the prompt.
     */
    public RunnableTask(BiometricLoginBridge bridge, PromiseHandle promiseWrapper, WebCallback authenticationCallback, int requestId, String title, Cipher cipher) {
        this.kind = 0;
        this.first = bridge;
        this.second = promiseWrapper;
        this.third = authenticationCallback;
        this.requestId = requestId;
        this.extra = title;
        this.extraTwo = cipher;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                BiometricLoginBridge biometricLoginBridge = (BiometricLoginBridge) this.first;
                PromiseHandle promiseWrapper = (PromiseHandle) this.second;
                WebCallback authenticationCallback = (WebCallback) this.third;
                int requestId = this.requestId;
                String title = (String) this.extra;
                Cipher cipher = (Cipher) this.extraTwo;
                // When authentication is unavailable, only the authenticating flag is cleared and
                // no result is reported to the callback.
                if (!biometricLoginBridge.isTrustedLoginPage()) {
                    biometricLoginBridge.busy = false;
                } else {
                    try {
                        MainActivity activity;
                        // The prompt's callbacks run on the activity's main executor.
                        // BiometricCallback receives the bridge, promise, callback and request id
                        // so it can report the outcome.
                        FieldHolder fieldHolder = new FieldHolder(activity = biometricLoginBridge.activity, AppCompatColorResources.mainExecutor(activity), new BiometricCallback(biometricLoginBridge, promiseWrapper, authenticationCallback, requestId));
                        PromptBuilder promptSettings = new PromptBuilder(3);
                        promptSettings.title = title;
                        // The subtitle and negative-button text are shown to the user in
                        // Indonesian.
                        promptSettings.subtitle = "Sidik jari perangkat untuk TOKOPRO";
                        promptSettings.allowedAuthenticators = 15;
                        promptSettings.negativeButtonText = "Gunakan PIN biasa";
                        // The cipher travels to authenticate inside a BundleAssets wrapper.
                        BundleAssets bc = new BundleAssets(cipher);
                        fieldHolder.authenticate(promptSettings.build(), bc);
                    } catch (Exception e10) {
                        biometricLoginBridge.busy = false;
                        biometricLoginBridge.respond(authenticationCallback, requestId, false, null, "Dialog sidik jari tidak dapat dibuka.");
                    }
                }
                return;
            }
            default: {
                SessionBridge sessionBridge = (SessionBridge) this.first;
                SessionItem sessionItem = (SessionItem) this.second;
                ControllerCommand controllerCommand = (ControllerCommand) this.third;
                String predefinedCommand = controllerCommand.action;
                MediaSessionHolder predefinedConnection = (MediaSessionHolder) this.extra;
                int requestId = this.requestId;
                EventSource seq = (EventSource) this.extraTwo;
                BundleAssets bc = sessionBridge.controllers;
                // Commands from a controller that is not in the bridge's controllers are dropped
                // without any result being sent.
                if (bc.contains(sessionItem)) {
                    PredefinedCommand acceptedKey;
                    try {
                        acceptedKey = PredefinedCommand.from(controllerCommand);
                    } catch (RuntimeException e11) {
                        SessionLog.warnWithCause("MediaSessionStub", "Failed to convert predefined custom command: " + predefinedCommand, e11);
                        SessionBridge.sendResult(predefinedConnection, sessionItem, requestId, new SessionResult(-3));
                        return;
                    }
                    Object key = acceptedKey.argument;
                    // A converted command that is not available is answered with
                    // SessionResult(-6).
                    if (!acceptedKey.isAvailable()) {
                        SessionLog.warn("MediaSessionStub", "Can't execute predefined custom command: " + predefinedCommand);
                        SessionBridge.sendResult(predefinedConnection, sessionItem, requestId, new SessionResult(-6));
                    } else if (acceptedKey.sessionCommand != null) {
                        boolean isCustomCode = acceptedKey.sessionCommand.code == 40010;
                        ArgumentChecks.check(isCustomCode);
                        CommandTask commandTask = new CommandTask(acceptedKey);
                        sessionBridge.dispatchTask(seq, requestId, null, 40010, new TaskAdapter(commandTask, 1));
                    } else {
                        SessionPlayer mediaController = predefinedConnection.player;
                        int playerCommand = acceptedKey.playerCommand;
                        boolean isPlaying = false;
                        // Player commands split three ways: 1 (play or pause), 31 (set a media
                        // item) and all others, which are queued unchanged.
                        if (playerCommand != 1) {
                            if (playerCommand != 31) {
                                sessionBridge.queueTask(sessionItem, requestId, playerCommand, SessionBridge.wrapCommand(new CommandTask(acceptedKey)));
                            } else {
                                // Command 31 needs a non-null argument, since getClass throws a
                                // NullPointerException on null. The argument must also be a
                                // PlayableItem.
                                key.getClass();
                                PlayableItem mediaItem = (PlayableItem) key;
                                // The item is queued wrapped as ItemTask(mediaItem, true, 0) and
                                // chained with ItemOperation(24).
                                ItemTask itemArg = new ItemTask(mediaItem, true, 0);
                                ItemOperation tFuture = new ItemOperation(24);
                                ChainedTask transferQueue = new ChainedTask(1, itemArg, tFuture);
                                sessionBridge.queueTask(sessionItem, requestId, 31, new TaskAdapter(transferQueue, 1));
                            }
                        } else {
                            // With no argument, command 1 toggles: it plays only if the player is
                            // not playing now. Otherwise the Boolean argument decides, and a
                            // non-Boolean argument fails the cast.
                            if (key == null) {
                                if (!mediaController.isPlaying()) {
                                    isPlaying = true;
                                }
                            } else {
                                isPlaying = (Boolean) key;
                            }
                            // Play goes through handlePlay, and pause is queued as player command
                            // 1.
                            if (isPlaying) {
                                sessionBridge.handlePlay(sessionItem, requestId);
                            } else {
                                sessionBridge.queueTask(sessionItem, requestId, 1, SessionBridge.wrapCommand(new CommandTask(acceptedKey)));
                            }
                        }
                        // Reached only on the player-command path, after the command is queued or
                        // played.
                        bc.markHandled(sessionItem);
                    }
                }
                return;
            }
        }
    }
}
