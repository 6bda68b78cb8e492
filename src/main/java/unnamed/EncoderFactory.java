/*
 * Creates encoders for a fixed set of supported encodings. Every encoder shares this factory's
 * settings and output sink, and takes its data source and lifecycle hooks from the call.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactory implements EncoderProvider {
   public final Set supportedEncodings;
   public final EncoderSettings encoderConfig;
   public final OutputSink outputSink;

   public EncoderFactory(Set supportedEncodings, EncoderSettings encoderConfig, OutputSink outputSink) {
      this.supportedEncodings = supportedEncodings;
      this.encoderConfig = encoderConfig;
      this.outputSink = outputSink;
   }

   public final Encoder createEncoder(String dataSource, Encoding encoding, LifecycleHooks lifecycleHooks) {
      Set supported = this.supportedEncodings;
      // An unsupported encoding throws IllegalArgumentException, and the message lists the whole
      // supported set.
      if (!supported.contains(encoding)) {
         throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, supported));
      }
      return new Encoder(this.encoderConfig, dataSource, encoding, lifecycleHooks, this.outputSink);
   }
}
