/*
 * Small working replacement for an outside time picker library that no registry serves: a dialog
 * with an hour and a minute picker whose confirm button hands {hour, minute} to the listener.
 */
package com.example.liangmutian.mypicker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class TimePickerDialog extends Dialog {

    public interface OnTimeSelectedListener {
        void onTimeSelected(int[] data);
    }

    public TimePickerDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private OnTimeSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnTimeSelectedListener(OnTimeSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public TimePickerDialog create() {
            final TimePickerDialog dialog = new TimePickerDialog(context);
            final NumberPicker hour = picker(23);
            final NumberPicker minute = picker(59);
            Button confirm = new Button(context);
            confirm.setText(android.R.string.ok);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTimeSelected(new int[]{hour.getValue(), minute.getValue()});
                    dialog.dismiss();
                }
            });
            LinearLayout layout = new LinearLayout(context);
            layout.addView(hour);
            layout.addView(minute);
            layout.addView(confirm);
            dialog.setContentView(layout);
            return dialog;
        }

        private NumberPicker picker(int max) {
            NumberPicker picker = new NumberPicker(context);
            picker.setMaxValue(max);
            return picker;
        }
    }
}
