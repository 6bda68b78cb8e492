/*
 * Builds once, during class initialization, a fixed capture configuration for video recording.
 * Priority 5, the VIDEO_RECORD intent, the default mode and the standard range profile are written
 * into a builder's mutable options and wrapped through OptionsSnapshot.from into CAPTURE_CONFIG.
 */
package unnamed;

import android.util.Range;

public final class CaptureConfig {

   public final static Range FPS_30;
   public final static Range FPS_120;
   public final static CaptureUseCaseConfig CAPTURE_CONFIG;

   static {
      CaptureIntent intent = CaptureIntent.VIDEO_RECORD;
      ResourceReleaser releaser = new ResourceReleaser();
      // Equal lower and upper bounds make each range a single fixed frame rate.
      FPS_30 = new Range(30, 30);
      FPS_120 = new Range(120, 120);
      ConfigBuilder builder = new ConfigBuilder(releaser);
      MutableOptions options = builder.options;
      options.insert(UseCaseOptions.PRIORITY_OPTION, 5);
      options.insert(UseCaseOptions.CAPTURE_TYPE_OPTION, intent);
      options.insert(CaptureUseCaseConfig.MODE_OPTION, CaptureMode.DEFAULT);
      options.insert(ImageInputOptions.RANGE_OPTION, RangeProfile.STANDARD);
      CAPTURE_CONFIG = new CaptureUseCaseConfig(OptionsSnapshot.from(options));
   }

}
