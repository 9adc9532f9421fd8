/*
 * Calls the repository's phone login against the Backend rule's server and checks the reply codes:
 * 0 with the user's data for the right password, 2004 for a wrong one.
 */
package com.obvatec.vedioshop.repository;

import static org.junit.Assert.assertEquals;

import com.obvatec.vedioshop.Backend;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.resource.Resource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopRepository3Test {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void loginSendsTheHashedPasswordAndTheBackendChecksIt() {
        Resource<ApiResponse<UserModel>> ok = Backend.result(ShopRepository3.getInstance().getUserByPhone("13800000001", "123456"));
        assertEquals(0, (int) ok.getData().getCode());
        assertEquals("13800000001", ok.getData().getData().getUserPhone());

        // Same phone, a password other than 123456: the reply must be code 2004 rather than a
        // user.
        Resource<ApiResponse<UserModel>> wrong = Backend.result(ShopRepository3.getInstance().getUserByPhone("13800000001", "654321"));
        assertEquals(2004, (int) wrong.getData().getCode());
    }
}
