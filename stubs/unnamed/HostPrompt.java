// Stand-in for React Native dev support (the bundler host prompt, renamed): only the members the fragments call.
package unnamed;

/** The dialog that asks for the bundler host of a dev server screen. */
public class HostPrompt {
    public ServerScreen screen;
}
