/*
 * Stand-in for Bigkoo Android-PickerView, written for this project: it is not served by Maven Central.
 * An options picker with a first wheel and a second wheel linked to it: setPicker gives the first level
 * and, for each of its options, the options of the second; confirm reports the two positions.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<T> options1 = Collections.emptyList();
    private List<List<T>> options2 = Collections.emptyList();

    public OptionsPickerView(Context context, PickerOptions options) {
        super(context, options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> showSecondLevel());
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        options1 = options1Items == null ? Collections.emptyList() : options1Items;
        options2 = options2Items == null ? Collections.emptyList() : options2Items;
        setValues(wheel1, texts(options1), options.cyclic);
        showSecondLevel();
    }

    private void showSecondLevel() {
        int first = wheel1.getValue();
        List<T> second = first < options2.size() ? options2.get(first) : null;
        setValues(wheel2, texts(second == null ? Collections.emptyList() : second), options.cyclic);
    }

    private String[] texts(List<T> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        return texts;
    }

    @Override
    protected void onSubmit() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, null);
        }
    }
}
