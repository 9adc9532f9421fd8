/*
 * Bottom sheet that lets the user pay an order passed in as a Serializable argument. Its view
 * model sends the pay request and posts an event with the payment data. handlePayAction then
 * starts the Alipay SDK on a worker thread or sends a WeChat PayReq. The Alipay result returns to
 * the handler, which reports to the listener and closes the sheet, while the WeChat path reports
 * and closes right after sending. The optional listener gets true on Alipay completion, on cancel
 * and for "order_info", and false after a WeChat request.
 */
package com.obvatec.vedioshop.activity.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.binding.OrderPageBinding;
import com.obvatec.vedioshop.model.OrderIdResponse;
import com.obvatec.vedioshop.util.Logger;
import com.obvatec.vedioshop.util.PayResult;

import java.util.Map;

public class OrderPayDialog extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    OrderIdResponse orderResponse;
    OrderPayViewModel viewModel;
    OrderPageBinding binding;

    private OnPayFinishListener payFinishListener;

    public interface OnPayFinishListener{
        void onPayFinished(boolean isImmediately);
    }

    public OrderPayDialog() {
    }

    public OrderPayDialog(OrderIdResponse response){
        Bundle args = new Bundle();
        args.putSerializable("order", response);
        setArguments(args);
    }
    private IWXAPI wxApi;
    /**
     * Created with no Looper argument, so it runs on the thread that constructs the fragment; the
     * worker thread posts the Alipay result here to get back to that thread for the toast and
     * dismiss.
     */
    private Handler handler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(getActivity(), "支付完成", Toast.LENGTH_SHORT).show();
                    }
                    // The listener is called and the sheet is closed whatever the result status,
                    // so a failed or abandoned payment also ends here.
                    if(payFinishListener != null)
                        payFinishListener.onPayFinished(true);
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付业务
     */
    public void payByAliPay(final String payInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and sends its result
        // map to the handler as message 1.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void setPayFinishListener(OnPayFinishListener payFinishListener) {
        this.payFinishListener = payFinishListener;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Dismissing by back press or an outside tap also reports to the listener with true.
        if (this.payFinishListener != null)
            this.payFinishListener.onPayFinished(true);
        super.onCancel(dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_pay, container, false);
        // The view model is scoped to this fragment. Its lifecycle owner is set below, before any
        // click can call payOrder, which observes with it.
        viewModel = ViewModelProviders.of(this).get(OrderPayViewModel.class);
        binding.setViewModel(viewModel);
        orderResponse = (OrderIdResponse) getArguments().getSerializable("order");
        viewModel.setOrderResponse(orderResponse);

        wxApi = WXAPIFactory.createWXAPI(getActivity(),"YOUR_WECHAT_APP_ID");

        // Only events with status 6 are acted on; all others are ignored.
        viewModel.getLiveData().observe(this, new Observer<ViewEvent>() {
            @Override
            public void onChanged(ViewEvent resource) {
                if (resource == null) return;
                switch (resource.getStatus()) {
                    case 6:
                        handlePayAction(resource.getMessage(), resource.getData());
                        break;
                }
            }
        });

        viewModel.setLifecycleOwner(this);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    private void handlePayAction(String action, Object data) {
        // Paths that fall through reach the dismiss at the end. The Alipay path returns early and
        // closes from the handler, while a missing WeChat app or an unknown action keeps the sheet
        // open.
        if ("order_info".equals(action)) {
            if (payFinishListener != null)
                payFinishListener.onPayFinished(true);
        } else if ("aliPay".equals(action)) {
            payByAliPay(data.toString());
            return;
        } else if ("wxpay".equals(action)) {
            if(!wxApi.isWXAppInstalled()) {
                Toast.makeText(getActivity(), "您尚未安装微信客户端", Toast.LENGTH_SHORT).show();
                return;
            }
            // The payment data is read as a map whose keys are copied into the PayReq fields; the
            // order id travels in extData.
            Map respData = (Map)data;
            PayReq payReq = new PayReq();
            payReq.appId = (String)respData.get("appid");
            payReq.partnerId = (String)respData.get("mch_id");
            payReq.prepayId = (String)respData.get("prepay_id");
            payReq.packageValue = (String)respData.get("package");
            payReq.nonceStr = (String)respData.get("nonce_str");
            payReq.timeStamp = (String)respData.get("timestamp");
            payReq.sign = (String)respData.get("sign");

            payReq.extData = orderResponse.getOrderId().toString();
            wxApi.sendReq(payReq);
            if (payFinishListener != null)
                payFinishListener.onPayFinished(false);
        } else {
            return;
        }
        this.dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        Logger.d("onDismiss");
        super.onDismiss(dialog);
    }
}
