/*
 * Shows the activity_order_after layout and nothing else; it loads no data and handles no input.
 */
package com.obvatec.vedioshop.activity.order;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obvatec.vedioshop.R;

public class OrderAfterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_after);
    }
}
