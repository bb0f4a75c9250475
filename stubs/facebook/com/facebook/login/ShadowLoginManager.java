/*
 * Stand-in for Facebook's login screen (the SDK's FacebookActivity, which signs in through the
 * Facebook app or Facebook's web dialog): a Robolectric shadow of the served SDK's LoginManager
 * (registered in src/test/resources/robolectric.properties), so it answers on the host only.
 * Facebook's sign-in service can't be reached here and is not rebuilt: where LoginManager starts
 * FacebookActivity, the account of com.facebook.ShadowGraphRequest signs in, granting the
 * permissions asked for, and the access token comes back to the activity's onActivityResult as
 * FacebookActivity's result does. The rest (CallbackManager, callback, current token) is the SDK's.
 */
package com.facebook.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.ShadowGraphRequest;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(LoginManager.class)
public class ShadowLoginManager {

    @RealObject
    private LoginManager loginManager;

    @Implementation
    protected boolean tryFacebookActivity(StartActivityDelegate delegate, LoginClient.Request request) {
        Intent facebookActivity = loginManager.getFacebookActivityIntent(request);
        if (FacebookSdk.getApplicationContext().getPackageManager().resolveActivity(facebookActivity, 0) == null) return false;
        AccessToken token = new AccessToken("token-" + ShadowGraphRequest.id, request.getApplicationId(), ShadowGraphRequest.id,
                request.getPermissions(), null, null, AccessTokenSource.WEB_VIEW, null, null, null);
        Intent result = new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
        Activity activity = delegate.getActivityContext();
        new Handler(Looper.getMainLooper()).post(() ->
                shadowOf(activity).callOnActivityResult(LoginClient.getLoginRequestCode(), Activity.RESULT_OK, result));
        return true;
    }
}
