/*
 * Checks the generated data binding for the login layout. Inflating it through DataBindingUtil
 * must yield ActivityLoginBindingImpl with every public View field set, and the login screen's
 * LiveData and its two-way bound fields must stay in step in both directions.
 */
package com.obvatec.vedioshop.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.R;
import com.obvatec.vedioshop.activity.login.LoginActivity;
import com.obvatec.vedioshop.activity.login.LoginViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @Test
    public void inflatingALayoutGivesItsMappedBindingWithEverySlotFilled() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_login, null, false);

        assertEquals(ActivityLoginBindingImpl.class, binding.getClass());
        // getFields returns only public fields; each one of a View type must be non-null, with its
        // name as the failure message.
        for (Field field : ActivityLoginBinding.class.getFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                assertNotNull(field.getName(), field.get(binding));
            }
        }
    }

    @Test
    public void liveDataReachesTheViewAndATwoWayEditReachesTheLiveData() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With the activity as owner, the provider returns the instance already held for that
        // activity, and the test relies on that being the one the layout is bound to.
        LoginViewModel viewModel = new ViewModelProvider(activity).get(LoginViewModel.class);
        EditText phone = activity.findViewById(R.id.login_phone);
        EditText password = activity.findViewById(R.id.login_password);

        viewModel.phone.setValue("13800000001");
        Backend.await(() -> "13800000001".equals(phone.getText().toString()));

        password.setText("123456");
        // There is no wait here: the two-way binding has already written the typed text into
        // viewModel.password by the time setText returns, whereas the other direction is awaited.
        assertEquals("123456", viewModel.password.getValue());
    }
}
