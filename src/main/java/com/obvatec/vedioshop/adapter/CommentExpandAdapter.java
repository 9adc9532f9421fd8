/*
 * Feeds an ExpandableListView with a two-level comment thread: each group is a CommentBean from
 * the list passed in, and each child is one of its Chidcomment replies. getGroupView and
 * getChildView inflate or recycle rows through view holders kept as view tags, fill them from the
 * list, and attach like listeners. A like tap sends a GET to the comments endpoint with the user
 * id and comment id. A response with code 0 writes the new count and liked flag back into the
 * model and redraws through notifyDataSetChanged; anything else shows a failure toast. addReply
 * appends a reply to a group and redraws the same way.
 */
package com.obvatec.vedioshop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.model.Chidcomment;
import com.obvatec.vedioshop.model.CommentBean;
import com.obvatec.vedioshop.model.Comments;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CommentExpandAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate rows, load avatars and show toasts.
     */
    Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference, so later changes
     * the caller makes show up on the next notifyDataSetChanged.
     */
    List<CommentBean> comments = new ArrayList<>();
    /**
     * Sent as the userId query parameter of every like request.
     */
    Integer userId;
    /**
     * One flag for the whole adapter, not one per row, so taps on the group icon of different rows
     * alternate the same value.
     */
    boolean expanded;

    /**
     * The list is stored as given. Every getter below indexes into it directly, so it must not be
     * null.
     */
    public CommentExpandAdapter(Context context, List<CommentBean> data, Integer userId) {
        this.context=context;
        this.comments=data;
        this.userId=userId;
    }

    /**
     * 添加项目并刷新列表
     */
    public void addReply(Chidcomment replyData, int groupPosition) {
        // Null is rejected before anything touches the list. An out-of-range groupPosition fails
        // in the get call below with IndexOutOfBoundsException.
        if (replyData == null) {
            throw new IllegalArgumentException("回复数据为空!");
        }
        Log.e("CommentExpandAdapter", "addTheReplyData: >>>>该刷新回复列表了:"+replyData.toString());
        // A group with no replies yet may hold a null reply list, so one is created on first use
        // instead of appending to null.
        if (comments.get(groupPosition).getChidcomment()!=null){
            comments.get(groupPosition).getChidcomment().add(replyData);
        }else{
            List<Chidcomment> chidcomments= new ArrayList<>();
            chidcomments.add(replyData);
            comments.get(groupPosition).setChidcomment(chidcomments);
        }

        // 刷新列表
        notifyDataSetChanged();
    }

    /**
     * A like answer from comments.php, or null when it is empty or not JSON.
     */
    private static Comments parseLike(String response) {
        try {
            return new Gson().fromJson(response, Comments.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Assumes the group has a non-null reply list. The view only asks for children when
        // getChildrenCount returned more than zero, which keeps this true.
        return comments.get(groupPosition).getChidcomment().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Packs the two positions into one long through the base class helper, so child ids do not
        // collide with group ids.
        return getCombinedChildId(groupPosition,childPosition);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ReplyViewHolder holder;
        // A recycled row already carries its holder as a tag, so findViewById runs only once per
        // inflated view.
        if(convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.comment_reply_item_layout,parent,false);
            holder= new ReplyViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder=(ReplyViewHolder)convertView.getTag();
        }
        // A reply without its own nickname falls back to the parent comment's nickname. For
        // example, an empty reply name under a comment by "A" shows as "A:".
        if (!TextUtils.isEmpty(comments.get(groupPosition).getChidcomment().get(childPosition).getUserNikename())){
            holder.userName.setText(comments.get(groupPosition).getChidcomment().get(childPosition).getUserNikename()+":");
        }else {
            holder.userName.setText(comments.get(groupPosition).getUserNikename()+":");
        }
        holder.content.setText(comments.get(groupPosition).getChidcomment().get(childPosition).getCommentContent());
        // The count from the model, which the like callback below overwrites with the server's
        // total.
        holder.replyCount.setText(comments.get(groupPosition).getChidcomment().get(childPosition).getCommentSupport());
        //点赞状态
        if(comments.get(groupPosition).getChidcomment().get(childPosition).getIscomment()==0){
            // Iscomment 0 means not liked and shows the plain icon; any other value shows the blue
            // one.
            holder.likeIcon.setImageResource(R.mipmap.icon_topic_post_item_like);
        }else {
            holder.likeIcon.setImageResource(R.mipmap.icon_topic_post_item_like_blue);
        }
        //点赞事件
        holder.likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is rebuilt on every bind, so a recycled row always posts the
                // comment id at the positions it currently shows. The same positions are used
                // again when the response arrives.
                String url="http://api.app.example:81/comments.php?userId="+userId+"&commentId="+comments.get(groupPosition).getChidcomment().get(childPosition).getCommentId();
                OkHttpUtils.get()
                        .url(url)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast toast= Toast.makeText(context,"请求失败", Toast.LENGTH_LONG);
                                toast.show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Comments newcomments=parseLike(response);
                                if (newcomments!=null && newcomments.getCode()==0){
                                    Chidcomment reply=comments.get(groupPosition).getChidcomment().get(childPosition);
                                    // The reply object is taken from the list again here, not
                                    // captured at bind time, so the update lands on whatever reply
                                    // sits at those positions when the response comes back.
                                    reply.setCommentSupport(newcomments.getCommentnum());
                                    //点赞状态
                                    reply.setIscomment(newcomments.getActionCode()==1 ? 0 : 1);
                                    // The like state comes from actionCode: 1 stores 0 (not
                                    // liked), any other value stores 1. The redraw then switches
                                    // the icon in the branch above.
                                    notifyDataSetChanged();
                                }else{
                                    Toast toast= Toast.makeText(context,"请求失败", Toast.LENGTH_LONG);
                                    toast.show();
                                }
                            }
                        });
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Null and empty reply lists both report zero children.
        List<Chidcomment>  chidcommentList=comments.get(groupPosition).getChidcomment();
        if(chidcommentList==null){
            return 0;
        }else{
            // The size check here is redundant, since a size is never negative, so this returns
            // the list size.
            return comments.get(groupPosition).getChidcomment().size()>0?comments.get(groupPosition).getChidcomment().size():0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return comments.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return comments.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are plain positions.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CommentViewHolder holder;
        if(convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.comment_item_layout,parent,false);
            holder= new CommentViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder=(CommentViewHolder) convertView.getTag();
        }
        // The avatar path from the model is appended to the image host. A failed load falls back
        // to the user_logo resource, and DiskCacheStrategy.ALL caches both the source and the
        // resized image.
        Glide.with(context)
                .load("http://images.app.example/"+comments.get(groupPosition).getUserImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.user_logo)
                .centerCrop() //填充
                .into(holder.logo);
        holder.userName.setText(comments.get(groupPosition).getUserNikename());
        holder.time.setText(comments.get(groupPosition).getCommentCreateTime().toString());
        holder.content.setText(comments.get(groupPosition).getCommentContent());
        // This icon only toggles a tint between grey and red through the shared expanded flag. It
        // sends no request and leaves the model unchanged.
        holder.likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expanded){
                    expanded=false;
                    holder.likeIcon.setColorFilter(Color.parseColor("#aaaaaa"));

                }else {
                    expanded=true;
                    holder.likeIcon.setColorFilter(Color.parseColor("#FF5C5C"));

                }

            }
        });
        // The group row's like count and like icon work like the reply row's, but read the
        // CommentBean fields.
        holder.replyCount.setText(comments.get(groupPosition).getCommentSupport());
        //点赞状态
        if(comments.get(groupPosition).getIscomment()==0){
            holder.itemImage.setImageResource(R.mipmap.icon_topic_post_item_like);
        }else {
            holder.itemImage.setImageResource(R.mipmap.icon_topic_post_item_like_blue);
        }
        holder.itemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request as the reply like, with the group comment's id.
                String url="http://api.app.example:81/comments.php?userId="+userId+"&commentId="+comments.get(groupPosition).getCommentId();
                OkHttpUtils.get()
                        .url(url)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Toast toast= Toast.makeText(context,"请求失败", Toast.LENGTH_LONG);
                                toast.show();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                Comments newcomments=parseLike(response);
                                // A null parse result, such as an empty body or non-JSON text,
                                // falls through to the same failure toast as a nonzero code.
                                if (newcomments!=null && newcomments.getCode()==0){
                                    comments.get(groupPosition).setCommentSupport(newcomments.getCommentnum());
                                    //点赞状态
                                    comments.get(groupPosition).setIscomment(newcomments.getActionCode()==1 ? 0 : 1);
                                    // After a successful like, the count and flag are written to
                                    // the model, and redrawing makes getGroupView pick them up.
                                    // The view state is never edited directly.
                                    notifyDataSetChanged();
                                }else{
                                    Toast toast= Toast.makeText(context,"请求失败", Toast.LENGTH_LONG);
                                    toast.show();
                                }
                            }
                        });
            }
        });
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Returns true while the ids above are positions, so an id refers to a row position and
        // not to a comment.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    //评论LISTVIEW VIEW
    class CommentViewHolder {
        /**
         * Fields map to views in comment_item_layout. itemImage is the like button with a server
         * round trip, and likeIcon is the tint toggle.
         */
        private CircleImageView logo;
        private TextView content;
        private TextView userName;
        private TextView time;
        private ImageView likeIcon;
        ImageView itemImage;
        TextView replyCount;

        public CommentViewHolder(View view) {
            logo = (CircleImageView) view.findViewById(R.id.comment_item_logo);
            content= view.findViewById(R.id.comment_item_content);
            userName  = view.findViewById(R.id.comment_item_userName);
            time= view.findViewById(R.id.comment_item_time);
            likeIcon = view.findViewById(R.id.comment_item_like);
            itemImage=(ImageView) view.findViewById(R.id.iv_item);
            replyCount=view.findViewById(R.id.tv_item_num);
        }
    }
    //回复评论LISTVIEW VIEW
    private class ReplyViewHolder {

        private TextView userName;

        private TextView content;
        private TextView replyCount;
        private ImageView likeIcon;

        /**
         * Views of comment_reply_item_layout. likeIcon here is the reply's server-backed like
         * button.
         */
        public ReplyViewHolder(View view) {
            userName = view.findViewById(R.id.reply_item_user);
            content = view.findViewById(R.id.reply_item_content);
            likeIcon=view.findViewById(R.id.iv_reply);
            replyCount = view.findViewById(R.id.tv_reply_num);

        }
    }
}
