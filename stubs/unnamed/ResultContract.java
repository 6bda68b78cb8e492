// Stand-in for AndroidX activity's ActivityResultContracts (renamed, the three contracts the app
// registers merged into one class by kind): only the members the app calls.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Kind 0: GetContent (input a MIME type, output the picked Uri or null). Kind 3: RequestPermission
 * (input a permission, output Boolean). Kind 5: TakePicture (input the Uri to write, output
 * Boolean).
 */
public final class ResultContract extends ActivityResultContract<Object, Object> {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 0:
                return new ActivityResultContracts.GetContent().createIntent(context, (String) input);
            case 3:
                return new ActivityResultContracts.RequestPermission().createIntent(context, (String) input);
            default:
                return new ActivityResultContracts.TakePicture().createIntent(context, (Uri) input);
        }
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        switch (kind) {
            case 0:
                return new ActivityResultContracts.GetContent().parseResult(resultCode, intent);
            case 3:
                return new ActivityResultContracts.RequestPermission().parseResult(resultCode, intent);
            default:
                return new ActivityResultContracts.TakePicture().parseResult(resultCode, intent);
        }
    }
}
