// Stand-in for AndroidX lifecycle (MutableLiveData, renamed): only the members the fragments call.
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class ValueHolder2 extends MutableLiveData<Object> {

    // For SwitchTask opcodes 9 and 10: the value held now.
    public Object current() {
        return getValue();
    }
}
