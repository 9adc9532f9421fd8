/*
 * Holds a lazily created singleton with an ApiService built by RetrofitHelper. It exposes no
 * request methods.
 */
package com.obvatec.vedioshop.repository;

import com.obvatec.vedioshop.http.ApiService;
import com.obvatec.vedioshop.http.RetrofitHelper;

public class SettingsRepository {
    private static SettingsRepository instance;
    private ApiService api;

    private SettingsRepository() {
        this.api = api = RetrofitHelper.create(ApiService.class);
    }

    public static SettingsRepository getInstance() {
        if (instance == null) {
            instance = new SettingsRepository();
        }

        return instance;
    }
}
