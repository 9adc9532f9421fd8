/*
 * Binds a daily sign-in panel to a TaskViewModel. It reads the view model's signResult LiveData,
 * takes the continuous sign-in count and the first two deploy scores from it, and sets colours,
 * backgrounds and points text on twenty-two cached views and a sign button. setViewModel,
 * invalidateAll and changes to the observed LiveData each OR a bit into mDirtyFlags under the
 * object's lock. executeBindings later takes those bits, rebuilds every value from the current
 * model and writes them to the views. A reused ClickHandler sends sign-button clicks to the view
 * model's onSignClick.
 */
package com.obvatec.vedioshop.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.fragment.TaskViewModel;
import com.obvatec.vedioshop.model.Deploy;
import com.obvatec.vedioshop.model.SignModel;

import java.util.List;

/**
 * Binding for the task fragment layout. Views with binding expressions are held as private fields,
 * while the id-only views and mFragment belong to the FragmentTaskBinding superclass.
 */
public class TaskFragmentBinding extends FragmentTaskBinding{

    /**
     * Null because the layout contributes no included layouts to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps id-only views to slots 23 to 30 of the 31-slot bindings array so that mapBindings
        // can place them. Slots 0 to 22 hold the views that carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_title, 23);
        sViewsWithIds.put(R.id.task_refresh_layout, 24);
        sViewsWithIds.put(R.id.task_day_task_ll, 25);
        sViewsWithIds.put(R.id.task_day_tv, 26);
        sViewsWithIds.put(R.id.task_day_rl, 27);
        sViewsWithIds.put(R.id.task_sign_in_1234, 28);
        sViewsWithIds.put(R.id.task_day_task_title_ll, 29);
        sViewsWithIds.put(R.id.task_recycler_view, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView dayOneText;
    @NonNull
    private final android.widget.LinearLayout dayOneContainer;
    @NonNull
    private final android.widget.TextView dayTwoText;
    @NonNull
    private final android.widget.TextView dayTwoLabel;
    @NonNull
    private final android.widget.LinearLayout dayTwoContainer;
    @NonNull
    private final android.widget.TextView dayThreeText;
    @NonNull
    private final android.widget.TextView dayThreeLabel;
    @NonNull
    private final android.widget.LinearLayout dayThreeContainer;
    @NonNull
    private final android.widget.TextView daySevenLabel;
    @NonNull
    private final android.widget.TextView dayFourLabel;
    @NonNull
    private final android.widget.LinearLayout dayFourContainer;
    @NonNull
    private final android.widget.LinearLayout signButtonContainer;
    @NonNull
    private final android.widget.TextView pointsTextOne;
    @NonNull
    private final android.widget.TextView pointsTextTwo;
    @NonNull
    private final android.widget.TextView dayFiveText;
    @NonNull
    private final android.widget.TextView dayFiveLabel;
    @NonNull
    private final android.widget.LinearLayout dayFiveContainer;
    @NonNull
    private final android.widget.TextView daySixText;
    @NonNull
    private final android.widget.TextView daySixLabel;
    @NonNull
    private final android.widget.LinearLayout daySixContainer;
    @NonNull
    private final android.widget.TextView daySevenText;
    // listeners
    private com.obvatec.vedioshop.binding.TaskFragmentBinding.ClickHandler clickHandler;
    // flag 0x1: sign data changed, flag 0x2: fragment changed, flag 0x4: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. It builds the view array first and then hands it to the private
     * constructor.
     */
    public TaskFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 31-element array: one slot for
        // each tagged view plus the eight id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The array index of each view must match its slot in the layout. A view of the wrong type
     * fails the casts below with ClassCastException.
     */
    private TaskFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks. It is the single
        // LiveData slot 0 that executeBindings registers and onFieldChange handles. The id-only
        // views in slots 23 to 30, plus slot 1, go to the superclass.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[23]
            );
        // The root is slot 0. The remaining tagged views come from slots 2 to 22 in the order the
        // layout tags them, not in the order their names suggest.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.dayOneText = (android.widget.TextView) bindings[10];
        this.dayOneText.setTag(null);
        this.dayOneContainer = (android.widget.LinearLayout) bindings[11];
        this.dayOneContainer.setTag(null);
        this.dayTwoText = (android.widget.TextView) bindings[12];
        this.dayTwoText.setTag(null);
        this.dayTwoLabel = (android.widget.TextView) bindings[13];
        this.dayTwoLabel.setTag(null);
        this.dayTwoContainer = (android.widget.LinearLayout) bindings[14];
        this.dayTwoContainer.setTag(null);
        this.dayThreeText = (android.widget.TextView) bindings[15];
        this.dayThreeText.setTag(null);
        this.dayThreeLabel = (android.widget.TextView) bindings[16];
        this.dayThreeLabel.setTag(null);
        this.dayThreeContainer = (android.widget.LinearLayout) bindings[17];
        this.dayThreeContainer.setTag(null);
        this.daySevenLabel = (android.widget.TextView) bindings[18];
        this.daySevenLabel.setTag(null);
        this.dayFourLabel = (android.widget.TextView) bindings[19];
        this.dayFourLabel.setTag(null);
        this.dayFourContainer = (android.widget.LinearLayout) bindings[2];
        this.dayFourContainer.setTag(null);
        this.signButtonContainer = (android.widget.LinearLayout) bindings[20];
        this.signButtonContainer.setTag(null);
        this.pointsTextOne = (android.widget.TextView) bindings[21];
        this.pointsTextOne.setTag(null);
        this.pointsTextTwo = (android.widget.TextView) bindings[22];
        this.pointsTextTwo.setTag(null);
        this.dayFiveText = (android.widget.TextView) bindings[3];
        this.dayFiveText.setTag(null);
        this.dayFiveLabel = (android.widget.TextView) bindings[4];
        this.dayFiveLabel.setTag(null);
        this.dayFiveContainer = (android.widget.LinearLayout) bindings[5];
        this.dayFiveContainer.setTag(null);
        this.daySixText = (android.widget.TextView) bindings[6];
        this.daySixText.setTag(null);
        this.daySixLabel = (android.widget.TextView) bindings[7];
        this.daySixLabel.setTag(null);
        this.daySixContainer = (android.widget.LinearLayout) bindings[8];
        this.daySixContainer.setTag(null);
        this.daySevenText = (android.widget.TextView) bindings[9];
        this.daySevenText.setTag(null);
        // The sign button belongs to the superclass and has its binding tag cleared like the local
        // views.
        this.signInButton.setTag(null);
        // Attaches this binding to the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Schedules the first full bind. This replaces the -1 starting value of mDirtyFlags with
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR. This is enough because any bit in 0x7 makes
            // executeBindings recompute and rewrite every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do. The flags are read under the
            // same lock that the writers take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 59 is the only variable this binding accepts. Any other id returns false so the
        // caller knows it was not handled. A value that is not a TaskViewModel throws
        // ClassCastException at the cast.
        if (59 == variableId) {
            setViewModel((TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskViewModel Fragment) {
        // The reference is stored before the flag is set, so the next executeBindings always sees
        // the new view model together with bit 0x2.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 59, the id that setVariable routes here, then asks for a
        // rebind.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the signResult LiveData registered in executeBindings. Other ids are
        // not tracked, so they report no change.
        switch (localFieldId) {
            case 0 :
                return onSignDataChanged((androidx.lifecycle.MutableLiveData<com.obvatec.vedioshop.model.SignModel>) object, fieldId);
        }
        return false;
    }
    private boolean onSignDataChanged(androidx.lifecycle.MutableLiveData<com.obvatec.vedioshop.model.SignModel> SignData, int fieldId) {
        // Only field id 0 (the whole LiveData value) marks the sign data dirty. Returning true
        // tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mFragment is read once so the whole pass works from a single view model, even if
        // setViewModel runs concurrently.
        TaskViewModel fragment = mFragment;
        // These defaults stay in place when no relevant flag is set. In that case the write-out
        // block below is skipped.
        String firstPointsText = null;
        String secondPointsText = null;
        ClickHandler clickHandlerValue = null;
        Drawable dayOneContainerBackground = null;
        Drawable dayTwoContainerBackground = null;
        Drawable dayThreeContainerBackground = null;
        Drawable dayFourContainerBackground = null;
        Drawable dayFiveContainerBackground = null;
        Drawable daySixContainerBackground = null;
        Drawable signButtonContainerBackground = null;
        int dayOneTextColor = 0;
        int dayTwoTextColor = 0;
        int dayTwoLabelColor = 0;
        int dayThreeTextColor = 0;
        int dayThreeLabelColor = 0;
        int daySevenLabelColor = 0;
        int dayFourLabelColor = 0;
        int pointsTextOneColor = 0;
        int pointsTextTwoColor = 0;
        int dayFiveTextColor = 0;
        int dayFiveLabelColor = 0;
        int daySixTextColor = 0;
        int daySixLabelColor = 0;
        int daySevenTextColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<SignModel> signData = null;
            SignModel signModel = null;
            Integer signDaysValue = null;
            List<Deploy> deployList = null;
            Deploy firstDeploy = null;
            Deploy secondDeploy = null;

                // A null view model leaves signData null. Every derived value then falls back to
                // its empty default.
                if (fragment != null) {
                    signData = fragment.signResult;
                }
                // Observes the current LiveData as local field 0, so that later setValue calls
                // reach onSignDataChanged. It re-runs on every pass because the view model, and
                // with it the LiveData, may have been replaced.
                updateLiveDataRegistration(0, signData);

                if (signData != null) {
                    signModel = signData.getValue();
                }

                if (signModel != null) {
                    signDaysValue = signModel.getSignIsContinuous();
                    deployList = signModel.getDeployList();
                }
                // safeUnbox turns a missing count into 0. With no model, every threshold below is
                // false and all cells get the unselected look.
                int signDays = safeUnbox(signDaysValue);

                if (deployList != null) {
                    // Size checks keep get from going out of range. With one deploy, secondDeploy
                    // stays null; with an empty list, both stay null.
                    firstDeploy = deployList.size() > 0 ? deployList.get(0) : null;
                    secondDeploy = deployList.size() > 1 ? deployList.get(1) : null;
                }

            // a day cell is highlighted once the signed-in day count reaches it
            boolean reachedDay7 = signDays >= 7;
            // Each threshold picks selected or plain styling for its own group of views. For a
            // count of 3, the thresholds for 1, 2 and 3 are true and those for 4 to 7 are false,
            // so three groups turn white or selected and four stay light.
            boolean reachedDay4 = signDays >= 4;
            boolean reachedDay5 = signDays >= 5;
            boolean reachedDay2 = signDays >= 2;
            boolean reachedDay3 = signDays >= 3;
            boolean reachedDay1 = signDays >= 1;
            boolean reachedDay6 = signDays >= 6;

            if((dirtyFlags & 0x7L) != 0) {
                // A count of 7 or more gives the sign button container the selected background and
                // both points texts white. Lower counts give the plain background and the light
                // text colour.
                if(reachedDay7) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x40000000000L;
                    signButtonContainerBackground = AppCompatResources.getDrawable(signButtonContainer.getContext(), R.drawable.bg_radius_sign_in_select);
                    pointsTextTwoColor = getColorFromResource(pointsTextTwo, R.color.white);
                    pointsTextOneColor = getColorFromResource(pointsTextOne, R.color.white);
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x20000000000L;
                    signButtonContainerBackground = AppCompatResources.getDrawable(signButtonContainer.getContext(), R.drawable.bg_radius_sign_in);
                    pointsTextTwoColor = getColorFromResource(pointsTextTwo, R.color.lightTextColor);
                    pointsTextOneColor = getColorFromResource(pointsTextOne, R.color.lightTextColor);
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // A count of at least 4 styles dayTwoLabel, dayTwoText and the dayOneContainer
                // background.
                if(reachedDay4) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x10000000000L;
                    dayTwoLabelColor = getColorFromResource(dayTwoLabel, R.color.white);
                    dayTwoTextColor = getColorFromResource(dayTwoText, R.color.white);
                    dayOneContainerBackground = AppCompatResources.getDrawable(dayOneContainer.getContext(), R.drawable.bg_radius_sign_in_select);
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x8000000000L;
                    dayTwoLabelColor = getColorFromResource(dayTwoLabel, R.color.lightTextColor);
                    dayTwoTextColor = getColorFromResource(dayTwoText, R.color.lightTextColor);
                    dayOneContainerBackground = AppCompatResources.getDrawable(dayOneContainer.getContext(), R.drawable.bg_radius_sign_in);
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // A count of at least 5 styles dayThreeText, dayThreeLabel and the dayTwoContainer
                // background.
                if(reachedDay5) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                    dayThreeTextColor = getColorFromResource(dayThreeText, R.color.white);
                    dayThreeLabelColor = getColorFromResource(dayThreeLabel, R.color.white);
                    dayTwoContainerBackground = AppCompatResources.getDrawable(dayTwoContainer.getContext(), R.drawable.bg_radius_sign_in_select);
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                    dayThreeTextColor = getColorFromResource(dayThreeText, R.color.lightTextColor);
                    dayThreeLabelColor = getColorFromResource(dayThreeLabel, R.color.lightTextColor);
                    dayTwoContainerBackground = AppCompatResources.getDrawable(dayTwoContainer.getContext(), R.drawable.bg_radius_sign_in);
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // A count of at least 2 styles the dayFiveContainer background and the daySix
                // label and text.
                if(reachedDay2) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                    dayFiveContainerBackground = AppCompatResources.getDrawable(dayFiveContainer.getContext(), R.drawable.bg_radius_sign_in_select);
                    daySixLabelColor = getColorFromResource(daySixLabel, R.color.white);
                    daySixTextColor = getColorFromResource(daySixText, R.color.white);
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                    dayFiveContainerBackground = AppCompatResources.getDrawable(dayFiveContainer.getContext(), R.drawable.bg_radius_sign_in);
                    daySixLabelColor = getColorFromResource(daySixLabel, R.color.lightTextColor);
                    daySixTextColor = getColorFromResource(daySixText, R.color.lightTextColor);
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // A count of at least 3 styles dayOneText, the daySixContainer background and
                // daySevenText.
                if(reachedDay3) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000000L;
                    dayOneTextColor = getColorFromResource(dayOneText, R.color.white);
                    daySixContainerBackground = AppCompatResources.getDrawable(daySixContainer.getContext(), R.drawable.bg_radius_sign_in_select);
                    daySevenTextColor = getColorFromResource(daySevenText, R.color.white);
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000000L;
                    dayOneTextColor = getColorFromResource(dayOneText, R.color.lightTextColor);
                    daySixContainerBackground = AppCompatResources.getDrawable(daySixContainer.getContext(), R.drawable.bg_radius_sign_in);
                    daySevenTextColor = getColorFromResource(daySevenText, R.color.lightTextColor);
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // A count of at least 1 styles dayFiveText, dayFiveLabel and the dayFourContainer
                // background, so this group is the first to light up after one sign-in.
                if(reachedDay1) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000000L;
                    dayFiveTextColor = getColorFromResource(dayFiveText, R.color.white);
                    dayFiveLabelColor = getColorFromResource(dayFiveLabel, R.color.white);
                    dayFourContainerBackground = AppCompatResources.getDrawable(dayFourContainer.getContext(), R.drawable.bg_radius_sign_in_select);
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000000L;
                    dayFiveTextColor = getColorFromResource(dayFiveText, R.color.lightTextColor);
                    dayFiveLabelColor = getColorFromResource(dayFiveLabel, R.color.lightTextColor);
                    dayFourContainerBackground = AppCompatResources.getDrawable(dayFourContainer.getContext(), R.drawable.bg_radius_sign_in);
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // A count of at least 6 styles dayFourLabel, the dayThreeContainer background and
                // daySevenLabel.
                if(reachedDay6) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400000000L;
                    dayFourLabelColor = getColorFromResource(dayFourLabel, R.color.white);
                    dayThreeContainerBackground = AppCompatResources.getDrawable(dayThreeContainer.getContext(), R.drawable.bg_radius_sign_in_select);
                    daySevenLabelColor = getColorFromResource(daySevenLabel, R.color.white);
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000L;
                    dayFourLabelColor = getColorFromResource(dayFourLabel, R.color.lightTextColor);
                    dayThreeContainerBackground = AppCompatResources.getDrawable(dayThreeContainer.getContext(), R.drawable.bg_radius_sign_in);
                    daySevenLabelColor = getColorFromResource(daySevenLabel, R.color.lightTextColor);
                }
            }

            // getDeployScore is called only when the deploy exists. Otherwise the score stays a
            // null Integer.
            Integer firstScore = firstDeploy != null ? firstDeploy.getDeployScore() : null;
            Integer secondScore = secondDeploy != null ? secondDeploy.getDeployScore() : null;
            // Builds the text as a plus sign, the score, then a fixed suffix. For example, a first
            // score of 5 gives "+5" followed by the suffix. The first text is shared by six views;
            // the second goes only to pointsTextTwo.
            firstPointsText = "+" + firstScore + "\u79ef\u5206";
            secondPointsText = "+" + secondScore + "\u79ef\u5206";

            // The handler is rebuilt only when the view model changed or everything was
            // invalidated. It is created once and reused, and setFragment points it at the current
            // view model.
            if ((dirtyFlags & 0x6L) != 0 && fragment != null) {
                clickHandlerValue = (clickHandler == null ? (clickHandler = new ClickHandler()) : clickHandler).setFragment(fragment);
            }
        }

        // Writes every computed text, colour and background. Each view is set on every dirty pass,
        // so no earlier styling carries over between passes.
        if ((dirtyFlags & 0x7L) != 0) {
                TextViewBindingAdapter.setText(this.dayOneText, firstPointsText);
                this.dayOneText.setTextColor(dayOneTextColor);
                ViewBindingAdapter.setBackground(this.dayOneContainer, dayOneContainerBackground);
                this.dayTwoText.setTextColor(dayTwoTextColor);
                TextViewBindingAdapter.setText(this.dayTwoLabel, firstPointsText);
                this.dayTwoLabel.setTextColor(dayTwoLabelColor);
                ViewBindingAdapter.setBackground(this.dayTwoContainer, dayTwoContainerBackground);
                this.dayThreeText.setTextColor(dayThreeTextColor);
                TextViewBindingAdapter.setText(this.dayThreeLabel, firstPointsText);
                this.dayThreeLabel.setTextColor(dayThreeLabelColor);
                ViewBindingAdapter.setBackground(this.dayThreeContainer, dayThreeContainerBackground);
                this.daySevenLabel.setTextColor(daySevenLabelColor);
                TextViewBindingAdapter.setText(this.dayFourLabel, firstPointsText);
                this.dayFourLabel.setTextColor(dayFourLabelColor);
                ViewBindingAdapter.setBackground(this.dayFourContainer, dayFourContainerBackground);
                ViewBindingAdapter.setBackground(this.signButtonContainer, signButtonContainerBackground);
                this.pointsTextOne.setTextColor(pointsTextOneColor);
                TextViewBindingAdapter.setText(this.pointsTextTwo, secondPointsText);
                this.pointsTextTwo.setTextColor(pointsTextTwoColor);
                this.dayFiveText.setTextColor(dayFiveTextColor);
                TextViewBindingAdapter.setText(this.dayFiveLabel, firstPointsText);
                this.dayFiveLabel.setTextColor(dayFiveLabelColor);
                ViewBindingAdapter.setBackground(this.dayFiveContainer, dayFiveContainerBackground);
                this.daySixText.setTextColor(daySixTextColor);
                TextViewBindingAdapter.setText(this.daySixLabel, firstPointsText);
                this.daySixLabel.setTextColor(daySixLabelColor);
                ViewBindingAdapter.setBackground(this.daySixContainer, daySixContainerBackground);
                this.daySevenText.setTextColor(daySevenTextColor);
        }
        // The listener is only touched on view-model or full changes. If there is no view model,
        // clickHandlerValue stays null and any earlier listener is removed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.signInButton.setOnClickListener(clickHandlerValue);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        /**
         * The view model that receives clicks. It is replaced through setFragment whenever the
         * binding gets a new view model.
         */
        private TaskViewModel fragment;

        /**
         * Returns this handler for use as the listener, or null when given a null view model. A
         * null return lets the caller clear the button's listener in the same expression.
         */
        public com.obvatec.vedioshop.binding.TaskFragmentBinding.ClickHandler setFragment(TaskViewModel value) {
            this.fragment = value;
            // The field is assigned even when value is null, but the caller then installs no
            // listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model, which owns what a sign-in click does.
            this.fragment.onSignClick(arg0);
        }
    }
}
