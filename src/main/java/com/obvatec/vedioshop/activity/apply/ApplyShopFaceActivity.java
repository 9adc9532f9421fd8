/*
 * Only inflates activity_apply_shop_face and adds no behaviour of its own; the class is marked
 * deprecated.
 */
package com.obvatec.vedioshop.activity.apply;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obvatec.vedioshop.R;

@Deprecated
public class ApplyShopFaceActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_shop_face);
    }
}
