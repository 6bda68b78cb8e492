// Stand-in for androidx.appcompat's AppCompatActivity (renamed): the activity base the app's
// screens and native nav views are built with; only the members the app calls. AppCompat is not
// on the class path, so it rests on FragmentActivity (CryptoParams).
package unnamed;

import androidx.activity.result.ActivityResultCallback;


public class ActivityContext extends CryptoParams {
    /** ComponentActivity.registerForActivityResult under the renamed contract and launcher types. */
    public ResultLauncher registerForActivityResult(ResultContract contract, PhotoResultCallback callback) {
        ActivityResultCallback<Object> forward = callback::onActivityResult;
        return new ResultLauncher(super.registerForActivityResult(contract, forward));
    }
}
