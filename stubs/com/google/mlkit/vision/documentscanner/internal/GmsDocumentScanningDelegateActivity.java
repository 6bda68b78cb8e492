// Stand-in for ML Kit document scanner (GmsDocumentScanningDelegateActivity): only the members the fragments call.
package com.google.mlkit.vision.documentscanner.internal;

import android.app.Activity;

public class GmsDocumentScanningDelegateActivity extends Activity {
}
