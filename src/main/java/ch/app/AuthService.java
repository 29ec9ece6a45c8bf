/*
 * Contract for the authentication connection: registering auth and notification listeners,
 * connecting with or without parameters, reporting registration and connection state, generating
 * OTPs, registering an Auth, and fetching the token, emCert and user notifications. Asynchronous
 * results come back as PromiseChain values, while the state checks and getEmCertId return
 * synchronously.
 */
package ch.app;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Otp;
import com.fensatia.sdk.listener.AuthListener;
import com.fensatia.sdk.usernotifications.UserNotification;
import com.fensatia.sdk.usernotifications.UserNotificationSyncListener;

import java.util.List;
import java.util.Map;

public interface AuthService {

    void addListener(AuthListener listener);

    void addListener(UserNotificationSyncListener listener);

    PromiseChain<EmptyResultMessage> connect();

    PromiseChain<EmptyResultMessage> connectWithParams(Map<String, String> params);

    boolean isRegistered();

    boolean isConnected();

    PromiseChain<Otp> generateOtp();

    String getEmCertId();

    PromiseChain<Auth> registerAuth(Auth auth);

    void disconnect();

    PromiseChain<String> getToken();

    PromiseChain<String> getEmCertificate();

    PromiseChain<List<UserNotification>> getUserNotifications();

}
