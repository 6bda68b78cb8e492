// Stand-in for androidx.media3 session (MediaSessionStub.ControllerPlayerTask, renamed): only the members the fragments call.
package unnamed;

import java.util.List;

public interface ControllerTask {
    void execute(PlayerWrapper player, SessionItem controller, List commands);
}
