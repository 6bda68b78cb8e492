// Stand-in for a renamed library update listener: only the members the fragments call.
package unnamed;

public interface UpdateReceiver {
    void onUpdate(UpdateRequest request);
}
