// Stand-in for Fresco (ThrottlingProducer, renamed): only the members the fragments call.
package unnamed;

public class ThrottleStage {
    public ResultProducer inputProducer;
}
