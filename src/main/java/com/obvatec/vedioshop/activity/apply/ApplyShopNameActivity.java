/*
 * Only inflates activity_applu_shop_name and adds no behaviour of its own; the class is marked
 * deprecated.
 */
package com.obvatec.vedioshop.activity.apply;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obvatec.vedioshop.R;

@Deprecated
public class ApplyShopNameActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applu_shop_name);
    }
}
