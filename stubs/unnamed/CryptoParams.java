// Stand-in for androidx.fragment's FragmentActivity (renamed): the activity type the biometric
// prompt and Glide's request manager take; it is the served FragmentActivity with no members added.
package unnamed;

import androidx.fragment.app.FragmentActivity;

public class CryptoParams extends FragmentActivity {
}
