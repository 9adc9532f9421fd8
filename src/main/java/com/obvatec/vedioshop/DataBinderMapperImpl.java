/*
 * Builds the data-binding object for each of this app's layouts. A layout resource id is first
 * turned into a small internal number, that number picks a constructor, and the view's tag must
 * match the exact string that constructor expects. getDataBinder looks up the resource id in
 * layoutIndexes, rejects views that have no tag, and hands off to one of three factory methods
 * chosen by the internal number's group of fifty. getLayoutId goes the other way, from a tag
 * string back to a resource id, and convertBrIdToString turns integer ids into names. Both read
 * static tables in nested classes that are filled the first time they are touched. layoutIndexes,
 * the switch cases and InnerLayoutIdLookup all list the same 110 layouts and must change together.
 */
package com.obvatec.vedioshop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatec.vedioshop.binding.ActivityAddressBinding2;
import com.obvatec.vedioshop.binding.ActivityAddressBindingImpl;
import com.obvatec.vedioshop.binding.ActivityAppluShopNameBinding;
import com.obvatec.vedioshop.binding.ActivityApplyShopBinding;
import com.obvatec.vedioshop.binding.ApplyShopFaceBinding;
import com.obvatec.vedioshop.binding.AppraiseBindingImpl;
import com.obvatec.vedioshop.binding.ActivityAppraiseListBinding;
import com.obvatec.vedioshop.binding.CategoryActivityBinding;
import com.obvatec.vedioshop.binding.ActivityCollectProductBinding2;
import com.obvatec.vedioshop.binding.ActivityCollectShopBinding2;
import com.obvatec.vedioshop.binding.ActivityCommissionListBinding;
import com.obvatec.vedioshop.binding.ActivityFansBinding2;
import com.obvatec.vedioshop.binding.ActivityFollowBinding2;
import com.obvatec.vedioshop.binding.ForgotActivityBinding;
import com.obvatec.vedioshop.binding.InviteBindingImpl;
import com.obvatec.vedioshop.binding.ActivityJoinGroupBinding;
import com.obvatec.vedioshop.binding.ActivityJoinGroupInfoBinding;
import com.obvatec.vedioshop.binding.JoinInviteBinding;
import com.obvatec.vedioshop.binding.JoinOrderConfirmBinding;
import com.obvatec.vedioshop.binding.ActivityJoinOrderDetailBinding;
import com.obvatec.vedioshop.binding.JoinOrderPickBinding;
import com.obvatec.vedioshop.binding.ActivityJoinOrderRecordBinding;
import com.obvatec.vedioshop.binding.ActivityJoinRecordHistoryBinding;
import com.obvatec.vedioshop.binding.ActivityLoginBindingImpl;
import com.obvatec.vedioshop.binding.MainTabBarBinding;
import com.obvatec.vedioshop.binding.ActivityMessageBinding2;
import com.obvatec.vedioshop.binding.MessageTypeActivityBinding;
import com.obvatec.vedioshop.binding.ActivityOrderBinding;
import com.obvatec.vedioshop.binding.OrderAfterBindingImpl;
import com.obvatec.vedioshop.binding.OrderConfirmBindingImpl;
import com.obvatec.vedioshop.binding.OrderInfoBindingImpl;
import com.obvatec.vedioshop.binding.ActivityProductInfoBinding;
import com.obvatec.vedioshop.binding.ActivityProductListBinding;
import com.obvatec.vedioshop.binding.RealNameBinding;
import com.obvatec.vedioshop.binding.ActivityRegisterBinding2;
import com.obvatec.vedioshop.binding.ActivityRegisterPasswordBinding;
import com.obvatec.vedioshop.binding.ActivityScoreBindingImpl;
import com.obvatec.vedioshop.binding.SearchBinding;
import com.obvatec.vedioshop.binding.ActivitySourceDetailBinding2;
import com.obvatec.vedioshop.binding.SplashActivityBinding;
import com.obvatec.vedioshop.binding.TaskSignInBinding;
import com.obvatec.vedioshop.binding.ActivityUserAboutBinding;
import com.obvatec.vedioshop.binding.ActivityUserDetailBinding;
import com.obvatec.vedioshop.binding.ActivityUserInfoBinding;
import com.obvatec.vedioshop.binding.ActivityVideoAddBinding;
import com.obvatec.vedioshop.binding.ActivityVideoListBinding;
import com.obvatec.vedioshop.binding.VideoProductBinding;
import com.obvatec.vedioshop.binding.ActivityWalletBinding;
import com.obvatec.vedioshop.binding.ActivityWalletCommissionBinding;
import com.obvatec.vedioshop.binding.ActivityWebDetailBindingImpl;
import com.obvatec.vedioshop.binding.ActivityWithdrawBinding;
import com.obvatec.vedioshop.binding.WithdrawBinding;
import com.obvatec.vedioshop.binding.WithdrawRecordActivityBinding;
import com.obvatec.vedioshop.binding.DialogChooseSpecBinding;
import com.obvatec.vedioshop.binding.DialogCommentBinding2;
import com.obvatec.vedioshop.binding.DialogDeliverBinding2;
import com.obvatec.vedioshop.binding.DialogIntimateBinding;
import com.obvatec.vedioshop.binding.DialogJoinChooseSpecBinding;
import com.obvatec.vedioshop.binding.PayDialogBinding;
import com.obvatec.vedioshop.binding.ShareMenuBinding;
import com.obvatec.vedioshop.binding.DialogSignSuccessBinding2;
import com.obvatec.vedioshop.binding.DialogUpdateNameBinding;
import com.obvatec.vedioshop.binding.ActivityCurrentLocationBindingImpl;
import com.obvatec.vedioshop.binding.FollowBinding2;
import com.obvatec.vedioshop.binding.HomeBinding;
import com.obvatec.vedioshop.binding.FragmentJoinGroupBinding;
import com.obvatec.vedioshop.binding.FragmentRecommendBinding;
import com.obvatec.vedioshop.binding.FragmentShopBinding;
import com.obvatec.vedioshop.binding.TaskFragmentBinding;
import com.obvatec.vedioshop.binding.UserFragmentBinding;
import com.obvatec.vedioshop.binding.ItemAddressBinding;
import com.obvatec.vedioshop.binding.ItemAppraiseBinding;
import com.obvatec.vedioshop.binding.AppraiseItemBinding;
import com.obvatec.vedioshop.binding.ItemAppraiseImageBinding2;
import com.obvatec.vedioshop.binding.ItemBannerBinding2;
import com.obvatec.vedioshop.binding.ItemCategoryBindingImpl;
import com.obvatec.vedioshop.binding.ItemCategoryParentBinding2;
import com.obvatec.vedioshop.binding.ChooseImageItemBinding;
import com.obvatec.vedioshop.binding.ItemCollectProductBinding;
import com.obvatec.vedioshop.binding.ItemCollectShopBinding;
import com.obvatec.vedioshop.binding.ItemCommentBinding;
import com.obvatec.vedioshop.binding.ItemCommissionListBinding;
import com.obvatec.vedioshop.binding.ItemFansBinding;
import com.obvatec.vedioshop.binding.FollowItemBinding2;
import com.obvatec.vedioshop.binding.UserItemBinding;
import com.obvatec.vedioshop.binding.ItemJoinGroupBinding;
import com.obvatec.vedioshop.binding.ItemJoinInviteBinding;
import com.obvatec.vedioshop.binding.ItemJoinOrderRecordBinding;
import com.obvatec.vedioshop.binding.ItemJoinOrderRecordHistoryBinding;
import com.obvatec.vedioshop.binding.ItemJoinProductBannerBinding;
import com.obvatec.vedioshop.binding.MessageItemBinding2;
import com.obvatec.vedioshop.binding.ItemMessageTypeBinding;
import com.obvatec.vedioshop.binding.ItemOrderAppraiseBinding;
import com.obvatec.vedioshop.binding.ItemOrderDeliverBinding;
import com.obvatec.vedioshop.binding.OrderFinishItemBindingImpl;
import com.obvatec.vedioshop.binding.ItemOrderPayBinding;
import com.obvatec.vedioshop.binding.OrderDetailBinding3;
import com.obvatec.vedioshop.binding.OrderWaitItemBinding;
import com.obvatec.vedioshop.binding.ItemProductBannerBinding;
import com.obvatec.vedioshop.binding.ItemProductInfoBinding2;
import com.obvatec.vedioshop.binding.ItemScoreBinding2;
import com.obvatec.vedioshop.binding.ItemSearchUserBinding2;
import com.obvatec.vedioshop.binding.ItemShopBinding2;
import com.obvatec.vedioshop.binding.TaskItemBinding;
import com.obvatec.vedioshop.binding.ItemUserSerctBinding;
import com.obvatec.vedioshop.binding.ItemUserVideoBinding;
import com.obvatec.vedioshop.binding.ItemVideoBinding;
import com.obvatec.vedioshop.binding.ProductItemBindingImpl;
import com.obvatec.vedioshop.binding.WithdrawRecordBindingImpl;
import com.obvatec.vedioshop.binding.VideoItemBinding3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads static tables, so calls can come in any order and no
 * setup call is needed first. The tag strings compared in the factory methods are the same strings
 * used as keys of InnerLayoutIdLookup, so getLayoutId and getDataBinder agree on which tag belongs
 * to which layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps an R.layout resource id to an internal number from 1 to 110. The numbers start at 1
     * because getDataBinder treats 0 as an unknown layout; 0 is what SparseIntArray.get returns
     * for an absent key. The numbers have no gaps because (id - 1) / 50 picks the factory method.
     * The 110 passed to the constructor is an initial capacity equal to the entry count, not a
     * limit.
     */
    private static final SparseIntArray layoutIndexes = new SparseIntArray(110);

    static {
        // Internal id 1 opens the first block: ids 1 through 50 go to createActivityBinding, since
        // (1 - 1) / 50 = 0. Each id in this block must equal the case number of the constructor
        // that serves its layout. Swapping two ids here without swapping the cases sends a view to
        // the wrong case, which then throws because the tag no longer matches the string that case
        // expects.
        layoutIndexes.put(R.layout.activity_address, 1);

        layoutIndexes.put(R.layout.activity_address_add, 2);

        // The spelling activity_applu_shop_name appears in three places: this put, case 3's tag
        // string and the InnerLayoutIdLookup key. A change to only one of them breaks either the
        // binding or the reverse lookup.
        layoutIndexes.put(R.layout.activity_applu_shop_name, 3);

        layoutIndexes.put(R.layout.activity_apply_shop, 4);

        layoutIndexes.put(R.layout.activity_apply_shop_face, 5);

        layoutIndexes.put(R.layout.activity_appraise, 6);

        layoutIndexes.put(R.layout.activity_appraise_list, 7);

        layoutIndexes.put(R.layout.activity_category, 8);

        layoutIndexes.put(R.layout.activity_collect_product, 9);

        layoutIndexes.put(R.layout.activity_collect_shop, 10);

        layoutIndexes.put(R.layout.activity_commission_list, 11);

        layoutIndexes.put(R.layout.activity_fans, 12);

        layoutIndexes.put(R.layout.activity_follow, 13);

        layoutIndexes.put(R.layout.activity_forgot, 14);

        layoutIndexes.put(R.layout.activity_invite, 15);

        layoutIndexes.put(R.layout.activity_join_group, 16);

        layoutIndexes.put(R.layout.activity_join_group_info, 17);

        layoutIndexes.put(R.layout.activity_join_invite, 18);

        layoutIndexes.put(R.layout.activity_join_order_confirm, 19);

        layoutIndexes.put(R.layout.activity_join_order_detail, 20);

        layoutIndexes.put(R.layout.activity_join_order_pick, 21);

        layoutIndexes.put(R.layout.activity_join_order_record, 22);

        layoutIndexes.put(R.layout.activity_join_record_history, 23);

        layoutIndexes.put(R.layout.activity_login, 24);

        // activity_main gets 25, which still falls in group 0 because (25 - 1) / 50 = 24 / 50 = 0
        // in integer division.
        layoutIndexes.put(R.layout.activity_main, 25);

        layoutIndexes.put(R.layout.activity_message, 26);

        layoutIndexes.put(R.layout.activity_message_type, 27);

        layoutIndexes.put(R.layout.activity_order, 28);

        layoutIndexes.put(R.layout.activity_order_after, 29);

        layoutIndexes.put(R.layout.activity_order_confirm, 30);

        layoutIndexes.put(R.layout.activity_order_info, 31);

        layoutIndexes.put(R.layout.activity_product_info, 32);

        layoutIndexes.put(R.layout.activity_product_list, 33);

        layoutIndexes.put(R.layout.activity_real_name, 34);

        layoutIndexes.put(R.layout.activity_register, 35);

        layoutIndexes.put(R.layout.activity_register_password, 36);

        layoutIndexes.put(R.layout.activity_score, 37);

        layoutIndexes.put(R.layout.activity_serach, 38);

        layoutIndexes.put(R.layout.activity_source_detail, 39);

        layoutIndexes.put(R.layout.activity_startup, 40);

        layoutIndexes.put(R.layout.activity_task, 41);

        layoutIndexes.put(R.layout.activity_user_about, 42);

        layoutIndexes.put(R.layout.activity_user_detail, 43);

        layoutIndexes.put(R.layout.activity_user_info, 44);

        layoutIndexes.put(R.layout.activity_video_add, 45);

        layoutIndexes.put(R.layout.activity_video_list, 46);

        layoutIndexes.put(R.layout.activity_video_product, 47);

        layoutIndexes.put(R.layout.activity_wallet, 48);

        layoutIndexes.put(R.layout.activity_wallet_commission, 49);

        // Id 50 is the last one served by createActivityBinding: (50 - 1) / 50 = 49 / 50 = 0.
        layoutIndexes.put(R.layout.activity_web_detail, 50);

        // Id 51 starts the second block because (51 - 1) / 50 = 1. So activity_withdraw is built
        // by createLayoutBinding even though its name begins with activity_: the split follows the
        // number, not the name prefix.
        layoutIndexes.put(R.layout.activity_withdraw, 51);

        layoutIndexes.put(R.layout.activity_withdraw_ali_pay, 52);

        layoutIndexes.put(R.layout.activity_withdraw_record, 53);

        // The dialog layouts take 54 to 62, all in group 1, since (54 - 1) / 50 = 1 and (62 - 1) /
        // 50 = 1.
        layoutIndexes.put(R.layout.dialog_choose_spec, 54);

        layoutIndexes.put(R.layout.dialog_comment, 55);

        layoutIndexes.put(R.layout.dialog_deliver, 56);

        layoutIndexes.put(R.layout.dialog_intimate, 57);

        layoutIndexes.put(R.layout.dialog_join_choose_spec, 58);

        layoutIndexes.put(R.layout.dialog_pay, 59);

        layoutIndexes.put(R.layout.dialog_share, 60);

        layoutIndexes.put(R.layout.dialog_sign_success, 61);

        layoutIndexes.put(R.layout.dialog_update_name, 62);

        // fragment_current_location gets 63, inside the 51 to 100 block, so createLayoutBinding
        // serves it: 62 / 50 = 1.
        layoutIndexes.put(R.layout.fragment_current_location, 63);

        layoutIndexes.put(R.layout.fragment_follow, 64);

        layoutIndexes.put(R.layout.fragment_home, 65);

        layoutIndexes.put(R.layout.fragment_join_group, 66);

        layoutIndexes.put(R.layout.fragment_recommend, 67);

        layoutIndexes.put(R.layout.fragment_shop, 68);

        layoutIndexes.put(R.layout.fragment_task, 69);

        layoutIndexes.put(R.layout.fragment_user, 70);

        // The item_ layouts begin at 71, but those up to 100 still compute group 1, for example
        // (71 - 1) / 50 = 1. They therefore stay in createLayoutBinding, not createItemBinding.
        layoutIndexes.put(R.layout.item_address, 71);

        layoutIndexes.put(R.layout.item_appraise, 72);

        layoutIndexes.put(R.layout.item_appraise_all, 73);

        layoutIndexes.put(R.layout.item_appraise_image, 74);

        layoutIndexes.put(R.layout.item_banner, 75);

        layoutIndexes.put(R.layout.item_category_child, 76);

        layoutIndexes.put(R.layout.item_category_parent, 77);

        layoutIndexes.put(R.layout.item_choose_image, 78);

        layoutIndexes.put(R.layout.item_collect_product, 79);

        layoutIndexes.put(R.layout.item_collect_shop, 80);

        layoutIndexes.put(R.layout.item_comment, 81);

        layoutIndexes.put(R.layout.item_commission_list, 82);

        layoutIndexes.put(R.layout.item_fans, 83);

        layoutIndexes.put(R.layout.item_follow, 84);

        layoutIndexes.put(R.layout.item_invite, 85);

        layoutIndexes.put(R.layout.item_join_group, 86);

        layoutIndexes.put(R.layout.item_join_invite, 87);

        layoutIndexes.put(R.layout.item_join_order_record, 88);

        layoutIndexes.put(R.layout.item_join_order_record_history, 89);

        layoutIndexes.put(R.layout.item_join_product_banner, 90);

        layoutIndexes.put(R.layout.item_message, 91);

        layoutIndexes.put(R.layout.item_message_type, 92);

        layoutIndexes.put(R.layout.item_order_appraise, 93);

        layoutIndexes.put(R.layout.item_order_deliver, 94);

        layoutIndexes.put(R.layout.item_order_finish, 95);

        layoutIndexes.put(R.layout.item_order_pay, 96);

        layoutIndexes.put(R.layout.item_order_spec, 97);

        layoutIndexes.put(R.layout.item_order_wait, 98);

        layoutIndexes.put(R.layout.item_product_banner, 99);

        // Id 100 closes the second block: (100 - 1) / 50 = 99 / 50 = 1.
        layoutIndexes.put(R.layout.item_product_info, 100);

        // Id 101 opens the third block: (101 - 1) / 50 = 2, which routes item_score to
        // createItemBinding.
        layoutIndexes.put(R.layout.item_score, 101);

        layoutIndexes.put(R.layout.item_search_user, 102);

        layoutIndexes.put(R.layout.item_shop, 103);

        layoutIndexes.put(R.layout.item_task, 104);

        // item_user_serct gets 105, which lands in group 2 by (105 - 1) / 50 = 2. Its spelling
        // must match case 105's tag and its InnerLayoutIdLookup key.
        layoutIndexes.put(R.layout.item_user_serct, 105);

        layoutIndexes.put(R.layout.item_user_video, 106);

        layoutIndexes.put(R.layout.item_video, 107);

        layoutIndexes.put(R.layout.item_video_product, 108);

        layoutIndexes.put(R.layout.item_withdraw_record, 109);

        // Id 110 is the highest: (110 - 1) / 50 = 2. A new layout numbered 111 would also compute
        // group 2 and so needs its case in createItemBinding. One numbered 151 would compute 150 /
        // 50 = 3, which no case of getDataBinder handles, so that method would return null for it.
        layoutIndexes.put(R.layout.view_controller, 110);
    }

    /**
     * Builds the binding object for internal ids 1 to 50. Each case accepts the view only when its
     * tag is exactly the string layout/<layout name>_0; otherwise it throws
     * IllegalArgumentException naming the layout and echoing the tag it received. The literal is
     * the receiver of equals, so a tag that is not a String, or any other string, compares false
     * and reaches the throw instead of failing some other way. Ids with no case here fall out of
     * the switch and get null.
     */
    private final ViewDataBinding createActivityBinding(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // Case labels are the internal ids from layoutIndexes, not resource ids. Case 1 serves
            // activity_address only because that layout was given 1 in the static block.
            case  1:
                if ("layout/activity_address_0".equals(tag)) {
                    return new ActivityAddressBinding2(component, view);
                }
                // Reached when the view carries some tag other than the expected one, for instance
                // a tag belonging to a different layout. A null tag never gets here, because
                // getDataBinder throws first for it. The message joins the tag by string
                // concatenation, so any tag object's toString appears in it.
                throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
            case  2:
                if ("layout/activity_address_add_0".equals(tag)) {
                    // activity_address_add is built by ActivityAddressBindingImpl, while
                    // activity_address above uses ActivityAddressBinding2. The constructor for
                    // each layout is fixed only by its case, so renaming a class means editing the
                    // case, not the layout tables.
                    return new ActivityAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_address_add is invalid. Received: " + tag);
            case  3:
                if ("layout/activity_applu_shop_name_0".equals(tag)) {
                    return new ActivityAppluShopNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_applu_shop_name is invalid. Received: " + tag);
            case  4:
                if ("layout/activity_apply_shop_0".equals(tag)) {
                    return new ActivityApplyShopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_apply_shop is invalid. Received: " + tag);
            case  5:
                if ("layout/activity_apply_shop_face_0".equals(tag)) {
                    return new ApplyShopFaceBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_apply_shop_face is invalid. Received: " + tag);
            case  6:
                if ("layout/activity_appraise_0".equals(tag)) {
                    return new AppraiseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_appraise is invalid. Received: " + tag);
            case  7:
                if ("layout/activity_appraise_list_0".equals(tag)) {
                    return new ActivityAppraiseListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_appraise_list is invalid. Received: " + tag);
            case  8:
                if ("layout/activity_category_0".equals(tag)) {
                    return new CategoryActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
            case  9:
                if ("layout/activity_collect_product_0".equals(tag)) {
                    return new ActivityCollectProductBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_collect_product is invalid. Received: " + tag);
            case  10:
                if ("layout/activity_collect_shop_0".equals(tag)) {
                    return new ActivityCollectShopBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_collect_shop is invalid. Received: " + tag);
            case  11:
                if ("layout/activity_commission_list_0".equals(tag)) {
                    return new ActivityCommissionListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_commission_list is invalid. Received: " + tag);
            case  12:
                if ("layout/activity_fans_0".equals(tag)) {
                    return new ActivityFansBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fans is invalid. Received: " + tag);
            case  13:
                if ("layout/activity_follow_0".equals(tag)) {
                    return new ActivityFollowBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_follow is invalid. Received: " + tag);
            case  14:
                if ("layout/activity_forgot_0".equals(tag)) {
                    return new ForgotActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot is invalid. Received: " + tag);
            case  15:
                if ("layout/activity_invite_0".equals(tag)) {
                    return new InviteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
            case  16:
                if ("layout/activity_join_group_0".equals(tag)) {
                    return new ActivityJoinGroupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_group is invalid. Received: " + tag);
            case  17:
                if ("layout/activity_join_group_info_0".equals(tag)) {
                    return new ActivityJoinGroupInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_group_info is invalid. Received: " + tag);
            case  18:
                if ("layout/activity_join_invite_0".equals(tag)) {
                    return new JoinInviteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_invite is invalid. Received: " + tag);
            case  19:
                if ("layout/activity_join_order_confirm_0".equals(tag)) {
                    return new JoinOrderConfirmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_order_confirm is invalid. Received: " + tag);
            case  20:
                if ("layout/activity_join_order_detail_0".equals(tag)) {
                    return new ActivityJoinOrderDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_order_detail is invalid. Received: " + tag);
            case  21:
                if ("layout/activity_join_order_pick_0".equals(tag)) {
                    return new JoinOrderPickBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_order_pick is invalid. Received: " + tag);
            case  22:
                if ("layout/activity_join_order_record_0".equals(tag)) {
                    return new ActivityJoinOrderRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_order_record is invalid. Received: " + tag);
            case  23:
                if ("layout/activity_join_record_history_0".equals(tag)) {
                    return new ActivityJoinRecordHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_join_record_history is invalid. Received: " + tag);
            case  24:
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            // Case 25 pairs activity_main with MainTabBarBinding. Searching for a class named
            // after the layout would miss it, so trace a layout through this switch instead.
            case  25:
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainTabBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case  26:
                if ("layout/activity_message_0".equals(tag)) {
                    return new ActivityMessageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
            case  27:
                if ("layout/activity_message_type_0".equals(tag)) {
                    return new MessageTypeActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_message_type is invalid. Received: " + tag);
            case  28:
                if ("layout/activity_order_0".equals(tag)) {
                    return new ActivityOrderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
            case  29:
                if ("layout/activity_order_after_0".equals(tag)) {
                    return new OrderAfterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_after is invalid. Received: " + tag);
            case  30:
                if ("layout/activity_order_confirm_0".equals(tag)) {
                    return new OrderConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
            case  31:
                if ("layout/activity_order_info_0".equals(tag)) {
                    return new OrderInfoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_order_info is invalid. Received: " + tag);
            case  32:
                if ("layout/activity_product_info_0".equals(tag)) {
                    return new ActivityProductInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_info is invalid. Received: " + tag);
            case  33:
                if ("layout/activity_product_list_0".equals(tag)) {
                    return new ActivityProductListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
            case  34:
                if ("layout/activity_real_name_0".equals(tag)) {
                    return new RealNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
            case  35:
                if ("layout/activity_register_0".equals(tag)) {
                    return new ActivityRegisterBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            case  36:
                if ("layout/activity_register_password_0".equals(tag)) {
                    return new ActivityRegisterPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register_password is invalid. Received: " + tag);
            case  37:
                if ("layout/activity_score_0".equals(tag)) {
                    return new ActivityScoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
            // activity_serach is matched against a tag with that same spelling. The tag, the
            // layoutIndexes key and the InnerLayoutIdLookup key must all keep this exact spelling
            // for the view to bind and for getLayoutId to find it.
            case  38:
                if ("layout/activity_serach_0".equals(tag)) {
                    return new SearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_serach is invalid. Received: " + tag);
            case  39:
                if ("layout/activity_source_detail_0".equals(tag)) {
                    return new ActivitySourceDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_source_detail is invalid. Received: " + tag);
            case  40:
                if ("layout/activity_startup_0".equals(tag)) {
                    return new SplashActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_startup is invalid. Received: " + tag);
            case  41:
                if ("layout/activity_task_0".equals(tag)) {
                    return new TaskSignInBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
            case  42:
                if ("layout/activity_user_about_0".equals(tag)) {
                    return new ActivityUserAboutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_about is invalid. Received: " + tag);
            case  43:
                if ("layout/activity_user_detail_0".equals(tag)) {
                    return new ActivityUserDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
            case  44:
                if ("layout/activity_user_info_0".equals(tag)) {
                    return new ActivityUserInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
            case  45:
                if ("layout/activity_video_add_0".equals(tag)) {
                    return new ActivityVideoAddBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_add is invalid. Received: " + tag);
            case  46:
                if ("layout/activity_video_list_0".equals(tag)) {
                    return new ActivityVideoListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
            // activity_video_product pairs with VideoProductBinding, while item_video_product in
            // case 108 pairs with ProductItemBindingImpl. The two layouts have different ids and
            // different tags, so they never reach each other's case.
            case  47:
                if ("layout/activity_video_product_0".equals(tag)) {
                    return new VideoProductBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_video_product is invalid. Received: " + tag);
            case  48:
                if ("layout/activity_wallet_0".equals(tag)) {
                    return new ActivityWalletBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
            case  49:
                if ("layout/activity_wallet_commission_0".equals(tag)) {
                    return new ActivityWalletCommissionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_commission is invalid. Received: " + tag);
            // Case 50 is the highest case getDataBinder can send here, because it only sends ids
            // for which (id - 1) / 50 is 0.
            case  50:
                if ("layout/activity_web_detail_0".equals(tag)) {
                    return new ActivityWebDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_detail is invalid. Received: " + tag);
        }
        // Returned for an id outside 1 to 50. The throws above cover every id in that range whose
        // tag does not match, so a null from here never means a bad tag.
        return null;
    }

    /**
     * Keeps the same contract as createActivityBinding, for ids 51 to 100: an exact tag match
     * builds the object, any other tag throws IllegalArgumentException, and an id with no case
     * yields null. This block mixes activity, dialog, fragment and item layouts because membership
     * depends on the number alone.
     */
    private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // Case 51 is reached from getDataBinder because (51 - 1) / 50 = 1.
            case  51:
                if ("layout/activity_withdraw_0".equals(tag)) {
                    return new ActivityWithdrawBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
            case  52:
                // activity_withdraw_ali_pay is served by WithdrawBinding, a different class from
                // ActivityWithdrawBinding in case 51. Each of the two layouts has its own tag and
                // its own constructor.
                if ("layout/activity_withdraw_ali_pay_0".equals(tag)) {
                    return new WithdrawBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw_ali_pay is invalid. Received: " + tag);
            case  53:
                if ("layout/activity_withdraw_record_0".equals(tag)) {
                    return new WithdrawRecordActivityBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
            // Dialog layouts 54 to 62 follow the same tag rule as activity layouts, and their tag
            // strings also start with layout/.
            case  54:
                if ("layout/dialog_choose_spec_0".equals(tag)) {
                    return new DialogChooseSpecBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_choose_spec is invalid. Received: " + tag);
            case  55:
                if ("layout/dialog_comment_0".equals(tag)) {
                    return new DialogCommentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
            case  56:
                if ("layout/dialog_deliver_0".equals(tag)) {
                    return new DialogDeliverBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_deliver is invalid. Received: " + tag);
            case  57:
                if ("layout/dialog_intimate_0".equals(tag)) {
                    return new DialogIntimateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_intimate is invalid. Received: " + tag);
            case  58:
                if ("layout/dialog_join_choose_spec_0".equals(tag)) {
                    return new DialogJoinChooseSpecBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_join_choose_spec is invalid. Received: " + tag);
            case  59:
                if ("layout/dialog_pay_0".equals(tag)) {
                    return new PayDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
            case  60:
                if ("layout/dialog_share_0".equals(tag)) {
                    return new ShareMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
            case  61:
                if ("layout/dialog_sign_success_0".equals(tag)) {
                    return new DialogSignSuccessBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sign_success is invalid. Received: " + tag);
            case  62:
                if ("layout/dialog_update_name_0".equals(tag)) {
                    return new DialogUpdateNameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_update_name is invalid. Received: " + tag);
            // fragment_current_location is built by ActivityCurrentLocationBindingImpl. The
            // Activity in the class name says nothing about which kind of layout this case serves.
            case  63:
                if ("layout/fragment_current_location_0".equals(tag)) {
                    return new ActivityCurrentLocationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_current_location is invalid. Received: " + tag);
            case  64:
                if ("layout/fragment_follow_0".equals(tag)) {
                    return new FollowBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
            case  65:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case  66:
                if ("layout/fragment_join_group_0".equals(tag)) {
                    return new FragmentJoinGroupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_join_group is invalid. Received: " + tag);
            case  67:
                if ("layout/fragment_recommend_0".equals(tag)) {
                    return new FragmentRecommendBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
            case  68:
                if ("layout/fragment_shop_0".equals(tag)) {
                    return new FragmentShopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
            case  69:
                if ("layout/fragment_task_0".equals(tag)) {
                    return new TaskFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
            case  70:
                if ("layout/fragment_user_0".equals(tag)) {
                    return new UserFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
            // Case 71 is the first item layout; it stays in this method because (71 - 1) / 50 = 1.
            case  71:
                if ("layout/item_address_0".equals(tag)) {
                    return new ItemAddressBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
            case  72:
                if ("layout/item_appraise_0".equals(tag)) {
                    return new ItemAppraiseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_appraise is invalid. Received: " + tag);
            case  73:
                if ("layout/item_appraise_all_0".equals(tag)) {
                    return new AppraiseItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_appraise_all is invalid. Received: " + tag);
            case  74:
                if ("layout/item_appraise_image_0".equals(tag)) {
                    return new ItemAppraiseImageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_appraise_image is invalid. Received: " + tag);
            case  75:
                if ("layout/item_banner_0".equals(tag)) {
                    return new ItemBannerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
            case  76:
                if ("layout/item_category_child_0".equals(tag)) {
                    return new ItemCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_category_child is invalid. Received: " + tag);
            case  77:
                if ("layout/item_category_parent_0".equals(tag)) {
                    return new ItemCategoryParentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_category_parent is invalid. Received: " + tag);
            case  78:
                if ("layout/item_choose_image_0".equals(tag)) {
                    return new ChooseImageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_choose_image is invalid. Received: " + tag);
            case  79:
                if ("layout/item_collect_product_0".equals(tag)) {
                    return new ItemCollectProductBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collect_product is invalid. Received: " + tag);
            case  80:
                if ("layout/item_collect_shop_0".equals(tag)) {
                    return new ItemCollectShopBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_collect_shop is invalid. Received: " + tag);
            case  81:
                if ("layout/item_comment_0".equals(tag)) {
                    return new ItemCommentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
            case  82:
                if ("layout/item_commission_list_0".equals(tag)) {
                    return new ItemCommissionListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_commission_list is invalid. Received: " + tag);
            case  83:
                if ("layout/item_fans_0".equals(tag)) {
                    return new ItemFansBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_fans is invalid. Received: " + tag);
            case  84:
                if ("layout/item_follow_0".equals(tag)) {
                    return new FollowItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
            // item_invite pairs with UserItemBinding. Nothing in the class name points to the
            // layout, so look up a layout's constructor in this switch, not by class name.
            case  85:
                if ("layout/item_invite_0".equals(tag)) {
                    return new UserItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_invite is invalid. Received: " + tag);
            case  86:
                if ("layout/item_join_group_0".equals(tag)) {
                    return new ItemJoinGroupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_join_group is invalid. Received: " + tag);
            case  87:
                if ("layout/item_join_invite_0".equals(tag)) {
                    return new ItemJoinInviteBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_join_invite is invalid. Received: " + tag);
            case  88:
                if ("layout/item_join_order_record_0".equals(tag)) {
                    return new ItemJoinOrderRecordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_join_order_record is invalid. Received: " + tag);
            case  89:
                if ("layout/item_join_order_record_history_0".equals(tag)) {
                    return new ItemJoinOrderRecordHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_join_order_record_history is invalid. Received: " + tag);
            case  90:
                if ("layout/item_join_product_banner_0".equals(tag)) {
                    return new ItemJoinProductBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_join_product_banner is invalid. Received: " + tag);
            case  91:
                if ("layout/item_message_0".equals(tag)) {
                    return new MessageItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
            case  92:
                if ("layout/item_message_type_0".equals(tag)) {
                    return new ItemMessageTypeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_message_type is invalid. Received: " + tag);
            case  93:
                if ("layout/item_order_appraise_0".equals(tag)) {
                    return new ItemOrderAppraiseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_appraise is invalid. Received: " + tag);
            case  94:
                if ("layout/item_order_deliver_0".equals(tag)) {
                    return new ItemOrderDeliverBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_deliver is invalid. Received: " + tag);
            case  95:
                if ("layout/item_order_finish_0".equals(tag)) {
                    return new OrderFinishItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_finish is invalid. Received: " + tag);
            case  96:
                if ("layout/item_order_pay_0".equals(tag)) {
                    return new ItemOrderPayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_pay is invalid. Received: " + tag);
            case  97:
                if ("layout/item_order_spec_0".equals(tag)) {
                    return new OrderDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_spec is invalid. Received: " + tag);
            case  98:
                if ("layout/item_order_wait_0".equals(tag)) {
                    return new OrderWaitItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order_wait is invalid. Received: " + tag);
            case  99:
                if ("layout/item_product_banner_0".equals(tag)) {
                    return new ItemProductBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_banner is invalid. Received: " + tag);
            // Case 100 is the top of this block: (100 - 1) / 50 = 1, whereas 101 computes 2 and
            // goes to createItemBinding.
            case  100:
                if ("layout/item_product_info_0".equals(tag)) {
                    return new ItemProductInfoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_product_info is invalid. Received: " + tag);
        }
        // Null for ids outside 51 to 100, as in the first factory method.
        return null;
    }

    /**
     * Serves ids 101 to 110, the range for which (id - 1) / 50 is 2, and follows the same
     * check-tag-then-construct pattern. New layouts numbered 111 to 150 would also compute group
     * 2, so their cases would have to go here.
     */
    private final ViewDataBinding createItemBinding(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
            // (101 - 1) / 50 = 100 / 50 = 2, so item_score is the first layout handled here.
            case  101:
                if ("layout/item_score_0".equals(tag)) {
                    return new ItemScoreBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_score is invalid. Received: " + tag);
            case  102:
                if ("layout/item_search_user_0".equals(tag)) {
                    return new ItemSearchUserBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
            case  103:
                if ("layout/item_shop_0".equals(tag)) {
                    return new ItemShopBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
            case  104:
                if ("layout/item_task_0".equals(tag)) {
                    return new TaskItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
            case  105:
                if ("layout/item_user_serct_0".equals(tag)) {
                    return new ItemUserSerctBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_serct is invalid. Received: " + tag);
            case  106:
                if ("layout/item_user_video_0".equals(tag)) {
                    return new ItemUserVideoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_user_video is invalid. Received: " + tag);
            case  107:
                if ("layout/item_video_0".equals(tag)) {
                    return new ItemVideoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
            // item_video_product pairs with ProductItemBindingImpl, a different class from
            // ItemProductInfoBinding2 used for item_product_info in case 100.
            case  108:
                if ("layout/item_video_product_0".equals(tag)) {
                    return new ProductItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_video_product is invalid. Received: " + tag);
            case  109:
                if ("layout/item_withdraw_record_0".equals(tag)) {
                    return new WithdrawRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
            // Case 110 is the last id in layoutIndexes. view_controller has no item_ prefix and
            // lands here only because of its number.
            case  110:
                if ("layout/view_controller_0".equals(tag)) {
                    return new VideoItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for view_controller is invalid. Received: " + tag);
        }
        // Null for ids outside 101 to 110.
        return null;
    }

    /**
     * Single-view entry point. It maps the resource id to an internal id, requires a non-null tag,
     * then picks a factory method by (id - 1) / 50 and returns that method's result. The two
     * failures differ: a missing tag raises a plain RuntimeException here, while a tag that is
     * present but wrong raises IllegalArgumentException inside the factory method. An unknown
     * resource id yields null without the tag being read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a key that was never put, so a layout outside the table
        // comes back as 0.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        // The > 0 test turns that 0 into the null result below. Stored ids start at 1, so no
        // listed layout is ever mistaken for a miss.
        if(localizedLayoutId > 0) {
            // The tag is read only after the id check passes, so views of unlisted layouts are
            // never inspected.
            final Object tag = view.getTag();
            // Rejecting null here means every factory method receives a non-null tag; their own
            // tag checks call equals on a literal and would simply compare false for null anyway.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are split into groups of 50, one factory method per group
            switch((localizedLayoutId - 1) / 50) {
                // Ids 1 to 50. For example, activity_main's 25 gives (25 - 1) / 50 = 0.
                case 0:
                    return createActivityBinding(component, view, localizedLayoutId, tag);
                // Ids 51 to 100. For example, fragment_current_location's 63 gives 62 / 50 = 1.
                case 1:
                    return createLayoutBinding(component, view, localizedLayoutId, tag);
                // Ids 101 to 110. For example, 110 gives 109 / 50 = 2; a group above 2 has no case
                // and falls through to the null return.
                case 2:
                    return createItemBinding(component, view, localizedLayoutId, tag);
            }
        }
        // Null here means the resource id is not in layoutIndexes, or its group number has no case
        // in the switch.
        return null;
    }

    /**
     * Multi-view entry point. It returns null when the array is null or empty, looks up the
     * internal id, and for a listed layout requires the first view to carry a tag, throwing
     * RuntimeException if it does not. No factory method is called on this path, so it returns
     * null whenever it does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // These checks come first so that views[0] below cannot throw
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same 0-means-unknown convention as the single-view form.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is examined; tags on later views in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for an unlisted layout, and for a listed layout whose first view has a tag.
        return null;
    }

    /**
     * Reverse lookup from a tag string such as layout/item_shop_0 to its R.layout id, through
     * InnerLayoutIdLookup. Returns 0 for a null tag and for any string that is not one of the 110
     * keys. The match is exact, so any difference in case, spelling or suffix misses.
     */
    @Override
    public int getLayoutId(String tag) {
        // Checked before the table is touched, so a null tag returns without loading
        // InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, which
        // fills all 110 entries once; later calls reuse the same map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0
        // before the int is returned.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns an integer id into its name through InnerBrLookup. Keys run from 0 to 71; any other id
     * gives null, because SparseArray.get returns null for absent keys, so callers must allow for
     * a null result.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // As with the layout lookup, the first call here loads InnerBrLookup and fills its table.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the mappers this one depends on: here exactly one, the base-adapters mapper from the
     * androidx data-binding library. A new list and a new mapper instance are created on each
     * call, so a caller that changes the returned list does not affect later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The fully qualified name is needed because that class has the same simple name,
        // DataBinderMapperImpl, as this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the integer-to-name table. As a separate static nested class, it is initialised only
     * when convertBrIdToString first reads it, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * 72 is the initial capacity and equals the number of entries, keys 0 through 71.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(72);

        static {
            // Key 0 holds _all, and from key 1 on the names run in alphabetical order. Keys must
            // stay unique, since a second put on the same key replaces the earlier name.
            sKeys.put(0, "_all");
            sKeys.put(1, "address");
            sKeys.put(2, "addressAdd");
            sKeys.put(3, "applyShop");
            sKeys.put(4, "appraise");
            sKeys.put(5, "appraiseList");
            sKeys.put(6, "banner");
            sKeys.put(7, "category");
            sKeys.put(8, "categoryChild");
            sKeys.put(9, "collectProduct");
            sKeys.put(10, "collectShop");
            sKeys.put(11, "comment");
            sKeys.put(12, "commissionList");
            sKeys.put(13, "currentLocation");
            sKeys.put(14, "fans");
            sKeys.put(15, "follow");
            sKeys.put(16, "followModel");
            sKeys.put(17, "forgot");
            sKeys.put(18, "imageUrl");
            sKeys.put(19, "info");
            sKeys.put(20, "invite");
            sKeys.put(21, "itemClick");
            sKeys.put(22, "joinGroup");
            sKeys.put(23, "joinGroupInfo");
            sKeys.put(24, "joinGroupSpce");
            sKeys.put(25, "joinInvite");
            sKeys.put(26, "joinOrder");
            sKeys.put(27, "joinOrderConfirm");
            sKeys.put(28, "joinOrderDetail");
            sKeys.put(29, "joinOrderRecord");
            sKeys.put(30, "joinRecordHistory");
            sKeys.put(31, "login");
            sKeys.put(32, "main");
            sKeys.put(33, "message");
            sKeys.put(34, "messageModel");
            sKeys.put(35, "messageType");
            sKeys.put(36, "onItemClick");
            sKeys.put(37, "order");
            sKeys.put(38, "orderConfirm");
            sKeys.put(39, "orderInfo");
            sKeys.put(40, "orderSpec");
            sKeys.put(41, "path");
            sKeys.put(42, "pay");
            sKeys.put(43, "pickOrder");
            sKeys.put(44, "position");
            sKeys.put(45, "product");
            sKeys.put(46, "productInfo");
            sKeys.put(47, "productList");
            sKeys.put(48, "productSpec");
            sKeys.put(49, "realName");
            sKeys.put(50, "recommend");
            sKeys.put(51, "register");
            sKeys.put(52, "score");
            sKeys.put(53, "scoreModel");
            sKeys.put(54, "searchUser");
            sKeys.put(55, "shop");
            sKeys.put(56, "sourceDetailViewModel");
            sKeys.put(57, "startup");
            sKeys.put(58, "task");
            sKeys.put(59, "taskModel");
            sKeys.put(60, "type");
            sKeys.put(61, "updateName");
            sKeys.put(62, "user");
            sKeys.put(63, "userInfo");
            sKeys.put(64, "video");
            sKeys.put(65, "videoAdd");
            sKeys.put(66, "videoList");
            sKeys.put(67, "videoProduct");
            sKeys.put(68, "wallet");
            sKeys.put(69, "walletCommission");
            sKeys.put(70, "withdraw");
            // Key 71 is the highest, so convertBrIdToString(72) returns null.
            sKeys.put(71, "withdrawRecord");
        }
    }

    /**
     * Holds the tag-to-resource-id table read by getLayoutId, loaded on first use like
     * InnerBrLookup.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The keys are the exact tag strings the factory methods compare against, each of the form
         * layout/<name>_0. The 110 is an initial capacity equal to the entry count, not a limit.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

        static {
            // Values are resource ids, not the internal numbers of layoutIndexes. getLayoutId's
            // result is therefore the kind of id getDataBinder expects as its layoutId argument,
            // and for a listed layout it finds an entry in layoutIndexes.
            sKeys.put("layout/activity_address_0", R.layout.activity_address);
            sKeys.put("layout/activity_address_add_0", R.layout.activity_address_add);
            sKeys.put("layout/activity_applu_shop_name_0", R.layout.activity_applu_shop_name);
            sKeys.put("layout/activity_apply_shop_0", R.layout.activity_apply_shop);
            sKeys.put("layout/activity_apply_shop_face_0", R.layout.activity_apply_shop_face);
            sKeys.put("layout/activity_appraise_0", R.layout.activity_appraise);
            sKeys.put("layout/activity_appraise_list_0", R.layout.activity_appraise_list);
            sKeys.put("layout/activity_category_0", R.layout.activity_category);
            sKeys.put("layout/activity_collect_product_0", R.layout.activity_collect_product);
            sKeys.put("layout/activity_collect_shop_0", R.layout.activity_collect_shop);
            sKeys.put("layout/activity_commission_list_0", R.layout.activity_commission_list);
            sKeys.put("layout/activity_fans_0", R.layout.activity_fans);
            sKeys.put("layout/activity_follow_0", R.layout.activity_follow);
            sKeys.put("layout/activity_forgot_0", R.layout.activity_forgot);
            sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
            sKeys.put("layout/activity_join_group_0", R.layout.activity_join_group);
            sKeys.put("layout/activity_join_group_info_0", R.layout.activity_join_group_info);
            sKeys.put("layout/activity_join_invite_0", R.layout.activity_join_invite);
            sKeys.put("layout/activity_join_order_confirm_0", R.layout.activity_join_order_confirm);
            sKeys.put("layout/activity_join_order_detail_0", R.layout.activity_join_order_detail);
            sKeys.put("layout/activity_join_order_pick_0", R.layout.activity_join_order_pick);
            sKeys.put("layout/activity_join_order_record_0", R.layout.activity_join_order_record);
            sKeys.put("layout/activity_join_record_history_0", R.layout.activity_join_record_history);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_message_0", R.layout.activity_message);
            sKeys.put("layout/activity_message_type_0", R.layout.activity_message_type);
            sKeys.put("layout/activity_order_0", R.layout.activity_order);
            sKeys.put("layout/activity_order_after_0", R.layout.activity_order_after);
            sKeys.put("layout/activity_order_confirm_0", R.layout.activity_order_confirm);
            sKeys.put("layout/activity_order_info_0", R.layout.activity_order_info);
            sKeys.put("layout/activity_product_info_0", R.layout.activity_product_info);
            sKeys.put("layout/activity_product_list_0", R.layout.activity_product_list);
            sKeys.put("layout/activity_real_name_0", R.layout.activity_real_name);
            sKeys.put("layout/activity_register_0", R.layout.activity_register);
            sKeys.put("layout/activity_register_password_0", R.layout.activity_register_password);
            sKeys.put("layout/activity_score_0", R.layout.activity_score);
            // The key keeps the spelling activity_serach to match case 38's tag check. Spelling it
            // differently here alone would make getLayoutId miss the tag the view carries.
            sKeys.put("layout/activity_serach_0", R.layout.activity_serach);
            sKeys.put("layout/activity_source_detail_0", R.layout.activity_source_detail);
            sKeys.put("layout/activity_startup_0", R.layout.activity_startup);
            sKeys.put("layout/activity_task_0", R.layout.activity_task);
            sKeys.put("layout/activity_user_about_0", R.layout.activity_user_about);
            sKeys.put("layout/activity_user_detail_0", R.layout.activity_user_detail);
            sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
            sKeys.put("layout/activity_video_add_0", R.layout.activity_video_add);
            sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
            sKeys.put("layout/activity_video_product_0", R.layout.activity_video_product);
            sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
            sKeys.put("layout/activity_wallet_commission_0", R.layout.activity_wallet_commission);
            sKeys.put("layout/activity_web_detail_0", R.layout.activity_web_detail);
            sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
            sKeys.put("layout/activity_withdraw_ali_pay_0", R.layout.activity_withdraw_ali_pay);
            sKeys.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
            sKeys.put("layout/dialog_choose_spec_0", R.layout.dialog_choose_spec);
            sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
            sKeys.put("layout/dialog_deliver_0", R.layout.dialog_deliver);
            sKeys.put("layout/dialog_intimate_0", R.layout.dialog_intimate);
            sKeys.put("layout/dialog_join_choose_spec_0", R.layout.dialog_join_choose_spec);
            sKeys.put("layout/dialog_pay_0", R.layout.dialog_pay);
            sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
            sKeys.put("layout/dialog_sign_success_0", R.layout.dialog_sign_success);
            sKeys.put("layout/dialog_update_name_0", R.layout.dialog_update_name);
            sKeys.put("layout/fragment_current_location_0", R.layout.fragment_current_location);
            sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_join_group_0", R.layout.fragment_join_group);
            sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
            sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
            sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
            sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
            sKeys.put("layout/item_address_0", R.layout.item_address);
            sKeys.put("layout/item_appraise_0", R.layout.item_appraise);
            sKeys.put("layout/item_appraise_all_0", R.layout.item_appraise_all);
            sKeys.put("layout/item_appraise_image_0", R.layout.item_appraise_image);
            sKeys.put("layout/item_banner_0", R.layout.item_banner);
            sKeys.put("layout/item_category_child_0", R.layout.item_category_child);
            sKeys.put("layout/item_category_parent_0", R.layout.item_category_parent);
            sKeys.put("layout/item_choose_image_0", R.layout.item_choose_image);
            sKeys.put("layout/item_collect_product_0", R.layout.item_collect_product);
            sKeys.put("layout/item_collect_shop_0", R.layout.item_collect_shop);
            sKeys.put("layout/item_comment_0", R.layout.item_comment);
            sKeys.put("layout/item_commission_list_0", R.layout.item_commission_list);
            sKeys.put("layout/item_fans_0", R.layout.item_fans);
            sKeys.put("layout/item_follow_0", R.layout.item_follow);
            sKeys.put("layout/item_invite_0", R.layout.item_invite);
            sKeys.put("layout/item_join_group_0", R.layout.item_join_group);
            sKeys.put("layout/item_join_invite_0", R.layout.item_join_invite);
            sKeys.put("layout/item_join_order_record_0", R.layout.item_join_order_record);
            sKeys.put("layout/item_join_order_record_history_0", R.layout.item_join_order_record_history);
            sKeys.put("layout/item_join_product_banner_0", R.layout.item_join_product_banner);
            sKeys.put("layout/item_message_0", R.layout.item_message);
            sKeys.put("layout/item_message_type_0", R.layout.item_message_type);
            sKeys.put("layout/item_order_appraise_0", R.layout.item_order_appraise);
            sKeys.put("layout/item_order_deliver_0", R.layout.item_order_deliver);
            sKeys.put("layout/item_order_finish_0", R.layout.item_order_finish);
            sKeys.put("layout/item_order_pay_0", R.layout.item_order_pay);
            sKeys.put("layout/item_order_spec_0", R.layout.item_order_spec);
            sKeys.put("layout/item_order_wait_0", R.layout.item_order_wait);
            sKeys.put("layout/item_product_banner_0", R.layout.item_product_banner);
            sKeys.put("layout/item_product_info_0", R.layout.item_product_info);
            sKeys.put("layout/item_score_0", R.layout.item_score);
            sKeys.put("layout/item_search_user_0", R.layout.item_search_user);
            sKeys.put("layout/item_shop_0", R.layout.item_shop);
            sKeys.put("layout/item_task_0", R.layout.item_task);
            sKeys.put("layout/item_user_serct_0", R.layout.item_user_serct);
            sKeys.put("layout/item_user_video_0", R.layout.item_user_video);
            sKeys.put("layout/item_video_0", R.layout.item_video);
            sKeys.put("layout/item_video_product_0", R.layout.item_video_product);
            sKeys.put("layout/item_withdraw_record_0", R.layout.item_withdraw_record);
            // Last of the 110 entries. Adding a layout takes a line here, a new id in
            // layoutIndexes and a case in the factory method that the new id's group selects.
            sKeys.put("layout/view_controller_0", R.layout.view_controller);
        }
    }
}
