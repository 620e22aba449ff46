/*
 * Binds an add-car screen. Three views get click listeners that forward to an AddMyCarActivity,
 * and an editing flag drives the progress bar, the submit button's enabled state and the button's
 * label. Setters store a value, set a dirty bit under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views they cover. Bit 0x1
 * marks activity, 0x2 marks editing and 0x4 marks a full pass from invalidateAll.
 */
package com.fenvano.carwash.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.listeners.PositionClickListener;
import com.fenvano.carwash.ui.car.AddMyCarActivity;

public class AddMyCarBindingImpl extends AddMyCarBinding implements PositionClickListener.PositionClickCallback {

    private static final IncludedLayouts includedLayouts;
    /**
     * Maps view IDs to slots in the array mapBindings returns. Slots 0 to 5 hold views found by
     * their binding tags and slots 6 to 10 hold views found only by ID, which gives the 11 slots
     * requested in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_car_hint, 6);
        sViewsWithIds.put(R.id.top_line, 7);
        sViewsWithIds.put(R.id.add_car_container, 8);
        sViewsWithIds.put(R.id.left, 9);
        sViewsWithIds.put(R.id.right, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ProgressBar progressBar;
    @Nullable
    private final View.OnClickListener submitListener;
    @Nullable
    private final View.OnClickListener pictureListener;
    @Nullable
    private final View.OnClickListener pictureHintListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4, so the
     * first executeBindings does a full pass.
     */
    private long dirtyFlags = -1L;

    public AddMyCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
    }

    private AddMyCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot assigned by sViewsWithIds or by the layout's tags, or it
        // fails here with a ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[2]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[6]
                , (AppBarLayout) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (AppCompatButton) bindings[4]
                , (View) bindings[7]
        );
        // The tags were only needed so mapBindings could locate these views, so they are cleared
        // once each view is held in a field.
        this.backButton.setTag(null);
        this.appBar.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // The indexes 3, 2 and 1 are the cases onPositionClick switches on. The listeners are
        // built once and reused on every rebind.
        submitListener = new PositionClickListener(this, 3);
        pictureListener = new PositionClickListener(this, 2);
        pictureHintListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 and 15 are the ids that the two setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this layout has no such variable. A null value for
        // id 15 throws NullPointerException when it is unboxed to boolean.
        if (21 == variableId) {
            setActivity((AddMyCarActivity) variable);
        }
        else if (15 == variableId) {
            setEditing((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable AddMyCarActivity activity) {
        // executeBindings never tests bit 0x1, because the activity is read only when a click
        // arrives.
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setEditing(boolean editing) {
        this.editing = editing;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets its bit for the next pass instead of having it wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddMyCarActivity activity = this.activity;
        boolean editing = this.editing;
        int progressBarEditingViewVISIBLEViewGONE = 0;
        boolean editing2 = false;
        String submitButtoneditingButtonAddingButtonConfirm = null;

        // Runs when editing changed or on a full pass. For example, editing true gives a visible
        // progress bar, a disabled submit button and the R.string.adding label; false gives GONE,
        // an enabled button and R.string.confirm.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (editing) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            progressBarEditingViewVISIBLEViewGONE = ((editing) ? View.VISIBLE : View.GONE);
            editing2 = !editing;
            submitButtoneditingButtonAddingButtonConfirm = ((editing) ? submitButton.getResources().getString(R.string.adding) : submitButton.getResources().getString(R.string.confirm));
        }

        // The listeners are attached only on a full pass, since they never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(this.pictureHintListener);
            this.image.setOnClickListener(this.pictureListener);
            this.submitButton.setOnClickListener(this.submitListener);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.progressBar.setVisibility(progressBarEditingViewVISIBLEViewGONE);
            this.submitButton.setEnabled(editing2);
            TextViewBindingAdapter.setText(this.submitButton, submitButtoneditingButtonAddingButtonConfirm);
        }
    }

    @Override
    public final void onPositionClick(int index, View view) {
        boolean androidxDatabindingViewDataBindingSafeUnboxactivity = false;
        switch (index) {
            case 1:
                androidxDatabindingViewDataBindingSafeUnboxactivity = (activity == null) ? false : true;
                if (androidxDatabindingViewDataBindingSafeUnboxactivity) {
                    activity.onAddCarPicture();
                }
                break;
            case 2:
                androidxDatabindingViewDataBindingSafeUnboxactivity = (activity == null) ? false : true;
                if (androidxDatabindingViewDataBindingSafeUnboxactivity) {
                    activity.onAddCarPicture();
                }
                break;
            case 3:
                androidxDatabindingViewDataBindingSafeUnboxactivity = (activity == null) ? false : true;
                if (androidxDatabindingViewDataBindingSafeUnboxactivity) {
                    activity.onSubmitAdd();
                }
                break;
        }
    }
}
