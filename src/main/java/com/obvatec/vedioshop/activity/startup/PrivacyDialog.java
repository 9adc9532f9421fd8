/*
 * Shows a non-cancelable privacy consent dialog whose body text has two tappable ranges, each
 * opening WebDetailActivity with a title and URL in its extras. The host supplies an
 * AgreementListener through setListener. The agree and disagree buttons only forward to that
 * listener, so the host decides whether to dismiss the dialog. onStart then sizes the window to
 * 80% of the screen width with a transparent background.
 */
package com.obvatec.vedioshop.activity.startup;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.webview.WebDetailActivity;
import com.obvatec.vedioshop.binding.ThreeTextBinding;

public class PrivacyDialog extends DialogFragment {

    /**
     * The listener is read only when a button is tapped, so it can be set after show() as long as
     * that happens before the user taps.
     */
    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    private AgreementListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back and outside taps cannot close the dialog, so the user must press one of the two
        // buttons.
        setCancelable(false);
        // In this layout, tvLeft holds the body text, tvCenter acts as agree and tvRight acts as
        // disagree.
        ThreeTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_intimate, container, false);
        binding.tvLeft.setText("感谢您使用我们的APP！我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款。您点击\"同意并继续\"的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续\"，开始使用我们的产品和服务！");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("感谢您使用我们的APP！我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款。您点击\"同意并继续\"的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续\"，开始使用我们的产品和服务！");
        // The span ranges 62–68 and 69–75 are fixed character offsets into the text appended
        // above. If that text is edited, the offsets must be recounted, or the wrong characters
        // become links.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                b.putString("title", "隐私政策");
                b.putString("url", "http://www.vendor.example/yinsi.html");
                Intent intent = new Intent(getActivity(), WebDetailActivity.class);
                intent.putExtras(b);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super runs first and then the colour and underline are overwritten, so the link
                // shows in R.color.red without the default underline.
                super.updateDrawState(ds);
                //去除连接下划线
                ds.setColor(getResources().getColor(R.color.red));
                ds.setUnderlineText(false);
            }
        }, 62, 68, 0);

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                b.putString("title", "用户协议");
                b.putString("url", "http://www.vendor.example/yong.html");
                Intent intent = new Intent(getActivity(), WebDetailActivity.class);
                intent.putExtras(b);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //去除连接下划线
                ds.setColor(getResources().getColor(R.color.red));
                ds.setUnderlineText(false);
            }
        }, 69, 75, 0);
        // Without LinkMovementMethod, taps on the text never reach ClickableSpan.onClick.
        binding.tvLeft.setMovementMethod(LinkMovementMethod.getInstance());
        // This replaces the plain text set earlier with the spanned copy, so the clickable ranges
        // take effect.
        binding.tvLeft.setText(builder, TextView.BufferType.SPANNABLE);

        // The dialog does not dismiss itself here; StartupActivity's listener calls dismiss().
        binding.tvCenter.setOnClickListener(view -> {
            listener.onAgree();
        });
        binding.tvRight.setOnClickListener(view -> {
            listener.onDisagree();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The width is 80% of the display; for example, a 1080 px wide screen gives (int)(1080
            // * 0.8) = 864 px. The height wraps the content.
            dialog.getWindow().setLayout((int) (metrics.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background lets the layout's own background define the visible
            // shape.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }


    }

    /**
     * These are the callbacks for the two buttons; onAgree comes from tvCenter and onDisagree from
     * tvRight.
     */
    public interface AgreementListener {
        void onDisagree();

        void onAgree();
    }
}
