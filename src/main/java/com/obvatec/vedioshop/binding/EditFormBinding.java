/*
 * Base binding for an edit form layout that exposes none of its views.
 */
package com.obvatec.vedioshop.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {

    /**
     * None of the six view arguments is stored; only the binding component, root and field count
     * reach ViewDataBinding, so this type gives no access to the form's views.
     */
    protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout action_bar_cl
        , ImageView backButton
        , TextView actionbarTitle
        , Button sumbit
        , EditText inputEdit
        , TextView placeHolder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
