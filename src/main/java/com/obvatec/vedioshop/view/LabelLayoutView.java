/*
 * Flow layout of tag chips backed by LabelModel objects: setStringList builds one TextView per
 * model, and each model's isClick flag holds its selection, which refreshLabel draws. Taps go
 * through toggle, which changes flags and then notifies the change listener. onMeasure and
 * onLayout use the same wrap rule. With an input listener, an EditText is the last child, and
 * confirming text there rebuilds the chips with the new label selected.
 */
package com.obvatec.vedioshop.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.model.LabelModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels laid out in wrapping rows; a tap selects a label (one at a time unless multiChoice is
 * set). With an input listener set, a last field lets the user type a new label.
 */
public class LabelLayoutView extends ViewGroup {

    public interface OnLabelChangeListener {
        void onLabelChange();
    }

    public interface OnInputValueListener {
        void onInputValue(String str);
    }

    /**
     * Child index i is the TextView for modelList entry i; the optional input field sits after all
     * of them, which the cast in refreshLabel relies on.
     */
    private final List<LabelModel> modelList = new ArrayList<>();
    private boolean multiChoice;
    private int spacing;
    private OnLabelChangeListener labelChangeListener;
    private OnInputValueListener inputValueListener;
    private EditText inputView;

    public LabelLayoutView(Context context) {
        this(context, null);
    }

    public LabelLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Only the multiChoice flag is read from XML; without attributes it stays false,
            // meaning single choice.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelLayoutView);
            multiChoice = a.getBoolean(R.styleable.LabelLayoutView_labelMultiChoice, false);
            a.recycle();
        }
        spacing = dp(8);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The caller's list is copied, so later changes to that list are not seen, but the LabelModel
     * objects are shared and their isClick flags are changed in place.
     */
    public void setStringList(List<LabelModel> list) {
        modelList.clear();
        if (list != null) {
            modelList.addAll(list);
        }
        // Every child, including any input field, is dropped and rebuilt, so the old click
        // listeners and the old EditText go with them.
        removeAllViews();
        for (int i = 0; i < modelList.size(); i++) {
            final int position = i;
            TextView label = new TextView(getContext());
            label.setText(modelList.get(i).getTagName());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setGravity(Gravity.CENTER);
            label.setPadding(dp(12), dp(5), dp(12), dp(5));
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                }
            });
            addView(label);
            refreshLabel(i);
        }
        // A fresh input field is appended whenever an input listener is set, because
        // removeAllViews took the previous one.
        if (inputValueListener != null) {
            addInputView();
        }
    }

    /**
     * Out-of-range positions are ignored. In single-choice mode every other label is cleared; in
     * multi-choice mode the label is only turned on, never off. The change listener is not called
     * here.
     */
    public void setClick(int position) {
        if (position < 0 || position >= modelList.size()) {
            return;
        }
        if (!multiChoice) {
            for (int i = 0; i < modelList.size(); i++) {
                modelList.get(i).setIsClick(i == position);
                refreshLabel(i);
            }
        } else {
            modelList.get(position).setIsClick(true);
            refreshLabel(position);
        }
    }

    private void toggle(int position) {
        LabelModel model = modelList.get(position);
        // Multi-choice flips only this label; single choice goes through setClick, so tapping the
        // selected label leaves it selected.
        if (multiChoice) {
            model.setIsClick(!model.isClick());
            refreshLabel(position);
        } else {
            setClick(position);
        }
        // Called after every tap, even when the selection did not change.
        if (labelChangeListener != null) {
            labelChangeListener.onLabelChange();
        }
    }

    private void refreshLabel(int position) {
        TextView label = (TextView) getChildAt(position);
        boolean click = modelList.get(position).isClick();
        int color = ContextCompat.getColor(getContext(), click ? R.color.red_FF0041 : R.color.lightTextColor);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(14));
        background.setStroke(dp(1), color);
        label.setBackground(background);
        label.setTextColor(ContextCompat.getColor(getContext(), click ? R.color.red_FF0041 : R.color.secondaryTextColor));
    }

    private void addInputView() {
        inputView = new EditText(getContext());
        inputView.setHint("+ 自定义");
        inputView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        inputView.setSingleLine(true);
        inputView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        inputView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                // Blank or whitespace-only input returns false, so the editor action is not
                // consumed and no label is added.
                String value = v.getText().toString().trim();
                if (value.length() == 0) {
                    return false;
                }
                LabelModel model = new LabelModel();
                model.setTagName(value);
                model.setIsClick(true);
                // The new label is added through setStringList, which rebuilds every chip and a
                // new input field, so the typed text disappears with the old field.
                List<LabelModel> list = new ArrayList<>(modelList);
                list.add(model);
                setStringList(list);
                // Listeners are told only after the rebuild, so getChoiceModelList already
                // includes the new label.
                inputValueListener.onInputValue(value);
                if (labelChangeListener != null) {
                    labelChangeListener.onLabelChange();
                }
                return true;
            }
        });
        addView(inputView);
    }

    public List<LabelModel> getChoiceModelList() {
        List<LabelModel> list = new ArrayList<>();
        for (LabelModel model : modelList) {
            if (model.isClick()) {
                list.add(model);
            }
        }
        return list;
    }

    public void setOnLabelChangeListener(OnLabelChangeListener listener) {
        this.labelChangeListener = listener;
    }

    public void setOnInputValueListener(OnInputValueListener listener) {
        this.inputValueListener = listener;
        // The inputView check keeps repeated calls from adding a second field; passing null does
        // not remove an existing one.
        if (listener != null && inputView == null) {
            addInputView();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int lineWidth = getPaddingLeft();
        int lineHeight = 0;
        int height = getPaddingTop();
        int width = 0;
        // Right edge a chip must not pass; a chip wraps only when it would cross this and is not
        // first on its row, so an over-wide chip still gets a row of its own.
        int available = maxWidth - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // Example with 300 px available, no padding, 24 px spacing and 100 px chips: after two
            // chips the line width is 248, and 248 + 100 exceeds 300, so the third starts a new
            // row.
            if (lineWidth + w > available && lineWidth > getPaddingLeft()) {
                height += lineHeight + spacing;
                lineWidth = getPaddingLeft();
                lineHeight = 0;
            }
            // Spacing is counted after every chip, including the last one in a row, so the
            // measured width includes one trailing gap.
            lineWidth += w + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            width = Math.max(width, lineWidth);
        }
        height += lineHeight + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.min(width, maxWidth), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Same break rule as onMeasure, applied to the final width, so the rows laid out match the
        // height that was measured.
        int available = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x + w > available && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
