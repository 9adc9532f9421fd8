/*
 * Binds a seven-day sign-in strip and a clickable title to a TaskViewModel. Setting the view
 * model, a change in its signResult LiveData, or invalidateAll each sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under a lock, then redraws
 * every view. From the SignModel it reads the continuous-day count, which picks each day's
 * background and text colors, and the first two Deploy entries, which supply the points texts. The
 * title's click listener is one reused FragmentClickHandler that forwards clicks to the view
 * model, and the constructor finds all views once through a bindings array indexed by layout tags
 * and the static id map.
 */
package com.obvatec.vedioshop.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.fragment.TaskViewModel;
import com.obvatec.vedioshop.model.Deploy;
import com.obvatec.vedioshop.model.SignModel;

import java.util.List;

public class TaskSignInBinding extends RecyclerRefreshBinding  {

  /**
   * No included layouts exist, so mapBindings receives null for the include table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views that no expression writes to onto fixed slots 23 to 33 of the bindings
   * array. Slots 0 to 22 hold the tagged views that executeBindings updates. The constructor casts
   * each slot to a fixed type, so changing an index here means changing the matching cast there.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_bar, 23);
    sViewsWithIds.put(R.id.actionbar_back, 24);
    sViewsWithIds.put(R.id.actionbar_title, 25);
    sViewsWithIds.put(R.id.task_title, 26);
    sViewsWithIds.put(R.id.task_refresh_layout, 27);
    sViewsWithIds.put(R.id.task_day_task_ll, 28);
    sViewsWithIds.put(R.id.task_day_tv, 29);
    sViewsWithIds.put(R.id.task_day_rl, 30);
    sViewsWithIds.put(R.id.task_sign_in_1234, 31);
    sViewsWithIds.put(R.id.task_day_task_title_ll, 32);
    sViewsWithIds.put(R.id.task_recycler_view, 33);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Each day has a layout whose background, and a label and points text whose colors, follow the
   * sign-in state. These fields are filled once from the bindings array and never reassigned.
   */
  @NonNull
  private final TextView day3Points;
  @NonNull
  private final LinearLayout day4Layout;
  @NonNull
  private final TextView day4Label;
  @NonNull
  private final TextView day4Points;
  @NonNull
  private final LinearLayout day5Layout;
  @NonNull
  private final TextView day5Label;
  @NonNull
  private final TextView day5Points;
  @NonNull
  private final LinearLayout day6Layout;
  @NonNull
  private final TextView day6Label;
  @NonNull
  private final TextView day6Points;
  @NonNull
  private final LinearLayout day1Layout;
  @NonNull
  private final LinearLayout day7Layout;
  @NonNull
  private final TextView day7Label;
  @NonNull
  private final TextView day7Points;
  @NonNull
  private final TextView day1Label;
  @NonNull
  private final TextView day1Points;
  @NonNull
  private final LinearLayout day2Layout;
  @NonNull
  private final TextView day2Label;
  @NonNull
  private final TextView day2Points;
  @NonNull
  private final LinearLayout day3Layout;
  @NonNull
  private final TextView day3Label;
  // variables
  private FragmentClickHandler mClickHandler;

  /**
   * mapBindings walks the root's view tree and fills an array of 34 slots (indices 0 to 33), using
   * layout tags for slots 0 to 22 and sViewsWithIds for the rest. It then hands the array to the
   * private constructor.
   */
  public TaskSignInBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private TaskSignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable local fields. It matches the single LiveData that
    // executeBindings registers under local id 0. Slot 1 becomes the inherited titleText, which
    // receives the click listener.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.RelativeLayout) bindings[30]
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.TextView) bindings[29]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.TextView) bindings[26]
        );
    // Each tagged view has its tag cleared once found, because mapBindings located it through that
    // tag and the tag is no longer needed.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.day3Points = (android.widget.TextView) bindings[10];
    this.day3Points.setTag(null);
    this.day4Layout = (android.widget.LinearLayout) bindings[11];
    this.day4Layout.setTag(null);
    this.day4Label = (android.widget.TextView) bindings[12];
    this.day4Label.setTag(null);
    this.day4Points = (android.widget.TextView) bindings[13];
    this.day4Points.setTag(null);
    this.day5Layout = (android.widget.LinearLayout) bindings[14];
    this.day5Layout.setTag(null);
    this.day5Label = (android.widget.TextView) bindings[15];
    this.day5Label.setTag(null);
    this.day5Points = (android.widget.TextView) bindings[16];
    this.day5Points.setTag(null);
    this.day6Layout = (android.widget.LinearLayout) bindings[17];
    this.day6Layout.setTag(null);
    this.day6Label = (android.widget.TextView) bindings[18];
    this.day6Label.setTag(null);
    this.day6Points = (android.widget.TextView) bindings[19];
    this.day6Points.setTag(null);
    this.day1Layout = (android.widget.LinearLayout) bindings[2];
    this.day1Layout.setTag(null);
    this.day7Layout = (android.widget.LinearLayout) bindings[20];
    this.day7Layout.setTag(null);
    this.day7Label = (android.widget.TextView) bindings[21];
    this.day7Label.setTag(null);
    this.day7Points = (android.widget.TextView) bindings[22];
    this.day7Points.setTag(null);
    this.day1Label = (android.widget.TextView) bindings[3];
    this.day1Label.setTag(null);
    this.day1Points = (android.widget.TextView) bindings[4];
    this.day1Points.setTag(null);
    this.day2Layout = (android.widget.LinearLayout) bindings[5];
    this.day2Layout.setTag(null);
    this.day2Label = (android.widget.TextView) bindings[6];
    this.day2Label.setTag(null);
    this.day2Points = (android.widget.TextView) bindings[7];
    this.day2Points.setTag(null);
    this.day3Layout = (android.widget.LinearLayout) bindings[8];
    this.day3Layout.setTag(null);
    this.day3Label = (android.widget.TextView) bindings[9];
    this.day3Label.setTag(null);
    this.titleText.setTag(null);
    // Stores this binding on the root view so the root can be mapped back to its binding.
    setRootTag(root);
    // Schedules the first full bind. Until it runs, the views keep whatever the layout itself
    // declares.
    invalidateAll();
  }

  /**
   * Replaces all pending bits with 0x4 alone. That bit lies inside both the 0x7 mask (day views)
   * and the 0x6 mask (click listener), so the next executeBindings recomputes everything.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock matches the writers of mDirtyFlags. Any nonzero bit means a rebind is still owed.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any other variable id leaves the binding untouched and returns false, telling the caller the
    // variable does not belong to this layout.
    boolean variableSet = true;
    // 59 is the id of the "viewModel" binding variable
    if (59 == variableId) {
      setViewModel((TaskViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TaskViewModel ViewModel) {
    // The viewModel field is inherited and is read once per pass in executeBindings.
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks a new view model. It triggers both the day views and the listener, so
      // executeBindings re-reads signResult and rebinds the click handler. No check against the
      // old value is made, so passing the same instance still costs a full pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field id 0 is the slot executeBindings passes to updateLiveDataRegistration. Any other
    // id reports no change.
    switch (localFieldId) {
      case 0 :
        return onSignDataChanged((MutableLiveData<SignModel>) object, fieldId);
    }
    return false;
  }
  private boolean onSignDataChanged(MutableLiveData<SignModel> SignData, int fieldId) {
    // Field id 0 means the LiveData's value changed as a whole. Only then is bit 0x1 set and true
    // returned so the framework schedules a rebind. Bit 0x1 sits only in the 0x7 mask, so a new
    // SignModel redraws the days but leaves the listener alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Applies all pending changes in one pass. It computes every value first, then writes to views
   * only in the blocks guarded by the masks, so nothing is touched when no relevant bit is set.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
    // this pass runs sets fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // One local read of the view model keeps the whole pass consistent even if setViewModel runs
    // meanwhile.
    TaskViewModel viewModel = this.viewModel;
    Drawable day1LayoutBackground = null;
    Drawable day2LayoutBackground = null;
    Drawable day3LayoutBackground = null;
    Drawable day4LayoutBackground = null;
    Drawable day5LayoutBackground = null;
    Drawable day6LayoutBackground = null;
    Drawable day7LayoutBackground = null;
    int day1LabelColor = 0;
    int day1PointsColor = 0;
    int day2LabelColor = 0;
    int day2PointsColor = 0;
    int day3LabelColor = 0;
    int day3PointsColor = 0;
    int day4LabelColor = 0;
    int day4PointsColor = 0;
    int day5LabelColor = 0;
    int day5PointsColor = 0;
    int day6LabelColor = 0;
    int day6PointsColor = 0;
    int day7LabelColor = 0;
    int day7PointsColor = 0;
    String dailyPointsText = null;
    String day7PointsText = null;
    FragmentClickHandler clickHandler = null;

    if ((dirtyFlags & 0x7L) != 0) {
        LiveData signResult = null;
        if (viewModel != null) {
            signResult = viewModel.signResult;
        }
        // Registers an observer for slot 0 on the current signResult and drops any earlier one.
        // Replacing the view model therefore moves observation to the new LiveData, and a null
        // view model leaves nothing observed.
        updateLiveDataRegistration(0, signResult);

        SignModel signModel = null;
        if (signResult != null) {
            // getValue can be null before anything is posted, in which case signModel stays null,
            // the count falls to 0 and no deploys are read.
            signModel = (SignModel) signResult.getValue();
        }

        Integer signIsContinuous = null;
        List<Deploy> deployList = null;
        if (signModel != null) {
            signIsContinuous = signModel.getSignIsContinuous();
            deployList = signModel.getDeployList();
        }

        // safeUnbox turns a null count into 0, so every day shows as not signed.
        int continuousDays = ViewDataBinding.safeUnbox(signIsContinuous);

        Deploy firstDeploy = null;
        Deploy secondDeploy = null;
        if (deployList != null) {
            // Each entry is read only when the list is long enough to hold it; a missing entry
            // leaves its deploy null.
            if (deployList.size() > 0) {
                firstDeploy = deployList.get(0);
            }
            if (deployList.size() > 1) {
                secondDeploy = deployList.get(1);
            }
        }

        // a day is highlighted once the continuous sign-in count reaches it
        boolean day7Signed = continuousDays >= 7;
        // For example, a count of 3 makes days 1 to 3 true and days 4 to 7 false. A count of 9
        // makes all seven true, and 0 or a negative count makes all false.
        boolean day4Signed = continuousDays >= 4;
        boolean day5Signed = continuousDays >= 5;
        boolean day2Signed = continuousDays >= 2;
        boolean day3Signed = continuousDays >= 3;
        boolean day1Signed = continuousDays >= 1;
        boolean day6Signed = continuousDays >= 6;

        // These blocks only set extra branch bits in the local dirtyFlags copy. mDirtyFlags was
        // already cleared, so none of them carry over to a later pass.
        if((dirtyFlags & 0x7L) != 0) {
            if(day7Signed) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x40000000000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x20000000000L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(day4Signed) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x10000000000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x8000000000L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(day5Signed) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x800000L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(day2Signed) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(day3Signed) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x100000000000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x80000000000L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(day1Signed) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x4000000000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x2000000000L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(day6Signed) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x400000000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x200000000L;
            }
        }

        // A missing deploy gives a null score here rather than an exception.
        Integer firstDeployScore = firstDeploy != null ? firstDeploy.getDeployScore() : null;
        Integer secondDeployScore = secondDeploy != null ? secondDeploy.getDeployScore() : null;

        if(day7Signed) {
            // Each of the seven days gets the same pair of drawables, the select variant when
            // signed and the plain one otherwise. They are loaded through AppCompatResources using
            // the view's own context.
            day7LayoutBackground = AppCompatResources.getDrawable(day7Layout.getContext(), R.drawable.bg_radius_sign_in_select);
        }
        else {
            day7LayoutBackground = AppCompatResources.getDrawable(day7Layout.getContext(), R.drawable.bg_radius_sign_in);
        }
        if(day7Signed) {
            // Signed days get the white color for both label and points, and unsigned days get
            // lightTextColor. The color is resolved from the view's context.
            day7PointsColor = ViewDataBinding.getColorFromResource(day7Points, R.color.white);
        }
        else {
            day7PointsColor = ViewDataBinding.getColorFromResource(day7Points, R.color.lightTextColor);
        }
        if(day7Signed) {
            day7LabelColor = ViewDataBinding.getColorFromResource(day7Label, R.color.white);
        }
        else {
            day7LabelColor = ViewDataBinding.getColorFromResource(day7Label, R.color.lightTextColor);
        }
        if(day4Signed) {
            day4PointsColor = ViewDataBinding.getColorFromResource(day4Points, R.color.white);
        }
        else {
            day4PointsColor = ViewDataBinding.getColorFromResource(day4Points, R.color.lightTextColor);
        }
        if(day4Signed) {
            day4LabelColor = ViewDataBinding.getColorFromResource(day4Label, R.color.white);
        }
        else {
            day4LabelColor = ViewDataBinding.getColorFromResource(day4Label, R.color.lightTextColor);
        }
        if(day4Signed) {
            day4LayoutBackground = AppCompatResources.getDrawable(day4Layout.getContext(), R.drawable.bg_radius_sign_in_select);
        }
        else {
            day4LayoutBackground = AppCompatResources.getDrawable(day4Layout.getContext(), R.drawable.bg_radius_sign_in);
        }
        if(day5Signed) {
            day5LabelColor = ViewDataBinding.getColorFromResource(day5Label, R.color.white);
        }
        else {
            day5LabelColor = ViewDataBinding.getColorFromResource(day5Label, R.color.lightTextColor);
        }
        if(day5Signed) {
            day5PointsColor = ViewDataBinding.getColorFromResource(day5Points, R.color.white);
        }
        else {
            day5PointsColor = ViewDataBinding.getColorFromResource(day5Points, R.color.lightTextColor);
        }
        if(day5Signed) {
            day5LayoutBackground = AppCompatResources.getDrawable(day5Layout.getContext(), R.drawable.bg_radius_sign_in_select);
        }
        else {
            day5LayoutBackground = AppCompatResources.getDrawable(day5Layout.getContext(), R.drawable.bg_radius_sign_in);
        }
        if(day2Signed) {
            day2LayoutBackground = AppCompatResources.getDrawable(day2Layout.getContext(), R.drawable.bg_radius_sign_in_select);
        }
        else {
            day2LayoutBackground = AppCompatResources.getDrawable(day2Layout.getContext(), R.drawable.bg_radius_sign_in);
        }
        if(day2Signed) {
            day2PointsColor = ViewDataBinding.getColorFromResource(day2Points, R.color.white);
        }
        else {
            day2PointsColor = ViewDataBinding.getColorFromResource(day2Points, R.color.lightTextColor);
        }
        if(day2Signed) {
            day2LabelColor = ViewDataBinding.getColorFromResource(day2Label, R.color.white);
        }
        else {
            day2LabelColor = ViewDataBinding.getColorFromResource(day2Label, R.color.lightTextColor);
        }
        if(day3Signed) {
            day3PointsColor = ViewDataBinding.getColorFromResource(day3Points, R.color.white);
        }
        else {
            day3PointsColor = ViewDataBinding.getColorFromResource(day3Points, R.color.lightTextColor);
        }
        if(day3Signed) {
            day3LayoutBackground = AppCompatResources.getDrawable(day3Layout.getContext(), R.drawable.bg_radius_sign_in_select);
        }
        else {
            day3LayoutBackground = AppCompatResources.getDrawable(day3Layout.getContext(), R.drawable.bg_radius_sign_in);
        }
        if(day3Signed) {
            day3LabelColor = ViewDataBinding.getColorFromResource(day3Label, R.color.white);
        }
        else {
            day3LabelColor = ViewDataBinding.getColorFromResource(day3Label, R.color.lightTextColor);
        }
        if(day1Signed) {
            day1LabelColor = ViewDataBinding.getColorFromResource(day1Label, R.color.white);
        }
        else {
            day1LabelColor = ViewDataBinding.getColorFromResource(day1Label, R.color.lightTextColor);
        }
        if(day1Signed) {
            day1PointsColor = ViewDataBinding.getColorFromResource(day1Points, R.color.white);
        }
        else {
            day1PointsColor = ViewDataBinding.getColorFromResource(day1Points, R.color.lightTextColor);
        }
        if(day1Signed) {
            day1LayoutBackground = AppCompatResources.getDrawable(day1Layout.getContext(), R.drawable.bg_radius_sign_in_select);
        }
        else {
            day1LayoutBackground = AppCompatResources.getDrawable(day1Layout.getContext(), R.drawable.bg_radius_sign_in);
        }
        if(day6Signed) {
            day6PointsColor = ViewDataBinding.getColorFromResource(day6Points, R.color.white);
        }
        else {
            day6PointsColor = ViewDataBinding.getColorFromResource(day6Points, R.color.lightTextColor);
        }
        if(day6Signed) {
            day6LayoutBackground = AppCompatResources.getDrawable(day6Layout.getContext(), R.drawable.bg_radius_sign_in_select);
        }
        else {
            day6LayoutBackground = AppCompatResources.getDrawable(day6Layout.getContext(), R.drawable.bg_radius_sign_in);
        }
        if(day6Signed) {
            day6LabelColor = ViewDataBinding.getColorFromResource(day6Label, R.color.white);
        }
        else {
            day6LabelColor = ViewDataBinding.getColorFromResource(day6Label, R.color.lightTextColor);
        }

        // days 1 to 6 show the first deploy's score, day 7 the second one's
        dailyPointsText = (("+") + (firstDeployScore)) + ("积分");
        day7PointsText = (("+") + (secondDeployScore)) + ("积分");
    }
    // The 0x6 mask means only a new view model or a full invalidation rebinds the listener, not a
    // new SignModel. One FragmentClickHandler is created lazily and reused, with bindFragment
    // pointing it at the current view model.
    if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
        clickHandler = (((mClickHandler == null) ? (mClickHandler = new FragmentClickHandler()) : mClickHandler)).bindFragment(viewModel);
    }
    // Writes to views only after all values are known. With a null view model or null data, the
    // points texts become null and every day gets the unsigned drawables and colors.
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.day3Points, dailyPointsText);
        this.day3Points.setTextColor(day3PointsColor);
        ViewBindingAdapter.setBackground(this.day4Layout, day4LayoutBackground);
        this.day4Label.setTextColor(day4LabelColor);
        TextViewBindingAdapter.setText(this.day4Points, dailyPointsText);
        this.day4Points.setTextColor(day4PointsColor);
        ViewBindingAdapter.setBackground(this.day5Layout, day5LayoutBackground);
        this.day5Label.setTextColor(day5LabelColor);
        TextViewBindingAdapter.setText(this.day5Points, dailyPointsText);
        this.day5Points.setTextColor(day5PointsColor);
        ViewBindingAdapter.setBackground(this.day6Layout, day6LayoutBackground);
        this.day6Label.setTextColor(day6LabelColor);
        TextViewBindingAdapter.setText(this.day6Points, dailyPointsText);
        this.day6Points.setTextColor(day6PointsColor);
        ViewBindingAdapter.setBackground(this.day1Layout, day1LayoutBackground);
        ViewBindingAdapter.setBackground(this.day7Layout, day7LayoutBackground);
        this.day7Label.setTextColor(day7LabelColor);
        TextViewBindingAdapter.setText(this.day7Points, day7PointsText);
        this.day7Points.setTextColor(day7PointsColor);
        this.day1Label.setTextColor(day1LabelColor);
        TextViewBindingAdapter.setText(this.day1Points, dailyPointsText);
        this.day1Points.setTextColor(day1PointsColor);
        ViewBindingAdapter.setBackground(this.day2Layout, day2LayoutBackground);
        this.day2Label.setTextColor(day2LabelColor);
        TextViewBindingAdapter.setText(this.day2Points, dailyPointsText);
        this.day2Points.setTextColor(day2PointsColor);
        ViewBindingAdapter.setBackground(this.day3Layout, day3LayoutBackground);
        this.day3Label.setTextColor(day3LabelColor);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // With a null view model, clickHandler stays null, so this removes any earlier listener
        // from the title.
        this.titleText.setOnClickListener(clickHandler);
    }
  }

    // Listener Stub Implementations
    public static class FragmentClickHandler implements android.view.View.OnClickListener{
        /**
         * Set only through bindFragment and read on each click, so it follows the latest view
         * model bound.
         */
        private TaskViewModel viewModel;
        public FragmentClickHandler bindFragment(TaskViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null view model so the caller installs no listener. Otherwise it
            // returns this same instance, already updated.
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's sign handler.
            this.viewModel.onSignClick(arg0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
