// Stand-in for AndroidX lifecycle (MutableLiveData of the preview stream state, minified): only the members the fragments call.
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class gb4 extends MutableLiveData<Object> {
    /** getValue. */
    public Object d() {
        return getValue();
    }

    /** postValue. */
    public void k(Object value) {
        postValue(value);
    }
}
