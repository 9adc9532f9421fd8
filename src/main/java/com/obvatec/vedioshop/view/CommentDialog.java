/*
 * Shows a video's comments in a bottom sheet, fetched over HTTP, and lets the user post a new
 * comment or reply to one. onCreateView reads the video id from the arguments and wires up the
 * view model and binding. It then starts the first fetch and listens for view-model events; an
 * ACTION event with message "comment" posts the bound input text and then reloads the list.
 * loadComments parses the JSON reply, publishes the row count through LiveData and EventBus,
 * stores the list in the comments field and rebuilds the expandable list. The reply sheet looks up
 * parent ids by group position in that same field, so it must stay aligned with the adapter's
 * data.
 */
package com.obvatec.vedioshop.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.base.ViewEvent;
import com.obvatec.vedioshop.adapter.CommentExpandAdapter;
import com.obvatec.vedioshop.binding.DialogCommentBinding;
import com.obvatec.vedioshop.model.Chidcomment;
import com.obvatec.vedioshop.model.CommentBean;
import com.obvatec.vedioshop.model.CommentEvent;
import com.obvatec.vedioshop.model.CommentResut;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CommentDialog extends BottomSheetDialogFragment {

    CommentViewModel viewModel;
    DialogCommentBinding binding;
    CommentExpandAdapter adapter;
    /**
     * Replaced on every successful load; showReplyDialog indexes it by group position to find the
     * parent comment id.
     */
    List<CommentBean> comments = new ArrayList<>();
    /**
     * Set from the arguments in onCreateView and appended to every request URL.
     */
    private Integer videoId;
    private int currentPage;
    /**
     * Replaced each time a group is clicked; the send button dismisses whichever sheet was created
     * last.
     */
    private BottomSheetDialog replyDialog;

    public CommentDialog() {
    }

    /**
     * The id goes into the arguments bundle so it is restored when Android recreates the fragment
     * through the no-argument constructor.
     */
    public CommentDialog(Integer videoId) {
        Bundle args = new Bundle();
        args.putInt("videoId", videoId);
        setArguments(args);
    }


    //获取评论内容
    private void loadComments() {

        // Always asks for the first page of at most 30 comments for this video.
        String url = "http://comments.example:81/comment2.php" + "?current=1&id=" + videoId + "&size=30";
        GetBuilder builder = OkHttpUtils.get().url(url);
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(getActivity(), "网络超时", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // The date pattern lets date fields in the JSON deserialize; a body that is not
                // valid JSON leaves result null and takes the failure branch.
                GsonBuilder gson = new GsonBuilder();
                gson.setDateFormat("yyyy-MM-dd HH:mm:ss");
                Gson gaonima = gson.create();
                CommentResut result;
                try {
                    result = gaonima.fromJson(response, CommentResut.class);
                } catch (JsonSyntaxException e) {
                    result = null;
                }
                // Code 0 means success. rowCount arrives as a string, so "12" becomes 12, which
                // goes to the LiveData and to a CommentEvent tagged with this videoId for other
                // subscribers.
                if (result != null && result.getCode() == 0) {
                    Integer count = Integer.parseInt(result.getData().getRowCount());
                    viewModel.commentCount.setValue(count);
                    EventBus.getDefault().post(new CommentEvent(count,videoId));
                    // Stored before the adapter is rebuilt so reply positions refer to the same
                    // list the adapter shows.
                    comments = result.getData().getData();
                    showComments(result.getData().getData());
                } else {
                    Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * A null list does nothing; each view's window token is used, and HIDE_NOT_ALWAYS leaves a
     * keyboard that was forced open by the user showing.
     */
    public static void hideKeyboard(Context context, List<View> views) {
        if (views == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : views) {
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void setupRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setStackFromEnd(true);
        // The only effect of setup that reaches the screen is this first fetch.
        loadComments();

    }

    /**
     * A null list returns early and leaves the previous adapter on screen; otherwise a new adapter
     * is built and every group is expanded so replies show at once.
     */
    private void showComments(List<CommentBean> lists) {
        if (null == lists) {
            return;
        }
        // Null removes the default expand arrow from group rows.
        binding.commentListView.setGroupIndicator(null);
        adapter = new CommentExpandAdapter(getContext(), lists,viewModel.user.getUserId());
        binding.commentListView.setAdapter(adapter);
        for (int i = 0; i < lists.size(); i++) {
            binding.commentListView.expandGroup(i);
        }
        binding.commentListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                boolean isExpanded = parent.isGroupExpanded(groupPosition);
                //判断分组是否展开，isExpanded为true是展开，false为关闭状态
                showReplyDialog(groupPosition);
                // Returning true consumes the click, so the group does not collapse and the reply
                // sheet opens instead.
                return true;
            }
        });
        binding.commentListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // False leaves child clicks to the list's default handling.
                return false;
            }
        });
        binding.commentListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });


    }

    /**
     * position is a group index into both comments and the adapter.
     */
    private void showReplyDialog(int position) {
        replyDialog = new BottomSheetDialog(getContext());
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.comment_dialog_layout, null);
        EditText editText = dialogView.findViewById(R.id.dialog_comment_et);
        Button button = dialogView.findViewById(R.id.dialog_comment_bt);
        replyDialog.setContentView(dialogView);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty and show the warning toast.
                String content = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    // The reply is added to the adapter and its group expanded before the request
                    // is sent, so it appears without a reload.
                    replyDialog.dismiss();
                    Integer parentId = Integer.parseInt(comments.get(position).getCommentId());
                    Chidcomment chidcomment=new Chidcomment();
                    chidcomment.setCommentContent(content);
                    adapter.addReply(chidcomment,position);
                    binding.commentListView.expandGroup(position);
                    sendReply(content, parentId);
                } else {
                    Toast.makeText(getContext(), "回复内容不能为空", Toast.LENGTH_SHORT).show();
                }


            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the button colour depends on length: "ok" (2 chars) gives grey, "yes" gives
                // orange; the click handler accepts any non-empty text.
                if (TextUtils.isEmpty(s) || s.length() <= 2) {
                    button.setBackgroundColor(Color.parseColor("#D8D8D8"));
                } else {
                    button.setBackgroundColor(Color.parseColor("#FFB568"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        replyDialog.show();
    }

    // 对请求参数进行URL编码
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * Only the "comment" message is handled; the untrimmed input is sent, and a response of any
     * content clears the text and reloads page one so the new comment and count appear.
     */
    private void onCommentEvent(String e) {
        if ("comment".equals(e)) {
            List<View> views = new ArrayList<>();
            views.add(binding.inputEdit);
            CommentDialog.hideKeyboard(getActivity(), views);
            String content = binding.inputEdit.getText().toString();
            // Encoding keeps spaces or ampersands in the content from splitting the query string.
            String url = "http://comments.example:81/incomment.php" + "?videoId=" + videoId + "&content=" + encodeParam(content) + "&userId=" + viewModel.user.getUserId();
            GetBuilder builder = OkHttpUtils.get().url(url);
            builder.build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(getActivity(), "网络超时", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    Toast.makeText(getActivity(), "评论成功", Toast.LENGTH_SHORT).show();
                    viewModel.commentText.setValue("");
                    currentPage = 1;
                    loadComments();
                }
            });
        }


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: the binding, videoId and viewModel must exist before setupRecycler,
        // because the fetch callbacks use all three.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_comment, container, false);
        // getInt returns 0 if the key is missing.
        videoId = getArguments().getInt("videoId");
        viewModel = ViewModelProviders.of(this).get(CommentViewModel.class);
        viewModel.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        setStyle(STYLE_NORMAL, R.style.BottomSheetEdit);
        setupRecycler();
        // Observed with the fragment as owner, so events arrive only while it is active.
        viewModel.getLiveData().observe(this, resource -> {
            if (resource != null) {
                if (resource.getStatus() == ViewEvent.ACTION) {
                    onCommentEvent(resource.getMessage());
                } else if (resource.getStatus() == ViewEvent.TOAST) {
                    Toast.makeText(getActivity(), resource.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        });

        return binding.getRoot();
    }


    /**
     * Same endpoint as a top-level comment plus parentid; no reload follows, so the list keeps the
     * locally added reply.
     */
    public void sendReply(String content, Integer parentId) {
        String url = "http://comments.example:81/incomment.php" + "?videoId=" + videoId + "&content=" + encodeParam(content) + "&userId=" + viewModel.user.getUserId()+"&parentid="+parentId;
        GetBuilder builder = OkHttpUtils.get().url(url);
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(getActivity(), "网络超时", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                Toast.makeText(getActivity(), "评论成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
