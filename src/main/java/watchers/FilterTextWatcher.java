package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.ms.engage.ui.chat.MAChatListBaseFragment;

/**
 * The filter box of a list: when its text changes the list is filtered again. Kind 3 is the chat
 * list (MAChatListBaseFragment), which reads the box itself.
 */
public final class FilterTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public FilterTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 3 && target instanceof MAChatListBaseFragment) {
            MAChatListBaseFragment fragment = (MAChatListBaseFragment) target;
            if (fragment.isAdded()) {
                fragment.updateTextWatcher();
            }
        }
    }
}
