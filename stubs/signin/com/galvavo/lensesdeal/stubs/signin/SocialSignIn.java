package com.galvavo.lensesdeal.stubs.signin;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for the Facebook and Google sign-in services, whose SDKs are not part of this build.
 * Whoever runs the app (a test) signs an account in with setAccount; the app asks getAccount for
 * the id of the account signed in with a provider, which is null while none is.
 */
public class SocialSignIn {

    public enum Provider { FACEBOOK, GOOGLE }

    private static final Map<Provider, String> sAccounts = new EnumMap<>(Provider.class);

    /**
     * Signs the account with this id in with the provider; null signs the provider's account out.
     */
    public static synchronized void setAccount(Provider provider, String accountId) {
        if (accountId == null) {
            sAccounts.remove(provider);
        } else {
            sAccounts.put(provider, accountId);
        }
    }

    public static synchronized String getAccount(Provider provider) {
        return sAccounts.get(provider);
    }
}
