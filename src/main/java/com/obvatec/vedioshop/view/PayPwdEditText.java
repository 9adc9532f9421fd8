/*
 * Digits are really typed into a transparent EditText; a row of TextView boxes laid over it
 * mirrors the length of its text. setStyle must be called first, since it creates the boxes and
 * sets the length limit; until then no dots are shown and the finish listener never fires.
 */
package com.obvatec.vedioshop.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Pay password input: a hidden EditText under a row of boxes that show a dot per typed digit.
 * When the set length is reached the listener gets the whole text.
 */
public class PayPwdEditText extends FrameLayout {

    public interface OnTextFinishListener {
        void onFinish(String str);
    }

    private EditText editText;
    private LinearLayout boxes;
    /**
     * Empty until setStyle runs; its length is the password length that the watcher compares
     * against.
     */
    private TextView[] textViews = new TextView[0];
    private OnTextFinishListener listener;

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Transparent and without a cursor, yet still focusable, so the soft keyboard types into
        // it.
        editText.setAlpha(0f);
        editText.setCursorVisible(false);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        // Added after the EditText, so the boxes are drawn on top and a tap on them is routed to
        // showKeyboard.
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        boxes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each box shows a dot when the text has more characters than its index, so with
                // six boxes and four digits typed, boxes 0 to 3 show a dot and 4 and 5 are blank.
                for (int i = 0; i < textViews.length; i++) {
                    textViews[i].setText(i < s.length() ? "●" : "");
                }
                // Fires each time the text reaches exactly the box count, including again after a
                // deletion and retype.
                if (listener != null && textViews.length > 0 && s.length() == textViews.length) {
                    listener.onFinish(s.toString());
                }
            }
        });
    }

    /**
     * bgdrawable: box background; pwdlength: number of digits; splilinewidth: gap between boxes
     * in dp; splilinecolor: unused by the boxes (kept for callers); pwdcolor and pwdsize: colour
     * resource and size (sp) of the dots.
     */
    public void setStyle(int bgdrawable, int pwdlength, float splilinewidth, int splilinecolor, int pwdcolor, int pwdsize) {
        boxes.removeAllViews();
        // The length filter keeps the text from ever exceeding the number of boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdlength)});
        textViews = new TextView[pwdlength];
        // The gap is applied as left and right margin on each box, so neighbouring boxes end up
        // twice the gap apart.
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, splilinewidth, getResources().getDisplayMetrics());
        for (int i = 0; i < pwdlength; i++) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundResource(bgdrawable);
            tv.setTextColor(getResources().getColor(pwdcolor));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, pwdsize);
            // Zero width with weight 1 shares the row equally between the boxes.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            lp.setMargins(gap, 0, gap, 0);
            boxes.addView(tv, lp);
            textViews[i] = tv;
        }
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        this.listener = listener;
    }

    public void showKeyboard() {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
