/*
 * Wraps the app's HTTP API calls for user accounts, wallets, commissions, withdrawals, VIP status
 * and login, and turns each asynchronous reply into a value that screens can observe. A single
 * lazily created instance holds one ApiService built by RetrofitHelper, and every method shares
 * it. Most methods create a fresh MutableLiveData, enqueue one call and return at once; the
 * HttpCallback then writes either Resource.error with a message or Resource.success with the
 * reply. Some methods first publish Resource.loading so the observer sees a pending state.
 * sendVerificationCode instead signs its parameters and only logs the outcome.
 */
package com.obvatec.vedioshop.repository;

import androidx.lifecycle.MutableLiveData;

import com.obvatec.vedioshop.http.ApiService;
import com.obvatec.vedioshop.http.HttpCallback;
import com.obvatec.vedioshop.http.RetrofitHelper;
import com.obvatec.vedioshop.model.ApiResponse;
import com.obvatec.vedioshop.model.Commission;
import com.obvatec.vedioshop.model.CommissionList;
import com.obvatec.vedioshop.model.PageData;
import com.obvatec.vedioshop.model.RealNameModel;
import com.obvatec.vedioshop.model.SourceDetailModel;
import com.obvatec.vedioshop.model.UpdateAppModel;
import com.obvatec.vedioshop.model.UserAd;
import com.obvatec.vedioshop.model.UserCollectNumber;
import com.obvatec.vedioshop.model.UserLevel;
import com.obvatec.vedioshop.model.UserModel;
import com.obvatec.vedioshop.model.UserResponse;
import com.obvatec.vedioshop.model.UserVip;
import com.obvatec.vedioshop.model.WalletModel;
import com.obvatec.vedioshop.model.WithdrawInfo;
import com.obvatec.vedioshop.model.WithdrawRecordModel;
import com.obvatec.vedioshop.resource.Resource;
import com.obvatec.vedioshop.util.HashUtil;
import com.obvatec.vedioshop.util.Logger;
import com.obvatec.vedioshop.util.SignUtil;

import retrofit2.Response;

import java.util.List;
import java.util.TreeMap;

public class ShopRepository3 {
    /**
     * Created on the first getInstance call and kept for the life of the process, so every caller
     * shares the same api field.
     */
    private static ShopRepository3 instance;
    /**
     * Built once in the constructor and reused by every request method; no method replaces it.
     */
    private ApiService api;

    /**
     * Private, so getInstance is the only way to get an instance and the Retrofit service is
     * created only once.
     */
    private ShopRepository3() {
        api = RetrofitHelper.create(ApiService.class);
    }

    /**
     * The first call builds the repository; later calls return that same object.
     */
    public static ShopRepository3 getInstance() {
        if (instance == null) {
            instance = new ShopRepository3();
        }
        return instance;
    }

    /**
     * Sends pageNumber, pageSize, toke and state unchanged to listWithdrawRecords. No loading
     * value is set first, so the returned LiveData holds null until the reply arrives.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<WithdrawRecordModel>>>> getWithdrawRecords(Integer pageNumber, Integer pageSize, String toke, Integer state) {
        MutableLiveData<Resource<ApiResponse<PageData<WithdrawRecordModel>>>> data = new MutableLiveData<>();
        api.listWithdrawRecords(pageNumber, pageSize, toke, state).enqueue(new HttpCallback<ApiResponse<PageData<WithdrawRecordModel>>>() {
            @Override
            public void showError(String error) {
                // The message from HttpCallback becomes the only content of the error Resource; no
                // ApiResponse is attached.
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<WithdrawRecordModel>>> response) {
                // The whole ApiResponse is wrapped, including its code and message, so the
                // observer must check the server code itself before reading the page data.
                data.setValue(Resource.success(response.body()));
            }
        });

        return data;
    }

    /**
     * Fetches the commission summary for the token. The result is delivered once through the
     * returned LiveData, which has no value until then.
     */
    public MutableLiveData<Resource<ApiResponse<Commission>>> getCommission(String token) {
        MutableLiveData<Resource<ApiResponse<Commission>>> data = new MutableLiveData<>();
        api.getCommission(token).enqueue(new HttpCallback<ApiResponse<Commission>>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<Commission>> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * Resets a password with a phone number and captcha. Observers see loading first, then a
     * single error or success value.
     */
    public MutableLiveData<Resource<ApiResponse>> updatePassword(String phone, String captcha, String password) {
        MutableLiveData<Resource<ApiResponse>> data = new MutableLiveData<>();
        // Setting loading right away with setValue means this method must be called on the main
        // thread, as LiveData requires.
        data.setValue(Resource.loading());
        // The plain password is never passed to resetPassword. Only the HashUtil hash is sent,
        // upper-cased so the value does not depend on the letter case HashUtil returns. For
        // example, "a1f0" would be sent as "A1F0".
        String pwd = HashUtil.hash(password).toUpperCase();
        api.resetPassword(phone, captcha, pwd).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                // getMsg() is logged before the value is set, and response.body() is dereferenced
                // with no null check here.
                Logger.d(response.body().getMsg());

                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * Fetches the user's ad data for the token. It follows the same pattern as getCommission, with
     * no loading state.
     */
    public MutableLiveData<Resource<ApiResponse<UserAd>>> getUserAd(String token) {
        MutableLiveData<Resource<ApiResponse<UserAd>>> data = new MutableLiveData<>();
        api.getAd(token).enqueue(new HttpCallback<ApiResponse<UserAd>>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<UserAd>> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * Sends a signed request for a verification code, fire-and-forget. Nothing is returned to the
     * caller, and the result only reaches the log.
     */
    public void sendVerificationCode(String phone) {
        // The single timestamp is read once, so the signed value and the value sent to sendCode
        // are the same string.
        long timestamp = System.currentTimeMillis();
        // sign the sorted request parameters
        TreeMap paramMap = new TreeMap();
        paramMap.put("phone", phone);
        paramMap.put("timestamp", timestamp + "");
        // If the phone or the timestamp sent differs from what went into the map, the signature no
        // longer matches those parameters.
        String sign = SignUtil.sign(paramMap);
        // Uses a plain Retrofit Callback instead of HttpCallback, because the outcome is only
        // logged and never published to a LiveData.
        api.sendCode(phone, timestamp + "", sign).enqueue(new retrofit2.Callback<ApiResponse>() {
            @Override
            public void onResponse(retrofit2.Call<ApiResponse> call, Response<ApiResponse> response) {
                // A null body, as on an HTTP error status, logs the HTTP status code instead.
                if (response.body() == null) {
                    Logger.log(response.code() + "");
                    return;
                }
                Logger.log(response.body().getCode() + "");
            }

            @Override
            public void onFailure(retrofit2.Call<ApiResponse> call, Throwable throwable) {
                // A network or conversion failure only logs the throwable's message; the caller
                // gets no signal.
                Logger.d(throwable.getMessage());
            }
        });
    }

    /**
     * Pages through commission details with the same parameters and handling as
     * getWithdrawRecords, only against listCommissionDetails.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<CommissionList>>>> getCommissionList(Integer pageNumber, Integer pageSize, String toke, Integer state) {
        MutableLiveData<Resource<ApiResponse<PageData<CommissionList>>>> data = new MutableLiveData<>();
        api.listCommissionDetails(pageNumber, pageSize, toke, state).enqueue(new HttpCallback<ApiResponse<PageData<CommissionList>>>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<CommissionList>>> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * Lists invited users for userId, page by page. No token is sent, only the user id.
     */
    public MutableLiveData<Resource<ApiResponse<PageData<UserModel>>>> getUserList(Integer pageNumber, Integer pageSize, Integer userId) {
        MutableLiveData<Resource<ApiResponse<PageData<UserModel>>>> data = new MutableLiveData<>();
        api.listInvitedUsers(pageNumber, pageSize, userId).enqueue(new HttpCallback<ApiResponse<PageData<UserModel>>>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<PageData<UserModel>>> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * Unlike the other methods, this one unwraps the ApiResponse and publishes a single
     * RealNameModel, or null, and not the whole reply.
     */
    public MutableLiveData<Resource<RealNameModel>> getRealName(String token) {
        MutableLiveData<Resource<RealNameModel>> data = new MutableLiveData<>();
        // Loading is shown first, so observers can tell a pending request from a finished one that
        // found no record.
        data.setValue(Resource.loading());
        api.getRealName(token).enqueue(new HttpCallback<ApiResponse<List<RealNameModel>>>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<List<RealNameModel>>> response) {
                // Only the first list element is used. A list of three records publishes record 0,
                // while an empty or null list reaches the else branch.
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    data.setValue(Resource.success(response.body().getData().get(0)));
                } else {
                    // A missing record is still a success with null data, so observers must
                    // null-check the value and cannot rely on the error state for this case.
                    data.setValue(Resource.success(null));
                }
            }
        });
        return data;
    }

    /**
     * Calls getUserScore for the token and publishes the whole ApiResponse of SourceDetailModel.
     */
    public MutableLiveData<Resource<ApiResponse<SourceDetailModel>>> getSourceDetail(String token) {
        MutableLiveData<Resource<ApiResponse<SourceDetailModel>>> data = new MutableLiveData<>();
        api.getUserScore(token).enqueue(new HttpCallback<ApiResponse<SourceDetailModel>>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<SourceDetailModel>> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * Looks up a user by numeric id and not by token, so it can fetch users other than the one
     * logged in.
     */
    public MutableLiveData<Resource<ApiResponse<UserModel>>> getUser(Integer userId) {
        MutableLiveData<Resource<ApiResponse<UserModel>>> data = new MutableLiveData<>();
        api.getUser(userId).enqueue(new HttpCallback<ApiResponse<UserModel>>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<UserModel>> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * Fetches the collect count for userId, with the same unloaded-until-reply behavior as
     * getUser.
     */
    public MutableLiveData<Resource<ApiResponse<UserCollectNumber>>> getUserCollectNumber(Integer userId) {
        MutableLiveData<Resource<ApiResponse<UserCollectNumber>>> data = new MutableLiveData<>();
        api.getCollectCount(userId).enqueue(new HttpCallback<ApiResponse<UserCollectNumber>>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<UserCollectNumber>> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * Sends both userId and videoId to getVideoUserInfo and wraps the UserResponse reply.
     */
    public MutableLiveData<Resource<ApiResponse<UserResponse>>> getUserResponse(Integer userId, Integer videoId) {
        MutableLiveData<Resource<ApiResponse<UserResponse>>> data = new MutableLiveData<>();
        api.getVideoUserInfo(userId, videoId).enqueue(new HttpCallback<ApiResponse<UserResponse>>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<UserResponse>> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * Fetches VIP data for the token. The LiveData stays empty until success or error.
     */
    public MutableLiveData<Resource<ApiResponse<UserVip>>> getUserVip(String token) {
        MutableLiveData<Resource<ApiResponse<UserVip>>> data = new MutableLiveData<>();
        api.getVip(token).enqueue(new HttpCallback<ApiResponse<UserVip>>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<UserVip>> response) {
                data.setValue(Resource.success(response.body()));
            }
        });

        return data;
    }

    /**
     * Fetches the wallet for the token and wraps the whole ApiResponse without changing it.
     */
    public MutableLiveData<Resource<ApiResponse<WalletModel>>> getWallet(String token) {
        MutableLiveData<Resource<ApiResponse<WalletModel>>> data = new MutableLiveData<>();
        api.getWallet(token).enqueue(new HttpCallback<ApiResponse<WalletModel>>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<WalletModel>> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * type is a primitive int and is forwarded unchanged to getWithdrawInfo with the token.
     */
    public MutableLiveData<Resource<ApiResponse<WithdrawInfo>>> getWithdrawInfo(String token, int type) {
        MutableLiveData<Resource<ApiResponse<WithdrawInfo>>> data = new MutableLiveData<>();
        api.getWithdrawInfo(token, type).enqueue(new HttpCallback<ApiResponse<WithdrawInfo>>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<WithdrawInfo>> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * Despite its name, this method calls checkCash with the token. It sets loading first, then
     * one error or success value.
     */
    public MutableLiveData<Resource<ApiResponse>> logout(String token) {
        MutableLiveData<Resource<ApiResponse>> data = new MutableLiveData<>();
        data.setValue(Resource.loading());
        // The endpoint called here is checkCash. Callers expecting a session to end get only
        // whatever that call returns.
        api.checkCash(token).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * Logs in with phone and password and publishes the ApiResponse of UserModel, after a loading
     * value.
     */
    public MutableLiveData<Resource<ApiResponse<UserModel>>> getUserByPhone(String phone, String password) {
        MutableLiveData<Resource<ApiResponse<UserModel>>> data = new MutableLiveData<>();
        data.setValue(Resource.loading());
        // The password is hashed and upper-cased exactly as in updatePassword. Both paths send the
        // same form of the password for the same input.
        String pwd = HashUtil.hash(password).toUpperCase();
        api.login(phone, pwd).enqueue(new HttpCallback<ApiResponse<UserModel>>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<UserModel>> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * Calls revokeVip for the token and publishes its reply. No loading state is set beforehand.
     */
    public MutableLiveData<Resource<ApiResponse>> cancelOrder(String token) {
        MutableLiveData<Resource<ApiResponse>> data = new MutableLiveData<>();
        api.revokeVip(token).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * Submits realName, id and phone through registerUser, with loading shown first.
     */
    public MutableLiveData<Resource<ApiResponse>> submitRealName(String token, String realName, String id, String phone) {
        MutableLiveData<Resource<ApiResponse>> data = new MutableLiveData<>();
        data.setValue(Resource.loading());
        // The id is sent only as its upper-cased HashUtil hash, while realName and phone are
        // passed through as given.
        api.registerUser(token, realName, HashUtil.hash(id).toUpperCase(), phone).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                // The message is logged before the value is published, and response.body() is assumed
                // non-null.
                Logger.d(response.body().getMsg());
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * Sends alipayAccount through applyCash with the token. It shows loading, then the wrapped
     * reply.
     */
    public MutableLiveData<Resource<ApiResponse>> bindAccount(String token, String alipayAccount) {
        MutableLiveData<Resource<ApiResponse>> data = new MutableLiveData<>();
        data.setValue(Resource.loading());
        // The request goes to applyCash, so the reply reflects that endpoint's outcome.
        api.applyCash(token, alipayAccount).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * Sends phone and code with the token through api.submitRealName, not the repository's own
     * submitRealName method above.
     */
    public MutableLiveData<Resource<ApiResponse>> bindPhone(String token, String phone, String code) {
        MutableLiveData<Resource<ApiResponse>> data = new MutableLiveData<>();
        data.setValue(Resource.loading());
        // The argument order here is token, phone, code, matching this method's parameters.
        api.submitRealName(token, phone, code).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * Needs no token or user id. It asks getUpdateApp for the current update info and wraps the
     * reply.
     */
    public MutableLiveData<Resource<ApiResponse<UpdateAppModel>>> checkUpdate() {
        MutableLiveData<Resource<ApiResponse<UpdateAppModel>>> data = new MutableLiveData<>();
        api.getUpdateApp().enqueue(new HttpCallback<ApiResponse<UpdateAppModel>>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<UpdateAppModel>> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * Sends amount, token and des through updateUser. amount is an Integer, passed as given with
     * no range check.
     */
    public MutableLiveData<Resource<ApiResponse>> withdraw(Integer amount, String token, String des) {
        MutableLiveData<Resource<ApiResponse>> data = new MutableLiveData<>();
        // There is no loading value, so observers see nothing until this updateUser call
        // completes.
        api.updateUser(amount, token, des).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * Fetches the user's level for the token and wraps the UserLevel reply unchanged.
     */
    public MutableLiveData<Resource<ApiResponse<UserLevel>>> getUserLevel(String token) {
        MutableLiveData<Resource<ApiResponse<UserLevel>>> data = new MutableLiveData<>();
        api.getUserLevel(token).enqueue(new HttpCallback<ApiResponse<UserLevel>>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse<UserLevel>> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * Sets loading, then sends pwd to setCashPassword as given, without the HashUtil step used by
     * updatePassword and getUserByPhone.
     */
    public MutableLiveData<Resource<ApiResponse>> modifyPassword(String token, String pwd) {
        MutableLiveData<Resource<ApiResponse>> data = new MutableLiveData<>();
        data.setValue(Resource.loading());
        api.setCashPassword(token, pwd).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                data.setValue(Resource.success(response.body()));
            }
        });
        return data;
    }

    /**
     * Publishes only a Boolean for success, not the ApiResponse. A transport failure still arrives
     * as an error Resource.
     */
    public MutableLiveData<Resource<Boolean>> bindWithdrawAccount(String toke, Integer id, String account, String bankName, String name, Integer status) {
        MutableLiveData<Resource<Boolean>> data = new MutableLiveData<>();
        data.setValue(Resource.loading());
        // Arguments go to submitWithdraw in the order toke, id, bankName, account, name, status,
        // which differs from this method's parameter order where account comes before bankName.
        api.submitWithdraw(toke, id, bankName, account, name, status).enqueue(new HttpCallback<ApiResponse>() {
            @Override
            public void showError(String error) {
                data.setValue(Resource.error(error));
            }

            @Override
            public void onSuccess(Response<ApiResponse> response) {
                // A server code of 0 becomes true and any other code, such as 1 or 500, becomes
                // false. The server message is dropped.
                data.setValue(Resource.success(response.body().getCode() == 0 ? true : false));
            }
        });
        return data;
    }
}
